/*
 * Restricts a 3x3 zone by the interval from 1 to 2 and checks the zone that restrict returns. The
 * zone's text is asserted first, then the interval's, then the restricted zone's.
 */
package zones;

import interpolation.InterpolationType;

import interval.NSRealInterval;

import java.io.IOException;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.SignalFactory;

import zone.Zone3D;

public class ZoneRestrictionTest {

	final static String EXPECTED_Zone1_Str = "[[0.0, -2.0-, -2.0-], [5.0-, 0.0, 0.0-], [5.0-, inf, 0.0]]";

	final static String EXPECTED_Interval_Str = "[1.0,2.0]";

	/**
	 * The expected matrix holds the interval's upper bound 2 in [2][1] and its lower bound 1,
	 * negated, in [1][2]. Two other entries drop by sums through these: [0][2] = [0][1] + [1][2] =
	 * -2 - 1 = -3, and [1][0] = [1][2] + [2][0] = -1 + 5 = 4.
	 */
	final static String EXPECTED_Zone1RESTRICTEDbyI_Str = "[[0.0, -2.0-, -3.0-], [4.0-, 0.0, -1.0-], [5.0-, 2.0-, 0.0]]";

	@BeforeClass
	public void initMembers() throws IOException
	{
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
	}
	

	@Test
	public void testZoneRestriction()  {

		Zone3D zone1 = new Zone3D();

		// Row [0]
		zone1.setValue(0, 0, AZTUtil.NSZero);
		zone1.setValue(0, 1, AZTUtil.NSm2Left);
		zone1.setValue(0, 2, AZTUtil.NSm2Left);

		// Row [1]
		zone1.setValue(1, 0, AZTUtil.NS5Left);
		zone1.setValue(1, 1, AZTUtil.NSZero);
		zone1.setValue(1, 2, AZTUtil.NSZeroLeft);

		// Row [2]
		zone1.setValue(2, 0, AZTUtil.NS5Left);
		zone1.setValue(2, 1, AZTUtil.NSPosInf);
		zone1.setValue(2, 2, AZTUtil.NSZero);	
		
		System.out.println("Zone z1:");
		System.out.println(zone1.toString());
		Assert.assertEquals(zone1.toString(), EXPECTED_Zone1_Str);
		
		NSRealInterval interval = new NSRealInterval(AZTUtil.NS1, AZTUtil.NS2);
		System.out.println("interval I:");
		System.out.println(interval.toString());
		Assert.assertEquals(interval.toString(), EXPECTED_Interval_Str);
		
		// The returned zone is assigned back to zone1, so the final assertion checks the result of
		// restrict rather than the zone as built.
		zone1 = zone1.restrict(interval);
		
		System.out.println("z1 restricted by I:");
		System.out.println(zone1.toString());
		Assert.assertEquals(zone1.toString(), EXPECTED_Zone1RESTRICTEDbyI_Str);
	}
}
