/*
 * Tests a timed "historically" operator on boolean signals read from a text file. Each run opens
 * the file named by the data provider, compiles it into named signals with
 * TestSignalBDataCompiler, and loads two inputs and four expected results into the instance
 * fields. coretest then checks two intervals in two ways: the operator applied directly, and the
 * composition NOT(OnceTimed(interval, NOT in)). Both results must match the same expected signal.
 * Any missing file, syntax error, missing signal or operator exception fails the test through
 * Assert.fail.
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

import operator.temporal.HistoricallyTimed;
import operator.temporal.OnceTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class HistoricallyTimedTest2
{
    /**
     * Relative path, so FileInputStream resolves it against the process working directory rather
     * than the classpath.
     */
    private static final String  inputPath              = "./test/operator/inputFiles/historicallyTimedTest/";
    private static final String inputFile1              = inputPath + "inputHistoricallyTimed2.txt";

    // boolean signal
    private static final String IN1_STR = "a1";
    /**
     * Ids of the two inputs and four expected results; each must name a boolean signal defined in
     * the input file, or getBooleanSignal fails the test.
     */
    private static final String IN2_STR = "a2";
    private static final String RES1_STR = "HistoA1";
    private static final String RES2_STR = "HistoA2";
    private static final String RES3_STR = "HistoLC1ooA1";
    private static final String RES4_STR = "HistoLC1ooA2";


    /**
     * Set by loadAllSignals on each run and read by coretest; they hold usable signals only after
     * a successful compile.
     */
    protected BooleanSignal in1;
    protected BooleanSignal in2;
    protected BooleanSignal inputHistoA1;
    protected BooleanSignal inputHistoA2;
    protected BooleanSignal inputHistoLC1_oo_A1;
    protected BooleanSignal inputHistoLC1_oo_A2;

    /**
     * Shared bounds from which the two test intervals below are built.
     */
    static NSRealNumber   NSRN_0 = NSRealNumberFactory.getInstance().createZero();
    static NSRealNumber   NSRN_1 = NSRealNumberFactory.getInstance().createOne();
    /**
     * Interval from zero to infinity built with the flag false; LC1_oo starts at one with the flag
     * true, so the two cases differ in both start and flag.
     */
    static NSRealInterval LO0_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_0, false);
    static NSRealInterval LC1_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_1, true);
    

    /**
     * Switches the number factory to FLOAT before the test method compiles any signals.
     */
    @BeforeClass
    public void initMembers() 
    {
        NSRealNumberFactory.init(NSRealNumberType.FLOAT);
    }
    
    /**
     * Assert.fail throws AssertionError, so a missing id ends the test here and callers only ever
     * receive a non-null signal.
     */
    private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) 
    {
        BooleanSignal res = def.getBooleanSignal(id);
        if (res == null) {
            YJLog.logg.error("Couldn't find boolean signal \"{}\"", id); 
            Assert.fail();
            }
        return res;
    }
    
        /**
         * Must run after doCompile succeeded on def; a1 and a2 pair with HistoA1/HistoA2 for
         * LO0_oo and with HistoLC1ooA1/HistoLC1ooA2 for LC1_oo.
         */
        protected void loadAllSignals(TestSignalBDataCompiler def)
        {
            in1 = getBooleanSignal(def, IN1_STR);
            in2 = getBooleanSignal(def, IN2_STR);
            inputHistoA1 = getBooleanSignal(def, RES1_STR);
            inputHistoA2 = getBooleanSignal(def, RES2_STR);
            inputHistoLC1_oo_A1 = getBooleanSignal(def, RES3_STR);
            inputHistoLC1_oo_A2 = getBooleanSignal(def, RES4_STR);
        }
        
    /**
     * Computes the result directly and as the dual NOT(OnceTimed(NOT in)) over the same interval,
     * then asserts that each equals expected; the failure message joins the interval and the input
     * id to show which case broke.
     */
    private void coretest(BooleanSignal in, String inStr, NSRealInterval interval, BooleanSignal expected) 
        {
            // Start as null so they are definitely assigned after the try; the catch ends in
            // Assert.fail, which throws, so the checks below never run with null.
            BooleanSignal histoApply = null;
            BooleanSignal histoCompo = null;
            try {
                                histoApply = HistoricallyTimed.getInstance().apply(interval, in);
                                // Inner NOT negates the input, OnceTimed runs over the same
                                // interval, and the outer NOT negates the result back.
                                histoCompo = LogicalUnarySignalOperator.NOT.apply(
                                                        OnceTimed.getInstance().apply(interval, 
                                                                        LogicalUnarySignalOperator.NOT.apply(in)
                                                                        ));
            } catch (SignalException e) {
                e.printStackTrace();
                YJLog.logg.error("exception at computing HISTORICALLY {} {}", in, e);
                Assert.fail();
            }
            
            
                // Prints input, expected and both computed signals at trace level so a failing
                // comparison can be inspected.
                YJLog.logg.trace("input: {}", in.printIntervals());
                YJLog.logg.trace("HISTORICALLY_TIMED {} expected: {} ", interval, expected.printIntervals()); 
                YJLog.logg.trace("HISTORICALLY_TIMED {} apply: {}",  interval, histoApply.printIntervals());
                YJLog.logg.trace("HISTORICALLY_TIMED {} composit: {}",  interval, histoCompo.printIntervals());

                Assert.assertTrue(histoApply.hasSameIntervalBoolean(expected),
                                        "HISTORICALLY " + interval + inStr);

                Assert.assertTrue(histoCompo.hasSameIntervalBoolean(expected),
                                        "HISTORICALLY " + interval + inStr);
        }
        
    /**
     * Runs once per row of dp_valid: open the file, compile it, load the six signals, then run
     * four coretest cases.
     */
    @Test(dataProvider = "dp_valid")
    public void historicallyTimedTest(String s)
    {
        YJLog.logg.trace( "\n test - TIMED HISTORICALLY: " + s);
                
        // Declared outside the try so the finally block below can close it.
        FileInputStream filePath = null;
        try {
            filePath = new FileInputStream(s);
        } 
        catch (FileNotFoundException e1) 
        {
            e1.printStackTrace();
            YJLog.logg.error("File {} not found", s); 
            Assert.fail();
            } 
        
        TestSignalBDataCompiler def = new TestSignalBDataCompiler();
        try {
            // A false return marks a syntax error; a SignalException, caught below, marks a file
            // that parsed but held bad signal definitions.
            if (!def.doCompile(filePath)) 
                {
                YJLog.logg.error("Bad input signal file syntax: {}", s); 
                Assert.fail();
                } 
        }
        catch (IOException e) {
            e.printStackTrace();
            YJLog.logg.error("File not found or other IO exception: {}", e.getMessage()); 
            Assert.fail();
        } 
        catch (SignalException e) 
        {
            YJLog.logg.error("File syntax is fine, but semantics is bad {}.",s); 
            Assert.fail();
        }
        finally {
            try {
                filePath.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        
        // Loading happens only after compilation, because getBooleanSignal reads signals that
        // doCompile defined.
        loadAllSignals(def);

        // unit tests
        coretest(in1, IN1_STR, LO0_oo, inputHistoA1);
        coretest(in2, IN2_STR, LO0_oo, inputHistoA2);
        // interval LC1_oo
        coretest(in1, IN1_STR, LC1_oo, inputHistoLC1_oo_A1);
        coretest(in2, IN2_STR, LC1_oo, inputHistoLC1_oo_A2);
    }
    
    
    /**
     * data provider
     */
    @DataProvider
    public Object[][] dp_valid() {
        // A single row, so historicallyTimedTest runs once, on inputFile1.
        return new Object[][] {
        {inputFile1}
        };
    }
}
