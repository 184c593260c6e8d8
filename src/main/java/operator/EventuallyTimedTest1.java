/*
 * TestNG test of the timed Eventually operator with an interval from 1 to 2 under each of the four
 * bound types. A single data file defines the inputs a, b and c and six expected results.
 * eventuallyFwdTest runs one case of input, interval and expected signal. It checks both the
 * direct EventuallyTimed result and the duality NOT(AlwaysTimed(NOT x)) against the expectation.
 * Input a is tried with all four bound types, while b and c are tried only with LO1_2RO. The
 * @BeforeClass step fixes the number type before the test method runs.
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
import operator.temporal.EventuallyTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class EventuallyTimedTest1 {
	
	/* EVENTUALLY (timed) test:
	 * 	eventuallyTimedTest: test on valid signals
	 *      
	 *      "./test/operator/inputFiles/eventuallyTimedTest/inputEventuallyTimed1.txt"  (signal a,b,c)
	 */

	// INPUT signals files 
	static private final String inputPath = "./test/operator/inputFiles/eventuallyTimedTest/";

	// Simple signals
	static private final String inputFile1 = inputPath + "inputEventuallyTimed1.txt";

	
	// CONSTANT signal names defined in the input txt files
	static private final String IN1_STR = "a";
	static private final String IN2_STR = "b";
	static private final String IN3_STR = "c";
	
	/**
	 * Each name is the expected signal for one call in eventuallyTimedTest: the first four go with
	 * a under LC1_2RC, LC1_2RO, LO1_2RC and LO1_2RO, and the last two go with b and c under
	 * LO1_2RO.
	 */
	static private final String RES1_STR = "inputEventuallyLC12RCA";
	static private final String RES2_STR = "inputEventuallyLC12ROA";
	static private final String RES3_STR = "inputEventuallyLO12RCA";
	static private final String RES4_STR = "inputEventuallyLO12ROA";
	static private final String RES5_STR = "inputEventuallyLO12ROB";
	static private final String RES6_STR = "inputEventuallyLO12ROC";

	// Input Signals
		// Input Boolean Signals
	private BooleanSignal in1, in2, in3;
	
	// Result Boolean Signals
	protected BooleanSignal inputEventuallyLC1_2RC_A,inputEventuallyLC1_2RO_A,
				 inputEventuallyLO1_2RC_A, inputEventuallyLO1_2RO_A;
	private BooleanSignal inputEventuallyLO1_2RO_B, inputEventuallyLO1_2RO_C; 

	
	/**
	 * Static fields are created when the class is initialized, which happens before initMembers
	 * runs, so these two values are made with whatever type the factory holds at that point.
	 */
	static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
	static NSRealNumber NSRN_2 = NSRealNumberFactory.getInstance().createNSRealNumber(2.0);

	// constants for testing EVENTUALLY with 4 interval types
	static final NSRealInterval LC1_2RC = NSRealIntervalFactory
			.createInterval(NSRN_1, NSRN_2, BoundType.LCRC);
	/**
	 * All four intervals share the endpoints 1 and 2 and differ only in BoundType, so their
	 * expected results differ only where endpoint inclusion matters.
	 */
	static final NSRealInterval LC1_2RO = NSRealIntervalFactory
			.createInterval(NSRN_1, NSRN_2, BoundType.LCRO);
	static final NSRealInterval LO1_2RC = NSRealIntervalFactory
			.createInterval(NSRN_1, NSRN_2, BoundType.LORC);
	static final NSRealInterval LO1_2RO = NSRealIntervalFactory
			.createInterval(NSRN_1, NSRN_2, BoundType.LORO); 
	
	@BeforeClass 
	public  void initMembers() {
		// Selects FLOAT as the factory's number type before the test method compiles the data
		// file.
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}

	/**
	 * A missing name fails the test at once, because Assert.fail throws, so no null signal reaches
	 * eventuallyFwdTest.
	 */
	private BooleanSignal getBooleanSignal(final TestSignalBDataCompiler def,
			final String id) {
		final BooleanSignal res = def.getBooleanSignal(id);
		if (res == null) {
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			Assert.fail();
		}
		return res;
	}

	protected void loadAllSignals(final TestSignalBDataCompiler def) {
		in1 = getBooleanSignal(def, IN1_STR);
		in2 = getBooleanSignal(def, IN2_STR);
		in3 = getBooleanSignal(def, IN3_STR);

		
		inputEventuallyLC1_2RC_A = getBooleanSignal(def, RES1_STR);
		inputEventuallyLC1_2RO_A = getBooleanSignal(def, RES2_STR);
		inputEventuallyLO1_2RC_A = getBooleanSignal(def, RES3_STR);
		inputEventuallyLO1_2RO_A = getBooleanSignal(def, RES4_STR);
		inputEventuallyLO1_2RO_B = getBooleanSignal(def, RES5_STR);
		inputEventuallyLO1_2RO_C = getBooleanSignal(def, RES6_STR);
	
	}

	/**
	 * One check per case: the timed operator and its dual form must both match the same expected
	 * signal; an exception from either path fails the test.
	 */
	private void eventuallyFwdTest(final BooleanSignal in, final String inStr,
			final NSRealInterval interval, final BooleanSignal expected) {

		BooleanSignal eventuallyApply = null;
		BooleanSignal eventuallyComposit = null;
		
		try {
			eventuallyApply = EventuallyTimed.getInstance().apply(interval, in);
			eventuallyComposit = LogicalUnarySignalOperator.NOT.apply(
					AlwaysTimed.getInstance().apply(interval,
							LogicalUnarySignalOperator.NOT.apply(in)));
			
		} catch (final SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing EVENTUALLY{}, {} {}",
					interval, in, e);
			Assert.fail();
		}
		YJLog.logg.trace("input signal: {} ", in.printIntervals());
		YJLog.logg.trace("eventually{} expected: {}", interval,
				expected.printIntervals());
		YJLog.logg.trace("eventually{} apply   : {}", interval,
				eventuallyApply.printIntervals());
		YJLog.logg.trace("eventually{} composit: {}", interval,
				eventuallyComposit.printIntervals());
		
		// The separate messages show which of the two paths differed from the expected signal.
		Assert.assertTrue(eventuallyApply.hasSameIntervalBoolean(expected), "apply assertError");
		Assert.assertTrue(eventuallyComposit.hasSameIntervalBoolean(expected), "composit assertError");
	}

	@Test(dataProvider="dp_valid")
	public void eventuallyTimedTest(final String s) {
		YJLog.logg.debug( "test - EVENTUALLY Timed 1: " + s);
		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(s);
		} catch (final FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", s);
			Assert.fail();
		}
		final TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		try {
			// A false return from doCompile means the file did not compile, and the test fails
			// before any signal is looked up.
			if (!def.doCompile(filePath)) {
				Assert.fail();
				YJLog.logg.error("Bad input signal file syntax: {}", s);
			}
		} catch (final IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception: {}",
					e.getMessage());
			Assert.fail();
		}
		catch (final SignalException e)
		{
			Assert.fail();
			YJLog.logg.error("File syntax is fine, but semantics is bad {}", s);
		}
		finally
		{
			try {
				// Runs whether compilation succeeded or threw; a failure to close is only logged.
				filePath.close();
			} catch (final IOException e) {
				YJLog.logg.error("Could not close file {}", s);
			}
		}
		// Looks up all nine signals, so every name listed above must be present in the file.
		loadAllSignals(def);

		/* EVENTUALLY tests on the signals a,b,c */
		eventuallyFwdTest(in1, IN1_STR, LC1_2RC, inputEventuallyLC1_2RC_A);
		// The next three calls change only the bound type for input a, and the last two reuse the
		// open-open interval for inputs b and c.
		eventuallyFwdTest(in1, IN1_STR, LC1_2RO, inputEventuallyLC1_2RO_A);
		eventuallyFwdTest(in1, IN1_STR, LO1_2RC, inputEventuallyLO1_2RC_A);
		eventuallyFwdTest(in1, IN1_STR, LO1_2RO, inputEventuallyLO1_2RO_A);
		eventuallyFwdTest(in2, IN2_STR, LO1_2RO, inputEventuallyLO1_2RO_B);
		eventuallyFwdTest(in3, IN3_STR, LO1_2RO, inputEventuallyLO1_2RO_C);
		
	}
	
	/**
	 * dataProvider of input files.
	 */
	@DataProvider
	public Object[][] dp_valid() {
		// Only one file is listed, so eventuallyTimedTest runs once.
		return new Object[][] { 
				
				//simple .txt files
				{ inputFile1 },
		};

		}

}
