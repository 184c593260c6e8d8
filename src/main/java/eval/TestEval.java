/*
 * Data-driven TestNG test that runs the whole evaluation path on three example cases and compares
 * the verdicts with expected strings. For each row it compiles an STL specification, loads a CSV
 * or VCD trace with its alias file, binds the trace signals to the compiled context, evaluates
 * with a visitor, and builds a string of assertion names and verdicts. The ProblemCollector
 * returned by compilation also receives trace-loading problems, so a single error check after
 * loading covers both steps. initMembers runs once before any row.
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

import logging.YJLog;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import xstl.VisitorBasicEvalContext;
import xstl.XStlBasicDtoBuilded;
import xstl.XStlContextEval;
import xstl.XStlUtilBasicCompiler;
import xstl.dto.AssertionEval;

public class TestEval {
  // These are the tests folders
  private static final String Falltime_Path = "./test/eval/falltime/";
  /**
   * Each case has three files and a trace type, tied together by the numeric suffix.
   */
  private static final String stl_FN1 = Falltime_Path+"falltime.stl"; // stl spec + definitions
  private static final String alias_FN1 = Falltime_Path+"falltime.alias"; // alias
  private static final String trace_FN1 = Falltime_Path+"falltime.csv"; // trace
  private static final InputFileType simType1 = InputFileType.CSV;  // traceType    
  /**
   * Expected strings follow exactly the format built at the end of testEval, with assertions in
   * the order the evaluation context lists them.
   */
  private static final String evalExpected_1 = "((Assertion: 'fall_time_off' verdict: satisfied))";
  
  private static final String FaultPhase_Path = "./test/eval/faultPhase/";
  private static final String stl_FN2 = FaultPhase_Path+"fault-phase.stl"; // stl spec + definitions
  private static final String alias_FN2 = FaultPhase_Path+"fault-phase.alias"; // alias
  private static final String trace_FN2 = FaultPhase_Path+"fault-phase.csv"; // trace
  private static final InputFileType simType2 = InputFileType.CSV;  // traceType
  private static final String evalExpected_2 = "((Assertion: 'fault_phase_1_req' verdict: satisfied)(Assertion: 'fault_phase_2_req' verdict: satisfied))";
  
  private static final String Stabiliz_Path = "./test/eval/stabilization/";
  private static final String stl_FN3 = Stabiliz_Path+"stabilization.stl"; // stl spec + definitions
  private static final String alias_FN3 = Stabiliz_Path+"stabilization.alias"; // alias
  private static final String trace_FN3 = Stabiliz_Path+"stabilization.vcd"; // trace
  private static final InputFileType simType3 = InputFileType.VCD;  // traceType
  /**
   * For example, this VCD case expects six assertions, of which 'two' and 'oneSat' are satisfied.
   */
  private static final String evalExpected_3 = "((Assertion: 'one' verdict: violated)(Assertion: 'two' verdict: satisfied)(Assertion: 'three' verdict: violated)(Assertion: 'four' verdict: violated)(Assertion: 'five' verdict: violated)(Assertion: 'oneSat' verdict: satisfied))";
  
  @BeforeClass
  public void initMembers()
  {
   // Factories and configuration are initialised once for all rows, before any specification is
   // compiled.
   StlFactory.init(NSRealNumberType.FLOAT,InterpolationType.LINEAR);
   TestConfig.init();
   
  }

  @DataProvider
  public Object[][] dp_valid()
  {
    // Each row holds five entries in testEval's parameter order: specification, alias, trace,
    // trace type, expected result.
    return new Object[][]
        {
        {stl_FN1,alias_FN1, trace_FN1,simType1,evalExpected_1},
       {stl_FN2,alias_FN2, trace_FN2,simType2,evalExpected_2},
        {stl_FN3,alias_FN3, trace_FN3,simType3,evalExpected_3},
        };
  }

  @Test (dataProvider = "dp_valid")
  public void testEval(String stlFileName, String aliasFileName, String traceFileName, InputFileType simulationType, String expected)
  {
    FileInputStream xstlInputStream = null;
    try {
      xstlInputStream = new FileInputStream(stlFileName);
    } catch (FileNotFoundException e) {
      String msg = stlFileName + ", FileNotFoundException: " + e.getMessage();
      YJLog.logg.trace(msg);
      // Assert.fail throws, so a missing specification file ends this row before compilation.
      Assert.fail(msg);
    }

    // Compile the STL specification
    XStlBasicDtoBuilded xstlDto = null;
     try {
      // buildtXstlSpecDto reads the specification stream and returns a DTO carrying the spec, its
      // context, any problems and the elapsed time.
      xstlDto =  XStlUtilBasicCompiler.buildtXstlSpecDto(xstlInputStream);
    } catch (IOException e2) {
      String msg = "IOException, error when loading input signals:  " + e2.getMessage();
      YJLog.logg.trace(msg);
      Assert.fail(msg);  
    } finally {
      // The stream is closed in finally, so it is released even when compilation throws, and a
      // close error is only logged.
      try {
        xstlInputStream.close();
      } catch (IOException e3) {
        YJLog.logg.trace(stlFileName + ", IOException on close: " + e3.getMessage());
      }
    }
     
    YJLog.logg.trace("Preprocessing time: " + xstlDto.getElapsed() + "ms\n");
    
    // Compilation errors are reported through the DTO rather than as exceptions, so success is
    // checked explicitly.
    if(!xstlDto.isSuccessfull()) {
      String msg = "Error when compiling " + stlFileName + "\n";
      msg += xstlDto.getProblems().createMessage();
      YJLog.logg.trace(msg);
      Assert.fail(msg);   
    }
    
    ProblemCollector problemCollector = xstlDto.getProblems();
    
    InputSignalCollector traceCollector = null;
    
    try {
      // Trace loading records problems in the same collector as compilation, so problems may be
      // recorded without any exception being thrown.
      traceCollector = InputUtil.createInputSignalCollector(traceFileName, simulationType, aliasFileName, problemCollector);
    } catch (IOException e1) {
      String msg = "IOException, error when loading input signals:  " + e1.getMessage() + "\n";
      Assert.fail(msg);
    } 

    // The error check after loading catches trace or alias problems that threw no exception.
    if(problemCollector.isErrorFlag()) {
      String msg = "Error when loading input signals " + traceFileName + "\n";
      msg += problemCollector.createMessage();
      Assert.fail(msg);
    }
    
    // The trace signals are bound to the evaluation context before the visitor runs over the
    // specification.
    XStlContextEval evalCtxt = XStlContextEval.build(xstlDto.getContext());
    evalCtxt.boundFreeSignals(traceCollector);
    
    VisitorBasicEvalContext evaluator = new VisitorBasicEvalContext();
    evaluator.visit(xstlDto.getXstlSpec(), evalCtxt);

    // For one assertion named a with verdict satisfied, the loop builds "((Assertion: 'a' verdict:
    // satisfied))".
    String actualEvalResult = "(";
    for(AssertionEval a : evalCtxt.getAssertionsList())
    {
      actualEvalResult+="(Assertion: ";
      actualEvalResult+="'" + a.getXstlAssertion().getName() + "' ";
      actualEvalResult+="verdict: " + a.getVerdict();
      actualEvalResult+=")";
    }
    actualEvalResult+=")";
    
    YJLog.logg.info("actualEvalResult: {}", actualEvalResult);

    // The comparison is an exact string match, so the order, names and spacing of the assertions
    // must all agree.
    Assert.assertEquals(actualEvalResult, expected);
  }

}
