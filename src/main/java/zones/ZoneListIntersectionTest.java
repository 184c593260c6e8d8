/*
 * Intersects two Zone3DList values, each holding one 3x3 zone, with the static
 * TREMatchUtils.intersect, and checks the resulting list's text. Each zone and each list is
 * asserted through toString before the call, so a mismatch in the inputs fails before the
 * intersection is tested. zone1 and zone2 differ only in [0][1] and [2][0].
 */
package zones;

import interpolation.InterpolationType;

import java.io.IOException;

import match.TREMatchUtils;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.SignalFactory;

import zone.Zone3D;
import zone.Zone3DList;

public class ZoneListIntersectionTest {

	final static String EXPECTED_Zone1_Str = "[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [3.0-, inf, 0.0]]";
	/**
	 * A one-zone list prints as the zone's string inside one more pair of brackets.
	 */
	final static String EXPECTED_LZone1_Str = "[[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [3.0-, inf, 0.0]]]";

	final static String EXPECTED_Zone2_Str = "[[0.0, -2.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]";
	final static String EXPECTED_LZone2_Str = "[[[0.0, -2.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]]";

	/**
	 * The expected result is a list with one zone. Its derived entries follow the same kind of
	 * sums as [2][1]: [0][2] = [0][1] + [1][2] = -2 + 0 = -2, and [1][0] = [1][2] + [2][0] = 0 + 3
	 * = 3.
	 */
	final static String EXPECTED_LZ1_INTER_LZ2_Str = "[[[0.0, -2.0-, -2.0-], [3.0-, 0.0, 0.0-], [3.0-, 1.0-, 0.0]]]";
	
	@BeforeClass
	public void initMembers() throws IOException
	{
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
	}
	

	@Test
	public void testZoneListIntersection()  {

		// Both lists are built with null constructor arguments and filled only through add.
		Zone3DList lz1 = new Zone3DList(null,null);
		Zone3DList lz2 = new Zone3DList(null,null);

		Zone3D zone1 = new Zone3D();

		// Row [0]
		zone1.setValue(0, 0, AZTUtil.NSZero);
		zone1.setValue(0, 1, AZTUtil.NSm1Left);
		zone1.setValue(0, 2, AZTUtil.NSPosInf);

		// Row [1]
		zone1.setValue(1, 0, AZTUtil.NSPosInf);
		zone1.setValue(1, 1, AZTUtil.NSZero);
		zone1.setValue(1, 2, AZTUtil.NSZeroLeft);

		// Row [2]
		zone1.setValue(2, 0, AZTUtil.NS3Left);
		zone1.setValue(2, 1, AZTUtil.NSPosInf);
		zone1.setValue(2, 2, AZTUtil.NSZero);	
		
		System.out.println("Zone zone1:");
		System.out.println(zone1.toString());
		Assert.assertEquals(zone1.toString(), EXPECTED_Zone1_Str);
		
		lz1.add(zone1);
				
		System.out.println("Zone List lz1:");
		System.out.println(lz1.toString());
		Assert.assertEquals(lz1.toString(), EXPECTED_LZone1_Str);

		
		
		Zone3D zone2 = new Zone3D();

		// Row [0]
		zone2.setValue(0, 0, AZTUtil.NSZero);
		zone2.setValue(0, 1, AZTUtil.NSm2Left);
		zone2.setValue(0, 2, AZTUtil.NSPosInf);

		// Row [1]
		zone2.setValue(1, 0, AZTUtil.NSPosInf);
		zone2.setValue(1, 1, AZTUtil.NSZero);
		zone2.setValue(1, 2, AZTUtil.NSZeroLeft);

		// Row [2]
		zone2.setValue(2, 0, AZTUtil.NS4Left);
		zone2.setValue(2, 1, AZTUtil.NSPosInf);
		zone2.setValue(2, 2, AZTUtil.NSZero);	
		
		System.out.println("Zone zone2:");
		System.out.println(zone2.toString());
		Assert.assertEquals(zone2.toString(), EXPECTED_Zone2_Str);
		
		lz2.add(zone2);
		// Here the assertion runs before the printout, so on a mismatch lz2 is never printed.
		Assert.assertEquals(lz2.toString(), EXPECTED_LZone2_Str);
		System.out.println("Zone List lz2:");
		System.out.println(lz2.toString());
		
		// zone1 has [0][1] = -1 and [2][0] = 3, while zone2 has -2 and 4. The expected list holds
		// one zone with the tighter bound of each, -2 and 3, in closed form: each inf entry becomes
		// the tightest sum through another row, such as [2][1] = [2][0] + [0][1] = 1.
		Zone3DList lz1InterLz2 =  TREMatchUtils.intersect(lz1, lz2);
		
		System.out.println("ZL lz1 intersect lz2:");
		System.out.println(lz1InterLz2.toString());
		Assert.assertEquals(lz1InterLz2.toString(), EXPECTED_LZ1_INTER_LZ2_Str);
	}
}
