/*
 * Checks DiagnosticsUtil.eXor against expected results from one test input file, with one TestNG
 * invocation per data-provider row. StlFactory is initialised once with FLOAT and LINEAR before
 * the tests. Each invocation compiles its file and loads signals p and q, the input implicant in,
 * and the expected implicants out1 and out2. It then calls eXor(in, p, q), which returns an
 * ImplicantPair, and compares its left and right elements with out1 and out2.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;
import implicant.ImplicantPair;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import interval.NSRealInterval;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class EXorTest {

    /**
     * The path is relative to the working directory the tests run from.
     */
    private final String testFile01 = "test/diagnostics/inputs/eXorTest01.txt";
    protected BooleanSignal p;
    protected BooleanSignal q;
    protected Implicant in;
    protected Implicant expectedOut1;
    protected Implicant expectedOut2;
    // Computed implicant
    protected Implicant computedOut1;
    protected Implicant computedOut2;
    protected NSRealInterval bound;


    /**
     * Runs once before any test method, so the factory settings hold for every compile and every
     * eXor call in this class.
     */
    @BeforeClass
    public void initMembers() {
        StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
    }

    /**
     * Reads the names p, q, in, out1 and out2 from the compiler's maps. If p, in, out1 or out2 is
     * absent, the test fails here, before eXor is called.
     */
    protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
        // This method loads the signals and implicants by reading the declarations
        // in the test file.
        p = def.boolSignals.get("p");
        q = def.boolSignals.get("q");
        in = def.implicants.get("in");
        expectedOut1 = def.implicants.get("out1");
        expectedOut2 = def.implicants.get("out2");
        if (p == null || in == null || expectedOut1 == null || expectedOut2 == null) {
            Assert.fail("Could not fine signal/implicant p/in/out");
        }
    }

    @Test(dataProvider = "dp_valid")
    public void test(String path){
        // If the file cannot be opened, Assert.fail throws, so the compiler never receives a null
        // stream.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Assert.fail("File not found: " + path);
        }
        NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
        try {
            // A false result from doCompile becomes a test failure that names the file.
            boolean flag = def.doCompile(fis);
            if (!flag){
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
            try {
                // The stream is closed on every path out of the compile step. A close failure is
                // only printed and does not fail the test.
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Load signals, implicants, etc
        loadAllSignals(def);

        // Call the explain EXor function
        ImplicantPair computedOut = DiagnosticsUtil.eXor(in, p, q);
        computedOut1 = (computedOut.getLeft());
        computedOut2 = (computedOut.getRight());

        System.out.println("Computed implicant p: "+computedOut1.toString());
        System.out.println("Computed implicant q: "+computedOut2.toString());

        // The checks run in order, so a wrong left result fails the test before the right one is
        // examined.
        if (!computedOut1.isEqualTo(expectedOut1)) {
            Assert.fail("Expected p: " + expectedOut1.toString() + "; Computed p: " + computedOut1.toString() + ";" );
        }
        if (!computedOut2.isEqualTo(expectedOut2)) {
            Assert.fail("Expected q: " + expectedOut2.toString() + "; Computed q: " + computedOut2.toString() + ";" );
        }
    }

    /**
     * A single row, so test(path) runs once. Adding a row adds another invocation against the same
     * fields.
     */
    @DataProvider
    public Object[][] dp_valid(){
        return new Object[][]{
                {testFile01},
        };
    }

}
