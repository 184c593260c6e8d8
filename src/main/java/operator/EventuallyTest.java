/*
 * TestNG test of the untimed Eventually operator on boolean signals read from text files. For each
 * file given by dp_valid, the file is compiled with TestSignalBDataCompiler. The inputs a and b
 * and their expected results are taken from it. Eventually is then computed four ways: the
 * singleton apply, the duality NOT(Always(NOT x)), and the explicit backward and forward versions.
 * Each of the four results must have the same intervals as the expected signal. The @BeforeClass
 * step fixes the number type before any test method runs.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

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

public class EventuallyTest {

	/* EVENTUALLY<a, b> tests:
		*
		*	EventuallyApply(in, res) test:
		*		for each signal a
		*		   input(a) Signal
		*		   signal EventuallyApply(a), via apply via the 
		*			LogicalUnaryOperator
		*		   signal EventuallyInput(a),, i.e. the result 
		*			result from an external file
		*		   check the signal equality 
		*/


	static private final String inputPath = "./test/operator/inputFiles/eventuallyTest/";

	// simple signals
	static private final String inputFile1 = inputPath + "inputEventually1.txt";
	static private final String inputFile2 = inputPath + "inputEventually2.txt";

	// test input signals
	private BooleanSignal a, b;

	// expected results 
	private BooleanSignal inputEventuallyA, inputEventuallyB;


	@BeforeClass 
	public  void initMembers() {
		// Selects FLOAT as the factory's number type before the test methods compile any signal
		// file.
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}

	/**
	 * A missing name fails the test at once, because Assert.fail throws; callers therefore never
	 * continue with a null signal.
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

	/**
	 * These identifiers must match the names declared in each input file; the inputs and their
	 * expected results come from the same file, so each file is a self-contained case.
	 */
	protected void loadAllSignals(final TestSignalBDataCompiler def) {
		a = getBooleanSignal(def, "a");
		b = getBooleanSignal(def, "b");
		
		inputEventuallyA = getBooleanSignal(def, "inputEventuallyA");
		inputEventuallyB = getBooleanSignal(def, "inputEventuallyB");
	}

	@Test(dataProvider="dp_valid")
	public void eventuallyTest(final String s) {
		YJLog.logg.trace( "\n test - EVENTUALLY Strict: " + s);
		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(s);
		} catch (final FileNotFoundException e1) {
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
			YJLog.logg.error("File not found or other IO exception");
			Assert.fail();
		}
		catch (final SignalException e)
		{
			Assert.fail();
			YJLog.logg.error("File syntax is fine, but semantics is bad {}", s);
		}
		finally {
			try {
				// Runs whether compilation succeeded or threw; a failure to close is only logged
				// and does not fail the test.
				filePath.close();
			} catch (final IOException e) {
				YJLog.logg.error("Could not close file {}", s);
			}
		}
		// Safe only after a successful compile, since the lookups read the compiler's results.
		loadAllSignals(def);

		/* EVENTUALLY(input, Result) test on the signals input a, b */

		BooleanSignal EventuallyDefaultApply = null;
		BooleanSignal EventuallyApplyFwd = null, EventuallyApplyBwd = null;
		BooleanSignal EventuallyComposition = null;
		
		
		try {
			// All four variants are computed inside one try, so an exception from any of them
			// fails the test before any comparison.
			EventuallyDefaultApply = Eventually.getInstance().apply(a);
			
			// Eventually a equals NOT(Always(NOT a)); a mismatch on this path alone points at
			// Always or NOT rather than at Eventually.
			EventuallyComposition = LogicalUnarySignalOperator.NOT.apply(
					Always.getInstance().apply(LogicalUnarySignalOperator.NOT.apply(a)));
			
			// Each explicit variant gets the input signal plus a string specific to this call.
			EventuallyApplyBwd = Eventually.applyBwd(a, "EventuallyApplyBwd_a1");
			EventuallyApplyFwd = Eventually.applyFwd(a, "EventuallyApplyFwd_a1");
			
		} catch (final SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing EVENTUALLY  {}", e);
			Assert.fail();
		} 
		YJLog.logg.trace( "EVENTUALLY a1 input: {} ", a.printIntervals());
		YJLog.logg.trace( "EVENTUALLY a expected result: {}",
				inputEventuallyA.printIntervals());
		YJLog.logg.trace( "EventuallyDefaultApply a computed result: {}",
				EventuallyDefaultApply.printIntervals());
		YJLog.logg.trace( "EventuallyComposition a computed result: {}",
				EventuallyComposition.printIntervals());
		YJLog.logg.trace( "EventuallyApplyBwd a computed result: {}",
				EventuallyApplyBwd.printIntervals());
		YJLog.logg.trace( "EventuallyApplyFwd a computed result: {}",
				EventuallyApplyFwd.printIntervals());
		
		// hasSameIntervalBoolean compares the interval structure, so all four computations must
		// agree with one expected signal.
		Assert.assertTrue(EventuallyDefaultApply.hasSameIntervalBoolean(inputEventuallyA));
		Assert.assertTrue(EventuallyComposition.hasSameIntervalBoolean(inputEventuallyA));
		Assert.assertTrue(EventuallyApplyBwd.hasSameIntervalBoolean(inputEventuallyA));
		Assert.assertTrue(EventuallyApplyFwd.hasSameIntervalBoolean(inputEventuallyA));
		
		try {
			// The same four computations and checks are repeated for the second input b against
			// its own expected result.
			EventuallyDefaultApply = Eventually.getInstance().apply(b);
			
			EventuallyComposition = LogicalUnarySignalOperator.NOT.apply(
					Always.getInstance().apply(LogicalUnarySignalOperator.NOT.apply(b)));

			EventuallyApplyBwd = Eventually.applyBwd(b, "EventuallyApplyBwd_b");
			EventuallyApplyFwd = Eventually.applyFwd(b, "EventuallyApplyFwd_b");
			
		} catch (final SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing EVENTUALLY  {}", e);
			Assert.fail();
		} 
		YJLog.logg.trace( "EVENTUALLY b input: {} ", b.printIntervals());
		YJLog.logg.trace( "EVENTUALLY b expected result: {}",
				inputEventuallyB.printIntervals());
		YJLog.logg.trace( "EventuallyDefaultApply b computed result: {}",
				EventuallyDefaultApply.printIntervals());
		YJLog.logg.trace( "EventuallyComposition b computed result: {}",
				EventuallyComposition.printIntervals());
		YJLog.logg.trace( "EventuallyApplyBwd b computed result: {}",
				EventuallyApplyBwd.printIntervals());
		YJLog.logg.trace( "EventuallyApplyFwd b computed result: {}",
				EventuallyApplyFwd.printIntervals());
		
		Assert.assertTrue(EventuallyDefaultApply.hasSameIntervalBoolean(inputEventuallyB));
		Assert.assertTrue(EventuallyComposition.hasSameIntervalBoolean(inputEventuallyB));
		Assert.assertTrue(EventuallyApplyBwd.hasSameIntervalBoolean(inputEventuallyB));
		Assert.assertTrue(EventuallyApplyFwd.hasSameIntervalBoolean(inputEventuallyB));
		

	}
	
	/**
	 * dataProvider of input files.
	 */
	@DataProvider
	public Object[][] dp_valid() {
		// Each row holds one file path, and eventuallyTest runs once per row.
		return new Object[][] { 
				
				//simple .txt files
				{ inputFile1 },
				{ inputFile2 },
		};

		}

}
