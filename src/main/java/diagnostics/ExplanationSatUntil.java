/*
 * Checks DiagnosticsUtil.eUntil on a satisfied case read from one input file. initMembers
 * initialises StlFactory with FLOAT and LINEAR, then compiles the file once. It stores signals p
 * and q, the input implicant in, and the expected implicants outP and outQ. The test calls
 * eUntil(in, p, q) and compares the left element of the returned pair with outP and the right
 * element with outQ.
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

public class ExplanationSatUntil {
	private final String inputFile = "test/diagnostics/inputs/until_sat_input.txt";
	protected BooleanSignal p;
	protected BooleanSignal q;
	protected Implicant in; // input implicant
	private Implicant outPexpected;
	private Implicant outQexpected;



	/**
	 * A failure to open or compile the file fails the class setup, so TestNG skips testeUntil.
	 */
	@BeforeClass
	public void initMembers() throws IOException {
		FileInputStream filePath = null;
		File file = new File(inputFile);
		try {
			filePath = new FileInputStream(file);
		}
		catch (Exception e) 
		{
			Assert.fail();
		}
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			boolean flag = def.doCompile(filePath);
			if (!flag) {
				Assert.fail();
				return;
			}
		} catch (SignalException e1) {
			Assert.fail();
			e1.printStackTrace();
		} finally {
			// The stream is closed after the compile step whether it returned or threw.
			filePath.close();
		}	
		p = def.boolSignals.get("p");
		q = def.boolSignals.get("q");
		in = def.implicants.get("in");
		outPexpected = def.implicants.get("outP");
		outQexpected = def.implicants.get("outQ");

		System.out.println("in: " + in.toString());

	}

	@Test
	public void testeUntil() {
		
        // eUntil returns both results in one ImplicantPair. The left element belongs with outP and
        // the right with outQ.
        ImplicantPair implicantPair = DiagnosticsUtil.eUntil(in, p, q);
        Implicant outPcpted = implicantPair.getLeft();
        Implicant outQcpted = implicantPair.getRight();

		System.out.println("result p: " + outPcpted.toString());
		System.out.println("result q: " + outQcpted.toString());
		// The p result is checked first, so a mismatch there ends the test before q is compared.
		if(!outPexpected.isEqualTo(outPcpted)) {
			Assert.fail("Expected: " + outPexpected.toString() + "; Computed: " + outPcpted.toString() + ";" );
		}
		if(!outQexpected.isEqualTo(outQcpted)) {
			Assert.fail("Expected: " + outQexpected.toString() + "; Computed: " + outQcpted.toString() + ";" );
		}
	}
}
