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

/**
 * Test class to check ONCE_I f where the interval I is either LO_oo or LC_oo.
 */
public class OnceTimedTest2 {

	/**
	 * This relative path is resolved against the working directory the tests run from.
	 */
	private static final String inputPath = "./test/operator/inputFiles/onceTimedTest/";
	private static final String inputFile1 = inputPath + "inputOnceTimed2.txt";

	/**
	 * Names of boolean signals to be loaded from the input file
	 */
	private static final String IN1_STR = "a1";
	private static final String IN2_STR = "a2";
	private static final String RES1_STR = "OnceA1";
	private static final String RES2_STR = "OnceA2";
	private static final String RES3_STR = "OnceLC1ooA1";
	private static final String RES4_STR = "OnceLC1ooA2";

	protected BooleanSignal in1, in2;

	protected BooleanSignal inputOnceA1;
	protected BooleanSignal inputOnceA2;
	protected BooleanSignal inputOnceLC1_oo_A1;
	protected BooleanSignal inputOnceLC1_oo_A2;

	static NSRealNumber NSRN_0 = NSRealNumberFactory.getInstance().createZero();
	static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createOne();

	static NSRealInterval LO0_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_0, false);
	static NSRealInterval LC1_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_1, true);

	@BeforeClass
	public void initMembers() {
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}

	/**
	 * Given a DataCompiler and the name of a Signal it returns the Signal and logs a possible error
	 * @param def	Given DataCompiler containing all parsed signals
	 * @param id	Name of the Signal
	 * @return	Corresponding Signal; the test fails if it is not contained in the DataCompiler input
	 */
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
		BooleanSignal res = def.getBooleanSignal(id);
		if (res == null) {
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			// Assert.fail throws, so a null signal is never returned to loadAllSignals.
			Assert.fail();
		}
		return res;
	}

	protected void loadAllSignals(TestSignalBDataCompiler def) {
		this.in1 = getBooleanSignal(def, IN1_STR);
		in2 = getBooleanSignal(def, IN2_STR);
		inputOnceA1 = getBooleanSignal(def, RES1_STR);
		inputOnceA2 = getBooleanSignal(def, RES2_STR);
		inputOnceLC1_oo_A1 = getBooleanSignal(def, RES3_STR);
		inputOnceLC1_oo_A2 = getBooleanSignal(def, RES4_STR);
	}

	/**
	 * It computes the ONCE operator of an input boolean signal  using the NEG, and Historically implementation,
	 * then it computes the ONCE operator using apply method It checks if results are the same and also if they are as expected
	 * @param in is the boolean signal of which the ONCE is required
	 * @param inStr is the name of the boolean signal in
	 * @param interval is the interval of the timed ONCE operator
	 * @param expected is the expected result of ONCE
	 */
	private void coretest(BooleanSignal in, String inStr, NSRealInterval interval, BooleanSignal expected) {
		YJLog.logg.trace("\n test - TIMED ONCE_{} {} -> {}  ", interval, inStr, expected.printIntervals());
		BooleanSignal onceApply = null;
		BooleanSignal onceComposit = null;

		try {
			// Both results are built in one try, so if apply throws, the composite is never
			// computed. Assert.fail then throws, so the later printIntervals calls never see a
			// null result.
			onceApply = OnceTimed.getInstance().apply(interval, in);

			// compute ONCE as NOT(Historically(NOT(in)))
			onceComposit = LogicalUnarySignalOperator.NOT.apply(HistoricallyTimed.getInstance().apply(interval, LogicalUnarySignalOperator.NOT.apply(in)));
		} catch (SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing ONCE {} {}", in, e);
			Assert.fail();
		}

		YJLog.logg.trace("input signal: {} ", in.printIntervals());
		YJLog.logg.trace("once{} expected: {}", interval, expected.printIntervals());
		YJLog.logg.trace("once{} apply   : {}", interval, onceApply.printIntervals());
		YJLog.logg.trace("once{} composit: {}", interval, onceComposit.printIntervals());

		// Each result is compared with the expected signal read from the file, so a failure
		// message shows which of the two computations differs.
		Assert.assertTrue(onceApply.hasSameSamples(expected), "apply assertError");
		Assert.assertTrue(onceComposit.hasSameSamples(expected), "composit assertError  ");
	}

	/**
	 * @param inputFile is a file containing all the input signals and the results of the OnceTimed operator computed on the boolean signals of the test file
	 */
	@Test(dataProvider = "dp_valid")
	public void onceTest(String inputFile) {
		YJLog.logg.trace("\n test - TIMED ONCE: " + inputFile);
		FileInputStream filePath = null;

		try {
			filePath = new FileInputStream(inputFile);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", inputFile);
			// Failing here stops the test before doCompile could receive a null stream.
			Assert.fail();
		}

		TestSignalBDataCompiler def = new TestSignalBDataCompiler();

		try {
			if (!def.doCompile(filePath)) {
				YJLog.logg.error("Bad input signal file syntax: {}", inputFile);
				Assert.fail();
			}
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception: {}", e.getMessage());
			Assert.fail();
		} catch (SignalException e) {
			// SignalException means the file parsed but its signals could not be built.
			YJLog.logg.error("File syntax is fine, but semantics is bad {}.", inputFile);
			Assert.fail();
		} finally {
			try {
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// Every signal named above must be in the file, or the test fails at its lookup.
		loadAllSignals(def);

		// Each input is checked against both intervals. LO0_oo pairs with the OnceA results, and
		// LC1_oo pairs with the OnceLC1oo results.
		coretest(in1, IN1_STR, LO0_oo, inputOnceA1);
		coretest(in2, IN2_STR, LO0_oo, inputOnceA2);

		coretest(in1, IN1_STR, LC1_oo, inputOnceLC1_oo_A1);
		coretest(in2, IN2_STR, LC1_oo, inputOnceLC1_oo_A2);

	}

	@DataProvider
	public Object[][] dp_valid() {
		// A single row makes onceTest run once, on inputFile1.
		return new Object[][] { { inputFile1 } };
	}

}
