/*
 * Builds the same two zones as the comparator test from AZTUtil constants, checks their printed
 * form, then checks the printed form of ZoneUtils.concatenate(z1, z2) against a fixed expected
 * string.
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
import zone.ZoneUtils;

public class ZoneConcatenationTest {

    static final String EXPECTED_Zone1_Str = "[[0.0, -2.0-, -2.0-], [4.0-, 0.0, 0.0-], [4.0-, inf, 0.0]]";
    static final String EXPECTED_Zone2_Str = "[[0.0, -3.0-, -3.0-], [5.0-, 0.0, 0.0-], [5.0-, inf, 0.0]]";
 
    /**
     * Traced through concatenate: (0,1) -2.0- and (1,0) 4.0- match cells copied from z1, and (0,2)
     * -3.0- and (2,0) 5.0- match cells copied from z2, while (1,2) is seeded with zero and (2,1)
     * with infinity in the 4x4 matrix, so their expected 0.0- and 3.0- come from the
     * normalizations.
     */
    static final String EXPECTED_Z1Z2_Str = "[[0.0, -2.0-, -3.0-], [4.0-, 0.0, 0.0-], [5.0-, 3.0-, 0.0]]";

    @BeforeClass
    public void initMembers() throws IOException {
        NSRealNumberFactory.init(NSRealNumberType.FLOAT);
        SignalFactory.init(InterpolationType.LINEAR);
    }

    @Test // Floating point testing
    public void testZoneConcatenation() {

/* Zone z1		z2
0.0 -2- -2-		0.0 -3- -3-
 4- 0.0 0.0-	     5- 0.0 0.0-
 4- INF 0.0		 5- INF 0.0
*/ 
     
        // First zone
        Zone3D zone1 = new Zone3D();
        zone1.setValue(0, 0, AZTUtil.NSZero);
        zone1.setValue(0, 1, AZTUtil.NSm2Left);
        zone1.setValue(0, 2, AZTUtil.NSm2Left);
        
        zone1.setValue(1, 0, AZTUtil.NS4Left);
        zone1.setValue(1, 1, AZTUtil.NSZero);
        zone1.setValue(1, 2, AZTUtil.NSZeroLeft);
       
        zone1.setValue(2, 0, AZTUtil.NS4Left);
        zone1.setValue(2, 1, AZTUtil.NSPosInf);
        zone1.setValue(2, 2, AZTUtil.NSZero);
         
        System.out.println("Zone z1:");
        System.out.println(zone1.toString());
        Assert.assertEquals(zone1.toString(), EXPECTED_Zone1_Str);
        
        // Second zone
        Zone3D zone2 = new Zone3D();
        zone2.setValue(0, 0, AZTUtil.NSZero);
        zone2.setValue(0, 1, AZTUtil.NSm3Left);
        zone2.setValue(0, 2, AZTUtil.NSm3Left);
        
        zone2.setValue(1, 0, AZTUtil.NS5Left);
        zone2.setValue(1, 1, AZTUtil.NSZero);
        zone2.setValue(1, 2, AZTUtil.NSZeroLeft);
       
        zone2.setValue(2, 0, AZTUtil.NS5Left);
        zone2.setValue(2, 1, AZTUtil.NSPosInf);
        zone2.setValue(2, 2, AZTUtil.NSZero);
         
        System.out.println("Zone z2:");
        System.out.println(zone2.toString());
        Assert.assertEquals(zone2.toString(), EXPECTED_Zone2_Str);
 
        // Concatenate the zones
        Zone3D zone3 = ZoneUtils.concatenate(zone1, zone2);
        System.out.println("z1.z2:");
        System.out.println(zone3.toString());
        // Comparing strings makes the formatting part of the check, so the same zone printed
        // differently would fail.
        Assert.assertEquals(zone3.toString(), EXPECTED_Z1Z2_Str);
    }
}
