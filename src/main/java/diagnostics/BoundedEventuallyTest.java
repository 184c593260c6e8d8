/*
 * Checks DiagnosticsUtil.eBoundedEventually against an expected result read from a test data file.
 * Setup opens the input, initialises the number and signal factories, compiles the file into named
 * signals and implicants, and keeps signal p, implicant in and the expected implicant out. The
 * test builds a bound from one to two of type LCRO, computes the result and compares it with the
 * expected one.
 */
package diagnostics;

import exceptions.SignalException;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import interval.BoundType;
import interval.NSRealInterval;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSignal;
import signal.SignalFactory;

public class BoundedEventuallyTest {

	private final String inputFile = "test/diagnostics/inputs/ev_bounded_sat_input.txt";

	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant out;
	private Implicant outExpected;

	@BeforeClass
	public void initMembers() throws IOException {

		FileInputStream filePath = null;
		File file = new File(inputFile);

		try {
			filePath = new FileInputStream(file);
		} catch (Exception e) {
			// Assert.fail throws, so a file that cannot be opened ends setup before filePath is
			// used.
			Assert.fail();
		}

		// The test later calls NSRealNumberFactory.getInstance, which relies on this
		// initialisation done once per class.
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);

		// read signals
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
			// Closed whether compilation succeeds, returns false or throws.
			filePath.close();
		}
		
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		outExpected = def.implicants.get("out");

		System.out.println("in: "+in.toString());
	}

	@Test
	public void testeBoundedEventually() {
		
		NSRealNumber a = NSRealNumberFactory.getInstance().createOne();
		NSRealNumber b = NSRealNumberFactory.getInstance().createTwo();
		
		NSRealInterval bound = new NSRealInterval(a, b, BoundType.LCRO);
		
		Implicant outCpted = DiagnosticsUtil.eBoundedEventually(in, p, bound);
		
		System.out.println("result: "+outCpted.toString());
		
		// The comparison uses isEqualTo between implicants rather than equals.
		if (!outExpected.isEqualTo(outCpted))
			Assert.fail("Expected: "+outExpected.toString()+"; Computed: "+outCpted.toString()+";");

	}

}
