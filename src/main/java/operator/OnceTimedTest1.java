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

import operator.temporal.HistoricallyTimed;
import operator.temporal.OnceTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

/**
 * A class that tests the correctness of operator TIMED ONCE.
 * For this test, one boolean signal (in1) must be loaded and the test method should test:
 * - the timed Once
 */
public class OnceTimedTest1 {
	private static final String inputPath = "./test/operator/inputFiles/onceTimedTest/";
	private static final String inputFile1 = inputPath + "inputOnceTimed1.txt";
	
	//list all signals that should be in the text file
	private static final String IN1_STR = "a";
	/**
	 * Each of these ids must exist in the input file and hold the expected result for the matching
	 * interval below.
	 */
	private static final String RES1_STR = "OnceLC12RCA";
	private static final String RES2_STR = "OnceLC12ROA";
	private static final String RES3_STR = "OnceLO12RCA";
	private static final String RES4_STR = "OnceLO12ROA";

	//list of loaded signals (one for each of the previous string constant)
	protected BooleanSignal in1, inputOnceLC1_2RC_A, inputOnceLC1_2RO_A, inputOnceLO1_2RC_A, inputOnceLO1_2RO_A;
    
    //some NSRealNumbers for constructing timed intervals
    static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
    static NSRealNumber NSRN_2 = NSRealNumberFactory.getInstance().createNSRealNumber(2.0);    

    //define different time intervals
    static final NSRealInterval LC1_2RC = NSRealIntervalFactory.createInterval(NSRN_1,NSRN_2, BoundType.LCRC);
    static final NSRealInterval LC1_2RO = NSRealIntervalFactory.createInterval(NSRN_1,NSRN_2, BoundType.LCRO);
    static final NSRealInterval LO1_2RC = NSRealIntervalFactory.createInterval(NSRN_1,NSRN_2, BoundType.LORC);
    static final NSRealInterval LO1_2RO = NSRealIntervalFactory.createInterval(NSRN_1,NSRN_2, BoundType.LORO);
	
	@BeforeClass
	public void initMembers() {
		// The number type is fixed before any input file is parsed.
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}
	
	/**
	 * Assert.fail throws, so this method never returns null to its callers.
	 */
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
		BooleanSignal res = def.getBooleanSignal(id);
		if (res==null) {
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id); 
			Assert.fail();
		}
		return res;
	}
	
	protected void loadAllSignals(TestSignalBDataCompiler def) {
		in1 = getBooleanSignal(def, IN1_STR);
		inputOnceLC1_2RC_A = getBooleanSignal(def, RES1_STR);
		inputOnceLC1_2RO_A = getBooleanSignal(def, RES2_STR);
		inputOnceLO1_2RC_A = getBooleanSignal(def, RES3_STR);
		inputOnceLO1_2RO_A = getBooleanSignal(def, RES4_STR);
	}

	/**
	 * Common test on a timedInterval for OnceTimed
	 * @param in input signal
	 * @param inStr name of the input signal
	 * @param timedInterval time interval of the operator
	 * @param expected expected result
	 */
	private void coretest(BooleanSignal in, String inStr, NSRealInterval timedInterval, BooleanSignal expected) {
		
		BooleanSignal onceApply = null;
		BooleanSignal onceComposit = null;

		try {
			onceApply = OnceTimed.getInstance().apply(timedInterval, in);
			// This checks the identity that OnceTimed over an interval equals NOT
			// HistoricallyTimed NOT over the same interval.
			onceComposit = LogicalUnarySignalOperator.NOT.apply(HistoricallyTimed.getInstance().apply(
					timedInterval, LogicalUnarySignalOperator.NOT.apply(in)));
		} catch (SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing ONCE{} {} {}",timedInterval,in,e);
			Assert.fail();
		}

		YJLog.logg.trace("input signal: {} ", in.printIntervals());
		YJLog.logg.trace("once{} expected: {}",timedInterval, expected.printIntervals());
		YJLog.logg.trace("once{} apply   : {}",timedInterval, onceApply.printIntervals());
		YJLog.logg.trace("once{} composit: {}",timedInterval, onceComposit.printIntervals());

		// Unlike OnceTest, results here are compared with hasSameSamples; the message shows which
		// of the two paths failed.
		Assert.assertTrue(onceApply.hasSameSamples(expected), "apply assertError");
			Assert.assertTrue(onceComposit.hasSameSamples(expected), "composit assertError  ");

	}

	/**
	 * General test for Timed Once: for each input file,
	 * test that the ONCE results are correct on four bounded intervals,
	 * both by direct application and by composition with HISTORICALLY.
	 * @param s path of the input file
	 */
	@Test(dataProvider = "dp_valid")
	public void onceTimedTest(String s) {
		YJLog.logg.trace("\n test - TIMED ONCE: "+ s);

		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(s);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", s);
			Assert.fail();
		}

		// create the compiler
		TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		// run the compiler on the input file
		try {
			// A false result means a syntax error, while SignalException below signals a semantic
			// error in a well-formed file.
			if (!def.doCompile(filePath)) {
				YJLog.logg.error("Bad input signal file syntax: {}", s);
				Assert.fail();
			}
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception: {}", e.getMessage());
			Assert.fail();
		} catch(SignalException e) {
			YJLog.logg.error("File syntax is fine, but semantics is bad {}.", s);
			Assert.fail();
		} finally {
			try {
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		loadAllSignals(def);

		// The order pairs each interval with its expected signal; swapping one argument compares
		// against the wrong expectation.
		coretest(in1, "a", LC1_2RC, inputOnceLC1_2RC_A);
		coretest(in1, "a", LC1_2RO, inputOnceLC1_2RO_A);
		coretest(in1, "a", LO1_2RC, inputOnceLO1_2RC_A);
		coretest(in1, "a", LO1_2RO, inputOnceLO1_2RO_A);
	}

	@DataProvider
	public Object[][] dp_valid() {
		// Only one input file is listed; each file must define all five signal ids.
		return new Object[][] { 
			{ inputFile1}
		};
	}
	
}
