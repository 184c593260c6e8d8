/*
 * Loads a set of VCD test files through the input pipeline and checks that each yields input
 * signals with no recorded problems. The data provider supplies five file paths under PATH. Each
 * path goes to doCompileInputFilePath, which builds an InputSignalCollector and logs every signal
 * key with its domain. The other helpers only log, tokenize or trace-parse a file; the tests shown
 * call none of them.
 */
package input.vcd;

import exceptions.ProblemCollector;

import input.InputFileType;
import input.InputSignalCollector;
import input.InputUtil;

import java.io.IOException;
import java.util.Optional;

import junit.framework.Assert;

import logging.YJLog;

import org.testng.annotations.BeforeSuite;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

public class VcdParseSimulationTest {

	@BeforeSuite
	public void beforeSuite() {

	}

	/**
	 * Relative path, so it resolves against the working directory the tests run from.
	 */
	private static final String PATH = "./test/input/inputFiles/";

	private static final String valid_inputFile0 = PATH + "test.vcd";
	private static final String valid_inputFile1 = PATH + "test2.vcd";
	private static final String valid_inputFile2 = PATH + "ex3.vcd";
	private static final String valid_inputFile3 = PATH + "testOaekesBentley.vcd";
	private static final String valid_inputFile4 = PATH + "stabilization_2.vcd";

	/**
	 * Inline VCD text with seven wire vars in scope "logic", a $dumpvars block, then value changes
	 * at times 0, 2211, 2296 and 2302, ending on time 2303.
	 */
	private final String vcdStr1 = "$date\n" + "" + "   Date text. For example: November 11, 2009.\n" + "$end\n"
			+ "$version\n" + "" + "   VCD generator tool version info text.\n" + "$end\n" + "$comment\n" + ""
			+ "   Any comment text.\n" + "$end\n" + "$timescale 1ps $end\n" + "$scope module logic $end\n"
			+ "$var wire 8 # data $end\n" + "$var wire 1 $ data_valid $end\n" + "$var wire 1 % en $end\n"
			+ "$var wire 1 & rx_en $end\n" + "$var wire 1 ' tx_en $end\n" + "$var wire 1 ( empty $end\n"
			+ "$var wire 1 ) underrun $end\n" + "$upscope $end\n" + "$enddefinitions $end\n" + "$dumpvars\n"
			+ "bxxxxxxxx #\n" + "x$\n" + "0%\n" + "x&\n" + "x'\n" + "1(\n" + "0)\n" + "$end\n" + "#0\n"
			+ "b10000001 #\n" + "0$\n" + "1%\n" + "0&\n" + "1'\n" + "0(\n" + "0)\n" + "#2211\n" + "0'\n" + "#2296\n"
			+ "b0 #\n" + "1$\n" + "#2302\n" + "0$\n" + "#2303";

	public boolean doCompileInputString(final String headerStr) {
		YJLog.logg.info("\n----------> input String: " + headerStr);

		// Always reports failure without compiling the string.
		return false;
	}

	public boolean doCompileTraceInputFilePath(final String inputFilePath) {
		YJLog.logg.info("\n----------> input file: " + inputFilePath);
		// The one-argument constructor creates its own ProblemCollector and reads the header at
		// once; header problems land there and are not checked here.
		VcdSFComp comp = new VcdSFComp(inputFilePath);
		try {
			comp.parseSimulationSection(new SimulationCollectorTrace());
		} catch (IOException e) {
			YJLog.logg.error("IOException: " + e.getMessage());
			e.printStackTrace();
		}

		// Returns true even when an IOException was caught, so the result says nothing about parse
		// success.
		return true;
	}

	public boolean doTokenizeInputFilePath(final String inputFilePath) {
		YJLog.logg.info("\n----------> input file: " + inputFilePath);

		VcdSFComp comp = new VcdSFComp(inputFilePath);
		// print file content in trace
		try {
			comp.tokenizeSimulationSection();
		} catch (IOException e) {
			YJLog.logg.error("IOException: " + e.getMessage());
			// Unlike the trace helper, an IOException here fails the running test.
			Assert.fail("IOException: " + e.getMessage());
		}
		return true;
	}

	public boolean doCompileInputFilePath(final String inputFilePath) {
		YJLog.logg.info("\n----------> input file: " + inputFilePath);
		ProblemCollector errors = new ProblemCollector();

		InputSignalCollector traceCollector = null;
		try {
			// No optional argument is given; problems go into errors rather than being thrown.
			traceCollector = InputUtil.createInputSignalCollector(inputFilePath, InputFileType.VCD, Optional.empty(), errors);
			// Checked before the loop so the collector's keys are only read when loading raised no
			// problems.
			if (!errors.isEmpty()) {
				YJLog.logg.error("file {}->"
						+ " InputSignalCollector returns errors: {}", inputFilePath, errors.createMessage());
				return false;
			}
			for (String key: traceCollector.getInputSignalKeySet()) {
				YJLog.logg.info("key  {} -> {}, domain={}", key, traceCollector.get(key), traceCollector.get(key).getDomain());
			}
			return true;
		} catch (IOException e1) {
			YJLog.logg.error("IOException, error when loading input signals:  " + e1.getMessage());
			return false;
		}

	}

	// =============================================================
	// ===================== V A L I D ===========================
	// =============================================================
	// ------------------
	// vcd file
	// ------------------
	@DataProvider
	public Object[][] dp_valid() {
		// @formatter:off
		return new Object[][]{ {valid_inputFile0}, {valid_inputFile1}, {valid_inputFile2}, {valid_inputFile3}, {valid_inputFile4}};
		// @formatter:on
	}

	@Test(dataProvider = "dp_valid")
	public void validInputFilePath(final String iFP) {
		// Passes only when the file loads without IOException and with an empty problem collector.
		Assert.assertTrue(doCompileInputFilePath(iFP));
	}

}
