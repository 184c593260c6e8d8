/*
 * Checks DiagnosticsUtil.fRise against one fixture file. initMembers runs once before the test: it
 * opens the file, sets the factory to float numbers with linear interpolation, compiles the file,
 * and stores signal p and implicants in and out. testRise then compares fRise(in, p) with out.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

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

public class FRiseTest {
	private final String inputFile = "test/diagnostics/inputs/fRiseTest01.txt";
	
	protected BooleanSignal p;
	protected Implicant in, out;

	@BeforeClass
	public void initMembers() throws IOException {
		FileInputStream filePath = null;
		File file = new File(inputFile);
		try {
			filePath = new FileInputStream(file);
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
			Assert.fail();
			e1.printStackTrace();
		} finally {
			// The stream is closed whether compiling returned or threw.
			filePath.close();
		}

		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		out = def.implicants.get("out");
		
		System.out.println("in: " + in.toString());
		System.out.println("out: " + out.toString());
	}
	
	@Test
	public void testRise() {
		Implicant cpted = DiagnosticsUtil.fRise(in, p);
	  System.out.println("result: " + cpted.toString());
	  // The comparison is on printed text, so the result must render exactly as out does, down to
	  // formatting.
	  Assert.assertEquals(cpted.toString(), out.toString());
	}
}
