/*
 * Exercises DiagnosticsUtil.eBoundedOnce on seven input files given by dp_valid. Each invocation
 * of test opens and compiles one file with NonStandardRealsTestDataCompiler. It then loads p, in,
 * out and bound into fields with loadAllSignals, computes the diagnostic and fails if the result
 * differs from out. initMembers must initialise StlFactory before any of this.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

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

public class EBndOTest {
	
	/**
	 * Seven inputs, each passed by dp_valid to its own call of test.
	 */
	private final String testFile01 = "test/diagnostics/inputs/eBndOTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/eBndOTest02.txt";
	private final String testFile03 = "test/diagnostics/inputs/eBndOTest03.txt";
	private final String testFile04 = "test/diagnostics/inputs/eBndOTest04.txt";
	private final String testFile05 = "test/diagnostics/inputs/eBndOTest05.txt";
	private final String testFile06 = "test/diagnostics/inputs/eBndOTest06.txt";
	private final String testFile07 = "test/diagnostics/inputs/eBndOTest07.txt";
	
	/**
	 * Working state for one invocation; every call of test overwrites it through loadAllSignals.
	 */
	protected BooleanSignal p;
	protected Implicant in;
	protected Implicant expectedOut;
	protected Implicant computedOut;
	protected NSRealInterval bound;
	
	/**
	 * TestNG calls this once before the tests, so every compile sees the same factory settings.
	 */
	@BeforeClass
	public void initMembers() {
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * Looks up "p" among the boolean signals and "in" and "out" among the implicants; bound comes
	 * straight from the compiler.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expectedOut = def.implicants.get("out");
		bound = def.bound;
		
		// Fails before the diagnostic runs if any of the three lookups returned null.
		if (p == null || in == null || expectedOut == null) {
			Assert.fail("Could not find signal/implicant p/in/out");
		}
	}
	
	@Test (dataProvider = "dp_valid")
	public void test(String path) {
		
		// Declared before the try so that the finally block can close the stream.
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: " + path);
		}
		
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			// doCompile returns false for input it could not compile and throws for signal or I/O
			// errors; each outcome is reported separately.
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
			// Closing here covers success, a false result and every caught exception alike.
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		loadAllSignals(def);
		
		// Depends on the fields set just above, so loadAllSignals must have run first.
		computedOut = DiagnosticsUtil.eBoundedOnce(in, p, bound);
		System.out.println("Computed implicant: " + computedOut.toString());
		
		// A mismatch reports both implicants in their toString form.
		if (!computedOut.isEqualTo(expectedOut)) {
			Assert.fail("Expected: " + expectedOut.toString() + "; "
					+ "Computed: " + computedOut.toString() + ";");
		}

	}
	
	/**
	 * Seven rows, so test runs seven times.
	 */
	@DataProvider (name="dp_valid")
	public Object[][] dp_valid() {
		return new Object[][] {
			{testFile01},
			{testFile02},
			{testFile03},
			{testFile04},
			{testFile05},
			{testFile06},
			{testFile07},
		};
	}
	
}
