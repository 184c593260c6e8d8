/*
 * Checks the timed eventually operator against expected signals read from a test input file.
 * TestNG first switches the number factory to FLOAT in initMembers, then calls eventuallyTest once
 * per path from dp_valid. That method compiles the file with TestSignalBDataCompiler, and
 * loadAllSignals copies the named boolean signals into the instance fields. coretest then applies
 * EventuallyTimed to each input and interval pair and compares the result with the matching
 * expected signal.
 */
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

import operator.temporal.EventuallyTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class EventuallyTimedTest2 {

	private static final String inputPath  = "./test/operator/inputFiles/eventuallyTimedTest/";
	private static final String inputFile1 = inputPath + "inputEventuallyTimed2.txt";
	
	
	private static final String IN1_STR = "a1";
	private static final String IN2_STR = "a2";
	
	/**
	 * Ids of the expected outputs in the input file. A1 and A2 pair with inputs a1 and a2, and the
	 * LC1oo variants are the results expected under interval LC1_oo instead of LO0_oo, as wired in
	 * eventuallyTest.
	 */
	private static final String RES1_STR = "inputEventA1";
	private static final String RES2_STR = "inputEventA2";
	private static final String RES3_STR = "inputEventLC1ooA1";
	private static final String RES4_STR = "inputEventLC1ooA2";
	
	private BooleanSignal in1;
	private BooleanSignal in2;
	protected BooleanSignal inputEventA1;
	protected BooleanSignal inputEventA2;
	protected BooleanSignal inputEventLC1_oo_A1;
	protected BooleanSignal inputEventLC1_oo_A2;
	
	static NSRealNumber NSRN_0 = NSRealNumberFactory.getInstance().createZero();
	static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
	
	/**
	 * Both intervals are unbounded above. LC1_oo starts at 1 with the bound flag true, and LO0_oo
	 * starts at 0 with the flag false, giving the two windows each input is checked against.
	 */
	static final NSRealInterval LC1_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_1, true );
	static final NSRealInterval LO0_oo = NSRealIntervalFactory.createIntervalToInf(NSRN_0, false );
	
	   
	@BeforeClass
	public void initMembers(){
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}
	
	
	/**
	 * Looks up a signal by id. A missing id makes Assert.fail throw, so a null result is never
	 * handed back to the caller.
	 */
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id){
		BooleanSignal res = def.getBooleanSignal(id);
		if(res==null){
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			Assert.fail();
		}
		return res;
	}
		
	
	protected void loadAllSignals(TestSignalBDataCompiler def) {
		in1 = getBooleanSignal(def, IN1_STR);
		in2 = getBooleanSignal(def, IN2_STR);
		inputEventA1 = getBooleanSignal(def, RES1_STR);
		inputEventA2 = getBooleanSignal(def, RES2_STR);
		inputEventLC1_oo_A1 = getBooleanSignal(def, RES3_STR);
		inputEventLC1_oo_A2 = getBooleanSignal(def, RES4_STR);
	}
	
	
	/**
	 * Assert.fail throws on an operator exception, so computed is non-null by the time samples are
	 * printed and compared. The assertion message joins the interval and input id so a failing
	 * pair can be identified.
	 */
	private void coretest(BooleanSignal in, String inStr, NSRealInterval interval, BooleanSignal expected){
		BooleanSignal computed = null;
		
		try {
			computed = EventuallyTimed.getInstance().apply(interval, in);
		} catch (SignalException e){	
			e.printStackTrace();
			YJLog.logg.error("exception at computing EVENTUALLY {} {}", in, e);
			Assert.fail();
		}

		YJLog.logg.trace("EVENTUALLY {} {} expected result: {}", interval, inStr, expected.printSamples());
		YJLog.logg.trace("EVENTUALLY {} {} computed result: {}", interval, inStr, computed.printSamples());

		Assert.assertTrue(computed.hasSameIntervalBoolean(expected), "EVENTUALLY "+interval+inStr);
		
	}
		
	
	@Test(dataProvider="dp_valid")
	public void eventuallyTest(String s){

		YJLog.logg.debug("test - EVENTUALLY Timed: " + s);
		
		FileInputStream filePath=null;
		
		try {
			filePath = new FileInputStream(s);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error( "File {} not found", s);
			Assert.fail();
		}

		TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		try {
			if(!(def.doCompile(filePath))){
				Assert.fail();
				YJLog.logg.error("Bad input signal file syntax: {}", s);
			}			
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception");
			Assert.fail();
		} catch (SignalException e) {
			Assert.fail();
			YJLog.logg.error("File syntax is fine, but semantics is bad {}", s);
		} finally {
			try {
				// The stream is closed whether or not compilation succeeded; a close error is only
				// logged and does not fail the test.
				filePath.close();
			} catch (IOException e2) {
				YJLog.logg.error("Could not close file {}", s);
			}
		}
		
		// Must run after doCompile, because every lookup reads from the compiled definition.
		loadAllSignals(def);

		// Every input is checked under both intervals, four comparisons in all, and the first
		// mismatch stops the remaining ones.
		coretest(in1, IN1_STR, LO0_oo, inputEventA1);
		coretest(in2, IN2_STR, LO0_oo, inputEventA2);
		coretest(in1, IN1_STR, LC1_oo, inputEventLC1_oo_A1);
		coretest(in2, IN2_STR, LC1_oo, inputEventLC1_oo_A2);
		
	}

	
	@DataProvider
	public Object[][] dp_valid(){
		return new Object[][] {
			{inputFile1},
		};	
	}
}
