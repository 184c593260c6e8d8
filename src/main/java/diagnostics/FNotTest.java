/*
 * Checks DiagnosticsUtil.fNot on one input file. The file is compiled into named signals and
 * implicants, the implicant in and the signal p are passed to fNot, and the result must match the
 * implicant named out under isEqualTo. The BeforeClass hook configures StlFactory with float
 * numbers and linear interpolation before the run.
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
 * The F Negation Operator check:
 * Given a boolean signal p, and an implicant in
 * compute order constraints on p for (in, !p)
 * */

public class FNotTest 
{
	private final String testFile01 = "test/diagnostics/inputs/fNotTest01.txt";
		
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
	 * A missing p, in or out fails the test here, so fNot is only called with entries found in the
	 * file.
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
			// If the file cannot be opened, Assert.fail throws, so the close in the later finally
			// block always has an open stream.
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: "+ path);
		}
		
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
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
		
		computedOut = DiagnosticsUtil.fNot(in, p);
		
		System.out.println("Computed implicant: " +computedOut.toString());
		
		// The computed value is printed before this check, so the log shows it whether or not the
		// match succeeds.
		if(!computedOut.isEqualTo(expectedOut) )
		{
			Assert.fail("Expected: " + expectedOut.toString() + "; Computed: " + computedOut.toString() + ';');
		}
	}
	
	/**
	 * With a single row, the test runs once, on fNotTest01.txt.
	 */
	@DataProvider
	public Object[][] dp_valid() {return new Object[][] {
			{testFile01} 
	};}
}
