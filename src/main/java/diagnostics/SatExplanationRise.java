/*
 * Checks DiagnosticsUtil.eRise against the rise_sat_input fixture. initMembers sets the factory to
 * float numbers with linear interpolation and compiles the file once before the test. It keeps
 * signal p and implicants in and out and logs in and out at trace level. testeRise computes
 * eRise(in, p) and compares its printed form with a fixed string.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.IOException;

import logging.YJLog;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class SatExplanationRise {
	private final String inputFile = "test/diagnostics/inputs/rise_sat_input.txt";
	
	protected BooleanSignal p;
	protected Implicant in, out;
	
	@BeforeClass
	public void initMembers() throws IOException {
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(inputFile);
		} catch (Exception e) {
			Assert.fail();
		}

		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
    NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
    try {
			if (!def.doCompile(fis)) {
				Assert.fail("compiling "+this.inputFile+" failed");
				return;
			}
		} catch (SignalException e1) {
			Assert.fail("error in signal operations: "+e1.getMessage());
		} finally {
			// Closes the stream once compiling ends, whether it returned or threw.
			if (fis != null) {
				fis.close();
			}
		}

		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		out = def.implicants.get("out");
		
		YJLog.logg.trace("in: " + in.toString());
		YJLog.logg.trace("out: " + out.toString());
	}
	
	/**
	 * The expected result is the exact text that the implicant's toString must produce, so any
	 * change in that formatting breaks the test even when the implicant is the same.
	 */
	private final static String expected = "([1.0-,1.0] [4.0,4.0+] [6.0,6.0+] [8.0-,8.0])";
	
	@Test
	public void testeRise() {
		Implicant implicant = DiagnosticsUtil.eRise(in, p);
	  YJLog.logg.trace("result: " + implicant.toString());
	  Assert.assertEquals(implicant.toString(), SatExplanationRise.expected);
  }
}
