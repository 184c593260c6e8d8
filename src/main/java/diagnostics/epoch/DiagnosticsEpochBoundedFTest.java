/*
 * TestNG test that checks DiagnosticsEpochUtil.epochEBoundedEventually on the signal p with the
 * closed bound [1, 2]. initMembers runs once first: it sets up the number and signal factories,
 * compiles eBoundedFTest.txt, and keeps p, the input implicant and the one expected implicant.
 * Unlike the binary operators, this operator yields a single implicant.
 */
package diagnostics.epoch;

import diagnostics.DiagnosticsEpochUtil;

import exceptions.SignalException;

import implicant.Implicant;

import testData.NonStandardRealsTestDataCompiler;

import interpolation.InterpolationType;

import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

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



public class DiagnosticsEpochBoundedFTest {

  private final String inputFile = Adiag.PATH_INPUTS +"eBoundedFTest.txt";  

  protected BooleanSignal p;
  protected Implicant in;

  private Implicant outExpected;
  
  @BeforeClass
  public void initMembers() throws IOException
  {
    NSRealNumberFactory.init(NSRealNumberType.FLOAT);
    SignalFactory.init(InterpolationType.LINEAR);


    FileInputStream fis = null;
    try{
      // Opening failure fails setup at once through Assert.fail.
      fis = new FileInputStream(inputFile);
    } catch(Exception e) { Assert.fail();} 

    NonStandardRealsTestDataCompiler def = new NonStandardRealsTestDataCompiler();

    try {
      if(!def.doCompile(fis)) {
        Assert.fail();
        return;
      }  
    } catch (SignalException e1) {
      Assert.fail();
      e1.printStackTrace();
    } finally {
      // Closing in finally releases the stream on a successful compile, a false result and a
      // SignalException alike.
      fis.close();
    }
    
    this.p = def.boolSignals.get("p");
    

    // The names "p", "in" and "out" must match those declared in the input file.
    this.in = def.implicants.get("in");
    
    this.outExpected = def.implicants.get("out");
    System.out.println("in: "+ this.in.toString());



  }
  
  
  @Test
  public void testEpochEBoundedEventually()
  {
    
    // The bound ends 1 and 2 are created in the FLOAT type selected in initMembers.
    NSRealNumber one = NSRealNumberFactory.getInstance().createOne();
    
    NSRealNumber two = NSRealNumberFactory.getInstance().createTwo();
    
    //(NSRealNumber begin, NSRealNumber end, boolean beginClosed, boolean endClosed)
    NSRealInterval bound = NSRealIntervalFactory.createInterval(one, two, true, true);
    
    // Both closedness flags are true, so the bound includes both 1 and 2.
    Implicant outCpted = DiagnosticsEpochUtil.epochEBoundedEventually(in, p, bound);

    System.out.println("result p: "+ outCpted.toString());
    
    
    // The test fails with both implicants printed when isEqualTo finds them different.
    if(! this.outExpected.isEqualTo(outCpted))
      Assert.fail(
          "Expected: " +  this.outExpected.toString() + "; Computed: " + outCpted.toString() +";"
          );
  }

}
