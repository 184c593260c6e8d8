/*
 * Checks, for each of thirteen input files, that the temporal Always operator on a boolean signal
 * yields the expected signal stored in the same file. Each run opens the file, compiles it with
 * TestSignalBDataCompiler, pulls out the input p and the expected result inputAlwaysP, then
 * computes Always three ways: Always.getInstance().apply, Always.applyFwd, and the composition
 * NOT(Eventually(NOT p)). All three must have the same boolean intervals as the expected signal.
 * The number setup in initMembers runs before any test, and every failure path ends in
 * Assert.fail.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Optional;

import logging.YJLog;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import operator.temporal.Always;
import operator.temporal.Eventually;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

/**
 * "Always" test for boolean-valued signals
 *
 * Uses TestNG.
 *
 *
 */
public class AlwaysTest {
    /**
     * The input paths are relative, so they resolve against the working directory the tests are
     * started from.
     */
    private static final String inputPath = "./test/operator/inputFiles/alwaysTest/";
    private static final String inputFile1 = inputPath + "input1.txt";
    private static final String inputFile2 = inputPath + "input2.txt";
    private static final String inputFile3 = inputPath + "input3.txt";
    private static final String inputFile4 = inputPath + "input4.txt";
    private static final String inputFile5 = inputPath + "input5.txt";
    private static final String inputFile6 = inputPath + "input6.txt";
    private static final String inputFile7 = inputPath + "input7.txt";
    private static final String inputFile8 = inputPath + "input8.txt";
    private static final String inputFile9 = inputPath + "input9.txt";
    private static final String inputFile10 = inputPath + "input10.txt";
    private static final String inputFile11 = inputPath + "input11.txt";
    private static final String inputFile12 = inputPath + "input12.txt";
    private static final String inputFile13 = inputPath + "input13.txt";

    /**
     * p and inputAlwaysP are reloaded from each file by loadAllSignals, so each data-provider run
     * overwrites what the previous run left.
     */
    private BooleanSignal p;

    private BooleanSignal inputAlwaysP;

    /**
     * Holds the result of Always.getInstance().apply(p) from the latest run; it is assigned in
     * alwaysTest rather than loaded from the file.
     */
    private BooleanSignal compAlwaysP;

    @BeforeClass
    public void initMembers() {
        // Selects FLOAT as the number type once, before any test method in the class runs.
        NSRealNumberFactory.init(NSRealNumberType.FLOAT);
    }

    /**
     * Unwraps the Optional lookup. An absent id logs the name and fails the test, and because
     * Assert.fail throws AssertionError, the trailing return null only satisfies the compiler.
     */
    private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
        Optional<BooleanSignal> maybe = TestSignalBDataCompiler.getBooleanSignal(def, id);
        if (maybe.isPresent()) {
            return maybe.get();
        } else {
            YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
            Assert.fail();
            return null;
        }
    }

    /**
     * Both ids must exist in the compiled file, or the run fails at the first missing one.
     */
    private void loadAllSignals(TestSignalBDataCompiler def) {
        p = getBooleanSignal(def, "p");
        inputAlwaysP = getBooleanSignal(def, "inputAlwaysP");
    }

    @Test(dataProvider = "dp_valid")
    public void alwaysTest(String s) {
        YJLog.logg.trace(new StringBuilder("\n test - ALWAYS: ").append(s).toString());
        //  Read input file
        FileInputStream filePath = null;
        try {
            filePath = new FileInputStream(s);
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
            YJLog.logg.error("File {} not found", s);
            Assert.fail();
        }

        // A false result from doCompile means a syntax error, while a SignalException means the
        // file parsed but its signal definitions were rejected. The finally block closes the
        // stream on every path.
        TestSignalBDataCompiler def = new TestSignalBDataCompiler();
        try {
            //Compile the file
            if (! def.doCompile(filePath )) {
                YJLog.logg.error("Bad input signal file syntax: {}", s);
                Assert.fail();
            }
        } catch (IOException e) {
            e.printStackTrace();
            YJLog.logg.error("File not found or other IO exception");
            Assert.fail();
        } catch (SignalException e) {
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


        // test
        BooleanSignal alwaysApplyFwd = null;
        BooleanSignal alwaysComposition = null;
        try{
            // Uses the duality that always p equals not eventually not p, giving a result built
            // only from NOT and Eventually to check against.
            alwaysComposition = LogicalUnarySignalOperator.NOT.apply( Eventually.getInstance( ).apply( LogicalUnarySignalOperator.NOT.apply( p ) ) );

            compAlwaysP = Always.getInstance( ).apply( p );


            // applyFwd is a third, separate way to compute Always; the string names the result
            // signal.
            alwaysApplyFwd = Always.applyFwd( p, "alwaysApplyFwd" );

        } catch (SignalException e) {
            e.printStackTrace();
            YJLog.logg.error( "exception at computing ALWAYS  {}", e);
            Assert.fail();
        }

        // Print input and output signals
                YJLog.logg.trace("ALWAYS P input: {} ", p.printIntervals());
                YJLog.logg.trace("ALWAYS P expected result: {} ", inputAlwaysP.printIntervals());
                YJLog.logg.trace("ALWAYS P computed result: {} ", compAlwaysP.printIntervals());
                YJLog.logg.trace("Always.applyFwd(: {} ", alwaysApplyFwd.printIntervals());
                YJLog.logg.trace("alwaysComposition: {} ", alwaysComposition.printIntervals());

        // Only interval equality is checked, via hasSameIntervalBoolean, so all three results must
        // match inputAlwaysP and therefore one another.
        Assert.assertTrue(compAlwaysP.hasSameIntervalBoolean(inputAlwaysP));
        Assert.assertTrue( alwaysApplyFwd.hasSameIntervalBoolean(inputAlwaysP));
        Assert.assertTrue( alwaysComposition.hasSameIntervalBoolean(inputAlwaysP));
    }


    @DataProvider
    public Object[][] dp_valid() {
        return new Object[][] {
                {inputFile1},
                {inputFile2},
                {inputFile3},
                {inputFile4},
                {inputFile5},
                {inputFile6},
                {inputFile7},
                {inputFile8},
                {inputFile9},
                {inputFile10},
                {inputFile11},
                {inputFile12},
                {inputFile13},
        };

    }

}
