/*
 * Checks the FALL and RISE operators on a boolean signal p against expected signals stored in each
 * of eight input files. initMembers sets the number factory to FLOAT before any test runs.
 * dp_valid then feeds one file path per invocation to fallRiseTest, which compiles the file, loads
 * p and both expected signals through loadAllSignals, and computes both operators into the comp
 * fields. Only after both are computed does it compare them sample by sample.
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

import operator.temporal.Fall;
import operator.temporal.Rise;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class FallRiseTest {

	private static final String inputPath  = "./test/operator/inputFiles/fallRiseTest/";
	
	private static final String inputFile1  = inputPath + "input1.txt";
	private static final String inputFile2  = inputPath + "input2.txt";
	private static final String inputFile3  = inputPath + "input3.txt";
	private static final String inputFile4  = inputPath + "input4.txt";
	private static final String inputFile5  = inputPath + "input5.txt";
	private static final String inputFile6  = inputPath + "input6.txt";
	private static final String inputFile7  = inputPath + "input7.txt";
	private static final String inputFile8  = inputPath + "input8.txt";
	
	private static final String inProp1  = "p";
	private static final String inRes1  = "inputFallP";
	private static final String inRes2  = "inputRiseP";

	
	protected BooleanSignal p;
	protected BooleanSignal inputFallP;
	protected BooleanSignal inputRiseP;
	protected BooleanSignal compFallP;
	protected BooleanSignal compRiseP;
	
	   
	@BeforeClass
	public void initMembers(){
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
	}
	
	
	/**
	 * The static lookup returns an Optional, and Assert.fail throws on an empty one. The trailing
	 * return null exists only because the compiler cannot see that fail never returns normally.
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
	
	
	protected void loadAllSignals(TestSignalBDataCompiler def) {	
		p = getBooleanSignal(def, inProp1);
		inputFallP = getBooleanSignal(def, inRes1);
		inputRiseP = getBooleanSignal(def, inRes2);
	}
	
		
	
	@Test(dataProvider="dp_valid")
	public void fallRiseTest(String s){

		YJLog.logg.debug("Continuous bool signal - FALL / RISE: " + s);
		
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
				YJLog.logg.error("Bad file sytax.");
			}			
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception");
			Assert.fail();
		} catch (SignalException e) {
			Assert.fail();
			YJLog.logg.error("File syntax is fine, but semantics is bad.");
		} finally {
			try {
				// The stream is closed even after a failed compilation; a close error is printed
				// instead of failing the test.
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		loadAllSignals(def);

		//test FALL:
		try {
			// Both operators read the same input p, which loadAllSignals must have set first.
			// Results are stored in fields so the comparisons after both computations can use
			// them.
			compFallP = Fall.getInstance().apply(p);
		} catch (SignalException e){
			e.printStackTrace();
			YJLog.logg.error("exception at computing FALL  {}", e);
			Assert.fail();
		}
		
		YJLog.logg.trace("FALL P expected result: {} ", inputFallP.printIntervals());
		YJLog.logg.trace("FALL P computed result: {} ", compFallP.printIntervals());
	
		//test RISE:
		try {
			compRiseP = Rise.getInstance().apply(p);
		} catch (SignalException e){
			e.printStackTrace();
			YJLog.logg.error("exception at computing RISE  {}", e);
			Assert.fail();
		}
		
		YJLog.logg.trace("RISE P expected result: {} ", inputRiseP.printIntervals());
		YJLog.logg.trace("RISE P computed result: {} ", compRiseP.printIntervals());
		 
		// Results are compared with hasSameSamples instead of interval equality. FALL is asserted
		// first, so a FALL mismatch hides the RISE outcome for that file.
		Assert.assertTrue(compFallP.hasSameSamples(inputFallP));
		Assert.assertTrue(compRiseP.hasSameSamples(inputRiseP));
		
	}

	
	/**
	 * Each row is one parameter set, so fallRiseTest runs once per file and a failure in one file
	 * does not stop the others.
	 */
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
		};
	}
}
