/*
 * Checks DiagnosticsUtil.eBoundedUntil against expected implicants read from text input files,
 * once for each path the data provider supplies. Each run opens a file and compiles it with
 * NonStandardRealsTestDataCompiler. loadAllSignals then copies the named signals, implicants and
 * the bound out of the compiler into instance fields. Finally both halves of the computed
 * ImplicantPair are compared with the two expected implicants. StlFactory has to be initialised
 * before any of this, and initMembers does that once for the class.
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

public class EBndUTest {
	/**
	 * These are relative paths, so FileInputStream resolves them against the working directory of
	 * the JVM that runs the tests.
	 */
	private final	String	testFile01	= "test/diagnostics/inputs/eBndUTest01.txt";
	private final	String	testFile02	= "test/diagnostics/inputs/eBndUTest02.txt";
	private final	String	testFile03	= "test/diagnostics/inputs/eBndUTest03.txt";
	private final	String	testFile04	= "test/diagnostics/inputs/eBndUTest04.txt";
	private final	String	testFile05	= "test/diagnostics/inputs/eBndUTest05.txt";
	private final	String	testFile06	= "test/diagnostics/inputs/eBndUTest06.txt";
	private final	String	testFile07	= "test/diagnostics/inputs/eBndUTest01.txt";
	private final	String	testFile08	= "test/diagnostics/inputs/eBndUTest01.txt";
	private final	String	testFile09	= "test/diagnostics/inputs/eBndUTest01.txt";
	private final	String	testFile10	= "test/diagnostics/inputs/eBndUTest01.txt";
	
	/**
	 * loadAllSignals fills these fields and test reads them; each data-provider invocation
	 * overwrites them, so they hold only the current file's values.
	 */
	protected BooleanSignal p;
	protected BooleanSignal q;
	protected Implicant in;
	protected Implicant expectedOut1;
	protected Implicant expectedOut2;
	protected Implicant computedOut1;
	protected Implicant computedOut2;
	protected NSRealInterval bound;
	
	@BeforeClass
	public void initMembers() {
		// Runs once, before any test invocation in this class, so the factory is configured before
		// the compiler or DiagnosticsUtil is used.
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}
	
	/**
	 * The keys must match names declared in the input file: p, q, in, out1 and out2, plus the
	 * file's bound. If p, in, out1 or out2 is absent, Assert.fail throws an AssertionError and the
	 * test ends here.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		this.p = def.boolSignals.get("p");
		this.q = def.boolSignals.get("q");
		this.in = def.implicants.get("in");
		this.expectedOut1 = def.implicants.get("out1");
		this.expectedOut2 = def.implicants.get("out2");
		this.bound = def.bound;
		if( this.p == null || this.in == null || this.expectedOut1 == null || this.expectedOut2 == null ) {
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
	@Test(dataProvider = "dp_valid")
	public void test(String path) {
		FileInputStream fis = null;
		//STEP 1) LOAD THE TEST FILE
		try {
			// If opening fails, Assert.fail throws, so the rest of the method never runs with a
			// null stream.
			fis = new FileInputStream(path);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Assert.fail("File not found: " + path);
		}
		NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
		
		//STEP 2) EXECUTE THE QUERY
		try {
			// A false result means the compiler rejected the file, and the test fails before any
			// of its maps are read.
			boolean flag = def.doCompile(fis);
			if( flag == false ) {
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
			// This runs after success, after a caught exception and after the AssertionError from
			// a false compile, so the stream is closed on every path once it has been opened.
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		//At this point the input file has been read into the grammar... need to access the signals and implicant stored into the def object
		loadAllSignals(def);
		
		//STEP 3) DO THE TEST
		ImplicantPair computedOut = DiagnosticsUtil.eBoundedUntil(this.in, this.p, this.q, this.bound);
		this.computedOut1 = computedOut.getLeft();
		this.computedOut2 = computedOut.getRight();
		System.out.println("Computed implicant p: " + this.computedOut1.toString());
		System.out.println("Computed implicant q: " + this.computedOut2.toString());
		// The comparison uses isEqualTo rather than equals; the printed lines above still appear
		// in the output when this check fails.
		if( !this.computedOut1.isEqualTo(this.expectedOut1) ) {
			Assert.fail("Expected p: " + this.expectedOut1.toString() + "; Computed p: " + this.computedOut1.toString() + ";" );
		}
		if( !this.computedOut2.isEqualTo(this.expectedOut2) ) {
			Assert.fail("Expected q: " + this.expectedOut2.toString() + "; Computed q: " + this.computedOut2.toString() + ";" );
		}
	}
	
	@DataProvider
	public Object[][] dp_valid(){
		// Each row becomes one invocation of test, with that path as its only argument.
		return new Object[][] {
			{ testFile01 },
			{ testFile02 },
			{ testFile03 },
			{ testFile04 },
			{ testFile05 },
			{ testFile06 },
			{ testFile07 },
			{ testFile08 },
			{ testFile09 },
			{ testFile10 }
		};
	}

}
