/*
 * Checks DiagnosticsUtil.eBoundedEventually on an unsatisfied case read from one input file.
 * initMembers initialises StlFactory with FLOAT and LINEAR, then compiles the file once and stores
 * signal p and implicants in and out. The test builds an LCRO bound from one to two and compares
 * eBoundedEventually(in, p, bound) with out.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import interval.BoundType;
import interval.NSRealInterval;

import java.io.FileInputStream;
import java.io.IOException;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class ExplanationUnsatEventuallyBounded {
	private final String inputFile = "test/diagnostics/inputs/ev_bounded_unsat_input.txt";
	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expected;

	@BeforeClass
	public void initMembers() throws IOException {
		FileInputStream filePath = null;
		try {
			// If opening fails, Assert.fail throws, so the compile step and the close in finally
			// are never reached with a null stream.
			filePath = new FileInputStream(inputFile);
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
	public void testEBoundedEventually() {
		// The bounds come from the NSRealNumberFactory singleton's one and two. The test therefore
		// uses the same interval as the satisfied case and differs from it only in the input file.
		NSRealNumber a = NSRealNumberFactory.getInstance().createOne();
		NSRealNumber b = NSRealNumberFactory.getInstance().createTwo();
		NSRealInterval bound = new NSRealInterval(a,b,BoundType.LCRO);
		Implicant cpted = DiagnosticsUtil.eBoundedEventually(in, p, bound);
		System.out.println("result: " + cpted.toString());
		// A mismatch fails the test with both implicants in the message.
		if(!expected.isEqualTo(cpted)) {
			Assert.fail("Expected: " + expected.toString() + "; Computed: " + cpted.toString() + ";" );
		}

	}

}
