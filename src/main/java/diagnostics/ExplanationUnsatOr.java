/*
 * Checks DiagnosticsUtil.fOr against expected values read from one text input. A one-time setup
 * compiles the file into named signals and implicants and keeps p, q, in, outp and outq in fields.
 * The single test then passes in, p and q to fOr. It requires the left result to equal outp and
 * the right result to equal outq.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;
import implicant.ImplicantPair;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class ExplanationUnsatOr {

	/**
	 * Relative path, so it resolves against the working directory the tests are launched from.
	 */
	private final String inputFile = "test/diagnostics/inputs/or_unsat_input.txt";

	protected BooleanSignal p;
	protected BooleanSignal q;
	protected Implicant in;
	private Implicant outPexpected;
	private Implicant outQexpected;

	@BeforeClass
	public void initMembers() throws IOException {
		// instantiate interpreter and fill the data structures

		FileInputStream filePath = null;
		File file = new File(inputFile);
		try {
			filePath = new FileInputStream(file);
		} catch (Exception e) {
			// Assert.fail throws, so a missing file ends setup here and filePath is never null
			// once this block is passed.
			Assert.fail();
		}

		// Sets float numbers and linear interpolation on the factory before any input is compiled.
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			if (!def.doCompile(filePath)) {
				Assert.fail();
				return;
			}
		} catch (SignalException e1) {
			Assert.fail();
			e1.printStackTrace();
		} finally {
			// Runs whether compiling passed or failed; an IOException from close leaves
			// initMembers through its throws clause.
			filePath.close();
		}

		// retrieve the signals and the implicants
		p = def.boolSignals.get("p");
		q = def.boolSignals.get("q");
		in = def.implicants.get("in");
		outPexpected = def.implicants.get("outp");
		outQexpected = def.implicants.get("outq");

		System.out.println("in: " + in.toString());
		System.out.println("outp: " + outPexpected.toString());
		System.out.println("outq: " + outQexpected.toString());


	}
	
	@Test
	public void testfOr() {
		// apply the translation algorithm
		ImplicantPair implicantPair = DiagnosticsUtil.fOr(in, p, q);
		Implicant outPcpted = implicantPair.getLeft();
		Implicant outQcpted = implicantPair.getRight();
		
		System.out.println("result p: " + outPcpted.toString());
		System.out.println("result q: " + outQcpted.toString());

		// apply asserts
		if (!outPexpected.isEqualTo(outPcpted)) {
			Assert.fail("Expected: " + outPexpected.toString()	+ "; Computed: "
					+ outPcpted.toString() + ";");
		}
		
		// Reached only when the left result matched, because the failure above throws.
		if (!outQexpected.isEqualTo(outQcpted)) {
			Assert.fail("Expected: " + outQexpected.toString()	+ "; Computed: "
					+ outQcpted.toString() + ";");
		}
	}

}
