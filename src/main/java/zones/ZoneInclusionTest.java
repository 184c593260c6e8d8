/*
 * Checks zone inclusion. Two 3x3 zones are filled entry by entry with setValue(row, column,
 * value), and each is confirmed through its toString text. Then z1 must be reported as included in
 * z2. The two zones differ only in entries [0][1] and [2][0].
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

public class ZoneInclusionTest {

	/**
	 * Expected text of z1. Constants whose names end in Left print with a trailing minus, so
	 * NSm2Left shows as -2.0- and NSZeroLeft as 0.0-. NSPosInf prints as inf.
	 */
	final static String EXPECTED_Zone1_Str = "[[0.0, -2.0-, inf], [inf, 0.0, 0.0-], [3.0-, inf, 0.0]]";

	final static String EXPECTED_Zone2_Str = "[[0.0, -1.0-, inf], [inf, 0.0, 0.0-], [4.0-, inf, 0.0]]";

	/**
	 * TestNG runs this once before the test method, so the number and signal factories are set
	 * before any zone is built.
	 */
	@BeforeClass
	public void initMembers() throws IOException
	{
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
	}
	

	@Test
	public void testZoneInclusion()  {

		Zone z1 = new Zone3D();

		// Row [0]
		z1.setValue(0, 0, AZTUtil.NSZero);
		z1.setValue(0, 1, AZTUtil.NSm2Left);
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
		
		
		// isIncludedIn is called through a cast to Zone3D. z1 holds -2 and 3 where z2 holds -1 and
		// 4, so each entry of z1 is no larger than the matching entry of z2, and the test expects
		// true.
		boolean isz1_inc_z2 = ((Zone3D) z1).isIncludedIn(z2);
		
		System.out.println("Is z1 included in z2?:");
		System.out.println(isz1_inc_z2);
		Assert.assertTrue(isz1_inc_z2);
	}
}
