package batch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The batch command line on the example specification and traces.
 */
public class MainTest {

	private static final String EXAMPLES = "examples/";

	private static String run(int expectedExit, String... args) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int exit = Main.run(args, new PrintStream(out, true), new PrintStream(out, true));
		Assert.assertEquals(exit, expectedExit, out.toString());
		return out.toString();
	}

	@Test
	public void verdictsAndReports() throws IOException {
		File measurements = File.createTempFile("measurements", ".csv");
		File diagnostics = File.createTempFile("diagnostics", ".csv");
		measurements.deleteOnExit();
		diagnostics.deleteOnExit();
		// The VCD names its signals top.*: the alias file maps the specification's names to them.
		String out = run(0, "-x", EXAMPLES + "example.stl", "-s", EXAMPLES + "example.vcd", "-a", EXAMPLES + "example.alias",
				"-d", "single", "-n", "float", "-m", measurements.getPath(), "-r", diagnostics.getPath());
		Assert.assertEquals(out.replace("\r", ""),
				"temp_bounded: satisfied\ndata_after_clk: violated\nclk_high_once: satisfied\n");
		Assert.assertEquals(Files.readAllLines(measurements.toPath()).get(1),
				"(duration start(top.clk):top.clk:end(top.clk)), duration, 5, 1.0, 1.0, 1.0");
		// clk rises at 11, the end of the trace, where data is 0.
		Assert.assertEquals(Files.readAllLines(diagnostics.toPath()).subList(1, 3).toString(),
				"[clk, 11.0, 11.0, data, 11.0, 11.0]");
	}

	@Test
	public void problemsEndInAMessage() {
		// Without the alias file the VCD has no signal clk.
		String out = run(1, "-x", EXAMPLES + "example.stl", "-s", EXAMPLES + "example.vcd");
		Assert.assertTrue(out.contains("input 'clk' is neither a signal of the trace"), out);
		run(2, "-x", EXAMPLES + "missing.stl");
	}
}
