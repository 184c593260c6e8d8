/*
 * Checks DiagnosticsUtil.eBoundedAlways on five input files supplied by dp_valid. Each invocation
 * of test compiles one file with NonStandardRealsTestDataCompiler. loadAllSignals then stores the
 * signal p, the implicants in and out, and the bound in fields. test feeds these to the diagnostic
 * and compares the result with out. StlFactory must be initialised by initMembers before any file
 * is compiled.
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

public class EBndGTest {
	
	/**
	 * One path per test invocation, delivered through dp_valid.
	 */
	private final String testFile01 = "test/diagnostics/inputs/eBndGTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/eBndGTest02.txt";
	private final String testFile03 = "test/diagnostics/inputs/eBndGTest03.txt";
	private final String testFile04 = "test/diagnostics/inputs/eBndGTest04.txt";
	private final String testFile05 = "test/diagnostics/inputs/eBndGTest05.txt";
	
	/**
	 * Shared by loadAllSignals and test and replaced on each invocation.
	 */
	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expectedOut;
	protected Implicant computedOut;
	protected NSRealInterval bound;
	
	/**
	 * Runs once per class, ahead of every data-provider invocation.
	 */
	@BeforeClass
	public void initMembers() {
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * Uses the keys "p", "in" and "out"; a file that names them differently fails here.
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
		
		// Kept outside the try so that the finally block can close it.
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: " + path);
		}
		
		// The compiler parses the stream and keeps the parsed signals, implicants and bound on
		// itself for loadAllSignals.
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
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
			// Closes the stream whether compilation succeeded, returned false or threw.
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		loadAllSignals(def);
		
		// The result depends on in, p and bound together; a different bound in the file changes
		// the expected out.
		computedOut = DiagnosticsUtil.eBoundedAlways(in, p, bound);
		System.out.println("Computed implicant: " + computedOut.toString());
		
		// The expected and computed implicants are printed side by side so that a mismatch can be
		// read from the message.
		if (!computedOut.isEqualTo(expectedOut)) {
			Assert.fail("Expected: " + expectedOut.toString() + "; "
					+ "Computed: " + computedOut.toString() + ";");
		}

	}
	
	/**
	 * Five rows, so test runs five times.
	 */
	@DataProvider (name="dp_valid")
	public Object[][] dp_valid() {
		return new Object[][] {
			{testFile01},
			{testFile02},
			{testFile03},
			{testFile04},
			{testFile05},
		};
	}
	
}
