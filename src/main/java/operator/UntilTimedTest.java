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

import operator.temporal.Until;
import operator.temporal.UntilNS;
import operator.temporal.UntilTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

/**
 * 
 * Until unit test
 *
 */
public class UntilTimedTest {
	
	/**
	 * Relative to the working directory, so the file is only found when the tests run from the
	 * project root.
	 */
	private final static String inputPath = "./test/operator/inputFiles/untilTimedTest/";
	private final static String inputFile1 = inputPath + "inputUntilTimed.txt";

	// Ids of the boolean signals in the input file
	private final static String IN1_STR = "p";			// ID input signal P
	private final static String IN2_STR = "q";			// ID input signal Q
	/**
	 * Each id must match a signal name in the input file. LC/LO and RC/RO mark a left or right
	 * bound of [1, 2] as closed or open.
	 */
	private final static String RES1_STR = "PUntilLC12RCQ";
	private final static String RES2_STR = "PUntilLC12ROQ";
	private final static String RES3_STR = "PUntilLO12RCQ";
	private final static String RES4_STR = "PUntilLO12ROQ";
	private final static String RES5_STR = "PUntilQ";
	private final static String RES6_STR = "PUntilNSQ";
	
	// Input signals and expected results read from the input file
	protected BooleanSignal inP;				// Input signal P
	protected BooleanSignal inQ;				// Input signal Q
	protected BooleanSignal PUntilLC12RCQ;		// P UNTIL_[1, 2] Q
	protected BooleanSignal PUntilLC12ROQ;		// P UNTIL_[1, 2) Q
	protected BooleanSignal PUntilLO12RCQ;		// P UNTIL_(1, 2] Q
	protected BooleanSignal PUntilLO12ROQ;		// P UNTIL_(1, 2) Q
	protected BooleanSignal PUntilQ;			// P UNTIL Q
	protected BooleanSignal PUntilNSQ;			// P UNTIL_NS Q
		
	static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
	static NSRealNumber NSRN_2 = NSRealNumberFactory.getInstance().createNSRealNumber(2.0);
	
	/**
	 * All four intervals span 1 to 2 and differ only in whether each end is included, so their
	 * expected results show how the bound types change the output.
	 */
	static NSRealInterval LC1_2RC = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LCRC);	// [1, 2]
	static NSRealInterval LC1_2RO = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LCRO);	// [1, 2)
	static NSRealInterval LO1_2RC = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LORC);	//	(1 2]
	static NSRealInterval LO1_2RO = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LORO);	//	(1 2)
	
	/**
	 * Initialization class members
	 */
	@BeforeClass
	public void initMembers() {
		// Unlike UntilTest, no interpolation type is set here.
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}
	
	/** Verify that the BooleanSignal with the given id exists.
	 * @param def the compiler containing the signal.
	 * @param id the id of the boolean signal.
	 * @return the found BooleanSignal.
	 */
 	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
 		// This lookup returns null for an unknown id rather than an Optional.
 		BooleanSignal res = def.getBooleanSignal(id);
 			
 		if (res == null) {
 			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
 			Assert.fail();
 		}
 		
 		// Only reached with a non-null value, because Assert.fail throws when the signal is
 		// missing.
 		return res;
 	 }
 	
 	/** Verify that the boolean signals exist and load them. 
 	 * @param def the compiler containing the signals.
 	 */
 	private void loadAllSignals(TestSignalBDataCompiler def) {
 		inP = getBooleanSignal(def, IN1_STR);
 		inQ = getBooleanSignal(def, IN2_STR);

 		PUntilLC12RCQ = getBooleanSignal(def, RES1_STR);
 		
 		PUntilLC12ROQ = getBooleanSignal(def, RES2_STR);
 		
 		PUntilLO12RCQ = getBooleanSignal(def, RES3_STR);
 				
 		PUntilLO12ROQ = getBooleanSignal(def, RES4_STR);
 		
 		PUntilQ  = getBooleanSignal(def, RES5_STR);
 		
 		PUntilNSQ = getBooleanSignal(def, RES6_STR);
 	}	
 
 
 	/**Check for {@link UntilTimed} operator on two Boolean signals, with one specific 
 	 * interval.
 	 * Default algorithm used to compute the operator.
 	 * @param inp	boolean signal operand
 	 * @param inq	boolean signal operand
 	 * @param interval	Nonsingular real interval
 	 * @param expected expected result of the {@link UntilTimed} operator applied to inp and inq.
 	 */
 	private void untilTimedTest(BooleanSignal inp, BooleanSignal inq, NSRealInterval interval,
 			BooleanSignal expected){
  		// Stays null only if apply throws, and Assert.fail then ends the test before the trace
  		// below reads it.
  		BooleanSignal untilApply = null;
  		String inPStr = inp.getName();
  		String inQStr = inq.getName();
  		
  		try {
  			// The interval comes first, then the left operand p and the right operand q.
  			untilApply = UntilTimed.getInstance().apply(interval, inp , inq);
  		} catch (SignalException e) {
  			e.printStackTrace();
  			YJLog.logg.error("exception computing (UNTIL_{} {} {}): {}",interval, inPStr, inQStr, e);
  			Assert.fail();
  		}
  		YJLog.logg.trace("expected: (UNTIL_{} {} {}): {}",interval, inPStr, inQStr, expected.printIntervals());
  		YJLog.logg.trace("apply   : (UNTIL_{} {} {}): {}",interval, inPStr, inQStr, untilApply.printIntervals());
  		
  		// Compares samples, not intervals.
  		Assert.assertTrue(untilApply.hasSameSamples(expected),
  				inPStr+"(UNTIL_"+interval+" "+inPStr +" "+inQStr+")");
  	}
 	
 
 	
 	
 	/** Check for {@link Until} operator on two Boolean signals.
 	 * 
 	 * @param inp	boolean signal operand
 	 * @param inq	boolean signal operand
 	 * @param expected expected result of the {@link Until} operator applied to inp and inq.
 	 */
 	private void untilTest(BooleanSignal inp, BooleanSignal inq, BooleanSignal expected) {
  		BooleanSignal untilApply = null;
  		String inPStr = inp.getName();
  		String inQStr = inq.getName();
  		// One shared instance serves every call.
  		Until op = Until.getInstance();
  		
 		try {
 			untilApply = op.apply(inp, inq);
 		} catch (SignalException e) {
 			e.printStackTrace();
 			YJLog.logg.error("exception computing (UNTIL {} {}): {}", inPStr, inQStr, e);
 			Assert.fail();
 		}

 		YJLog.logg.trace("expected: (UNTIL {} {}): {}", inPStr, inQStr, expected.printIntervals());
 		YJLog.logg.trace("apply   : (UNTIL {} {}): {}", inPStr, inQStr, untilApply.printIntervals());
 		Assert.assertTrue(untilApply.hasSameSamples(expected),
 				"(UNTIL "+inPStr+" "+inQStr+")");

 	}
 	
 	
 	/** Check for {@link UntilNS} operator on two Boolean signals.
      * Default algorithm used to compute the operator.
      * 
 	 * @param inp operand boolean signal
 	 * @param inq operand boolean signal
 	 * @param expected expected result of the {@link UntilNS} operator applied to inp and inq.
 	 */
 	private void untilNSTest(BooleanSignal inp, BooleanSignal inq, BooleanSignal expected){
 		BooleanSignal untilApply = null;
 		String inPStr = inp.getName();
 		String inQStr = inq.getName();
 		UntilNS op = UntilNS.getInstance();
 		
 		try {
 			untilApply = op.apply(inp, inq);
 		} catch (SignalException e) {
 			e.printStackTrace();
 			YJLog.logg.error("exception at computing (UNTIL_NS {}  {}): {}", inPStr, inQStr, e);
 			Assert.fail();
 		}
 		// Both operands are logged under the same label, p first and then q.
 		YJLog.logg.trace("input: {}", inp.printIntervals());
 		YJLog.logg.trace("input: {}", inq.printIntervals());
 		YJLog.logg.trace("expected: (UNTIL_NS {} {}): {}", inPStr, inQStr, expected.printIntervals());
 		YJLog.logg.trace("apply   : (UNTIL_NS {} {}): {}", inPStr, inQStr, untilApply.printIntervals());
 		Assert.assertTrue(untilApply.hasSameSamples(expected),
 				"(UNTIL_NS "+inPStr+" "+inQStr+")");

 	}
 	
 	
 
 	/** 
 	 * Build the input signals { p, q } and the expected results from the input file
 	 * specified. <p>
 	 * Compute the {@link Until} and {@link UntilNS} operators, and the {@link UntilTimed}
 	 * operator for all bound types { LCRC, LCRO, LORC, LORO } of the interval [1, 2],
 	 * and verify that each result has the same samples as the expected one.
 	 * @param s name of input file
 	 */
 	@Test(dataProvider = "dp_valid")
 	public void untilTest(String s) {
 		YJLog.logg.trace("Continuous bool signal - TIMED UNTIL: " + s);

 		FileInputStream filePath = null;
 		try {
 			filePath = new FileInputStream(s);
 		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
 			YJLog.logg.error("File {} not found", s);
 			Assert.fail();
 		}

 		TestSignalBDataCompiler def = new TestSignalBDataCompiler();

		try {
			if (!(def.doCompile(filePath))) {
 				YJLog.logg.error("Bad input signal file syntax: {}", s);
 				Assert.fail();
 			}
 		} catch (IOException e) {
 			e.printStackTrace();
 			YJLog.logg.error("File not found or other IO exception: {}", e.getMessage());
 			Assert.fail();
 		} catch (SignalException e){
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
 		
 		// Each check asserts on its own, so the first mismatch stops the test and the later
 		// operators are not checked for this file.
 		untilTest(inP, inQ, PUntilQ);
 		untilNSTest(inP,inQ, PUntilNSQ); 
 		
 		// Each bound type is paired with the expected signal of the same name.
 		untilTimedTest(inP, inQ, LC1_2RC, PUntilLC12RCQ);
 		untilTimedTest(inP, inQ, LC1_2RO, PUntilLC12ROQ );
 		untilTimedTest(inP, inQ, LO1_2RC, PUntilLO12RCQ );
 		untilTimedTest(inP, inQ, LO1_2RO, PUntilLO12ROQ );
 	}


 	@DataProvider
 	public Object[][] dp_valid() {
 	// A single file holds the inputs and all six expected results.
 	return new Object[][] { 
 			/* input file */
 			{ inputFile1 } 
					};
 	}

		 	
	
}
