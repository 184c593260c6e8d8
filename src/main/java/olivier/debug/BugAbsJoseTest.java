package olivier.debug;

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
import org.testng.annotations.Test;

import signal.BooleanSignal;
import signal.RealSampleSignal;
import signal.Signal;

import xstl.VisitorBasicEvalContext;
import xstl.XStlBasicDtoBuilded;
import xstl.XStlContextEval;
import xstl.XStlUtilBasicCompiler;
import xstl.dto.AssertionEval;

/**
 * Debug test: compiles the sincos STL specification, evaluates it on the sincos trace
 * and logs the assertion verdicts together with the "(abs_unary d0)" signal.
 *
 * @see XStlUtilBasicCompiler#buildtXstlSpecDto
 */
public class BugAbsJoseTest {
	static final String path = "./test/olivier/inputFiles/";
	static final String STL_FILENAME =  path + "sincos.stl";
	static final String ALIAS_FILENAME =path + "sincos.alias";
	static final String TRACE_FILENAME = path + "sincos500.vcd";
	/**
	 * Must match an alias defined in sincos.alias. The same name appears in the "(abs_unary d0)"
	 * key read back after evaluation.
	 */
	static final String ALIAS_REALSIGNAL_NAME = "d0";	// see file sincos.alias
	
	
	@BeforeClass
	public void initMembers() {

		// Runs once before runThis. Numbers and interpolated signals built afterwards use float
		// values and linear interpolation.
		StlFactory.init( NSRealNumberType.FLOAT,  InterpolationType.LINEAR);
		TestConfig.init();
	}
	
	@Test
	public void runThis() {

		ProblemCollector problemCollector = new ProblemCollector();
		
		// Read .stl file
		FileInputStream xstlInputStream=null;
		try {
			xstlInputStream = new FileInputStream(STL_FILENAME);
		} catch (FileNotFoundException e) {
			String logErr = STL_FILENAME + ", FileNotFoundException: " + e.getMessage();
			YJLog.logg.error(logErr);
			// Each load failure only logs and returns, so the test ends without failing.
			return;
		}
		
		XStlBasicDtoBuilded xstlDto;
		try {
			xstlDto = XStlUtilBasicCompiler.buildtXstlSpecDto( xstlInputStream, problemCollector);
		} catch ( IOException e2) {
			String logErr = "IOException, error when loading input signals: " + " " +e2.getMessage();
			YJLog.logg.error(logErr);
			return;
		} finally {
			try {
				xstlInputStream.close();
			} catch ( IOException e3) {
				YJLog.logg.error( STL_FILENAME + ", IOException on close: " + e3.getMessage());
			}
		}
		YJLog.logg.info( "stl Preprocessing time: " + xstlDto.getElapsed() + "ms\n"); 
		
		// Read vcd file
		InputSignalCollector traceCollector=null;
		YJLog.logg.info( "createInputSignalCollector start");
		try {
			traceCollector = InputUtil.createInputSignalCollector( TRACE_FILENAME, InputFileType.VCD, ALIAS_FILENAME, problemCollector);
		} catch ( IOException e1) {
			System.out.println("IOException, error when loading input signals:  " + e1.getMessage());
			return;
		} 
		YJLog.logg.info( "createInputSignalCollector done");
		
		// The collector is shared with the spec compile, so problems from either step stop the run
		// here. The loader reports them through the collector rather than by throwing.
		if ( problemCollector.isErrorFlag()) {
			
			System.out.println( "Error when loading input signals "+ TRACE_FILENAME );
			System.out.println( problemCollector.createMessage());

			return; 
		}
		
		
		// Get and display input signal (signal references in STL are aliases).
		Signal asignal = traceCollector.get( ALIAS_REALSIGNAL_NAME);
		// Without this check, the printSamples call below would throw NullPointerException on a
		// missing alias.
		Assert.assertNotNull(asignal, "can't find input signal alias '" + ALIAS_REALSIGNAL_NAME + "'");
		YJLog.logg.info( "asignal.printSamples()= {}", asignal.printSamples());
		
		// Free signals in this context must be bound to trace signals before the visit, or
		// evaluation has no input data.
		XStlContextEval evalCtxt = XStlContextEval.build( xstlDto.getContext());

		// Allocates signals to free signals.
		evalCtxt.boundFreeSignals( traceCollector);

		// Evaluates the specification; results are stored into the context
		// and looked up by expression key.
		VisitorBasicEvalContext evaluator = new VisitorBasicEvalContext();
		// Results are written into evalCtxt under each expression's key, so getSignal only works
		// after this call.
		evaluator.visit( xstlDto.getXstlSpec(), evalCtxt);
		
		// For each assertion, get signal verdict value, i.e signal boolean condition value 
		// resulting from expression evaluation
		for ( AssertionEval a : evalCtxt.getAssertionsList()) {
			
			YJLog.logg.info( "Assertion '{}' verdict={}", a.getXstlAssertion().getName(), a.getVerdict());
			
			// Signal key is the assertion expression
			String key = a.getXstlAssertion().getExpression().getKey();
			YJLog.logg.info( "Assertion expression is '{}", key);

			// signal1 values is signal boolean condition value  resulting from expression evaluation
			BooleanSignal signal1 = (BooleanSignal) evalCtxt.getSignal( key);
			// The cast on the previous line throws ClassCastException if the assertion expression
			// did not evaluate to a boolean signal.
			YJLog.logg.info("signal ={}", signal1.printIntervals());

			// Output abs
			RealSampleSignal abs = (RealSampleSignal) evalCtxt.getSignal( "(abs_unary d0)");
			// The key must equal the text the compiler uses for the abs subexpression. It does not
			// depend on the assertion, so the same signal is logged on every iteration.
			YJLog.logg.info("abs ={}", abs.printSamples());
		}
	}
	
}
