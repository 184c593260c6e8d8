/*
 * Reads boolean signals from four text files and checks StepInterval.decompose on signals a and b
 * against fixed expected strings. Setup picks FLOAT numbers and LINEAR interpolation first. For
 * each data row, decomposeTest compiles the file and fills the a, b, ca and cb fields. It then
 * compares the string form of the computed decomposition character for character. Signals c and d
 * from the same file are paired interval by interval, but they are only logged at trace level.
 */
package olivier.signalb;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import interpolation.InterpolationType;

import interval.StepInterval;
import interval.StepValueType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import logging.YJLog;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalFactory;

public class ReadSignalTest {
	
	/**
	 * Paths are relative to the working directory the tests run from.
	 */
	private final String inputFile1 = "./test/olivier/interval/inputFiles/StepIntervalTest/input1.txt";
	private final String inputFile2 = "./test/olivier/interval/inputFiles/StepIntervalTest/input2.txt";
	private final String inputFile3 = "./test/olivier/interval/inputFiles/StepIntervalTest/input3.txt";
	private final String inputFile4 = "./test/olivier/interval/inputFiles/StepIntervalTest/input4.txt";
	
	/**
	 * loadAllSignals overwrites these fields on each decomposeTest call; ca and cb hold the file's
	 * signals named "c" and "d".
	 */
	protected BooleanSignal a;
	protected BooleanSignal b;
	protected BooleanSignal ca;
	protected BooleanSignal cb;
	
	
	/**
	 * Each step is a point [t,t] or an open span [t+,t2-], followed by a's value and then b's
	 * value, e.g. "[0.0+,1.0-]FT" means a false and b true between 0 and 1.
	 */
	private final static String expectedDecompAB_Str_1 = "[0.0,0.0]TT; [0.0+,1.0-]FT; [1.0,1.0]FF; [1.0+,2.0-]FF; [2.0,2.0]TT; [2.0+,3.0-]TT; [3.0,3.0]FT; [3.0+,4.0-]TT; [4.0,4.0]TT; [4.0+,5.0-]FT; [5.0,5.0]TF; [5.0+,6.0-]TF; [6.0,6.0]TF; [6.0+,7.0-]TT; [7.0,7.0]TF; [7.0+,8.0-]TF;";
	private final static String expectedDecompAB_Str_2 = "[0.0,0.0]FT; [0.0+,3.0-]FT; [3.0,3.0]FT; [3.0+,5.0-]FF; [5.0,5.0]TF; [5.0+,6.0-]TF; [6.0,6.0]TF; [6.0+,9.0-]TT; [9.0,9.0]TT; [9.0+,11.0-]FT; [11.0,11.0]FT; [11.0+,14.0-]FF; [14.0,14.0]FT; [14.0+,16.0-]FT; [16.0,16.0]TT; [16.0+,17.0-]FT; [17.0,17.0]FF; [17.0+,19.0-]FT; [19.0,19.0]FT; [19.0+,21.0-]TT; [21.0,21.0]TF; [21.0+,24.0-]TF; [24.0,24.0]FF; [24.0+,27.0-]FF;";
	private final static String expectedDecompAB_Str_3 = "[0.0,0.0]TT; [0.0+,1.0-]FT; [1.0,1.0]TT; [1.0+,2.0-]FF; [2.0,2.0]FT; [2.0+,3.0-]TT; [3.0,3.0]TT; [3.0+,4.0-]TF;";
	private final static String expectedDecompAB_Str_4 = "[0.0,0.0]TF; [0.0+,1.0-]TF; [1.0,1.0]FT; [1.0+,3.0-]TF;";

	
	@BeforeClass
	public void initMembers() {
		
		NSRealNumberFactory.init(  NSRealNumberType.FLOAT);
		SignalFactory.init( InterpolationType.LINEAR);
	}
	
	/**
	 * Assert.fail throws, so a null result is never returned.
	 */
	private BooleanSignal getBooleanSignal( TestSignalBDataCompiler def, String id) {
		BooleanSignal res = def.getBooleanSignal( id);
		if (res == null) {
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id);
			Assert.fail();
		}
		return (res);
	}

	/**
	 * A missing or invalid signal stops the test at the first failing assertion, and later fields
	 * keep their previous values.
	 */
	private void loadAllSignals( TestSignalBDataCompiler def) {
		a = getBooleanSignal( def, "a");
		Assert.assertTrue( a.isValid());
		b = getBooleanSignal( def, "b");
		Assert.assertTrue( b.isValid());
		ca = getBooleanSignal( def, "c");
		Assert.assertTrue( ca.isValid());
		cb = getBooleanSignal( def, "d");
		Assert.assertTrue( cb.isValid());	
	}
		
	
	
	// assert true if StepValueType.get returns expected value
	@Test
	public void stepValueTypeGetTest() {
		// The first argument gives the first letter, as in get(false, true) giving FT.
		Assert.assertEquals( StepValueType.get( false, false), StepValueType.FF, " StepValueType.get(false, false) = " + StepValueType.FF);
		Assert.assertEquals( StepValueType.get( false, true), StepValueType.FT, " StepValueType.get(false, true) = " + StepValueType.FT);
		Assert.assertEquals( StepValueType.get( true, false), StepValueType.TF, " StepValueType.get(true, false) = " + StepValueType.TF);
		Assert.assertEquals( StepValueType.get( true, true), StepValueType.TT, " StepValueType.get(true, true) = " + StepValueType.TT);
	}


	@DataProvider
	public Object[][] dp_valid() {
		// Each row is a file path and the decomposition string expected for its a and b.
		return new Object[][] {
			{ inputFile1, expectedDecompAB_Str_1},
			{ inputFile2, expectedDecompAB_Str_2},
			{ inputFile3, expectedDecompAB_Str_3},
			{ inputFile4, expectedDecompAB_Str_4},

		};
	}
	
	//check if StepIntervals from file are equal to decompose(SignalBoolean)
	@Test (dataProvider = "dp_valid")
	public void decomposeTest( String s, String expectedDecompAB_Str) {
		YJLog.logg.debug( "StepInterval test " + s);
		// Test if the file exists
		FileInputStream filePath = null;
		try {
			// Assert.fail throws on a missing file, so filePath is non-null once past this block.
			filePath = new FileInputStream(s);
		} catch ( FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", s);
			Assert.fail();
		}
		// Test if the file syntax is good
		TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		try {
			// A false return and a SignalException both fail the test, with different log
			// messages.
			if ( def.doCompile(filePath) == false) {
				YJLog.logg.error("Bad file sytax.");
				Assert.fail();
			}
		} catch ( IOException e) {
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception");
			Assert.fail();
		} catch ( SignalException e) {
			YJLog.logg.error("File syntax is fine, but semantics is bad.");
			Assert.fail();
		} finally {
			// Runs even when Assert.fail throws inside the try, so the stream is closed on every
			// path.
			try {
				filePath.close();
			} catch ( IOException e) {
				e.printStackTrace();
			}
		}
		
		loadAllSignals( def); 		// now a,b,ca,cb are boolean signals.
		
		// computes list of intervals ab. [t1,t1]va-vb; [t1+,t2-]va-vb; ...
		List<StepInterval> inputDecomposeAB = new ArrayList<>( ca.size());
		Iterator<IntervalBoolean> iterCA = ca.iterator();
		Iterator<IntervalBoolean> iterCB = cb.iterator();
		IntervalBoolean cbiCA;
		IntervalBoolean cbiCB;
		while ( iterCA.hasNext() && iterCB.hasNext()) {
			cbiCA = iterCA.next();
			cbiCB = iterCB.next();
			inputDecomposeAB.add( new StepInterval(cbiCA.getInterval(), cbiCA.getValue(), cbiCB.getValue())); 
		}		


		YJLog.logg.trace("file: {}, signal a: {}", s, a.printSamples());
		YJLog.logg.trace("file: {}, signal b: {}", s, b.printSamples());
		YJLog.logg.trace("file: {}, signal ca: {}", s, ca.printSamples());
		YJLog.logg.trace("file: {}, signal cb: {}", s, cb.printSamples());
		
		//inputDecomposeAB from file
		YJLog.logg.trace("file: {}, inputDecomposeAB: {}", s, Arrays.toString( inputDecomposeAB.toArray()));
		
		//computed from StepInterval.decompose(a,b)
		List<StepInterval> computedDecomposeAB = StepInterval.decompose(a, b);
		String comptDecompAB_Str = StepInterval.toString( computedDecomposeAB);
		YJLog.logg.trace("computedDecomposeAB_Str: {}", comptDecompAB_Str);
		YJLog.logg.trace("expectedDecomposeAB_Str: {}", expectedDecompAB_Str);
		
		// compareTo gives 0 only for identical strings, and the nonzero value is logged to help
		// locate a mismatch.
		int comp = expectedDecompAB_Str.compareTo( comptDecompAB_Str);
		YJLog.logg.trace("expected compareTo return code {}", comp);
			
		Assert.assertTrue( comp == 0);
	}	
}
