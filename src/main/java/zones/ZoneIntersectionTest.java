/*
 * Builds two 3x3 zones that differ only in entry [2][0], 3 against 4, and checks their printed
 * forms. It then checks the zone returned by intersect. z1 is printed with both toPrettyString and
 * toString, so both formats are pinned down for the same matrix.
 */
package zones;

import interpolation.InterpolationType;

import java.io.IOException;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.SignalFactory;

import zone.Zone;
import zone.Zone3D;

public class ZoneIntersectionTest {

	final static String EXPECTED_Zone1_Str = "[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [3.0-, inf, 0.0]]";
	
	/**
	 * toPrettyString writes one row per line with entries separated by single spaces, and puts a
	 * newline after the last row as well.
	 */
	final static String EXPECTED_Zone1_PrettyStr =  "0.0 -1.0- inf\n" +
													"inf 0.0 0.0-\n" +
													"3.0- inf 0.0\n";

	final static String EXPECTED_Zone2_Str = "[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]";

	/**
	 * Taking the smaller of each pair gives [2][0] = 3. Each inf entry becomes a sum through the
	 * remaining index: [0][2] = [0][1] + [1][2] = -1 + 0 = -1, [1][0] = [1][2] + [2][0] = 0 + 3 =
	 * 3, and [2][1] = [2][0] + [0][1] = 3 - 1 = 2.
	 */
	final static String EXPECTED_Z1InterZ2_Str = "[[0.0, -1.0-, -1.0-], [3.0-, 0.0, 0.0-], [3.0-, 2.0-, 0.0]]";

	@BeforeClass
	public void initMembers() throws IOException
	{
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
	}
	

	@Test
	public void testZoneIntersection()  {

		Zone z1 = new Zone3D();

		// Row [0]
		z1.setValue(0, 0, AZTUtil.NSZero);
		z1.setValue(0, 1, AZTUtil.NSm1Left);
		z1.setValue(0, 2, AZTUtil.NSPosInf);

		// Row [1]
		z1.setValue(1, 0, AZTUtil.NSPosInf);
		z1.setValue(1, 1, AZTUtil.NSZero);
		z1.setValue(1, 2, AZTUtil.NSZeroLeft);

		// Row [2]
		z1.setValue(2, 0, AZTUtil.NS3Left);
		z1.setValue(2, 1, AZTUtil.NSPosInf);
		z1.setValue(2, 2, AZTUtil.NSZero);	
		
		System.out.println("Zone z1:");
		System.out.println(z1.toPrettyString());
		Assert.assertEquals(z1.toPrettyString(), EXPECTED_Zone1_PrettyStr);
		
		System.out.println("Zone z1:");
		System.out.println(z1.toString());
		Assert.assertEquals(z1.toString(), EXPECTED_Zone1_Str);
		
		Zone z2 = new Zone3D();

		// Row [0]
		z2.setValue(0, 0, AZTUtil.NSZero);
		z2.setValue(0, 1, AZTUtil.NSm1Left);
		z2.setValue(0, 2, AZTUtil.NSPosInf);

		// Row [1]
		z2.setValue(1, 0, AZTUtil.NSPosInf);
		z2.setValue(1, 1, AZTUtil.NSZero);
		z2.setValue(1, 2, AZTUtil.NSZeroLeft);

		// Row [2]
		z2.setValue(2, 0, AZTUtil.NS4Left);
		z2.setValue(2, 1, AZTUtil.NSPosInf);
		z2.setValue(2, 2, AZTUtil.NSZero);	
		
		System.out.println("Zone z2:");
		System.out.println(z2.toString());
		Assert.assertEquals(z2.toString(), EXPECTED_Zone2_Str);
		
		// intersect is reached through the Zone type without a cast. Its result is checked only
		// through its toString text.
		Zone z1InterZ2 = z1.intersect(z2);
		
		System.out.println("Zone z1 intersect z2:");
		System.out.println(z1InterZ2.toString());
		Assert.assertEquals(z1InterZ2.toString(), EXPECTED_Z1InterZ2_Str);
	}
}
