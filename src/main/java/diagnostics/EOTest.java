/*
 * Checks DiagnosticsUtil.eOnce against expected results read from three test input files, with one
 * TestNG invocation per file. Before any test runs, the static StlFactory is initialised with
 * FLOAT numbers and LINEAR interpolation. Each invocation opens its file and compiles it with
 * NonStandardRealsTestDataCompiler. It then copies signal p and implicants in and out from the
 * compiler's maps into the shared fields and compares eOnce(in, p) with out.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class EOTest {

    /**
     * The paths are relative, so they resolve against the working directory the tests are launched
     * from.
     */
    private final String testFile01 = "test/diagnostics/inputs/eOTest01.txt";
    private final String testFile02 = "test/diagnostics/inputs/eOTest02.txt";
    private final String testFile03 = "test/diagnostics/inputs/eOTest03.txt";
    protected BooleanSignal p;
    protected Implicant in;
    protected Implicant expectedOut;
    // Computed implicant
    protected Implicant computedOut;

    @BeforeClass
    public void initMembers() {
        StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
    }

    /**
     * Called only after a successful compile. If p, in or out is missing from the compiled maps,
     * the test fails here, before eOnce is ever called with a null argument.
     */
    protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
        // This method loads the signals and implicants by reading the declarations
        // in the test file.
        p = def.boolSignals.get("p");
        in = def.implicants.get("in");
        expectedOut = def.implicants.get("out");
        if (p == null || in == null || expectedOut == null) {
            Assert.fail("Could not fine signal/implicant p/in/out");
        }
    }

    @Test(dataProvider = "dp_valid")
    public void test(String path){
        // fis starts as null so the finally block below can refer to it. If opening fails,
        // Assert.fail throws an AssertionError, so the compile step is never reached with a null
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
            // The stream is closed whether compilation succeeded, returned false or threw. A
            // failure to close is only printed and does not fail the test.
            try {
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Load signals, implicants, etc
        loadAllSignals(def);

        // Call the explain EOnce function
        computedOut = DiagnosticsUtil.eOnce(in, p);
        System.out.println("Computed implicant: "+computedOut.toString());

        // isEqualTo decides the match. On a mismatch both implicants go into the failure message,
        // so the difference can be read from the report.
        if (!computedOut.isEqualTo(expectedOut)) {
            Assert.fail("Expected: " + expectedOut.toString() + "; Computed: " + computedOut.toString() + ";" );
        }

    }

    /**
     * Each row becomes one call of test(path), so the three files run as three separate
     * invocations that overwrite the same fields in turn.
     */
    @DataProvider
    public Object[][] dp_valid(){
        return new Object[][]{
                {testFile01},
                {testFile02},
                {testFile03}
        };
    }

}
