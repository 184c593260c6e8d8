/*
 * Checks DiagnosticsUtil.eEventually against an expected implicant for each input file the data
 * provider lists. A run opens the file and compiles it into NonStandardRealsTestDataCompiler's
 * maps. It then pulls p, in and out into fields and compares the computed implicant with out.
 * initMembers configures StlFactory once, before any invocation.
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

public class EFTest {
	/**
	 * These paths are resolved against the working directory the test JVM starts in.
	 */
	private final String testFile01 = "test/diagnostics/inputs/eFTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/eFTest02.txt";
	private final String testFile03 = "test/diagnostics/inputs/eFTest03.txt";
	
	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expectedOut;
	protected Implicant computedOut;
	
	@BeforeClass
	public void initMembers() {
		// Runs once, before the first data-provider invocation, so every file is compiled under
		// the same float and linear-interpolation setup.
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * The input file must declare a Boolean signal p and implicants in and out; if any one is
	 * absent, Assert.fail throws and the test stops.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		this.p = def.boolSignals.get("p");
		this.in = def.implicants.get("in");
		this.expectedOut = def.implicants.get("out");
		if( this.p == null || this.in == null || this.expectedOut == null ) {
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
	@Test(dataProvider = "dp_valid")
	public void test(String path) {
		FileInputStream fis = null;
		//STEP 1) LOAD THE TEST FILE
		try {
			// A missing file ends the test through Assert.fail's AssertionError, so the null
			// stream never reaches the compiler.
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: " + path);
		}
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		
		//STEP 2) EXECUTE THE QUERY
		try {
			// doCompile fills the compiler's boolSignals and implicants maps; false means the file
			// was rejected.
			boolean flag = def.doCompile(fis);
			if( flag == false ) {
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
			// Closes the stream whether compile succeeded, threw, or was failed by the assertion
			// above.
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		//At this point the input file has been read into the grammar... need to access the signals and implicant stored into the def object
		loadAllSignals(def);
		
		//STEP 3) DO THE TEST
		this.computedOut = DiagnosticsUtil.eEventually(this.in, this.p);
		System.out.println("Computed implicant: " + this.computedOut.toString());
		// isEqualTo decides equality; Assert.fail throws with both values in the message.
		if( !this.computedOut.isEqualTo(this.expectedOut) ) {
			Assert.fail("Expected: " + this.expectedOut.toString() + "; Computed: " + this.computedOut.toString() + ";" );
		}
	}
	
	@DataProvider
	public Object[][] dp_valid(){
		// One test invocation runs for each row, three files in all.
		return new Object[][] {
			{ testFile01 },
			{ testFile02 },
			{ testFile03 },
		};
	}
}
