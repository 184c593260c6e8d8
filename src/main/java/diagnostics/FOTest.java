/*
 * Checks DiagnosticsUtil.fOnce against expected results stored in text fixture files. Each path
 * from dp_valid is opened and compiled into named boolean signals and implicants. loadAllSignals
 * pulls out signal p and implicants in and out, and fOnce(in, p) is then compared with out through
 * isEqualTo. initMembers runs once before any test and sets the factory to float numbers with
 * linear interpolation, so compiling and computing both use that setup.
 */
package diagnostics;

import exceptions.SignalException;

import factory.StlFactory;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;

public class FOTest {
	private final String testFile01 = "test/diagnostics/inputs/fOTest01.txt";
	private final String testFile02 = "test/diagnostics/inputs/fOTest02.txt";
	
	protected BooleanSignal p;
	protected Implicant in, expectedOut;
	protected Implicant computedOut;
	
	@BeforeClass
	public void initMembers(){
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR); 
	}

	/**
	 * The fixture names are fixed: the file must define boolean signal "p" and implicants "in" and
	 * "out". If any one is missing, the test fails here before fOnce is reached.
	 */
	protected void loadAllSignals(NonStandardRealsTestDataCompiler def) {
		p = def.boolSignals.get("p");
		in = def.implicants.get("in");
		expectedOut = def.implicants.get("out");
		if (p == null || in == null || expectedOut == null) {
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
    computedOut = DiagnosticsUtil.fOnce(in, p);
    System.out.println("Computed implicant: " + computedOut.toString());
    if (! computedOut.isEqualTo(expectedOut)) {
    	Assert.fail("Expected: " + expectedOut.toString() + "; Computed: " + computedOut.toString() + ";");
    }
  }

  /**
   * Each row holds one fixture path, so TestNG runs test once per row; adding a row adds a run.
   */
  @DataProvider
  public Object[][] dp_valid(){
    return new Object[][] {
    		{ testFile01 },
    		{ testFile02 }
    };
  }
}
