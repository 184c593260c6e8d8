/*
 * Checks DiagnosticsUtil.eRise against a single input file. All loading happens once in
 * initMembers: the file is opened, StlFactory is initialised with FLOAT and LINEAR, the file is
 * compiled, and p, in and out are stored in fields. The single test method then uses those fields.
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

public class ERiseTest {
	private final String inputFile = "test/diagnostics/inputs/eRiseTest01.txt";
	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expected;

	/**
	 * A failure here, in opening or compiling the file, fails the class setup, so TestNG skips
	 * testeRise instead of running it on unset fields.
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
			filePath.close();
		}	
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expected = def.implicants.get("out");

		System.out.println("in: " + in.toString());
		System.out.println("out: " + expected.toString());
	}

	@Test
	public void testeRise() {

		Implicant cpted = DiagnosticsUtil.eRise(in, p);

		System.out.println("result: " + cpted.toString());
		// The comparison is made as expected.isEqualTo(computed). A mismatch fails the test with
		// both implicants in the message.
		if(!expected.isEqualTo(cpted)) {
			Assert.fail("Expected: " + expected.toString() + "; Computed: " + cpted.toString() + ";" );
		}

	}
}
