/*
 * Checks the temporal Once operator against expected signals read from text files. For each file
 * from the data provider, the test compiles the file, loads the input signals "a" and "b" and
 * their expected results "onceA" and "onceB", then computes Once in three ways: the default apply,
 * applyFwd, and the composition NOT(Historically(NOT x)). All three results must have the same
 * boolean intervals as the expected signal. The number factory is set once, before any test method
 * runs.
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

import operator.temporal.Historically;
import operator.temporal.Once;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class OnceTest {
	private static final String inputPath = "./test/operator/inputFiles/onceTest/";
	private static final String inputFile1 = inputPath + "inputOnce1.txt";
	private static final String inputFile2 = inputPath + "inputOnce2.txt";

	private BooleanSignal signalA, signalB;
 	private BooleanSignal expectedOnceA, expectedOnceB;
	
	@BeforeClass
	public void initMembers() {
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}
		
	/**
	 * Assert.fail throws, so a missing id ends the test here and this method never hands null to
	 * its caller.
	 */
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
		BooleanSignal res = def.getBooleanSignal(id);
		if (res==null) {
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id); 
			Assert.fail();
		}
		return res;
	}
	
	/**
	 * The ids must match the signal names declared in the input file; the fields are overwritten
	 * on each data-provider run.
	 */
	protected void loadAllSignals(TestSignalBDataCompiler def) {
		signalA = getBooleanSignal(def, "a");
		signalB = getBooleanSignal(def, "b");
		expectedOnceA = getBooleanSignal(def, "onceA");
		expectedOnceB = getBooleanSignal(def, "onceB");
	}
	
	@Test(dataProvider = "dp_valid")
	public void onceTest(String s) {
		YJLog.logg.trace("\n test - Once Strict: "+ s);

		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(s);
		} catch (FileNotFoundException e1) {
			YJLog.logg.error("File {} not found", s);
			Assert.fail();
		}

		// create the compiler
		TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		// run the compiler on the input file
		try {
			// A false result means the file failed to parse, while a SignalException below means
			// it parsed but built invalid signals.
			if (!def.doCompile(filePath)) {
				YJLog.logg.error("Bad input signal file syntax: {}", s);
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
			// Closing in finally releases the stream even when compilation fails or an assertion
			// is thrown inside the try.
			try {
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		loadAllSignals(def);

		// These stay null only if a computation throws, and Assert.fail then stops the test before
		// they are printed or compared.
		BooleanSignal onceDefaultApply = null;
		BooleanSignal onceApplyFwd = null;
		BooleanSignal onceComposition = null;

		// case A
		try {
			onceDefaultApply = Once.getInstance().apply(signalA);
			onceApplyFwd = Once.applyFwd(signalA, "onceApplyFwd_a");
			// Once x equals NOT(Historically(NOT x)), so this path checks that duality against the
			// same expected signal.
			onceComposition = LogicalUnarySignalOperator.NOT.apply(Historically.getInstance().apply(LogicalUnarySignalOperator.NOT.apply(signalA)));
		} catch (SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing ONCE  {}",e);
			Assert.fail();
		}

		YJLog.logg.trace("input a: {} ", signalA.printIntervals());
		YJLog.logg.trace("ONCE expected: {}", expectedOnceA.printIntervals());
		YJLog.logg.trace("ONCE apply   : {}", onceDefaultApply.printIntervals());
		YJLog.logg.trace("ONCE applyFwd: {}", onceApplyFwd.printIntervals());
		YJLog.logg.trace("ONCE composit: {}", onceComposition.printIntervals());
	
		// All three ways of computing Once must agree with the expected signal, not merely with
		// each other.
		Assert.assertTrue(onceDefaultApply.hasSameIntervalBoolean(expectedOnceA));
		Assert.assertTrue(onceApplyFwd.hasSameIntervalBoolean(expectedOnceA));
		Assert.assertTrue(onceComposition.hasSameIntervalBoolean(expectedOnceA));

		// case B
		try {
			// The result variables are reused for signal b; each is reassigned before the new
			// assertions.
			onceDefaultApply = Once.getInstance().apply(signalB);
			onceApplyFwd = Once.applyFwd(signalB, "onceApplyFwd_b");
			onceComposition = LogicalUnarySignalOperator.NOT.apply(Historically.getInstance().apply(LogicalUnarySignalOperator.NOT.apply(signalB)));
		} catch (SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing ONCE  {}",e);
			Assert.fail();
		}

		YJLog.logg.trace("input b: {} ", signalB.printIntervals());
		YJLog.logg.trace("ONCE expected: {}", expectedOnceB.printIntervals());
		YJLog.logg.trace("ONCE apply   : {}", onceDefaultApply.printIntervals());
		YJLog.logg.trace("ONCE applyFwd: {}", onceApplyFwd.printIntervals());
		YJLog.logg.trace("ONCE composit: {}", onceComposition.printIntervals());
	
		Assert.assertTrue(onceDefaultApply.hasSameIntervalBoolean(expectedOnceB));
		Assert.assertTrue(onceApplyFwd.hasSameIntervalBoolean(expectedOnceB));
		Assert.assertTrue(onceComposition.hasSameIntervalBoolean(expectedOnceB));
	}


	@DataProvider
	public Object[][] dp_valid() {
		// Each row runs onceTest once with that file path.
		return new Object[][] { { inputFile1},
                                { inputFile2} 
			};
	}
	
}
