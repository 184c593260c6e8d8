/*
 * Verifies the untimed historically operator three ways against an expected signal HistoricallyP
 * read from each of thirteen input files. After initMembers selects FLOAT numbers,
 * historicallyTest compiles the file and loadAllSignals fetches p and the expectation. The results
 * of Historically.apply, of Historically.applyFwd, and of the dual form not(once(not p)) must then
 * all match under hasSameIntervalBoolean.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Optional;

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

public class HistoricallyTest {

	
	private static final String inputPath   = "./test/operator/inputFiles/historicallyTest/";
	
	private static final String inputFile1  = inputPath + "input1.txt";
	private static final String inputFile2  = inputPath + "input2.txt";
	private static final String inputFile3  = inputPath + "input3.txt";
	private static final String inputFile4  = inputPath + "input4.txt";
	private static final String inputFile5  = inputPath + "input5.txt";
	private static final String inputFile6  = inputPath + "input6.txt";
	private static final String inputFile7  = inputPath + "input7.txt";
	private static final String inputFile8  = inputPath + "input8.txt";
	private static final String inputFile9  = inputPath + "input9.txt";
	private static final String inputFile10 = inputPath + "input10.txt";
	private static final String inputFile11 = inputPath + "input11.txt";
	private static final String inputFile12 = inputPath + "input12.txt";
	private static final String inputFile13 = inputPath + "input13.txt";

	
	/**
	 * Input signal and expected result; loadAllSignals replaces both on every test invocation.
	 */
	private BooleanSignal p;
	private BooleanSignal expectedHistoricallyAlwaysP;
	
	   
	@BeforeClass
	public void initMembers(){
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}
	
	
	/**
	 * Assert.fail throws when the id is absent, so callers get a signal or the test stops. The
	 * final return null only satisfies the compiler.
	 */
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id){
		Optional<BooleanSignal> maybe = TestSignalBDataCompiler.getBooleanSignal(def, id);
		if(maybe.isPresent()){
			return (maybe.get());
		}else{
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			Assert.fail();
		}
		return null;
	}
	
	
	private void loadAllSignals(TestSignalBDataCompiler def) {
		p =  getBooleanSignal(def,"p");
		expectedHistoricallyAlwaysP = getBooleanSignal(def,"HistoricallyP");
	}
	
		
		
	@Test(dataProvider="dp_valid")
	public void historicallyTest(String s){

		YJLog.logg.trace("\n test - ALWAYS: "+ s);
		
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
			// A false result from doCompile and both exception paths fail the test before any
			// signal is read, and the finally block still closes the stream.
			if(!(def.doCompile(filePath))){
				YJLog.logg.error("Bad input signal file syntax: {}", s);
				Assert.fail();
			}			
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception {}", e.getMessage());
			Assert.fail();
		} catch (SignalException e) {
			YJLog.logg.error("File syntax is fine, but semantics is bad {}", s);
			Assert.fail();
		} finally {
			try {
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		loadAllSignals(def);

		// Initialised to null because the try block may not assign them. If any of the three
		// computations throws, Assert.fail ends the test before the null results are dereferenced.
		BooleanSignal compHistoricallyP = null;
		BooleanSignal historicallyApplyFwd = null;
		BooleanSignal historicallyComposition = null;
		try {
			compHistoricallyP = Historically.getInstance().apply(p);
			historicallyApplyFwd = Historically.applyFwd(p, "historicallyApplyFwd");
			// The composition uses the identity historically(p) = not once(not p), so it exercises
			// Once and NOT instead of Historically itself.
			historicallyComposition = LogicalUnarySignalOperator.NOT.apply( Once.getInstance().apply(LogicalUnarySignalOperator.NOT.apply(p)));
		} catch (SignalException e) {	
			e.printStackTrace();
			YJLog.logg.error("exception at computing historically  {}", e);
			Assert.fail();
		}
		
		YJLog.logg.trace("input signal: {} ", p.printIntervals());
		YJLog.logg.trace("historically expected: {} ", expectedHistoricallyAlwaysP.printIntervals());
		YJLog.logg.trace("historically apply   : {} ", compHistoricallyP.printIntervals());
		YJLog.logg.trace("historically applyFwd: {} ", historicallyApplyFwd.printIntervals());
		YJLog.logg.trace("historically composit: {} ", historicallyComposition.printIntervals());
		 
		// All three results are compared with the same expectation, in the order apply, applyFwd,
		// composition, and the first mismatch stops the rest.
		Assert.assertTrue(compHistoricallyP.hasSameIntervalBoolean(expectedHistoricallyAlwaysP));
		Assert.assertTrue(historicallyApplyFwd.hasSameIntervalBoolean(expectedHistoricallyAlwaysP));
		Assert.assertTrue(historicallyComposition.hasSameIntervalBoolean(expectedHistoricallyAlwaysP));
	}

	
	@DataProvider
	public Object[][] dp_valid(){
		return new Object[][] {
			{inputFile1},
			{inputFile2},
			{inputFile3},
			{inputFile4},
			{inputFile5},
			{inputFile6},
			{inputFile7},
			{inputFile8},	
			{inputFile9},
			{inputFile10},	
			{inputFile11},
			{inputFile12},	
			{inputFile13},	
		};
	}
}
