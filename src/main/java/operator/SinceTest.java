/*
 * Checks the untimed Since operator against expected data read from a signal definition file. The
 * @BeforeClass hook first sets the number factory to FLOAT and the signal factory to LINEAR
 * interpolation. Each data-provider row then runs sinceTest on one file path: it compiles the
 * file, loadAllSignals fills the shared fields a, b and ASinceBexpected, and Since is applied to a
 * and b. The computed signal must be valid and have the same intervals as the expected one.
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

import operator.temporal.Since;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;
import signal.SignalFactory;

public class SinceTest {
	
	 /**
	  * Relative to the working directory the tests run from, so the file is found only when tests
	  * start from the project root.
	  */
	 private final static String path = "./test/operator/inputFiles/sinceTest/";
	 private final static String inputFile1 = path + "input1.txt";

	
	 
	 // input signals
	 protected BooleanSignal a, b;
	 // output signals
	 protected BooleanSignal ASinceBexpected;
	 protected BooleanSignal ASinceBcomputed;
	 
	 @BeforeClass
		public void initMembers() {
			NSRealNumberFactory.init(NSRealNumberType.FLOAT);
			SignalFactory.init(InterpolationType.LINEAR);
		}
		
		/**
		 * Unwraps the optional lookup. Assert.fail throws an AssertionError, so the trailing null
		 * return is not reached when the id is missing.
		 */
		private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id) {
			Optional<BooleanSignal> maybe = TestSignalBDataCompiler.getBooleanSignal(def, id);
			if ( maybe.isPresent() ) {
				return maybe.get();
			}
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			Assert.fail();
			return null;
		}
	 
	 
	 
		/**
		 * Valid only after a successful doCompile on def. The id "inputASinceB" must match the
		 * expected-result signal's name in the input file.
		 */
		private void loadAllSignals(TestSignalBDataCompiler def) {
			// input signal
			a = getBooleanSignal(def, "a");
			Assert.assertTrue(a.isValid());
			
			b = getBooleanSignal(def, "b");
			Assert.assertTrue(b.isValid());

			ASinceBexpected = getBooleanSignal(def, "inputASinceB");
			Assert.assertTrue(ASinceBexpected.isValid());
		}
		

	 
	 @Test(dataProvider = "dp_valid")
	public void sinceTest(String filepath) {
		YJLog.logg.debug("test - Since: " + filepath);
		
		// Stays null only on the not-found branch, and Assert.fail there throws before compile or
		// close can use it.
		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(filepath);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", filepath);
			Assert.fail();
		}
		
		TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		
		try {
			if ( ! def.doCompile(filePath) ) {
				YJLog.logg.error("Bad input signal file syntax: {}", def.printCompileErrors());
				Assert.fail();
			}
		} catch (IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception");
			Assert.fail();
		} catch ( SignalException e ) {
			YJLog.logg.error("File syntax is fine, but semantics is bad.");
			Assert.fail();
		} finally {
			try {
				filePath.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Must follow the compile block, since the compiler holds the signals only after doCompile
		// has parsed the file.
		loadAllSignals(def);
		YJLog.logg.debug("A: {} ", a.printSamples());
		YJLog.logg.debug("B: {} ", b.printSamples());

		 try {
			// Operand order matters: a is passed as the left operand and b as the right one, which
			// is the pairing the expected signal was written for.
			ASinceBcomputed = Since.getInstance().apply(a, b);
			 YJLog.logg.trace("A SINCE B expected result: {} ", ASinceBexpected.printIntervals());
			 YJLog.logg.trace("A SINCE B computed result: {} ", ASinceBcomputed.printIntervals());
			Assert.assertTrue(ASinceBcomputed.isValid());
			 // Compares interval lists rather than raw samples, so the two signals may differ in
			 // how their samples are placed.
			 Assert.assertTrue(ASinceBcomputed.hasSameIntervalBoolean(ASinceBexpected));
		 } catch (SignalException e) {
			 e.printStackTrace();
			 YJLog.logg.error("exception at computing UNTIL  {}", e);
			 Assert.fail();
		 }
		}

	
	
	
	 /**
	  * Each inner array is one invocation of sinceTest, and its single element is the file path
	  * argument.
	  */
	 @DataProvider
	    public Object[][] dp_valid() {
	        return new Object[][]{
	                {inputFile1}
	                
	        };
	    }	
	 

	
	
	

}
