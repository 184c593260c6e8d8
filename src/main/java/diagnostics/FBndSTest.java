/*
 * Checks DiagnosticsUtil.fBoundedSince, which returns a pair of implicants, against ten input
 * files from dp_valid. Setup configures the factory once. Each invocation opens and compiles its
 * file and loads p, q, in, the bound and the expected out1 and out2 through loadAllSignals. It
 * then runs the operator on in, p, q and bound. The left result must equal out1 and the right
 * result out2, and the first mismatch fails the run.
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

public class FBndSTest {

	/**
	 * Files 01 through 10 share one directory and naming pattern; each becomes one row of
	 * dp_valid.
	 */
	private final String testFile01 = "test/diagnostics/inputs/fBndSTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/fBndSTest02.txt";
	private final String testFile03 = "test/diagnostics/inputs/fBndSTest03.txt";
	private final String testFile04 = "test/diagnostics/inputs/fBndSTest04.txt";
	private final String testFile05 = "test/diagnostics/inputs/fBndSTest05.txt";
	private final String testFile06 = "test/diagnostics/inputs/fBndSTest06.txt";
	private final String testFile07 = "test/diagnostics/inputs/fBndSTest07.txt";
	private final String testFile08 = "test/diagnostics/inputs/fBndSTest08.txt";
	private final String testFile09 = "test/diagnostics/inputs/fBndSTest09.txt";
	private final String testFile10 = "test/diagnostics/inputs/fBndSTest10.txt";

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
	 * Reads from the compiler's maps, so it must follow a successful doCompile. Only p, in, out1
	 * and out2 are null-checked, so a file without q or a bound still passes this step.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {

		// retrieve the signals and the implicants
		p = def.boolSignals.get("p");
		q = def.boolSignals.get("q");
		in = def.implicants.get("in");
		expectedOut1 = def.implicants.get("out1");
		expectedOut2 = def.implicants.get("out2");
		bound = def.bound;
		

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
			// Assert.fail throws, so a missing file ends the run before any compile.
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
				// Reached on every path out of the compile block; a close error is printed rather
				// than failing the run.
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		loadAllSignals(def);

		// apply the translation algorithm
		ImplicantPair computedOut = DiagnosticsUtil.fBoundedSince(in, p, q, bound);
		// By the order of the checks below, the left result is matched with p and out1, and the
		// right result with q and out2.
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

	@DataProvider
	public Object[][] dp_valid() {
		// Ten rows, so test runs ten times, one per file.
		return new Object[][] { { testFile01 },
								{ testFile02 },
								{ testFile03 },
								{ testFile04 },
								{ testFile05 },
								{ testFile06 },
								{ testFile07 },
								{ testFile08 },
								{ testFile09 },
								{ testFile10 } };
	}
}
