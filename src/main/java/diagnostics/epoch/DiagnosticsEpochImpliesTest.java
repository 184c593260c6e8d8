/*
 * TestNG test that checks DiagnosticsEpochUtil.epochEImplies against expected results read from
 * eImpliesTest.txt. initMembers runs once before the test. It initialises the number and signal
 * factories, compiles the file, and fills p, q, the input implicant and the expected implicants
 * for each operand. The test splits the input implicant into a pair and compares each side
 * separately.
 */
package diagnostics.epoch;

import diagnostics.DiagnosticsEpochUtil;

import exceptions.SignalException;

import implicant.Implicant;
import implicant.ImplicantPair;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import java.io.FileInputStream;
import java.io.IOException;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSignal;
import signal.SignalFactory;

public class DiagnosticsEpochImpliesTest {

  private final String inputFile = Adiag.PATH_INPUTS + "eImpliesTest.txt";

  protected BooleanSignal p;
  protected BooleanSignal q;
  protected Implicant in;

  private Implicant outPexpected;
  private Implicant outQexpected;


  @BeforeClass
  public void initMembers() throws IOException {
    NSRealNumberFactory.init(NSRealNumberType.FLOAT);
    SignalFactory.init(InterpolationType.LINEAR);


    FileInputStream fis = null;
    try{
      // If the file is missing, Assert.fail throws and the compile step is never reached.
      fis = new FileInputStream(inputFile);
    } catch(Exception e) { Assert.fail();}

    NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();

    try {
      // doCompile reports failure by returning false, which fails setup.
      if(!def.doCompile(fis)) {
        Assert.fail();
        return;
      }  
    } catch (SignalException e1) {
      Assert.fail();
      e1.printStackTrace();
    } finally {
      // The stream is closed in finally, so it is released whether compiling succeeds or throws.
      fis.close();
    }

    // Lookups use the names declared in the input file.
    this.p = def.boolSignals.get("p");
    this.q = def.boolSignals.get("q");

    this.in = def.implicants.get("in");


    this.outPexpected = def.implicants.get("outP");
    this.outQexpected = def.implicants.get("outQ");

    System.out.println("in: "+ this.in.toString());

  }


  @Test
  public void testEpochEImplies()
  {

    // The left implicant belongs to the premise p and the right one to q, matching outP and outQ.
    ImplicantPair implicantPair = DiagnosticsEpochUtil.epochEImplies(in, p, q);
    Implicant outPcpted = implicantPair.getLeft();
    Implicant outQcpted = implicantPair.getRight(); 

    System.out.println("result p: "+ outPcpted.toString());
    System.out.println("result q: "+ outQcpted.toString());


    // Both sides are checked, so a mismatch on p fails before q is compared.
    if(! this.outPexpected.isEqualTo(outPcpted))
      Assert.fail(
          "Expected: " +  this.outPexpected.toString() 
          + "; Computed: " + outPcpted.toString() +";"
          );

    if(! this.outQexpected.isEqualTo(outQcpted))
      Assert.fail("Expected: " +  this.outQexpected.toString() 
          + "; Computed: " + outQcpted.toString() +";"
          );
    
  }

}
