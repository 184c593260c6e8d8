/*
 * Runs the Until operator over boolean signals read from text input files, and checks each result
 * against an expected signal stored in the same file. For each data-provider row, untilTest opens
 * the file, compiles it with TestSignalBDataCompiler and loads signals "a", "b" and "inputAUntilB"
 * into the shared fields. It then applies Until to a and b and asserts that the result is valid
 * and has the same intervals as the expected signal. The number and signal factories are set up
 * once, before any test runs.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Optional;

import logging.YJLog;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import operator.temporal.Until;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;
import signal.SignalFactory;

/**  Until unit test.
 * Performs all the unit tests on the {@link Until} operator.
 *
 *  The evaluation on various cases, against the expected evaluation (data is
 *  stored in an Asciifile).
 *
 */
public class UntilTest {
	/**
	 * Relative path, so it is resolved against the working directory the tests run from.
	 */
	private final static String path = "./test/operator/inputFiles/untilTest/";
	private final static String inputFile1 = path + "input1.txt";
	private final static String inputFile2 = path + "input2.txt";
	private final static String inputFile3 = path + "input3.txt";
	private final static String inputFile4 = path + "input4.txt";
	private final static String inputFile5 = path + "input5.txt";

	/**
	 * These fields are overwritten by loadAllSignals on every test invocation.
	 */
	private BooleanSignal a;
	private BooleanSignal b;
	private BooleanSignal AUntilBexpected;
	
	/**
	 * Initialization class members.
	 */
	@BeforeClass
	public void initMembers() {
		// Sets global factory settings before any signal is built from an input file.
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
		
	}
	
	 /**
	  * Returns the named signal, or logs an error and fails the test. The final null return only
	  * satisfies the compiler, because Assert.fail throws.
	  */
	 private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
		 Optional<BooleanSignal> maybe = TestSignalBDataCompiler.getBooleanSignal(def, id);
		 if (maybe.isPresent()) {
			 return maybe.get();
		 }
		 YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
	     Assert.fail();
		 return null;
	 }
	 
	 /**
	  * The input file must define signals with these three ids, and each one must be valid.
	  */
	 protected void loadAllSignals(TestSignalBDataCompiler def) {
		 a = getBooleanSignal(def, "a");
		 Assert.assertTrue(a.isValid());
		 b = getBooleanSignal(def, "b");
		 Assert.assertTrue(b.isValid());
		 AUntilBexpected = getBooleanSignal(def, "inputAUntilB");
		 Assert.assertTrue(AUntilBexpected.isValid());
	 }	

	
	/**
	 * Check intervals from on an input files of intervals.
	 * Test if the output of the UNTIL operator is equal to the expected output 
	 * taken from an input file.
	 * @param s path of the input file
	 */
	@Test(dataProvider = "dp_valid")
	public void untilTest(String s)
	{
		YJLog.logg.trace("\n test - Until: "+s);	
		
		// If opening the file fails, Assert.fail throws, so the code that reads a null stream is
		// never reached.
		FileInputStream filePath = null;
		try {
			filePath  = new FileInputStream(s);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", s);
			Assert.fail();			
		}		
		
		TestSignalBDataCompiler def = new TestSignalBDataCompiler();

		try {
			if (!(def.doCompile(filePath))) {
				YJLog.logg.error("file {}, error syntax: {}",s,def.printCompileErrors());
				Assert.fail();
			}
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception");
			Assert.fail();
		} catch (SignalException e) {
			YJLog.logg.error("File syntax is fine, but semantics is bad.");
			Assert.fail();
		} finally {
			try {
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		loadAllSignals(def);

		YJLog.logg.trace("A: {} ", a.printIntervals());
		YJLog.logg.trace("B: {} ", b.printIntervals());
		
		BooleanSignal AUntilBcomputed;
		try {
			// Operand order matters: the call computes a UNTIL b.
			AUntilBcomputed = Until.getInstance().apply(a,b);

			YJLog.logg.trace("A UNTIL B expected result: {} ", AUntilBexpected.printIntervals());
			YJLog.logg.trace("A UNTIL B computed result: {} ", AUntilBcomputed.printIntervals());
			Assert.assertTrue(AUntilBcomputed.isValid());
			// The computed and expected signals are compared by their boolean intervals.
			Assert.assertTrue(AUntilBcomputed.hasSameIntervalBoolean(AUntilBexpected));
		} catch (SignalException e) {
			e.printStackTrace();
			YJLog.logg.error("exception at computing UNTIL  {}",e);
			Assert.fail();
		}												
	}
	
	
	/**
	 * Each row gives one file path and runs untilTest once.
	 */
	@DataProvider
	public Object [][] dp_valid(){
		return new Object[][]{	
  	  	/* filePath */
    		{inputFile1}, 
    		{inputFile2}, 
    		{inputFile3},
    		{inputFile3},
    		{inputFile4},
    		{inputFile5}};
	}
	
}
