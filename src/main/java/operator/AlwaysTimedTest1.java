/*
 * Checks the time-bounded Always operator on one input signal against four intervals from 1 to 2
 * that differ only in bound type. The single input file defines input a and four expected results,
 * one per bound type. alwaysTimedTest compiles the file, loads all five signals into fields, then
 * calls coretest once per interval. coretest computes the result with both
 * AlwaysTimed.alwaysComposed and AlwaysTimed.alwaysNotEventuallyNot and requires each to equal the
 * expected signal. initMembers selects the FLOAT number type before the tests.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import interval.BoundType;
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

public class AlwaysTimedTest1 {

    private static final String inputPath = "./test/operator/inputFiles/alwaysTimedTest/";
    private static final String inputFile1 = inputPath + "inputAlwaysTimed1.txt";

    /**
     * These are the ids looked up in the compiled file. RES1_STR to RES4_STR pair with the LCRC,
     * LCRO, LORC and LORO intervals, in that order, inside alwaysTimedTest.
     */
    private static final String IN1_STR = "a";
    private static final String RES1_STR = "inputAlwaysLC12RCA";
    private static final String RES2_STR = "inputAlwaysLC12ROA";
    private static final String RES3_STR = "inputAlwaysLO12RCA";
    private static final String RES4_STR = "inputAlwaysLO12ROA";

    protected BooleanSignal in1;

    protected BooleanSignal inputAlwaysLC1_2RC_A;

    protected BooleanSignal inputAlwaysLC1_2RO_A;
    protected BooleanSignal inputAlwaysLO1_2RC_A;

    protected BooleanSignal inputAlwaysLO1_2RO_A;

    /**
     * These are created when the class loads, from the factory instance at that moment, and serve
     * as the endpoints of the interval constants below.
     */
    static NSRealNumber NSRN_0 = NSRealNumberFactory.getInstance().createZero();
    static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
    static NSRealNumber NSRN_2 = NSRealNumberFactory.getInstance().createNSRealNumber(2.0);

    /**
     * All four use the same endpoints 1 and 2 with one interval per BoundType, so the four
     * coretest calls isolate how the bound type alone changes the result.
     */
    static final NSRealInterval LC1_2RC = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LCRC);
    static final NSRealInterval LC1_2RO = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LCRO);
    static final NSRealInterval LO1_2RC = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LORC);
    static final NSRealInterval LO1_2RO = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LORO);
    static final NSRealInterval LC0_0RC = NSRealIntervalFactory.createInterval(NSRN_0, NSRN_0, BoundType.LCRC);
    static final NSRealInterval LC2_2RC = NSRealIntervalFactory.createInterval(NSRN_2, NSRN_2, BoundType.LCRC);

    @BeforeClass
    public void initMembers() {
        NSRealNumberFactory.init(NSRealNumberType.FLOAT);
    }

    /**
     * The instance lookup returns null on a missing id. Assert.fail throws, so a null is never
     * handed back to a caller.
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
     * Fills the five fields in one pass; any missing id stops the run before coretest is reached.
     */
    private void loadAllSignals(TestSignalBDataCompiler def) {
        in1 = getBooleanSignal(def, IN1_STR);
        inputAlwaysLC1_2RC_A = getBooleanSignal(def, RES1_STR);
        inputAlwaysLC1_2RO_A = getBooleanSignal(def, RES2_STR);
        inputAlwaysLO1_2RC_A = getBooleanSignal(def, RES3_STR);
        inputAlwaysLO1_2RO_A = getBooleanSignal(def, RES4_STR);
    }

    /**
     * Runs one input and interval through both AlwaysTimed implementations and asserts that each
     * matches expected. A SignalException fails the test at once, so the trace lines below only
     * see non-null results. The assertion message joins the interval and the input name to tell
     * the four calls apart.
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

        // A false result means bad syntax, a SignalException means rejected semantics, and an
        // IOException means a read failure. Each fails the test, and the stream is closed in
        // finally.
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
            try {
                filePath.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        loadAllSignals(def);

        // The input stays a throughout; only the interval and its expected result change between
        // calls. A failure in one call stops the calls after it.
        coretest(in1, IN1_STR, LC1_2RC, inputAlwaysLC1_2RC_A);

        coretest(in1, IN1_STR, LC1_2RO, inputAlwaysLC1_2RO_A);

        coretest(in1, IN1_STR, LO1_2RC, inputAlwaysLO1_2RC_A);

        coretest(in1, IN1_STR, LO1_2RO, inputAlwaysLO1_2RO_A);
    }

    @DataProvider
    public Object[][] dp_valid() {
        return new Object[][] {
                {inputFile1}
        };

    }
}
