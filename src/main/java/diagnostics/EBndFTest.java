/*
 * Runs DiagnosticsUtil.eBoundedEventually against each input file listed by dp_valid and checks
 * the result against an expected implicant. For each path, test opens the file and compiles it
 * with a NonStandardRealsTestDataCompiler. It then copies the signal p, the implicants in and out,
 * and the bound into fields through loadAllSignals, computes the result and compares it with out.
 * initMembers runs before any test and initialises StlFactory with the FLOAT number type and
 * LINEAR interpolation. The fields are shared and overwritten on every invocation.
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

public class EBndFTest {
	
	/**
	 * Input file paths; dp_valid passes each one to a separate invocation of test.
	 */
	private final String testFile01 = "test/diagnostics/inputs/eBndTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/eBndTest02.txt";
	private final String testFile03 = "test/diagnostics/inputs/eBndTest03.txt";
	private final String testFile04 = "test/diagnostics/inputs/eBndTest04.txt";
	private final String testFile05 = "test/diagnostics/inputs/eBndTest05.txt";
	private final String testFile06 = "test/diagnostics/inputs/eBndTest06.txt";
	private final String testFile07 = "test/diagnostics/inputs/eBndTest07.txt";
	private final String testFile08 = "test/diagnostics/inputs/eBndTest08.txt";
	private final String testFile09 = "test/diagnostics/inputs/eBndTest09.txt";
	private final String testFile10 = "test/diagnostics/inputs/eBndTest10.txt";
	
	/**
	 * Set by loadAllSignals from the compiled file; computedOut is set by test after the
	 * diagnostic runs.
	 */
	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expectedOut;
	protected Implicant computedOut;
	protected NSRealInterval bound;
	
	/**
	 * TestNG runs this once before the class's tests, so the factory settings are in place before
	 * any file is compiled.
	 */
	@BeforeClass
	public void initMembers() {
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * Reads entries under the fixed keys "p", "in" and "out", so every input file must define
	 * them; bound is copied as it stands.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expectedOut = def.implicants.get("out");
		bound = def.bound;
		
		// A missing key yields null, and failing here stops the test before the diagnostic is
		// called with a null argument.
		if (p == null || in == null || expectedOut == null) {
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
	@Test (dataProvider = "dp_valid")
	public void test(String path) {
		
		// Declared outside the try so that the finally block further down can close it.
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Assert.fail throws an AssertionError, so the test ends here instead of going on
			// without a stream.
			Assert.fail("File not found: " + path);
		}
		
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			// False means the file was read but did not compile; the failure message carries the
			// path.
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
			// Runs on success and on every failure above, including an AssertionError thrown
			// inside the try, so the stream is closed before the error propagates.
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// Must follow a successful compile, since it reads the compiler's maps and bound.
		loadAllSignals(def);
		
		computedOut = DiagnosticsUtil.eBoundedEventually(in, p, bound);
		System.out.println("Computed implicant: " + computedOut.toString());
		
		// Compares with Implicant.isEqualTo and prints both implicants when they differ.
		if (!computedOut.isEqualTo(expectedOut)) {
			Assert.fail("Expected: " + expectedOut.toString() + "; "
					+ "Computed: " + computedOut.toString() + ";");
		}

	}
	
	/**
	 * Each row is the argument list for one call of test, so these ten rows give ten invocations.
	 */
	@DataProvider (name="dp_valid")
	public Object[][] dp_valid() {
		return new Object[][] {
			{testFile01},
			{testFile02},
			{testFile03},
			{testFile04},
			{testFile05},
			{testFile06},
			{testFile07},
			{testFile08},
			{testFile09},
			{testFile10},
		};
	}
	
}
