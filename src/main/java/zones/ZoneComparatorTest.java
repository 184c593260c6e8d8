/*
 * Checks that Zone3DBeginComparator gives -1 for a hand-built z1 before z2, 1 for the swapped pair
 * and 0 when a zone is compared with itself. Both zones are filled from AZTUtil constants and
 * their toString output is asserted first, so a wrong setup fails before any comparison is
 * checked.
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
import zone.Zone3DBeginComparator;

public class ZoneComparatorTest {

    /**
     * A trailing minus, as in -2.0-, is how a left-neighbour number prints; z1 and z2 differ only
     * in cells (0,1), (0,2), (1,0) and (2,0), holding -2.0- and 4.0- in z1 against -3.0- and 5.0-
     * in z2.
     */
    static final String EXPECTED_Zone1_Str = "[[0.0, -2.0-, -2.0-], [4.0-, 0.0, 0.0-], [4.0-, inf, 0.0]]";
    static final String EXPECTED_Zone2_Str = "[[0.0, -3.0-, -3.0-], [5.0-, 0.0, 0.0-], [5.0-, inf, 0.0]]";
 
    /**
     * Exact values are asserted, not only signs, so a comparator returning any other negative or
     * positive number fails.
     */
    static final int EXPECTED_verdictZ1Z2 = -1;
    static final int EXPECTED_verdictZ2Z1 = 1;
    static final int EXPECTED_verdictZ1Z1 = 0;

    /**
     * Runs before the test body, and so before AZTUtil is first loaded and its constants are
     * created through NSRealNumberFactory.
     */
    @BeforeClass
    public void initMembers() throws IOException {
        NSRealNumberFactory.init(NSRealNumberType.FLOAT);
        SignalFactory.init(InterpolationType.LINEAR);
    }

    @Test // Floating point testing
    public void testZoneComparator() {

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
        // Checking the printed form first confirms the cell layout, so a later failure points at
        // the comparator rather than at the setup.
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
 
        // Compare the zones
        Zone3DBeginComparator comp = new Zone3DBeginComparator ();
        int verdict = comp.compare(zone1, zone2);
        System.out.println("z1 z2:");
        System.out.println(verdict);
        Assert.assertEquals(verdict, EXPECTED_verdictZ1Z2);
                
        verdict = comp.compare(zone2, zone1);
        System.out.println("z2 z1:");
        System.out.println(verdict);
        Assert.assertEquals(verdict, EXPECTED_verdictZ2Z1);

        // Comparing a zone with itself must give 0, the reflexive case of the ordering.
        verdict = comp.compare(zone1, zone1);
        System.out.println("z1 z1:");
        System.out.println(verdict);
        Assert.assertEquals(verdict, EXPECTED_verdictZ1Z1);
    }
}
