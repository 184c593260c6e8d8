/*
 * Runs DiagnosticsUtil.fBoundedUntil against expected results read from text input files, once per
 * path supplied by the data provider. Each run opens a file, compiles it into named Boolean
 * signals, implicants and a bound, copies those into the fields, then compares the computed
 * implicant pair with the expected pair. The TestNG BeforeClass hook configures StlFactory before
 * any run. Every run overwrites the fields, so each invocation depends only on its own file.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;
import implicant.ImplicantPair;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import interval.NSRealInterval;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class FBndUTest
{
	private final String testFile01 = "test/diagnostics/inputs/fBndUTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/fBndUTest02.txt";
	private final String testFile03 = "test/diagnostics/inputs/fBndUTest03.txt";
	private final String testFile04 = "test/diagnostics/inputs/fBndUTest04.txt";
	private final String testFile05 = "test/diagnostics/inputs/fBndUTest05.txt";
	/**
	 * The last five paths alias the first file, so the data provider feeds fBndUTest01.txt to the
	 * test six times in all.
	 */
	private final String testFile06 = testFile01;
	private final String testFile07 = testFile01;
	private final String testFile08 = testFile01;
	private final String testFile09 = testFile01;
	private final String testFile10 = testFile01;

	protected BooleanSignal p;
	protected BooleanSignal q;
	
	protected Implicant in;
	protected Implicant expectedOut1;
	protected Implicant expectedOut2;
	protected Implicant computedOut1;
	protected Implicant computedOut2;
	
	protected NSRealInterval bound;
	
	@BeforeClass
	public void initMembers()
	{
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * Pulls p, q, in, out1, out2 and the bound out of the compiled data by name. Absent entries
	 * stay null, and a missing p, in, out1 or out2 fails the test before the diagnostic is
	 * computed.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def){
		p = def.boolSignals.get("p");
		q = def.boolSignals.get("q");
		
		in = def.implicants.get("in");
		expectedOut1 = def.implicants.get("out1");
		expectedOut2 = def.implicants.get("out2");
		
		bound = def.bound;
		if(p == null || in == null || expectedOut1 == null || expectedOut2 == null)
		{
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
	@Test(dataProvider = "dp_valid")
	public void test(String path) 
	{
		FileInputStream fis = null;
		try {
			// Assert.fail throws, so a missing file ends the run before compilation, and the
			// stream is non-null once past this block.
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: "+ path);
		}
		
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			// A false return from doCompile is treated as a failed parse; the finally block closes
			// the stream whether compilation succeeds, returns false or throws.
			boolean flag = def.doCompile(fis);
			if(!flag){
				Assert.fail("Failed to compile input file: " + path);
				return;
			}
		} catch (SignalException e) {
			e.printStackTrace();
			Assert.fail("Signal exception");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found exception: " + path);
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail("IO Error: " + path);
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		loadAllSignals(def);
		
		// The left implicant of the pair is compared with out1 and the right with out2; the
		// printed labels call them p and q.
		ImplicantPair computedOut = DiagnosticsUtil.fBoundedUntil(in, p, q, bound);
		computedOut1 = computedOut.getLeft();
		computedOut2 = computedOut.getRight();
		
		System.out.println("Computed implicant p: " +computedOut1.toString());
		System.out.println("Computed implicant q: " +computedOut2.toString());
		
		if(!computedOut1.isEqualTo(expectedOut1) )
		{
			Assert.fail("Expected p: " + expectedOut1.toString() + "; Computed p: " + computedOut1.toString() + ';');
		}
		if(!computedOut2.isEqualTo(expectedOut2))
		{
			Assert.fail("Expected q: " + expectedOut2.toString() + "; Computed q: " + computedOut2.toString() + ';');
		}
	}
	
	@DataProvider
	public Object[][] dp_valid() {return new Object[][] {
			{testFile01} 
			, {testFile02} 
			, {testFile03} 
			, {testFile04} 
			, {testFile05} 
			, {testFile06}  
			, {testFile07}  
			, {testFile08} 
			, {testFile09} 
			, {testFile10}
	};}
}
