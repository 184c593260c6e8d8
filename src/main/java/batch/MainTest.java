package batch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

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

	private static String temp(String suffix, String content) throws IOException {
		File file = File.createTempFile("main", suffix);
		file.deleteOnExit();
		Files.writeString(file.toPath(), content);
		return file.getPath();
	}

	@Test
	public void templateDiagnosticsAndEmptyMatch() throws IOException {
		// vdd falls from 1.2 at 2 to 0.9 at 5 and is back at 1.2 at 10: below 1.0 from 4 to about 6.67.
		String trace = temp(".csv", "time,req,vdd\n0,0,1.2\n2,1,1.2\n5,0,0.9\n10,0,1.2\n");
		String spec = temp(".stl", "input real vdd;\ntemplate bool inrange(real v, real lo, real hi) {\n"
				+ "return v >= lo and v <= hi;\n}\nassertion supply_ok: always inrange(vdd, 1.0, 1.5);\n");
		String report = temp(".csv", "");
		// The same diagnostics as "always (vdd >= 1.0 and vdd <= 1.5)" written without the template.
		Assert.assertEquals(run(0, "-x", spec, "-s", trace, "-d", "single", "-r", report), "supply_ok: violated\n");
		Assert.assertEquals(Files.readAllLines(Path.of(report)).get(1), "vdd, 6.666666666666669, 6.666666666666669");
		Assert.assertEquals(run(0, "-x", spec, "-s", trace, "-d", "epoch", "-r", report), "supply_ok: violated\n");
		Assert.assertEquals(Files.readAllLines(Path.of(report)).get(1), "vdd, 4.000000000000003, 6.666666666666669");
		// req is high only from 2 to 5: {req}[9:10] matches nowhere, so both projections are false.
		String nomatch = temp(".stl", "input bool req;\nassertion b: always (not (match_begin {req}[9:10]));\n"
				+ "assertion e: always (not (match_end {req}[9:10]));\n");
		Assert.assertEquals(run(0, "-x", nomatch, "-s", trace), "b: satisfied\ne: satisfied\n");
	}

	@Test
	public void problemsEndInAMessage() {
		// Without the alias file the VCD has no signal clk.
		String out = run(1, "-x", EXAMPLES + "example.stl", "-s", EXAMPLES + "example.vcd");
		Assert.assertTrue(out.contains("input 'clk' is neither a signal of the trace"), out);
		run(2, "-x", EXAMPLES + "missing.stl");
	}
}
