/*
 * Checks that filtering a Zone3DList leaves one zone out of three. The three zones differ only in
 * [0][1] and [2][0] (-2 and 3, -1 and 4, -2 and 4). Each is checked through toString and added to
 * the list in that order. The list text is asserted before and after filter is called on the same
 * list object.
 */
package zones;

import factory.StlFactory;

import interpolation.InterpolationType;

import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import zone.Zone3D;
import zone.Zone3DList;

public class ZoneListFilterTest {

	final static String EXPECTED_Zone1_Str = "[[0.0, -2.0-, inf], [inf, 0.0, 0.0-], [3.0-, inf, 0.0]]";

	final static String EXPECTED_Zone2_Str = "[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]";

	final static String EXPECTED_Zone3_Str = "[[0.0, -2.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]";
	
	/**
	 * The list's toString wraps the zones' own strings in one pair of brackets, joined by a comma
	 * and a space, in insertion order.
	 */
	final static String EXPECTED_listZone_Str = "[" +
												"[[0.0, -2.0-, inf], [inf, 0.0, 0.0-], [3.0-, inf, 0.0]], " +
												"[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]], " +
												"[[0.0, -2.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]" +
												"]";
	
	/**
	 * Only zone2 is left. Its [0][1] of -1 and [2][0] of 4 are at least those of zone1 (-2, 3) and
	 * zone3 (-2, 4), and all other entries match, so each of the other two is entrywise no larger
	 * than zone2.
	 */
	final static String EXPECTED_listZoneFiltered_Str = "[[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]]";
	
	@BeforeClass
	public void initMembers() throws IOException
	{
		// StlFactory.init takes the number type and the interpolation type in one call, where the
		// other zone tests set NSRealNumberFactory and SignalFactory separately.
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}

	@Test
	public void testZoneListFilter() {
		Zone3D zone1 = new Zone3D();
		zone1.setValue(0, 0, AZTUtil.NSZero);
		zone1.setValue(0, 1, AZTUtil.NSm2Left);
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

		Zone3D zone2 = new Zone3D();
		zone2.setValue(0, 0, AZTUtil.NSZero);
		zone2.setValue(0, 1, AZTUtil.NSm1Left);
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

		
		Zone3D zone3 = new Zone3D();
		zone3.setValue(0, 0, AZTUtil.NSZero);
		zone3.setValue(0, 1, AZTUtil.NSm2Left);
		zone3.setValue(0, 2, AZTUtil.NSPosInf);

		// Row [1]
		zone3.setValue(1, 0, AZTUtil.NSPosInf);
		zone3.setValue(1, 1, AZTUtil.NSZero);
		zone3.setValue(1, 2, AZTUtil.NSZeroLeft);

		// Row [2]
		zone3.setValue(2, 0, AZTUtil.NS4Left);
		zone3.setValue(2, 1, AZTUtil.NSPosInf);
		zone3.setValue(2, 2, AZTUtil.NSZero);

		System.out.println("Zone zone3:");
		System.out.println(zone3.toString());
		Assert.assertEquals(zone3.toString(), EXPECTED_Zone3_Str);

		// Both constructor arguments are null here, and the list is filled only through add.
		Zone3DList listZone = new Zone3DList(null,null);
		listZone.add(zone1);
		listZone.add(zone2);
		listZone.add(zone3);

		System.out.println("listZone");
		System.out.println(listZone.toString());
		Assert.assertEquals(listZone.toString(), EXPECTED_listZone_Str);

		// No return value is kept, and the same listZone object is asserted afterwards, so the
		// removal has to show up in this list itself.
		listZone.filter();

		System.out.println("listZone filtered:");
		System.out.println(listZone.toString());
		Assert.assertEquals(listZone.toString(), EXPECTED_listZoneFiltered_Str);
	}
}
