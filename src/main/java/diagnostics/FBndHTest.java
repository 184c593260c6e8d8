/*
 * Checks DiagnosticsUtil.fBoundedHistorically against expected values compiled from each file that
 * dp_valid lists. Factory settings are applied once in setup. Each invocation compiles its file
 * and copies p, in, out and the bound into fields through loadAllSignals. It runs the operator on
 * in, p and bound and fails when the result is not equal to out.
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

public class FBndHTest {

	private final String testFile01 = "test/diagnostics/inputs/fBndHTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/fBndHTest02.txt";

	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expectedOut;
	protected Implicant computedOut;
	protected NSRealInterval bound;

	@BeforeClass
	public void initMembers() {

		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}

	/**
	 * Depends on a prior successful doCompile; only p, in and out are null-checked, and bound is
	 * copied from the compiler unchecked.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {

		// retrieve the signals and the implicants
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expectedOut = def.implicants.get("out");
		bound = def.bound;

		if (p == null || in == null || expectedOut == null) {
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}

	@Test(dataProvider = "dp_valid")
	public void test(String path) {

		// instantiate interpreter and fill the data structures
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			// Because Assert.fail throws, a missing file stops this run before the compiler is
			// created.
			Assert.fail("File not found: " + path);
		}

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
			try {
				// Runs whether compiling succeeded or failed; an exception from close is printed
				// rather than failing the test.
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		loadAllSignals(def);

		// apply the translation algorithm
		computedOut = DiagnosticsUtil.fBoundedHistorically(in, p, bound);
		System.out.println("Computed implicant: " + computedOut.toString());

		// apply asserts
		if (!computedOut.isEqualTo(expectedOut)) {
			Assert.fail("Expected: " + expectedOut.toString() + "; Computed: "
					+ computedOut.toString() + ";");
		}
	}

	@DataProvider
	public Object[][] dp_valid() {
		// Each row is a separate invocation of test, so both files are checked on their own.
		return new Object[][] { { testFile01 },
								{ testFile02 } };
	}
}
