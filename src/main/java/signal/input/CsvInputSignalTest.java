/*
 * Checks that CSV simulation files are parsed into signals that match reference data built in
 * memory. The reference signals come from string tables in which column 0 is the timestamp and the
 * other columns hold signal values; prepSignals turns them into real, integer-bus and boolean
 * signals and stores each in a name-keyed map. Each test reads a file through the input package,
 * then looks up reference signals by the same names and compares samples with hasSameSamples. The
 * maps are filled once before any test runs, and every test only reads them.
 */
package signal.input;

import input.Header;
import input.InputFileType;
import input.SimulationFileCollector;
import input.csv.CsvSFC;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSampleSignal;
import signal.IntegerSampleSignal;
import signal.RealSampleSignal;
import signal.SampleReal;
import signal.Signal;
import signal.SignalFactory;

public class CsvInputSignalTest {

  final private String inputFile1 = "./test/signal/inputFiles/csvInputSignalTest/crossconduction.csv";
  final private String inputFile2 = "./test/signal/inputFiles/csvInputSignalTest/testh.csv";
  final private String inputFile3 = "./test/signal/inputFiles/csvInputSignalTest/ex.csv";

  private final static String EX_NAME1 = "bus";
  private final static String EX_NAME2 = "sig";
  private final static String EX_NAME3 = "trig";

  /**
   * Names in this list are matched, in order, to value columns 1, 2 and 3 of T_EX: bus takes the
   * hex column, sig the real column and trig the 0/1 column.
   */
  private final static List<String> EX_LIST_NAME_SIGNAL = new ArrayList<>(
      Arrays.asList(new String[] {
          EX_NAME1,
          EX_NAME2,
          EX_NAME3
      }));

  private final static String TESTH_NAME1 = "logicPortB";

  private final static List<String> TESTH_LIST_NAME_SIGNAL = new ArrayList<>(
      Arrays.asList(new String[] {
          TESTH_NAME1
      }));

  private final static String CROSSCONDUCTION_NAME1 = "OUT2";
  private final static String CROSSCONDUCTION_NAME2 = "IN_PWM";
  private final static String CROSSCONDUCTION_NAME3 = "RX_P";

  /**
   * Order matters: prepSignals pairs the n-th name with column n of T_CROSSCONDUCTION, so OUT2
   * reads column 1, IN_PWM column 2 and RX_P column 3.
   */
  private final static List<String> CROSSCONDUCTION_LIST_NAME_SIGNAL = new ArrayList<>(
      Arrays.asList(new String[] {
          CROSSCONDUCTION_NAME1,
          CROSSCONDUCTION_NAME2,
          CROSSCONDUCTION_NAME3
      }));

  /**
   * Each row is a timestamp followed by one value per signal in CROSSCONDUCTION_LIST_NAME_SIGNAL;
   * all values are parsed as real numbers, so "0" and "5" become real samples.
   */
  private final static String[][] T_CROSSCONDUCTION = {
      {"0.000000e+0", "0", "0", "0"},
      {"6.245480E-03", "0", "0", "0"},
      {"3.541192E-02", "0", "0", "0"},
      {"3.541197E-02", "0", "0", "0"},
      {"3.541202E-02", "0", "0", "0"},
      {"3.541207E-02", "0", "0", "0"},
      {"3.541212E-02", "0", "0", "0"},
      {"3.541217E-02", "0", "0", "0"},
      {"3.541218E-02", "0", "0", "5"},
      {"3.541227E-02", "0", "0", "5"},
      {"3.541232E-02", "0", "0", "5"},
      {"3.541237E-02", "0", "0", "5"},
      {"3.541242E-02", "0", "0", "5"},
      {"3.541243E-02", "5", "5", "5"},
      {"3.541252E-02", "5", "5", "5"},
      {"3.541257E-02", "5", "5", "5"},
      {"3.541262E-02", "5", "5", "5"},
      {"3.541271E-02", "5", "5", "5"},
      {"3.541272E-02", "0", "5", "0"},
      {"3.541277E-02", "0", "5", "0"},
      {"3.541278E-02", "5", "5", "5"},
      {"3.541287E-02", "5", "5", "5"},
      {"3.541292E-02", "5", "5", "5"},
      {"3.541297E-02", "5", "5", "5"},
      {"3.541302E-02", "5", "5", "5"},
      {"3.541311E-02", "5", "5", "5"},
      {"3.541312E-02", "0", "0", "5"},
      {"3.541313E-02", "0", "0", "0"},
      {"3.541322E-02", "0", "0", "0"},
      {"3.541327E-02", "0", "0", "0"},
      {"3.541332E-02", "0", "0", "0"},
      {"3.541333E-02", "0", "5", "0"},
      {"3.541342E-02", "0", "5", "0"},
      {"3.541343E-02", "5", "5", "5"},
      {"3.541352E-02", "5", "5", "5"},
      {"3.541372E-02", "5", "5", "5"}
  };

  // hex
  private final static String[][] T_EX = {
      {"0.0", "F7", "0.0", "0"},
      {"1.000000e-2", "F7", "0.1", "0"},
      {"2.000000e-2", "F7", "0.2", "0"},
      {"3.000000e-2", "F7", "0.3", "0"},
      {"4.000000e-2", "20","0.4", "0"},
      {"5.000000e-2", "F7", "0.5", "0"},
      {"6.000000e-2","20", "0.6", "0"},
      {"7.000000e-2", "F7", "0.7", "0"},
      {"8.000000e-2","20", "0.8", "0"},
      {"9.000000e-2", "F7", "0.9", "0"},
      {"1.000000e-1","20", "1.0","0"},
      {"1.100000e-1", "20", "1.0", "0"},
      {"1.200000e-1","20", "1.0", "0"},
      {"1.300000e-1","A0","1.0", "0"},
      {"1.400000e-1", "20", "1.0", "0"},
      {"1.500000e-1","20", "1.0","0"},
      {"1.600000e-1", "F7", "1.0", "0"},
      {"1.700000e-1", "20", "1.0", "0"},
      {"1.800000e-1", "20", "1.0", "1"},
      {"1.900000e-1", "A0", "0.9", "1"},
      {"2.000000e-1","20", "0.8", "0"},
      {"2.100000e-1","20", "0.7", "0"},
      {"2.200000e-1", "A0", "0.6", "0"},
      {"2.300000e-1", "A0", "0.6", "0"},
      {"2.400000e-1", "A0", "0.5", "0"},
      {"2.500000e-1", "20","0.5", "1"},
      {"2.600000e-1","20", "0.5", "1"},
      {"2.700000e-1", "A0", "0.5", "1"},
      {"2.800000e-1", "20","0.5", "1"},
      {"2.900000e-1", "77", "0.5", "1"},
      {"3.000000e-1", "20", "0.5", "1"},
      {"3.100000e-1", "F7", "0.5","1"},
      {"3.200000e-1", "20", "0.5", "1"}
  };

  /**
   * Rows pair a timestamp with a hex bus value for logicPortB; the timestamps jump from 4.0e-4 to
   * 6.24548e-3, and the reference keeps that gap as is.
   */
  private final static String[][] T_TESTH = {
      {"0.0", "F7"},
      {"1.000000e-5", "F7"},
      {"2.000000e-5", "F7"},
      {"3.000000e-5", "F7"},
      {"4.000000e-5", "20"},
      {"5.000000e-5", "F7"},
      {"6.000000e-5", "20"},
      {"7.000000e-5", "F7"},
      {"8.000000e-5", "20"},
      {"9.000000e-5", "F7"},
      {"1.000000e-4", "20"},
      {"1.100000e-4", "20"},
      {"1.200000e-4", "20"},
      {"1.300000e-4", "A0"},
      {"1.400000e-4", "20"},
      {"1.500000e-4", "20"},
      {"1.600000e-4", "F7"},
      {"1.700000e-4", "20"},
      {"1.800000e-4", "20"},
      {"1.900000e-4", "A0"},
      {"2.000000e-4", "20"},
      {"2.100000e-4", "20"},
      {"2.200000e-4", "A0"},
      {"2.300000e-4", "A0"},
      {"2.400000e-4", "A0"},
      {"2.500000e-4", "20"},
      {"2.600000e-4", "20"},
      {"2.700000e-4", "A0"},
      {"2.800000e-4", "20"},
      {"2.900000e-4", "77"},
      {"3.000000e-4", "20"},
      {"3.100000e-4", "F7"},
      {"3.200000e-4", "20"},
      {"3.300000e-4", "20"},
      {"3.400000e-4", "F7"},
      {"3.500000e-4", "20"},
      {"3.600000e-4", "20"},
      {"3.700000e-4", "F7"},
      {"3.800000e-4", "20"},
      {"3.900000e-4", "F7"},
      {"4.000000e-4", "A0"},
      {"6.245480e-3", "23"},
      {"6.245530e-3", "23"},
      {"6.245580e-3", "20"},
      {"6.245630e-3", "20"},
      {"6.245680e-3", "F4"},
      {"6.245730e-3", "F4"},
      {"6.245780e-3", "20"},
      {"6.245830e-3", "20"},
      {"6.245880e-3", "F4"},
      {"6.245930e-3", "20"},
      {"6.245980e-3", "F4"},
      {"6.246030e-3", "20"},
      {"6.246080e-3", "F4"},
      {"6.246130e-3", "20"},
      {"6.246180e-3", "F4"},
      {"6.246230e-3", "F4"},
      {"6.246280e-3", "20"},
      {"6.246330e-3", "F4"},
      {"6.246380e-3", "F4"},
      {"6.246430e-3", "F4"},
      {"6.246480e-3", "20"},
      {"6.246530e-3", "F4"},
      {"6.246580e-3", "F4"},
      {"6.246630e-3", "F4"},
      {"6.246680e-3", "20"},
      {"6.246730e-3", "F4"},
      {"6.246780e-3", "F4"},
      {"6.246830e-3", "20"},
      {"6.246880e-3", "F4"},
      {"6.246930e-3", "F4"},
      {"6.246980e-3", "20"},
      {"6.247030e-3", "F4"},
      {"6.247080e-3", "20"},
      {"6.247130e-3", "F4"},
      {"6.247180e-3", "F4"},
      {"6.247230e-3", "F4"},
      {"6.247280e-3", "20"},
      {"6.247330e-3", "20"},
      {"6.247380e-3", "F4"}
  };

  /**
   * Reference signals keyed by signal name; the tests look up the signals read from a file under
   * these same keys, so a name must match the file header exactly to be compared.
   */
  private Map<String, RealSampleSignal> mapRefRealSignals = new HashMap<>();
  private Map<String, IntegerSampleSignal> mapRefBusSignals = new HashMap<>();
  private Map<String, BooleanSampleSignal> mapRefBoolSignals = new HashMap<>();

  /**
   * Fills the three reference maps from the tables; runs once before the tests through
   * initMembers, and calling it twice would replace each map entry with a newly built signal.
   */
  protected void prepSignals() {

    int indexVar = 0;
    for (String name : CROSSCONDUCTION_LIST_NAME_SIGNAL) {
      // The counter is incremented before use, so the first name reads column 1 and never the
      // timestamp column 0. For example, on the row "3.541218E-02" OUT2 gets 0 and RX_P gets 5.
      indexVar++;
      RealSampleSignal realSignal = SignalFactory.getInstance().createRealSampleSignal(name);
      mapRefRealSignals.put(name, realSignal);
      for (int i = 0; i < T_CROSSCONDUCTION.length; i++) {
        realSignal.addSafe(new SampleReal(
            NSRealNumberFactory.getInstance().createNSRealNumber(T_CROSSCONDUCTION[i][0]),
            NSRealNumberFactory.getInstance().createNSRealNumber(T_CROSSCONDUCTION[i][indexVar])));
      }
      // Only these real signals are checked with isValid while setting up; a failure here aborts
      // the whole class, because it happens inside the BeforeClass method.
      if (!realSignal.isValid()) {
        Assert.fail(realSignal + " is not Valid");
      }
    }

    IntegerSampleSignal busSignal = SignalFactory.getInstance().createIntegerSampleSignal(TESTH_NAME1);
    mapRefBusSignals.put(TESTH_NAME1, busSignal);
    for (int i = 0; i < T_TESTH.length; i++) {
      NSRealNumber timestamp = NSRealNumberFactory.getInstance().createNSRealNumber(T_TESTH[i][0]);
      // The hex string from the table goes in unchanged, with 16 as the last argument, so "F7" and
      // "A0" are read as base-16 text and not as decimal.
      busSignal.addBusSample(timestamp, T_TESTH[i][1], 16);
    }

    // example signal
    busSignal = SignalFactory.getInstance().createIntegerSampleSignal(EX_NAME1);
    mapRefBusSignals.put(EX_NAME1, busSignal);
    for (int i = 0; i < T_EX.length; i++) {
      NSRealNumber timestamp = NSRealNumberFactory.getInstance().createNSRealNumber(T_EX[i][0]);
      busSignal.addBusSample(timestamp, T_EX[i][1], 16);
    }

    // sig reuses the timestamps of the bus table but takes its values from the real column 2.
    RealSampleSignal realSignal = SignalFactory.getInstance().createRealSampleSignal(EX_NAME2);
    mapRefRealSignals.put(EX_NAME2, realSignal);
    for (int i = 0; i < T_EX.length; i++) {
      realSignal.addSafe(new SampleReal(
          NSRealNumberFactory.getInstance().createNSRealNumber(T_EX[i][0]),
          NSRealNumberFactory.getInstance().createNSRealNumber(T_EX[i][2])));
    }

    BooleanSampleSignal boolSignal = SignalFactory.getInstance().createBooleanSampleSignal(EX_NAME3);
    mapRefBoolSignals.put(EX_NAME3, boolSignal);
    for (int i = 0; i < T_EX.length; i++) {
      // Both timestamp and value are passed as raw strings, unlike the real signals, which are
      // built from NSRealNumber objects first.
      boolSignal.addSample(T_EX[i][0], T_EX[i][3]);
    }
  }

  /**
   * TestNG runs this once before the first test method of the class, so the reference maps are
   * shared by all tests and not rebuilt per test.
   */
  @BeforeClass
  public void initMembers() {
    prepSignals();
  }

  @Test
  public void csvTestHeader() {

    SimulationFileCollector collector = null;
    try {
      collector = new SimulationFileCollector(inputFile1, InputFileType.CSV);
    } catch (IOException exc) {
      // Assert.fail throws, so the getHeader call below only runs with a constructed collector.
      Assert.fail("IOException: " + exc.getMessage());
    }

    Header header = null;
    try {
      header = collector.getHeader();
    }
    catch(IOException exc) {
      Assert.fail("IOException: " + exc.getMessage());
    }
    YJLog.logg.trace("Header: {}", header.toString());
  }

  @Test
  public void csvTests() {

    CsvSFC csvReader = null;

    try {
      csvReader = new CsvSFC(inputFile1);
    } catch (IOException exc) {
      Assert.fail("IOException: " + exc.getMessage());
    }

    // Signals are created from the file first and then filled by parseSimulationFile; the test
    // reads samples from this same map afterwards.
    Map<String, Signal> mapSignals = csvReader.createSimulationFileSignals();

    try {
      csvReader.parseSimulationFile(mapSignals);
    } catch (IOException exc) {
      Assert.fail("IOException: " + exc.getMessage());
    }
    YJLog.logg.trace(" mapSignals " + mapSignals);

    // Every signal read from the first file is cast to RealSampleSignal; only those with a
    // reference under the same name are compared, and any other name is skipped without failing.
    for (String name : mapSignals.keySet()) {
      RealSampleSignal readSignalref = (RealSampleSignal) mapSignals.get(name);
      RealSampleSignal refSignalref = mapRefRealSignals.get(name);

      if (refSignalref != null) {
        YJLog.logg.trace(" readSignalref " + readSignalref.printSamples());
        YJLog.logg.trace(" refSignalref " + refSignalref.printSamples());
        Assert.assertTrue(refSignalref.hasSameSamples(readSignalref));
      }
    }

    // inputFile2
    try {
      csvReader = new CsvSFC(inputFile2);
    } catch (IOException exc) {
      Assert.fail("IOException: " + exc.getMessage());
    }
    mapSignals = csvReader.createSimulationFileSignals();
    YJLog.logg.trace("{}: signalvar= {}", inputFile2, mapSignals.keySet());

    try {
      csvReader.parseSimulationFile(mapSignals);
    } catch (IOException exc) {
      Assert.fail("IOException: " + exc.getMessage());
    }

    // Only logicPortB is checked for the second file; a null lookup means the file did not produce
    // a signal by that name, and the test fails with that message.
    IntegerSampleSignal readSignalref = (IntegerSampleSignal) mapSignals.get(TESTH_NAME1);
    IntegerSampleSignal refSignalref = mapRefBusSignals.get(TESTH_NAME1);

    if (readSignalref == null) {
      Assert.fail("Could not find a signal named \"" + TESTH_NAME1 + "\" in file " + inputFile2);
    }
    else {
      YJLog.logg.trace(" readSignalref " + readSignalref.printSamples());
      YJLog.logg.trace(" refSignalref  " + refSignalref.printSamples());
      Assert.assertTrue(refSignalref.hasSameSamples(readSignalref));
    }

    // inputFile3
    try {
      csvReader = new CsvSFC(inputFile3);
    } catch (IOException exc) {
      Assert.fail("IOException: " + exc.getMessage());
    }
    mapSignals = csvReader.createSimulationFileSignals();
    YJLog.logg.trace("{}: signalvar= {}", inputFile3, mapSignals.keySet());

    try {
      csvReader.parseSimulationFile(mapSignals);
    } catch (IOException exc) {
      Assert.fail("IOException: " + exc.getMessage());
    }

    // For the third file, the bus and real signals are each compared against the references built
    // from T_EX.
    IntegerSampleSignal readSignalEXref = (IntegerSampleSignal) mapSignals.get(EX_NAME1);
    IntegerSampleSignal refSignalEXref = mapRefBusSignals.get(EX_NAME1);

    if (readSignalEXref == null) {
      Assert.fail("Could not find a signal named \"" + EX_NAME1 + "\" in file " + inputFile3);
    }
    else {
      YJLog.logg.trace(" readSignalEXref " + readSignalEXref.printSamples());
      YJLog.logg.trace(" refSignalEXref  " + refSignalEXref.printSamples());
      Assert.assertTrue(refSignalEXref.hasSameSamples(readSignalEXref));
    }

    RealSampleSignal readSignalREXref = (RealSampleSignal) mapSignals.get(EX_NAME2);
    RealSampleSignal refSignalREXref = mapRefRealSignals.get(EX_NAME2);

    if (readSignalREXref == null) {
      Assert.fail("Could not find a signal named \"" + EX_NAME2 + "\" in file " + inputFile3);
    }
    else {
      YJLog.logg.trace(" readSignalREXref " + readSignalREXref.printSamples());
      YJLog.logg.trace(" refSignalREXref  " + refSignalREXref.printSamples());
      Assert.assertTrue(refSignalREXref.hasSameSamples(readSignalREXref));
    }

  }

  /**
   * Shows how String.split with a comma class handles spaces, quotes and trailing commas; trailing
   * empty strings are dropped, so "1 , 2,3,4, ," gives "1 ", " 2", "3", "4" and " ", five parts.
   */
  private void testcheckSplit() {
    String test1 = "1,2,3,4";
    checkSplit(test1, 4);

    test1 = "1 , 2,3,4, ";
    checkSplit(test1, 5);

    test1 = " 1, 2, 3, 4 5,,,";
    checkSplit(test1, 5);

    test1 = "1 , 2,3,4, ,";
    checkSplit(test1, 5);

    test1 = " ,1 , 2,3,4,";
    checkSplit(test1, 5);

    test1 = " , \"\"1\" , 2,3,4,";
    checkSplit(test1, 5);

    checkSplit(null, 0);

  }

  /**
   * Prints the actual and expected part counts without asserting them, so a mismatch shows up only
   * in the output; null input is reported and not split.
   */
  private static void checkSplit(final String in, final int expectedSize) {
    if (in != null) {
      String[] split = in.split("[,]");
      System.out.println("split: '" + in + "' -> size= " + split.length + "(expected= " + expectedSize + "), " + Arrays.toString(split));
    }
    else {
      System.out.println("bad input: in is null");
    }
  }
}
