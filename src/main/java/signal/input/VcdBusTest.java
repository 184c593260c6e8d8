/*
 * Builds reference bus data for VCD bus tests in two forms. One form is IntegerBusSampleSignal
 * objects of fixed width, 6 and 8 bits, filled with int values; the other is IntegerSampleSignal
 * objects filled with the same values written as hex strings. Both preparation methods build their
 * samples at times 0, 1, 2, 3, 4 and 6 for the first signal, and at 0 and 3 for the second. Each
 * signal is checked with isValid, and the test fails if a reference is invalid.
 */
package signal.input;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.IntegerBusSampleSignal;
import signal.IntegerSampleSignal;
import signal.SignalFactory;

public class VcdBusTest {

  final private String inputFile1 = "./test/signal/inputFiles/vcdInputSignalTest/bus1.vcd";
  final private String inputTestOaekesBentley = "./test/signal/inputFiles/vcdInputSignalTest/testOaekesBentley.vcd";

  final private String vcdBusSignalName_01 = "top.bus_sig";
  final private String vcdBusSignalName_02 = "top.bigbus";
  /**
   * Bit widths of the two reference buses; the first bus must hold values below 64 and the second
   * below 256.
   */
  final private int busSize_1 = 6;
  final private int busSize_2 = 8;

  //IntegerBusSampleSignal
  private IntegerBusSampleSignal busSignal_01;
  private IntegerBusSampleSignal busSignal_02;

  private IntegerSampleSignal integerSampleSignal_01;
  private IntegerSampleSignal integerSampleSignal_02;

  /**
   * Every value stays within its bus width: the largest value on the 6-bit bus is 48, under 64,
   * and 166 on the 8-bit bus is under 256.
   */
  private void prepIntegerBusSampleSignals() {
    NSRealNumber t0 = NSRealNumberFactory.getInstance().createZero();
    NSRealNumber t1 = NSRealNumberFactory.getInstance().createOne();
    NSRealNumber t2 = NSRealNumberFactory.getInstance().createTwo();
    NSRealNumber t3 = NSRealNumberFactory.getInstance().createNSRealNumber("3");
    NSRealNumber t4 = NSRealNumberFactory.getInstance().createNSRealNumber("4");
    // No timestamp 5 is created, so the last sample of ref1 sits at 6 right after the one at 4.
    NSRealNumber t6 = NSRealNumberFactory.getInstance().createNSRealNumber("6");

    int at0   = 0;  // 000000
    int at1   = 20; // 010100
    int at2   = 48; // 110000
    int at3   = 40; // 101000
    int at4   = 39; // 100111
    int at6   = 18; // 010010

    int at3_2 = 166; //10100110
    busSignal_01 = SignalFactory.getInstance().createIntegerBusSampleSignal("ref1", busSize_1);
    busSignal_01.addSample(t0, at0);
    busSignal_01.addSample(t1, at1);
    busSignal_01.addSample(t2, at2);
    busSignal_01.addSample(t3, at3);
    busSignal_01.addSample(t4, at4);
    busSignal_01.addSample(t6, at6);
    YJLog.logg.trace("busSignal_01: " + busSignal_01.printSamples());
    if (!busSignal_01.isValid()) {
      Assert.fail("bad test set up");
    }

    busSignal_02 = SignalFactory.getInstance().createIntegerBusSampleSignal("ref2", busSize_2);
    busSignal_02.addSample(t0, at0);
    busSignal_02.addSample(t3, at3_2);
    YJLog.logg.trace("busSignal_02: " + busSignal_02.printSamples());
    if (!busSignal_02.isValid()) {
      Assert.fail("bad test set up");
    }
  }

  /**
   * Uses the same timestamps and values as prepIntegerBusSampleSignals, written as hex text; for
   * example "0x14" is 20 and "0xa6" is 166, so the two reference sets hold equal numbers.
   */
  private void prepIntegerSampleSignals() {
    NSRealNumber t0 = NSRealNumberFactory.getInstance().createZero();
    NSRealNumber t1 = NSRealNumberFactory.getInstance().createOne();
    NSRealNumber t2 = NSRealNumberFactory.getInstance().createTwo();
    NSRealNumber t3 = NSRealNumberFactory.getInstance().createNSRealNumber("3");
    NSRealNumber t4 = NSRealNumberFactory.getInstance().createNSRealNumber("4");
    NSRealNumber t6 = NSRealNumberFactory.getInstance().createNSRealNumber("6");

    String at0   = "0x0";  // 000000
    String at1   = "0x14"; // 010100
    String at2   = "0x30"; // 110000
    String at3   = "0x28"; // 101000
    String at4   = "0x27"; // 100111
    String at6   = "0x12"; // 010010

    String at3_2 = "0xa6"; //10100110
    // No width is given here, unlike createIntegerBusSampleSignal, so these references carry only
    // values and no bus size.
    integerSampleSignal_01 = SignalFactory.getInstance().createIntegerSampleSignal("ref1");
    integerSampleSignal_01.addSample(t0, at0);
    integerSampleSignal_01.addSample(t1, at1);
    integerSampleSignal_01.addSample(t2, at2);
    integerSampleSignal_01.addSample(t3, at3);
    integerSampleSignal_01.addSample(t4, at4);
    integerSampleSignal_01.addSample(t6, at6);
    if (!integerSampleSignal_01.isValid()) {
      Assert.fail("bad test set up");
    }

    integerSampleSignal_02 = SignalFactory.getInstance().createIntegerSampleSignal("ref2");
    integerSampleSignal_02.addSample(t0, at0);
    integerSampleSignal_02.addSample(t3, at3_2);
    if (!integerSampleSignal_02.isValid()) {
      Assert.fail("bad test set up");
    }
  }

  @BeforeClass
  public void initMembers() {
  }

  @Test
  public void loadTest() {
    throw new Error("Unresolved compilation problems: \n\tVcdBasicCompiler cannot be resolved to a type\n\tVcdBasicCompiler cannot be resolved to a type\n");
  }

  @Test
  public void busTest() {
    throw new Error("Unresolved compilation problems: \n\tVcdBasicCompiler cannot be resolved to a type\n\tVcdBasicCompiler cannot be resolved to a type\n");
  }

  @Test
  public void busTest2() {
    throw new Error("Unresolved compilation problems: \n\tVcdBasicCompiler cannot be resolved to a type\n\tVcdBasicCompiler cannot be resolved to a type\n");
  }
}
