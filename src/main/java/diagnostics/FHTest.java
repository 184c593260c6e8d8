/*
 * Checks DiagnosticsUtil.fHistorically on input files listed by the data provider. Each run reads
 * a file into a NonStandardRealsTestDataCompiler, extracts the signal p and the implicants in and
 * out by name, and computes the implicant for p from in. The run fails unless that result matches
 * out under isEqualTo. StlFactory is initialised once before the runs, with float numbers and
 * linear interpolation.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

/*
 * The F Historically[] Operator check:
 * Given a boolean signal (p), and an implicant (in),
 * Compute implicant (out) that satisfies (in, []p) [historically]
 * */

public class FHTest
{
	private final String testFile01 = "test/diagnostics/inputs/fHTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/fHTest02.txt";

	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expectedOut;
	protected Implicant computedOut;
	
	@BeforeClass
	public void initMembers()
	{
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * Replaces the fields with this file's entries; the null check covers p, in and out, each of
	 * which the later steps use.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def){
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expectedOut = def.implicants.get("out");
		if(p == null || in == null || expectedOut == null)
		{
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
	@Test(dataProvider = "dp_valid")
	public void test(String path) 
	{
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: "+ path);
		}
		
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			// A compile failure comes either as a false return or as one of the three caught
			// exceptions, and each path fails the test with the file path in the message.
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
		
		// Arguments go in the order implicant then signal, the same order fEventually, fAlways and
		// fNot take in their tests.
		computedOut = DiagnosticsUtil.fHistorically(in, p);
		
		System.out.println("Computed implicant: " +computedOut.toString());
		
		if(!computedOut.isEqualTo(expectedOut) )
		{
			Assert.fail("Expected: " + expectedOut.toString() + "; Computed: " + computedOut.toString() + ';');
		}
	}
	
	@DataProvider
	public Object[][] dp_valid() {return new Object[][] {
			{testFile01} 
			, {testFile02} 
	};}
}
