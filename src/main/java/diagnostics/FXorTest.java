/*
 * Checks DiagnosticsUtil.fXor, which takes implicant in and two boolean signals p and q and
 * returns a pair of implicants. The fixture path from dp_valid is compiled into named signals and
 * implicants. loadAllSignals reads p, q, in, out1 and out2, and the pair's left and right sides
 * are compared with out1 and out2. initMembers sets the factory to float numbers with linear
 * interpolation once, before the test runs.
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

public class FXorTest {
	private final String testFile01 = "test/diagnostics/inputs/fXorTest01.txt";
	
	protected BooleanSignal p, q;
	protected Implicant in, expectedOut1, expectedOut2;
	protected Implicant computedOut1, computedOut2;
	protected NSRealInterval bound;
	
	@BeforeClass
	public void initMembers(){
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR); 
	}

	/**
	 * The fixture must name signals "p" and "q" and implicants "in", "out1" and "out2". The null
	 * check below tests p, in, out1 and out2.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		p = def.boolSignals.get("p");
		q = def.boolSignals.get("q");
		in = def.implicants.get("in");
		expectedOut1 = def.implicants.get("out1");
		expectedOut2 = def.implicants.get("out2");
		if (p == null || in == null || expectedOut1 == null || expectedOut2 == null) {
			Assert.fail("Could not fine signal/implicant p/in/out");
		}
	}
	
  @Test(dataProvider = "dp_valid")
  public void test(String path) {
    FileInputStream fis = null;
    try {
      fis = new FileInputStream(path);
    } catch (FileNotFoundException e) {
      e.printStackTrace();
      Assert.fail("File not found: "+path);
    }
    NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();
    try {
      boolean flag = def.doCompile(fis);
      if (!flag) {
      	Assert.fail("Failed to compile input file: "+path);
      	return;
      }
    } catch (SignalException e) {
    	e.printStackTrace();
    	Assert.fail("Signal exception");
    } catch (FileNotFoundException e) {
    	e.printStackTrace();
    	Assert.fail("File not found exception: "+path);
		} catch (IOException e) {
			e.printStackTrace();
			Assert.fail("IO Error: "+path);
		} finally {
			try {
				fis.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
    this.loadAllSignals(def);
    // The left of the pair is checked against out1 and the right against out2, and the messages
    // label them p and q. A left mismatch fails the test before the right one is compared.
    ImplicantPair computedOut = DiagnosticsUtil.fXor(in, p, q);
    computedOut1 = computedOut.getLeft();
    computedOut2 = computedOut.getRight();
    System.out.println("Computed implicant p: " + computedOut1.toString());
    System.out.println("Computed implicant q: " + computedOut2.toString());
    if (! computedOut1.isEqualTo(expectedOut1)) {
    	Assert.fail("Expected p: " + expectedOut1.toString() + "; Computed p: " + computedOut1.toString() + ";");
    }
    if (! computedOut2.isEqualTo(expectedOut2)) {
    	Assert.fail("Expected q: " + expectedOut2.toString() + "; Computed q: " + computedOut2.toString() + ";");
    }
  }

  @DataProvider
  public Object[][] dp_valid(){
    // There is a single fixture row, so test runs once.
    return new Object[][] {
    		{ testFile01 }
    };
  }
}
