/*
 * Checks DiagnosticsUtil.fRise against the rise_unsat_input fixture. initMembers runs once before
 * the test: it sets the factory to float numbers with linear interpolation, compiles the file, and
 * keeps signal p and implicants in and out. testfRise computes fRise(in, p) and compares it with
 * out using isEqualTo.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class FaultExplanationRise {
	private final String inputFile = "test/diagnostics/inputs/rise_unsat_input.txt";
	
	protected BooleanSignal p;
	protected Implicant in, expected;
	
	@BeforeClass
	public void initMembers() throws IOException {
		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(inputFile);
		} catch (Exception e) {
			Assert.fail();
		}

		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
    NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
    try {
			if (!def.doCompile(filePath)) {
				Assert.fail();
				return;
			}
		} catch (SignalException e1) {
			e1.printStackTrace();
			Assert.fail("doCompile failed: " + e1.getMessage(), e1);
		} finally {
			// Closes the stream once compiling ends, whether it returned or threw.
			if (filePath != null) {
				filePath.close();
			}
		}

		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expected = def.implicants.get("out");
		
		System.out.println("in: " + in.toString());
		System.out.println("out: " + expected.toString());
	}
	
	@Test
	public void testfRise() {
		Implicant cpted = DiagnosticsUtil.fRise(in, p);
	  System.out.println("result: " + cpted.toString());
	  // The check uses isEqualTo rather than printed text, unlike FRiseTest, which runs the same
	  // call on another fixture.
	  if (! expected.isEqualTo(cpted)) {
	  	Assert.fail("Expected: " + expected.toString() + "; Computed: " + cpted.toString() + ";");
	  }
	}
}
