/*
 * Checks DiagnosticsUtil.fAnd against expected values compiled from each input file the dp_valid
 * provider supplies. Setup only configures the factory. Each test invocation opens its file,
 * compiles it and copies the named signals and implicants into fields through loadAllSignals. It
 * then runs fAnd on in, p and q and requires the left result to equal out1 and the right result to
 * equal out2. The fields are overwritten on every invocation, so they hold nothing from one file
 * to the next.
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

public class FAndTest {

	private final String testFile01 = "test/diagnostics/inputs/fAndTest01.txt";

	protected BooleanSignal p;
	protected BooleanSignal q;
	protected Implicant in;
	protected Implicant expectedOut1;
	protected Implicant expectedOut2;
	protected Implicant computedOut1;
	protected Implicant computedOut2;
	protected NSRealInterval bound;

	@BeforeClass
	public void initMembers() {

		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}

	/**
	 * Reads p, q, in, out1 and out2 from the compiler's maps, so it must follow a successful
	 * doCompile. It fails the test when p, in or either expected implicant is missing; q is read
	 * but not checked here.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {

		// retrieve the signals and the implicants
		p = def.boolSignals.get("p");
		q = def.boolSignals.get("q");
		in = def.implicants.get("in");
		expectedOut1 = def.implicants.get("out1");
		expectedOut2 = def.implicants.get("out2");

		if (p == null || in == null || expectedOut1 == null || expectedOut2 == null) {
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
			// Assert.fail throws, so compiling starts only with an opened stream.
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
			// The null check keeps close from running on a stream that never opened; a failing
			// close is printed and does not fail the test.
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		loadAllSignals(def);

		// apply the translation algorithm
		ImplicantPair computedOut = DiagnosticsUtil.fAnd(in, p, q);
		computedOut1 = computedOut.getLeft();
		computedOut2 = computedOut.getRight();

		System.out.println("Computed implicant p: " + computedOut1.toString());
		System.out.println("Computed implicant q: " + computedOut2.toString());

		// apply asserts
		if (!computedOut1.isEqualTo(expectedOut1)) {
			Assert.fail("Expected p: " + expectedOut1.toString() + "; Computed p: "
					+ computedOut1.toString() + ";");
		}
		
		// Checked only when the left result matched, since the failure above throws.
		if (!computedOut2.isEqualTo(expectedOut2)) {
			Assert.fail("Expected q: " + expectedOut2.toString() + "; Computed q: "
					+ computedOut2.toString() + ";");
		}
	}

	/**
	 * Each row holds one path and gives one invocation of test; this single row means one run.
	 */
	@DataProvider
	public Object[][] dp_valid() {
		return new Object[][] { { testFile01 } };
	}
}
