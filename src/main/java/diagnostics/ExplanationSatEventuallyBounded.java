/*
 * Checks DiagnosticsUtil.eBoundedEventually on a satisfied case read from one input file.
 * initMembers initialises StlFactory with FLOAT and LINEAR, then compiles the file once and stores
 * signal p and implicants in and out. The test builds a bound from one to two and compares
 * eBoundedEventually(in, p, bound) with out.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import interval.BoundType;
import interval.NSRealInterval;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class ExplanationSatEventuallyBounded {
    private final String inputFile = "test/diagnostics/inputs/ev_bounded_sat_input.txt";
    protected BooleanSignal p;
    protected Implicant in;
    protected Implicant out;
    private Implicant expected;

    /**
     * A failure to open or compile the file fails the class setup, so the test method is skipped
     * rather than run on unset fields.
     */
    @BeforeClass
    public void initMembers() throws IOException {
        FileInputStream filePath = null;
        File file = new File(inputFile);
        try {
            filePath = new FileInputStream(file);
        } catch (Exception e) {
            Assert.fail();
        }
        StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
        NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
        try {
            boolean flag = def.doCompile(filePath);
            if (!flag) {
                Assert.fail();
                return;
            }
        } catch (SignalException e1) {
            Assert.fail();
            e1.printStackTrace();
        } finally {
            // The null check keeps the finally block from throwing a NullPointerException when no
            // stream was opened.
            if (filePath != null) {
                filePath.close();
            }
        }
        p = def.boolSignals.get("p");
        in = def.implicants.get("in");
        expected = def.implicants.get("out");

        System.out.println("in: " + in.toString());
    }

    @Test
    public void testEBoundedEventually() {
        // a and b come from the NSRealNumberFactory singleton, giving an interval from one to two
        // of type LCRO. That interval is passed with in and p to eBoundedEventually.
        NSRealNumber a = NSRealNumberFactory.getInstance().createOne();
        NSRealNumber b = NSRealNumberFactory.getInstance().createTwo();
        NSRealInterval bound = new NSRealInterval(a, b, BoundType.LCRO);
        Implicant cpted = DiagnosticsUtil.eBoundedEventually(in, p, bound);

        System.out.println("result: " + cpted.toString());
        // A mismatch fails the test with both implicants in the message.
        if (!expected.isEqualTo(cpted)) {
            Assert.fail("Expected: " + expected.toString() + "; Computed: " + cpted.toString() + ";" );
        }

    }
}
