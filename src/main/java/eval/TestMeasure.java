/*
 * Runs an end-to-end TestNG check of measurement evaluation. A specification file is compiled, a
 * VCD trace is loaded through an alias file, and the compiled specification is evaluated over the
 * trace. Each resulting measurement is then printed into one string that must equal a stored
 * expectation. Global factory and test settings are set once in initMembers before any test method
 * runs, and the data provider feeds each row of file names, trace type and expected text into
 * testEval. Every failure along the way ends the test through Assert.fail, which throws, so later
 * steps never see a null left by a failed step.
 */
package eval;

import config.TestConfig;

import exceptions.ProblemCollector;

import factory.StlFactory;

import input.InputFileType;
import input.InputSignalCollector;
import input.InputUtil;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;

import logging.YJLog;

import measurement.Measurement;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import xstl.VisitorBasicEvalContext;
import xstl.XStlBasicDtoBuilded;
import xstl.XStlContextEval;
import xstl.XStlUtilBasicCompiler;

/**
 * TestNG based tests for the evaluation of measurements.
 */

public class TestMeasure {

    // ===========================================
    // tests for measure
    // ===========================================
    private static final String ClockJitter_Path = "./test/eval/clockJitter/";
    /**
     * Paths are relative to the process working directory, so the test must run from the folder
     * that contains test/eval.
     */
    private static final String stl_FN4 = TestMeasure.ClockJitter_Path + "clock-jitter.stl";
    private static final String alias_FN4 = TestMeasure.ClockJitter_Path + "clock-jitter.alias";
    private static final String trace_FN4 = TestMeasure.ClockJitter_Path + "clock.vcd";
    private static final InputFileType simType4 = InputFileType.VCD;

    /**
     * Each entry gives a measurement name, its segment count in brackets, then min, max and mean.
     * The third entry bounds the duration to [19000.0,21000.0]; its min 19017.0 and max 20995.0
     * fall inside that window, and it has fewer segments (243) than the unbounded single-period
     * entry (299).
     */
    private static final String evalExpected_4 =
            "((Measurement: '(duration start(top.clock):top.clock:(not top.clock):start(top.clock))' [299] min=17241.0 max=21877.0 mean=20002.046822742475)" +
             "(Measurement: '(duration start(top.clock):top.clock:(not top.clock):top.clock:(not top.clock):start(top.clock))' [298] min=37884.0 max=42025.0 mean=40005.51342281879)" +
            "(Measurement: '(duration start(top.clock):{top.clock:(not top.clock)}[19000.0,21000.0]:start(top.clock))' [243] min=19017.0 max=20995.0 mean=19995.897119341564)" +
            "(Measurement: '(duration start(top.clock):top.clock:(not top.clock):top.clock:(not top.clock):top.clock:(not top.clock):top.clock:(not top.clock):top.clock:(not top.clock):top.clock:(not top.clock):start(top.clock))' [294] min=117978.0 max=122447.0 mean=120000.67346938775))";


    @BeforeClass
    public void initMembers() {
        // The expected text is compared character for character, including every digit of each
        // mean, so the number type and interpolation chosen here must stay the ones the expected
        // strings assume.
        StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
        TestConfig.init();
    }

    @DataProvider
    public Object[][] dp_valid() {
        return new Object[][] { //
                new Object[] { TestMeasure.stl_FN4, TestMeasure.alias_FN4, TestMeasure.trace_FN4, TestMeasure.simType4, TestMeasure.evalExpected_4 } //
        };
    }

    @Test(dataProvider = "dp_valid")
    public void testEval(final String stlFileName, final String aliasFileName, final String traceFileName,
            final InputFileType simulationType, final String expected) {
        FileInputStream xstlInputStream = null;
        try {
            xstlInputStream = new FileInputStream(stlFileName);
        } catch (final FileNotFoundException fileException) {
            final String msg = stlFileName + ", FileNotFoundException: " + fileException.getMessage();
            YJLog.logg.trace(msg);
            Assert.fail(msg);
        }

        XStlBasicDtoBuilded xstlDto = null;
        try {
            xstlDto = XStlUtilBasicCompiler.buildtXstlSpecDto(xstlInputStream);
        } catch (final IOException loadException) {
            final String msg = "IOException, error when loading input signals:  " + loadException.getMessage();
            YJLog.logg.trace(msg);
            Assert.fail(msg);
        } finally {
            try {
                // Reached only after the stream opened, since a failed open throws out of the test
                // through Assert.fail.
                xstlInputStream.close();
            } catch (final IOException closeException) {
                YJLog.logg.trace(stlFileName + ", IOException on close: " + closeException.getMessage());
            }
        }

        YJLog.logg.trace("Preprocessing time: " + xstlDto.getElapsed() + "ms\n");
        if (!xstlDto.isSuccessfull()) {
            String msg = "Error when compiling " + stlFileName + "\n";
            msg += xstlDto.getProblems().createMessage();
            YJLog.logg.trace(msg);
            Assert.fail(msg);
        }

        // The collector from compilation is passed on to trace loading, which adds its own
        // problems to it, so a single errorFlag check after loading covers both steps.
        final ProblemCollector problemCollector = xstlDto.getProblems();

        // read signal value in input stream
        InputSignalCollector traceCollector = null;
        try {
            traceCollector = InputUtil.createInputSignalCollector(traceFileName, simulationType, aliasFileName,
                    problemCollector);
        } catch (final IOException signalException) {
            final String msg = "IOException, error when loading input signals:  " + signalException.getMessage()
                    + "\n";
            Assert.fail(msg);
        }

        if (problemCollector.isErrorFlag()) {
            String msg = "Error when loading input signals " + traceFileName + "\n";
            msg += problemCollector.createMessage();
            Assert.fail(msg);
        }

        // build evaluation context
        final XStlContextEval evalCtxt = XStlContextEval.build(xstlDto.getContext());

        // link trace with XSTL input elements

        evalCtxt.boundFreeSignals(traceCollector);

        // evaluate
        final VisitorBasicEvalContext evaluator = new VisitorBasicEvalContext();
        // Signals must be bound to the context before this visit, because the visit works on
        // evalCtxt and the measurements are read back from that same context right after.
        evaluator.visit(xstlDto.getXstlSpec(), evalCtxt);

        // get measurements
        final List<Measurement> measurementList = evalCtxt.getMeasurements();

        String actualEvalResult = "(";
        for (final Measurement m : measurementList) {

            // Measurements appear in the order the context lists them, so the expected entries
            // must follow that order. The bracketed number is the size of each measurement's
            // segment list, for example 299 for the first expected entry.
            actualEvalResult += "(Measurement: '" + m.getName() + "' [" +  m.getSegmentList().size() + "] min=" + m.getMin() + " max=" + m.getMax() + " mean="
                    + m.getAverage() + ")";
        }
        actualEvalResult += ")";
        YJLog.logg.info("actualEvalResult: {}", actualEvalResult);

        // TestNG's assertEquals takes the actual value first. On a mismatch, the logged
        // actualEvalResult shows the full text to compare against the expectation.
        Assert.assertEquals(actualEvalResult, expected);
    }



}
