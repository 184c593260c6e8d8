/*
 * Checks that normalize rewrites a fully finite 3x3 zone. The zone is built and its text asserted,
 * normalize is called on it with no result kept, and the same object is asserted again.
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

import zone.Zone3D;

public class ZoneNormalizationTest {

	final static String EXPECTED_Zone_Str = "[[0.0, 10.0, 0.0], [20.0-, 0.0, -10.0], [20.0, 10.0, 0.0]]";
	/**
	 * Only [1][0] changes, from 20- to 10. The path through index 2 gives [1][2] + [2][0] = -10 +
	 * 20 = 10, which is smaller than 20, and the new value prints without the trailing minus. The
	 * other entries already equal or undercut such sums, for example [0][2] = 0 = [0][1] + [1][2]
	 * = 10 - 10.
	 */
	final static String EXPECTED_ZoneNorm_Str = "[[0.0, 10.0, 0.0], [10.0, 0.0, -10.0], [20.0, 10.0, 0.0]]";
	
	@BeforeClass
	public void initMembers() throws IOException
	{
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
	}

	@Test
	public void testZoneNormalization() {

		Zone3D zone1 = new Zone3D();

		// Row [0]
		zone1.setValue(0, 0, AZTUtil.NSZero);
		zone1.setValue(0, 1, AZTUtil.NS10);
		zone1.setValue(0, 2, AZTUtil.NSZero);

		// Row [1]
		zone1.setValue(1, 0, AZTUtil.NS20Left);
		zone1.setValue(1, 1, AZTUtil.NSZero);
		zone1.setValue(1, 2, AZTUtil.NSm10);

		// Row [2]
		zone1.setValue(2, 0, AZTUtil.NS20);
		zone1.setValue(2, 1, AZTUtil.NS10);
		zone1.setValue(2, 2, AZTUtil.NSZero);	
		
		System.out.println("Zone z:");
		System.out.println(zone1.toString());
		Assert.assertEquals(zone1.toString(), EXPECTED_Zone_Str);
		

		zone1.normalize();
		
		System.out.println("Zone z after normalization:");
		System.out.println(zone1.toString());
		Assert.assertEquals(zone1.toString(), EXPECTED_ZoneNorm_Str);
	}
}
