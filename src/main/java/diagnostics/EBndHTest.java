/*
 * Drives DiagnosticsUtil.fBoundedHistorically over the two files supplied by dp_valid. For each
 * file, test compiles the input with NonStandardRealsTestDataCompiler. loadAllSignals then copies
 * p, in, out and bound into fields, and test runs the diagnostic and compares its result with out.
 * initMembers sets up StlFactory once, before these steps.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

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

public class EBndHTest {
	
	/**
	 * Paths read by test, one per invocation.
	 */
	private final String testFile01 = "test/diagnostics/inputs/fBndHTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/fBndHTest02.txt";
	
	/**
	 * Filled in by loadAllSignals and read by test.
	 */
	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expectedOut;
	protected Implicant computedOut;
	protected NSRealInterval bound;
	
	/**
	 * Initialises StlFactory with FLOAT numbers and LINEAR interpolation before any compile.
	 */
	@BeforeClass
	public void initMembers() {
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * Requires the keys "p", "in" and "out" in the compiled file.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expectedOut = def.implicants.get("out");
		bound = def.bound;
		
		if (p == null || in == null || expectedOut == null) {
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
	@Test (dataProvider = "dp_valid")
	public void test(String path) {
		
		// Declared here so that the finally block can reach it.
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: " + path);
		}
		
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			// A false return stops the test with the file path in the message.
			boolean flag = def.doCompile(fis);
			if (!flag) {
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
			// Reached on every path out of the try, so the stream is closed even after a failed
			// assertion.
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		loadAllSignals(def);
		
		// Takes the implicant in, signal p and the bound from the file and returns a new implicant
		// that is checked against out.
		computedOut = DiagnosticsUtil.fBoundedHistorically(in, p, bound);
		System.out.println("Computed implicant: " + computedOut.toString());
		
		// Uses isEqualTo for the comparison and reports both implicants on failure.
		if (!computedOut.isEqualTo(expectedOut)) {
			Assert.fail("Expected: " + expectedOut.toString() + "; "
					+ "Computed: " + computedOut.toString() + ";");
		}

	}
	
	/**
	 * Two rows, one invocation each.
	 */
	@DataProvider (name="dp_valid")
	public Object[][] dp_valid() {
		return new Object[][] {
			{testFile01},
			{testFile02},
		};
	}
	
}
