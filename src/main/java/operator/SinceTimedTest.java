/*
 * Tests three Since variants against expected signals that are all stored in one compiled input
 * file. The file holds inputs p and q and six expected results. These are: the plain Since result,
 * the SinceNS result, and four SinceTimed results, one for each closed/open bound combination of
 * the interval from 1 to 2. sinceTest compiles the file and calls loadAllSignals to fill the
 * fields. It then runs the three helpers, which share one pattern: apply the operator, trace the
 * inputs and both results, and assert sample-by-sample equality. The interval constants are static
 * and are built when the class loads, through NSRealNumberFactory.getInstance().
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

import operator.temporal.Since;
import operator.temporal.SinceNS;
import operator.temporal.SinceTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class SinceTimedTest {

	private final static String inputPath = "./test/operator/inputFiles/sinceTimedTest/";
	private final static String inputFile1 = inputPath + "inputSinceTimed.txt";

	private final static String IN1_STR = "p";
	private final static String IN2_STR = "q";

	/**
	 * Each id must equal a signal name in the input file. RES1 to RES4 are checked against
	 * LC1_2RC, LC1_2RO, LO1_2RC and LO1_2RO in that order, RES5 against Since and RES6 against
	 * SinceNS.
	 */
	private final static String RES1_STR = "PSinceLC12RCQ";
	private final static String RES2_STR = "PSinceLC12ROQ";
	private final static String RES3_STR = "PSinceLO12RCQ";
	private final static String RES4_STR = "PSinceLO12ROQ";
	private final static String RES5_STR = "PSinceQ";
	private final static String RES6_STR = "PSinceNSQ";
	

	
	
	
	// input signals
	private BooleanSignal inP, inQ;

	// output signals
	

	private BooleanSignal PSinceLC12RCQ;
	private BooleanSignal PSinceLC12ROQ;
	private BooleanSignal PSinceLO12RCQ;
	private BooleanSignal PSinceLO12ROQ;
	
	private BooleanSignal PSinceQ;
	private BooleanSignal PSinceNSQ;

	/**
	 * All four intervals share the endpoints 1.0 and 2.0 and differ only in BoundType, so each
	 * coretest call isolates the effect of one bound choice.
	 */
	static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
	static NSRealNumber NSRN_2= NSRealNumberFactory.getInstance().createNSRealNumber(2.0);
	static NSRealInterval LC1_2RC = NSRealIntervalFactory.createInterval(NSRN_1 , NSRN_2, BoundType.LCRC);
	static NSRealInterval LC1_2RO = NSRealIntervalFactory.createInterval(NSRN_1 , NSRN_2, BoundType.LCRO);
	static NSRealInterval LO1_2RC = NSRealIntervalFactory.createInterval(NSRN_1 , NSRN_2, BoundType.LORC);
	static NSRealInterval LO1_2RO = NSRealIntervalFactory.createInterval(NSRN_1 , NSRN_2, BoundType.LORO);

	



	
	@BeforeClass
	public void initMembers() {
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		
	}
	
	
	/**
	 * Assert.fail throws when the id is absent, so callers never receive the null.
	 */
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
		BooleanSignal res = def.getBooleanSignal(id);
		if ( res == null ) {
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			Assert.fail();
		}
		return res;
	}

	 protected void loadAllSignals(TestSignalBDataCompiler def) {
		 // input signal
		 inP = getBooleanSignal(def, "p");
		 inQ = getBooleanSignal(def, "q");
		 PSinceLC12RCQ= getBooleanSignal(def, RES1_STR);
		 PSinceLC12ROQ= getBooleanSignal(def, RES2_STR);
		 PSinceLO12RCQ= getBooleanSignal(def, RES3_STR);
		 PSinceLO12ROQ= getBooleanSignal(def, RES4_STR);
		
		 PSinceQ= getBooleanSignal(def, RES5_STR);
		 PSinceNSQ= getBooleanSignal(def, RES6_STR);
	}
	 
	 /**
	  * Applies SinceTimed with the interval as the first argument, then p and q. If the operator
	  * throws, Assert.fail ends the test, so sinceApply is non-null by the time it is printed and
	  * compared. The assertion message includes the interval and operand names, so a failure shows
	  * which bound variant broke.
	  */
	 private void coretest(BooleanSignal inp, BooleanSignal inq, NSRealInterval interval, BooleanSignal expected)
	 {
			BooleanSignal sinceApply = null;
			String inPStr = inp.getName();
			String inQStr = inq.getName();

			try {
				sinceApply = SinceTimed.getInstance().apply(interval, inp, inq);
			} catch (SignalException e) {
				e.printStackTrace();
				YJLog.logg.error("exception at computing (SINCE_{} {} {}): {}", interval, inPStr, inQStr,
						e);
				Assert.fail();
			}

			YJLog.logg.trace("input: {}", inp.printIntervals());
			YJLog.logg.trace("input: {}", inq.printIntervals());
			YJLog.logg.trace("(SINCE_{} {} {}): {}\", interval, inPStr, inQStr expected  : {}",
					interval, inPStr, inQStr, expected.printIntervals());
			YJLog.logg.trace("(SINCE_{} {} {}): {}\", interval, inPStr, inQStr sinceApply: {}",
					interval, inPStr, inQStr, sinceApply.printIntervals());
			// hasSameSamples is stricter than the interval comparison SinceTest uses: the computed
			// samples must match the expected ones, not just their interval form.
			Assert.assertTrue(sinceApply.hasSameSamples(expected), inPStr + "(SINCE_" + interval+ " " +inPStr+ " " +inQStr +")");

	 }
	
	 
	 /**
	  * Same pattern as coretest but without an interval. It is checked against the PSinceQ
	  * expectation.
	  */
	 private void sincetest(BooleanSignal inp, BooleanSignal inq, BooleanSignal expected)
	 {
			BooleanSignal sinceApply = null;
			String inPStr = inp.getName();
			String inQStr = inq.getName();

			try {
				sinceApply = Since.getInstance().apply(inp, inq);
			} catch (SignalException e) {
				e.printStackTrace();
				YJLog.logg.error("exception at computing (SINCE {} {}): {}", inPStr, inQStr,
						e);
				Assert.fail();
			}

			YJLog.logg.trace("input: {}", inp.printIntervals());
			YJLog.logg.trace("input: {}", inq.printIntervals());
			YJLog.logg.trace("(SINCE {} {}): {}\", interval, inPStr, inQStr expected  : {}",
					inPStr, inQStr, expected.printIntervals());
			YJLog.logg.trace("(SINCE {} {}): {}\", interval, inPStr, inQStr sinceApply: {}",
					inPStr, inQStr, sinceApply.printIntervals());
			Assert.assertTrue(sinceApply.hasSameSamples(expected), "(SINCE " + inPStr+ " " +inQStr +")");

	 }
	 

	 /**
	  * Uses SinceNS instead of Since on the same inputs, so the two untimed results can be told
	  * apart by comparing each to its own expected signal.
	  */
	 private void sinceNStest(BooleanSignal inp, BooleanSignal inq, BooleanSignal expected)
	 {
			BooleanSignal sinceApply = null;
			String inPStr = inp.getName();
			String inQStr = inq.getName();

			try {
				sinceApply = SinceNS.getInstance().apply(inp, inq);
			} catch (SignalException e) {
				e.printStackTrace();
				YJLog.logg.error("exception at computing (SINCE_NS {}  {}): {}", inPStr, inQStr,
						e);
				Assert.fail();
			}

			YJLog.logg.trace("input: {}", inp.printIntervals());
			YJLog.logg.trace("input: {}", inq.printIntervals());
			YJLog.logg.trace("(SINCE_NS {} {}): {}\", interval, inPStr, inQStr expected  : {}",
					inPStr, inQStr, expected.printIntervals());
			YJLog.logg.trace("(SINCE_NS {} {}): {}\", interval, inPStr, inQStr sinceApply: {}",
					inPStr, inQStr, sinceApply.printIntervals());
			Assert.assertTrue(sinceApply.hasSameSamples(expected), "(SINCE_NS " + inPStr+ " " +inQStr +")");

	 }

	
	 @Test(dataProvider = "dp_valid")
	public void sinceTest(String filepath) {
		YJLog.logg.trace("\n test - TIMED SINCE: " + filepath);
		
		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(filepath);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", filepath);
			Assert.fail();
		}
		
		TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		
		// doCompile returning false means a syntax error. A SignalException means the file parsed
		// but its signal definitions were rejected.
		try {
			if ( ! def.doCompile(filePath) ) {
				YJLog.logg.error("Bad input signal file syntax: {}", filepath);
				Assert.fail();
			}
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception: {}", e.getMessage());
			Assert.fail();
		} catch ( SignalException e ) {
			YJLog.logg.error("File syntax is fine, but semantics is bad {}.", filepath);
			Assert.fail();
		} finally {
			try {
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Runs only after the compile block, because the signal lookups need the compiled
		// definitions.
		loadAllSignals(def);

		// All six checks run in one test method, so the first failing assertion skips the checks
		// after it.
		sincetest(inP,inQ,PSinceQ);
		sinceNStest(inP,inQ,PSinceNSQ);
		
		
		coretest(inP,inQ,LC1_2RC,PSinceLC12RCQ);
		coretest(inP,inQ,LC1_2RO,PSinceLC12ROQ);
		coretest(inP,inQ,LO1_2RC,PSinceLO12RCQ);
		coretest(inP,inQ,LO1_2RO,PSinceLO12ROQ);

		
		}

	
	
	
	 /**
	  * One row per input file. Each file must define all eight signal ids that loadAllSignals
	  * looks up.
	  */
	 @DataProvider
	    public Object[][] dp_valid() {
	        return new Object[][]{
	                {inputFile1}
	                
	        };
	    }	
	 

	
	
	

}
