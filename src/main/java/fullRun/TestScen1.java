/*
 * Runs one end-to-end check of a property specification against a recorded simulation trace. The
 * specification file is compiled into a DTO that holds a context and a problem collector. The
 * trace and alias files are then loaded into a signal collector that reports into that same
 * problem collector. The loaded signals are bound into an evaluation context, and a visitor walks
 * the specification to produce assertion verdicts, which are logged. Any open, compile or load
 * failure ends the test through Assert.fail.
 */
package fullRun;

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
import java.nio.file.FileSystems;

import logging.YJLog;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import xstl.VisitorBasicEvalContext;
import xstl.XStlBasicDtoBuilded;
import xstl.XStlContextEval;
import xstl.XStlUtilBasicCompiler;
import xstl.dto.AssertionEval;

public class TestScen1 {

    @BeforeClass
    public void initMembers() {
       // Runs once before the test method, so float numbers and linear interpolation are set
       // before any file is compiled or loaded.
       StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
       // Must run before getVcdDir is read in the test method.
       TestConfig.init();
    }

    @Test
    public void runThis() {



        String stlPropFile = "./test/stlGrammar/inputFiles/test_input_002.stl";
        String aliasFile = "./test/stlGrammar/inputFiles/test_input_002.alias";

        String vcdFile = TestConfig.getVcdDir();
        // The platform separator joins the directory and the file name; for example, directory
        // "vcd" on Unix gives "vcd/test_asrt1.vcd".
        vcdFile = vcdFile + FileSystems.getDefault().getSeparator() + "test_asrt1.vcd";
        InputFileType simulationType = InputFileType.VCD;
        /***********************************************************
        * BUILDING AN EVALUATION CONTEXT
        * Parsing of the stl files and input data files, other binding to alias, and that all
        * which is necessary to perform a semantic check
        */

        FileInputStream xstlInputStream = null;
        try {
             xstlInputStream = new FileInputStream(stlPropFile);
         } catch (FileNotFoundException e) {
             String msg =  stlPropFile + ", FileNotFoundException: " + e.getMessage();
             YJLog.logg.trace(msg);
             // Assert.fail throws, so the compile step below is never reached with a null stream.
             Assert.fail(msg);
         }


        XStlBasicDtoBuilded  xstlDto = null;
        // Otevre, zpracuje a ulozi do kontextu
        try {
            xstlDto = XStlUtilBasicCompiler.buildtXstlSpecDto(xstlInputStream);
        } catch (IOException e2) {
            String msg = "IOException, error when loading input signals: " + " "
                    + e2.getMessage();
            YJLog.logg.trace(msg);
            Assert.fail(msg);
        } finally {
            // Closes the stream whether compilation returned or threw; an error on close is only
            // printed and does not fail the test.
            try {
                xstlInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        YJLog.logg.trace("Preprocessing time: " + xstlDto.getElapsed() + "ms"+"\n");
        // Compilation can return without an IOException and still report problems, so those
        // problems become the failure message.
        if (!xstlDto.isSuccessfull()) {
            String msg = "Error when compiling " + stlPropFile + "\n";
            msg += xstlDto.getProblems().createMessage();
            YJLog.logg.trace(msg);
            Assert.fail(msg);
        }


        // ------------------------------------------------------------------------------------------------------------
        // Nacitani simulations dat
        // ------------------------------------------------------------------------------------------------------------
        String traceFileName = vcdFile;
        String aliasFileName = aliasFile;

        // Signal loading reports into this same collector, so trace and alias errors sit beside
        // any compile problems and are checked through isErrorFlag below.
        ProblemCollector problemCollector = xstlDto.getProblems();
        InputSignalCollector traceCollector = null;
        try {
            traceCollector = InputUtil.createInputSignalCollector(traceFileName, simulationType, aliasFileName, problemCollector);
        } catch (IOException e1) {
            String msg = "IOException, error when loading input signals: " + " "
                    + e1.getMessage() + "\n";
            Assert.fail(msg);
        }

        if (problemCollector.isErrorFlag()) {
            String msg = "Error when loading input signals " + traceFileName + "\n";
            msg += problemCollector.createMessage();
            Assert.fail(msg);
        }

        XStlContextEval evalCtxt = XStlContextEval.build(xstlDto.getContext());
        // Free signals are bound to the loaded traces before the visitor walks the specification.
        evalCtxt.boundFreeSignals(traceCollector);
        // Generate visitor
        VisitorBasicEvalContext evaluator = new VisitorBasicEvalContext();
        // Trigger the evaluation
        evaluator.visit(xstlDto.getXstlSpec(), evalCtxt);

        // Get the assertions evaluation information from the evaluation context dto
        for (AssertionEval a: evalCtxt.getAssertionsList()) {
            // Verdicts are only logged and nothing asserts them, so this test fails only on open,
            // compile or load errors.
            YJLog.logg.info("Assertion {} verdict: {}", a.getXstlAssertion().getName(), a.getVerdict());



        }


    }
}
