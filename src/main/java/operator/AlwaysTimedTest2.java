/*
 * Checks the time-bounded Always operator on intervals that run to infinity, using two inputs from
 * one file. alwaysTimedTest compiles the file, loads inputs a1 and a2 and their four expected
 * results into fields, then calls coretest for every pairing of an input with interval LO0_oo or
 * LC1_oo. coretest computes the result through AlwaysTimed.alwaysComposed and
 * AlwaysTimed.alwaysNotEventuallyNot and asserts both equal the expected signal. This checks the
 * two implementations against each other as well as against the file. initMembers selects the
 * FLOAT number type before the tests run.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NSRealNumberType;

import operator.temporal.AlwaysTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class AlwaysTimedTest2 {

    private static final String inputPath = "./test/operator/inputFiles/alwaysTimedTest/";
    private static final String inputFile1 = inputPath + "inputAlwaysTimed2.txt";

    /**
     * These are ids in the compiled file. RES1_STR and RES2_STR are the expected results of a1 and
     * a2 over LO0_oo; RES3_STR and RES4_STR are the results over LC1_oo.
     */
    private static final String IN1_STR = "a1";
    private static final String IN2_STR = "a2";
    private static final String RES1_STR = "inputAlwaysA1";
    private static final String RES2_STR = "inputAlwaysA2";
    private static final String RES3_STR = "inputAlwaysLC1ooA1";
    private static final String RES4_STR = "inputAlwaysLC1ooA2";

    protected BooleanSignal in1;
    protected BooleanSignal in2;

    protected BooleanSignal inputAlwaysA1;
    protected BooleanSignal inputAlwaysA2;

    protected BooleanSignal inputAlwaysLC1_oo_A1;
    protected BooleanSignal inputAlwaysLC1_oo_A2;

    static NSRealNumber NSRN_0 = NSRealNumberFactory.getInstance().createZero();
    static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
    static NSRealNumber NSRN_2 = NSRealNumberFactory.getInstance().createNSRealNumber(2.0);

    /**
     * Both intervals are unbounded on the right. They differ in start, 1 against 0, and in the
     * boolean passed to createIntervalToInf, true against false.
     */
    static final NSRealInterval LC1_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_1, true);
    static final NSRealInterval LO0_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_0, false);


    @BeforeClass
    public void initMembers() {
        NSRealNumberFactory.init(NSRealNumberType.FLOAT);

    }

    /**
     * A null from the compiler's lookup fails the test. Since Assert.fail throws, callers never
     * receive null.
     */
    private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
        BooleanSignal res = def.getBooleanSignal(id);
        if(res == null) {
            YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
            Assert.fail();
        }
        return res;
    }

    /**
     * All six ids must be present; the first missing one ends the run before any operator is
     * computed.
     */
    private void loadAllSignals(TestSignalBDataCompiler def) {
        in1 = getBooleanSignal(def, IN1_STR);

        in2 = getBooleanSignal(def, IN2_STR);

        inputAlwaysA1 = getBooleanSignal(def, RES1_STR);
        inputAlwaysA2 = getBooleanSignal(def, RES2_STR);

        inputAlwaysLC1_oo_A1 = getBooleanSignal(def, RES3_STR);
        inputAlwaysLC1_oo_A2 = getBooleanSignal(def, RES4_STR);

    }

    /**
     * Computes both implementations for one input and interval and asserts that each matches
     * expected. A SignalException fails the test at once, so the trace and assertion lines only
     * see non-null results. The message joins the interval and the input name to identify which of
     * the four calls failed.
     */
    private void coretest(BooleanSignal in, String inStr, NSRealInterval interval, BooleanSignal expected) {
        // test ALWAYS_TIMED
        BooleanSignal  alwaysComposedcomputed = null;
        BooleanSignal alwaysNotEventuallyNotcomputed = null;
        try {
            alwaysComposedcomputed = AlwaysTimed.alwaysComposed( interval, in, "alwaysComposed" );

            alwaysNotEventuallyNotcomputed = AlwaysTimed.alwaysNotEventuallyNot( interval, in, "alwaysNotEventuallyNot" );

        } catch (SignalException e) {
            e.printStackTrace();
            YJLog.logg.error( "exception at computing ALWAYS_TIMED {} {}", in, e);
            Assert.fail();
        }

        // Print input and output signals
        YJLog.logg.trace("ALWAYS_TIMED {} {} input: {}", interval, inStr, in.printIntervals());
        YJLog.logg.trace("ALWAYS_TIMED {} {} expected result: {}", interval, inStr, expected.printIntervals());

        YJLog.logg.trace("ALWAYS {} {} computed result: {}", interval, inStr, alwaysComposedcomputed.printIntervals());
        YJLog.logg.trace("ALWAYS {} {} computed result: {}", interval, inStr, alwaysNotEventuallyNotcomputed.printIntervals());

        Assert.assertTrue(alwaysComposedcomputed.hasSameIntervalBoolean(expected), "ALWAYS " +interval+inStr);

        Assert.assertTrue(alwaysNotEventuallyNotcomputed.hasSameIntervalBoolean(expected), "ALWAYS " +interval+inStr);
    }


    @Test(dataProvider = "dp_valid")
    public void alwaysTimedTest(String s) {
        YJLog.logg.trace(new StringBuilder("test - ALWAYS TIMED: ").append(s).toString());
        //  Read input file
        FileInputStream filePath = null;
        try {
            filePath = new FileInputStream(s);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            YJLog.logg.error("File {} not found", s);
            Assert.fail();
        }

        // A false result from doCompile means bad syntax, a SignalException means a semantic
        // error, and an IOException means a read failure; all of them fail the test.
        TestSignalBDataCompiler def = new TestSignalBDataCompiler();

        try {
            //Compile the file

            if (! def.doCompile(filePath )) {
                YJLog.logg.error("Bad file sytax.");
                Assert.fail();
            }
        } catch (IOException e) {
            e.printStackTrace();
            YJLog.logg.error("File not found or other IO exception");
            Assert.fail();
        } catch(SignalException e) {
            YJLog.logg.error("File syntax is fine, but semantics is bad {}", s);
            Assert.fail();
        } finally {
            // The null check keeps close from being called on a stream that was never opened.
            if (filePath != null) {
                try {
                    filePath.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        loadAllSignals(def);

        // There are two calls per interval, one per input, and the first failing assertion skips
        // the calls after it.
        coretest(in1, IN1_STR, LO0_oo, inputAlwaysA1);
        coretest(in2, IN2_STR, LO0_oo, inputAlwaysA2);

        coretest(in1, IN1_STR, LC1_oo, inputAlwaysLC1_oo_A1);
        coretest(in2, IN2_STR, LC1_oo, inputAlwaysLC1_oo_A2);
    }

    @DataProvider
    public Object[][] dp_valid() {
        return new Object[][] {
                {inputFile1}
        };

    }
}
