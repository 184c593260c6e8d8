package input;

import exceptions.ProblemCollector;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import org.testng.Assert;
import org.testng.annotations.Test;

import signal.BooleanSampleSignal;
import signal.IntegerSampleSignal;
import signal.RealSampleSignal;

/**
 * Loads traces through InputUtil. The example traces in ./examples carry one waveform, so the VCD
 * read through the alias file must give the CSV's samples.
 */
public class InputUtilTest {

	private static final String EXAMPLES = "./examples/";

	private static String tempFile(final String suffix, final String content) throws IOException {
		final Path path = Files.createTempFile("inputUtilTest", suffix);
		path.toFile().deleteOnExit();
		return Files.writeString(path, content).toString();
	}

	@Test
	public void csvExample() throws IOException {
		final ProblemCollector problems = new ProblemCollector();
		final InputSignalCollector csv = InputUtil.createInputSignalCollector(EXAMPLES + "example.csv", InputFileType.CSV, Optional.empty(), problems);
		Assert.assertTrue(problems.isEmpty(), problems.createMessage());
		Assert.assertTrue(csv.get("clk") instanceof BooleanSampleSignal);
		Assert.assertTrue(csv.get("temp") instanceof RealSampleSignal);
		// hex column: F is 15, A is 10
		Assert.assertEquals(((IntegerSampleSignal) csv.get("data")).printSamples(), "signal {data, size 12}: {0.0, 0} {1.0, 1} {2.0, 3} "
				+ "{3.0, 7} {4.0, 15} {5.0, 14} {6.0, 12} {7.0, 8} {8.0, 10} {9.0, 5} {10.0, 2} {11.0, 0} ");
	}

	@Test
	public void vcdExampleWithAlias() throws IOException {
		final ProblemCollector problems = new ProblemCollector();
		final InputSignalCollector csv = InputUtil.createInputSignalCollector(EXAMPLES + "example.csv", InputFileType.CSV, Optional.empty(), problems);
		final InputSignalCollector vcd = InputUtil.createInputSignalCollector(EXAMPLES + "example.vcd", InputFileType.VCD, EXAMPLES + "example.alias", problems);
		Assert.assertTrue(problems.isEmpty(), problems.createMessage());
		for (String name : new String[] {"clk", "temp", "data"}) {
			Assert.assertTrue(vcd.isAnAlias(name));
			Assert.assertFalse(vcd.isAnAlias("top." + name));
			Assert.assertEquals(vcd.get(name).getName(), "top." + name);
			Assert.assertTrue(csv.get(name).hasSameSamples(vcd.get(name)), vcd.get(name).printSamples());
		}
	}

	/**
	 * A missing trace, a bad value and an alias to no signal each give a problem, not an exception.
	 */
	@Test
	public void problems() throws IOException {
		final ProblemCollector problems = new ProblemCollector();
		InputUtil.createInputSignalCollector("./examples/missing.vcd", InputFileType.VCD, Optional.empty(), problems);
		InputUtil.createInputSignalCollector(tempFile(".csv", "time,x\n0,1.5\n1,oops\n"), InputFileType.CSV, Optional.empty(), problems);
		InputUtil.createInputSignalCollector(EXAMPLES + "example.vcd", InputFileType.VCD, tempFile(".alias", "x = top.nothing\n"), problems);
		Assert.assertEquals(problems.size(), 3, problems.createMessage());
	}

	/**
	 * Binary vectors in base 2, $dumpvars values kept, a one-line $comment that ends in itself, an
	 * indexed reference named as written, no $timescale (1 s).
	 */
	@Test
	public void vcdValues() throws IOException {
		final String vcd = "$scope module t $end\n$var wire 1 ! a $end\n"
				+ "$var reg 4 \" v[3:0] $end\n$upscope $end\n$enddefinitions $end\n"
				+ "#0\n$dumpvars\n0!\nb0011 \"\n$end\n#10\n1!\n$comment one line $end\n#20\n0!\nb1010 \"\n";
		final ProblemCollector problems = new ProblemCollector();
		final InputSignalCollector signals = InputUtil.createInputSignalCollector(tempFile(".vcd", vcd), InputFileType.VCD, Optional.empty(), problems);
		Assert.assertTrue(problems.isEmpty(), problems.createMessage());
		Assert.assertEquals(signals.get("t.a").printSamples(), "signal {t.a, size 3}: {0.0, false} {10.0, true} {20.0, false} ");
		Assert.assertEquals(signals.get("t.v[3:0]").printSamples(), "signal {t.v[3:0], size 2}: {0.0, 3} {20.0, 10} ");
	}
}
