/*
 * Runs ZoneUtils.concatenate over zones read from data files and checks each result against an
 * expected zone from the same file. For each path the data provider supplies, the test opens the
 * resource, compiles it with NonStandardRealsTestDataCompiler, takes the zones named z1, z2 and z
 * from the compiler's zones map, and compares concatenate(z1, z2) with z using isEqual. The number
 * and signal factories are initialized once in @BeforeClass before any file is compiled.
 */
package zones;

import exceptions.SignalException;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.SignalFactory;

import zone.Zone3D;
import zone.ZoneUtils;

public class ConcatenationTest {

    /**
     * Class.getResource resolves these paths relative to this class's package, since they do not
     * start with a slash.
     */
    private final String inputPath = "./inputs/";
    private final String testFile01 = inputPath + "concatenationTest01.txt";
    private final String testFile02 = inputPath + "concatenationTest02.txt";
    private final String testFile03 = inputPath + "concatenationTest03.txt";
    /**
     * These four fields are overwritten on every data-provider invocation, so each run of test
     * reads only the zones it has just loaded.
     */
    protected Zone3D z1;
    protected Zone3D z2;
    protected Zone3D expectedZ;
    protected Zone3D computedZ;

    @BeforeClass
    public void initMembers() {
        NSRealNumberFactory.init(NSRealNumberType.FLOAT);
        SignalFactory.init(InterpolationType.LINEAR);
    }

    protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
        z1 = def.zones.get("z1");
        z2 = def.zones.get("z2");
        expectedZ = def.zones.get("z");
        // If any of the three names is missing from the file, the test ends here, because
        // Assert.fail throws an AssertionError.
        if (z1 == null || z2 == null || expectedZ == null) {
            Assert.fail("Could not find zone z1/z2/z");
        }
    }

    // ----------------------------------------------------------------
    // Test zone concatenation
    // ----------------------------------------------------------------
    @Test(dataProvider = "dp_valid")
    public void test(String path) {
        // Load data file
        FileInputStream fis = null;
        try {
            // Each catch branch calls Assert.fail, which throws, so compilation below only runs
            // with an opened stream.
            fis = new FileInputStream(new File(getClass().getResource(path).toURI()));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Assert.fail("File not found: " + path);
        } catch (URISyntaxException e) {
            Assert.fail("Invalid resource location: " + path);
        }
        // Compile data
        NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
        try {
            boolean flag = def.doCompile(fis);
            if (!flag) {
                Assert.fail("Failed to compile input file: " + path);
                return;
            }
        } catch (SignalException e) {
            e.printStackTrace();
            Assert.fail("Signal exception");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Assert.fail("File not found exception: " + path);
        } catch (IOException e) {
            e.printStackTrace();
            Assert.fail("IO Error: " + path);
        } finally {
            // The stream is closed whether compilation succeeded, returned false or threw; an
            // error on close is only printed, so it does not replace the earlier outcome.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Load zones
        loadAllSignals(def);
        computedZ = ZoneUtils.concatenate(z1, z2);
        if (!computedZ.isEqual(expectedZ)) {
            Assert.fail("Expected:\n" + expectedZ.toString() + "\n"
                    + "Computed:\n" + computedZ.toString() + ";");
        }
    }

    @DataProvider
    public Object[][] dp_valid() {
        // files that contain valid inputs
        return new Object[][]{{testFile01}, {testFile02}, {testFile03}};
    }
}
