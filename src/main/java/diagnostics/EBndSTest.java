/*
 * Tests DiagnosticsUtil.eBoundedSince, which takes two boolean signals and returns a pair of
 * implicants. For each file from dp_valid, test compiles the input with
 * NonStandardRealsTestDataCompiler. loadAllSignals reads p, q, in, out1, out2 and bound into
 * fields. test then checks the left part of the pair against out1 and the right part against out2.
 * StlFactory is initialised by initMembers before any compile.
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

public class EBndSTest {
	
	/**
	 * Each path is handed by dp_valid to one invocation of test.
	 */
	private final String testFile01 = "test/diagnostics/inputs/eBndSTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/eBndSTest02.txt";
	private final String testFile03 = "test/diagnostics/inputs/eBndSTest03.txt";
	private final String testFile04 = "test/diagnostics/inputs/eBndSTest04.txt";
	private final String testFile05 = "test/diagnostics/inputs/eBndSTest01.txt";
	private final String testFile06 = "test/diagnostics/inputs/eBndSTest01.txt";
	private final String testFile07 = "test/diagnostics/inputs/eBndSTest01.txt";
	private final String testFile08 = "test/diagnostics/inputs/eBndSTest01.txt";
	private final String testFile09 = "test/diagnostics/inputs/eBndSTest01.txt";
	private final String testFile10 = "test/diagnostics/inputs/eBndSTest01.txt";
	
	/**
	 * p and q are the two signals passed to eBoundedSince, in that order.
	 */
	protected BooleanSignal p;
	protected BooleanSignal q;
	protected Implicant in;
	/**
	 * out1 is the expected left element of the pair and out2 the expected right one.
	 */
	protected Implicant expectedOut1;
	protected Implicant expectedOut2;
	protected Implicant computedOut1;
	protected Implicant computedOut2;
	protected NSRealInterval bound;
	
	/**
	 * Runs once before all invocations and sets FLOAT numbers with LINEAR interpolation.
	 */
	@BeforeClass
	public void initMembers() {
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * Input files must define the signals "p" and "q" and the implicants "in", "out1" and "out2".
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		p = def.boolSignals.get("p");
		q = def.boolSignals.get("q");
		in = def.implicants.get("in");
		expectedOut1 = def.implicants.get("out1");
		expectedOut2 = def.implicants.get("out2");
		bound = def.bound;
		
		// Fails when p, in, out1 or out2 is missing, before the diagnostic is called.
		if (p == null || in == null || expectedOut1 == null || expectedOut2 == null) {
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
	@Test (dataProvider = "dp_valid")
	public void test(String path) {
		
		// Declared outside the try so that the finally block can close the stream.
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: " + path);
		}
		
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		try {
			// Compilation must succeed before the maps read by loadAllSignals are filled.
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
			// Always closes the stream, including when an AssertionError is thrown inside the try.
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		loadAllSignals(def);
		
		// Unlike the single-signal diagnostics, this one returns an ImplicantPair rather than one
		// implicant.
		ImplicantPair computedOut = DiagnosticsUtil.eBoundedSince(in, p, q, bound);
		// The left element is reported as the implicant for p and the right one as the implicant
		// for q.
		computedOut1 = computedOut.getLeft();
		computedOut2 = computedOut.getRight();
		System.out.println("Computed implicant p: " + computedOut1.toString());
		System.out.println("Computed implicant q: " + computedOut2.toString());
		
		// Checks the two halves one after another, so a wrong left half fails the test before the
		// right half is compared.
		if (!computedOut1.isEqualTo(expectedOut1)) {
			Assert.fail("Expected p: " + expectedOut1.toString() + 
					"; Computed p: " + computedOut1.toString() + ";");
		}
		if (!computedOut2.isEqualTo(expectedOut2)) {
			Assert.fail("Expected q: " + expectedOut2.toString() + 
					"; Computed q: " + computedOut2.toString() + ";");
		}
	}
	
	/**
	 * Ten rows give ten invocations of test.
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
			{testFile08},
			{testFile09},
			{testFile10},
		};
	}
	
}
