/*
 * Checks the timed historically operator over the four bound variants of the window from 1 to 2.
 * initMembers sets FLOAT numbers, and dp_valid supplies one input file. historicallyTimedTest
 * compiles it, and loadAllSignals fetches input a plus one expected signal per window. coretest
 * then runs each window through HistoricallyTimed.apply and through the once-based dual form, and
 * requires both to match the expectation.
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

import operator.temporal.HistoricallyTimed;
import operator.temporal.OnceTimed;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class HistoricallyTimedTest1 {

	private static final String inputPath  = "./test/operator/inputFiles/historicallyTimedTest/";
	private static final String inputFile1 = inputPath + "inputHistoricallyTimed1.txt";
	
	
	private static final String IN1_STR = "a";
	
	/**
	 * Expected-signal ids. The LC/LO and RC/RO letters pair each one with the interval constant of
	 * the same letters, which marks a closed or open left and right bound.
	 */
	private static final String RES1_STR = "HistoricallyLC12RCA";
	private static final String RES2_STR = "HistoricallyLC12ROA";
	private static final String RES3_STR = "HistoricallyLO12RCA";
	private static final String RES4_STR = "HistoricallyLO12ROA";
		
	
	private BooleanSignal in1;
	private BooleanSignal historicallyLC1_2RC_A;
	private BooleanSignal historicallyLC1_2RO_A;
	private BooleanSignal historicallyLO1_2RC_A;
	private BooleanSignal historicallyLO1_2RO_A;
	
	/**
	 * Values 1 and 2 are the bounds shared by all four test intervals.
	 */
	static NSRealNumber NSRN_1 = NSRealNumberFactory.getInstance().createNSRealNumber(1.0);
	static NSRealNumber NSRN_2 = NSRealNumberFactory.getInstance().createNSRealNumber(2.0);
		
	//[ 1 , 2 ]
	static NSRealInterval LC1_2RC = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LCRC );
	//[ 1 , 2 )
	static NSRealInterval LC1_2RO = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LCRO );
	//( 1 , 2 ]
	static NSRealInterval LO1_2RC = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LORC );
	//( 1 , 2 )
	static NSRealInterval LO1_2RO = NSRealIntervalFactory.createInterval(NSRN_1, NSRN_2, BoundType.LORO );
	
	
	@BeforeClass
	public void initMembers(){
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);	
	}
	
	
	/**
	 * A missing id makes Assert.fail throw, so the returned signal is non-null whenever the test
	 * continues.
	 */
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id){
		BooleanSignal res = def.getBooleanSignal(id);
		if(res==null){
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			Assert.fail();
		}
		return res;
	}
	
	
	private void loadAllSignals(TestSignalBDataCompiler def) {
		
		in1 = getBooleanSignal(def, IN1_STR);
		
		historicallyLC1_2RC_A = getBooleanSignal(def, RES1_STR);
		historicallyLC1_2RO_A = getBooleanSignal(def, RES2_STR);
		historicallyLO1_2RC_A = getBooleanSignal(def, RES3_STR);
		historicallyLO1_2RO_A = getBooleanSignal(def, RES4_STR);
	}
	
		
	/**
	 * Runs both the direct operator and the duality check for one window. If either computation
	 * throws, Assert.fail ends the test so the later printIntervals calls never see a null.
	 */
	private void coretest(BooleanSignal in, String inStr, NSRealInterval interval, BooleanSignal expected){
		
		BooleanSignal histoApply = null;
		BooleanSignal histoCompo = null;
		try {
			histoApply = HistoricallyTimed.getInstance().apply(interval, in );
			// historically_I(a) == not once_I(not a)
			histoCompo = LogicalUnarySignalOperator.NOT.apply(OnceTimed.getInstance().apply(interval, LogicalUnarySignalOperator.NOT.apply(in )));
		} catch (SignalException e){	
			e.printStackTrace();
			YJLog.logg.error("exception at computing ALWAYS_TIMED {} {}", in, e);
			Assert.fail();
		}

		YJLog.logg.trace("input: {}",in.printIntervals());
		YJLog.logg.trace("HISTORICALLY_TIMED {} expected: {} ", interval, expected.printIntervals());
		YJLog.logg.trace("HISTORICALLY_TIMED {} apply: {}", interval, histoApply.printIntervals());
		YJLog.logg.trace("HISTORICALLY_TIMED {} composit: {}", interval, histoCompo.printIntervals());

		// The direct result is asserted before the composed one, so when both would fail only the
		// direct mismatch is reported. The message carries the interval and input id.
		Assert.assertTrue(histoApply.hasSameIntervalBoolean(expected), "HISTORICALLY "+interval+inStr);
		Assert.assertTrue(histoCompo.hasSameIntervalBoolean(expected), "HISTORICALLY "+interval+inStr);
	}
		
	
	@Test(dataProvider="dp_valid")
	public void historicallyTimedTest(String s){

		YJLog.logg.trace("\n test - TIMED HISTORICALLY: " + s);
		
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
			// Compilation must succeed before loadAllSignals, since all five signals come from the
			// compiled definition. The finally block closes the stream on every path.
			if(!(def.doCompile(filePath))){
				YJLog.logg.error("Bad input signal file syntax: {}", s);
				Assert.fail();
			}			
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception: {}", e.getMessage());
			Assert.fail();
		} catch (SignalException e) {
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

		// The same input a is used under all four bound types, so only the window's bound type
		// changes between calls.
		coretest(in1, IN1_STR, LC1_2RC, historicallyLC1_2RC_A);
		coretest(in1, IN1_STR, LC1_2RO, historicallyLC1_2RO_A);
		coretest(in1, IN1_STR, LO1_2RC, historicallyLO1_2RC_A);
		coretest(in1, IN1_STR, LO1_2RO, historicallyLO1_2RO_A);
			
	}
	
	/**
	 * A single row, so the test method runs once, with inputFile1.
	 */
	@DataProvider
	public Object[][] dp_valid(){
		return new Object[][] {
			{inputFile1},
		};	
	}
}
