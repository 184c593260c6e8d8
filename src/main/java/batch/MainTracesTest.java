package batch;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.List;

import com.google.common.collect.ObjectArrays;

import evaluation.EvalConfigJson;
import evaluation.Evaluation;
import gui.treeNode.DefaultJamtTreeNode;
import gui.xstl.VisitorBasicBuildGUITree;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * The batch command line on small traces: the span of the signals, arithmetic, patterns and
 * measures.
 */
public class MainTracesTest {

	private static final String TRACES = "src/test/resources/traces/";

	private static String verdicts(String... args) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		Assert.assertEquals(Main.run(args, new PrintStream(out, true), new PrintStream(out, true)), 0, out.toString());
		return out.toString().replace("\r", "");
	}

	private static List<String> measurements(String trace, String numbers) throws IOException {
		return measurements("measures.stl", trace, numbers);
	}

	private static List<String> measurements(String spec, String trace, String numbers, String... options)
			throws IOException {
		File report = File.createTempFile("measurements", ".csv");
		report.deleteOnExit();
		verdicts(ObjectArrays.concat(new String[] { "-x", TRACES + spec, "-s", TRACES + trace, "-m", report.getPath(),
				"-n", numbers }, options, String.class));
		return Files.readAllLines(report.toPath());
	}

	private static List<String> diagnostics(String numbers) throws IOException {
		File report = File.createTempFile("diagnostics", ".csv");
		report.deleteOnExit();
		Assert.assertEquals(verdicts("-x", TRACES + "tail.stl", "-s", TRACES + "handshake.csv", "-d", "single",
				"-n", numbers, "-r", report.getPath()), "a1: violated\na3: satisfied\na4: satisfied\na5: violated\na6: satisfied\n");
		return Files.readAllLines(report.toPath());
	}

	private static String explanation(String spec, String mode) throws IOException {
		File report = File.createTempFile("diagnostics", ".csv");
		report.deleteOnExit();
		verdicts("-x", TRACES + spec, "-s", TRACES + "handshake.csv", "-d", mode, "-r", report.getPath());
		List<String> rows = Files.readAllLines(report.toPath());
		return String.join("\n", rows.subList(1, rows.size()));
	}

	@Test
	public void valuesHoldUntilTheTraceEnd() {
		// req rises at 20, ack stays low from 13 to the end at 30, word is FF from 11 to 30.
		String expected = "a1: violated\na3: satisfied\na4: satisfied\na5: violated\na6: satisfied\n";
		Assert.assertEquals(verdicts("-x", TRACES + "tail.stl", "-s", TRACES + "handshake.vcd", "-a",
				TRACES + "handshake.alias"), expected);
		Assert.assertEquals(verdicts("-x", TRACES + "tail.stl", "-s", TRACES + "handshake.csv"), expected);
	}

	@Test
	public void arithmeticFollowsTheSamples() {
		// vdd reaches 1.45 at 20: every form of vdd < 1.3 is violated.
		Assert.assertEquals(verdicts("-x", TRACES + "arith.stl", "-s", TRACES + "steps.csv", "-i", "linear"),
				"plain: violated\ntimes: violated\nsum: violated\nscaled: violated\nlog_zero: satisfied\nacos_above_one: violated\n");
	}

	@Test
	public void patternsIntegerOperandsAndInfiniteBounds() throws IOException {
		// Only the phase at 10 has low phases of 3 to 10 before it and of 4 to 10 after it; braces
		// without a duration restrict nothing.
		Assert.assertEquals(measurements("patterns.stl", "steps.csv", "float").subList(3, 6), List.of(
				"(duration ?{(not req)}[3.0,10.0] start(req):req:end(req) !{(not req)}[4.0,10.0]), duration, 1, 2.0, 2.0, 2.0",
				"(sup vdd ?{(not req)}[3.0,10.0] start(req):req:end(req)), fctExprPattern, 2, 1.1, 1.45, 1.275",
				"(duration start(req):req:end(req)), duration, 3, 2.0, 7.0, 4.0"));
		Assert.assertEquals(verdicts("-x", TRACES + "intarith.stl", "-s", TRACES + "handshake.csv", "-n", "rational"),
				"int_const: satisfied\nreal_times_int: violated\nbus_plus: satisfied\nbus_half: violated\nbus_minus: satisfied\n");
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		Assert.assertEquals(Main.run(new String[] { "-x", TRACES + "inf.stl", "-s", TRACES + "handshake.csv", "-n",
				"rational" }, new PrintStream(err, true), new PrintStream(err, true)), 1);
		Assert.assertEquals(err.toString().trim(),
				"[ERROR] line3:26-line3:29, NumberFormatException - infinity '+inf' is not valid in this context.");
	}

	@Test
	public void measuresOnEachPhase() throws IOException {
		Assert.assertEquals(String.join("\n", measurements("steps.csv", "float").subList(1, 8)),
				"(duration start(req):req:end(req)), duration, 3, 2.0, 7.0, 4.0\n"
						+ "(sup vdd start(req):req:end(req)), fctExprPattern, 3, 1.1, 1.45, 1.2833333333333334\n"
						+ "(inf vdd start(req):req:end(req)), fctExprPattern, 3, 0.9, 1.25, 1.0833333333333333\n"
						+ "(average vdd start(req):req:end(req)), fctExprPattern, 3, 1.1, 1.275, 1.1833333333333333\n"
						+ "(integral vdd start(req):req:end(req)), fctExprPattern, 3, 2.2, 8.225, 4.75\n"
						+ "(value vdd start(req)), value, 3, 1.1, 1.45, 1.2666666666666666\n"
						+ "(time start(req)), time, 3, 2.0, 20.0, 10.666666666666666");
		// req repeated at 3 and 6 splits no high phase.
		Assert.assertEquals(measurements("steps-repeated.csv", "float").get(1),
				"(duration start(req):req:end(req)), duration, 3, 2.0, 7.0, 4.0");
	}

	@Test
	public void rationalNumbers() throws IOException {
		// Constants run over an infinite domain, and diagnostics of rise req rebuild its time.
		Assert.assertEquals(verdicts("-x", TRACES + "arith.stl", "-s", TRACES + "steps.csv", "-n", "rational"),
				"plain: violated\ntimes: violated\nsum: violated\nscaled: violated\nlog_zero: satisfied\nacos_above_one: violated\n");
		Assert.assertEquals(measurements("steps.csv", "rational").subList(1, 3), List.of(
				"(duration start(req):req:end(req)), duration, 3, 2/1, 7/1, 4/1",
				"(sup vdd start(req):req:end(req)), fctExprPattern, 3, 11/10, 29/20, 77/60"));
		Assert.assertEquals(diagnostics("rational"), diagnostics("float"));
	}

	@Test(timeOut = 60000)
	public void faultExplanationOfInputsAndPastOperators() throws IOException {
		// An input's false stretches under epoch; a bounded always on an input or over a point-bound
		// once and eventually, and an until from 0, under single.
		Assert.assertEquals(explanation("plain-always.stl", "epoch"), "ack, 0.0, 2.0\nack, 2.0, 3.0\nack, 6.0, 10.0\n"
				+ "ack, 10.0, 11.0\nack, 13.0, 20.0\nack, 20.0, 21.0\nack, 21.0, 27.0\nack, 27.0, 30.0\nack, 30.0, 30.0");
		Assert.assertEquals(explanation("bounded-always.stl", "single"), "req, 20.0, 20.0\nreq, 2.0, 3.0\nreq, 2.0, 3.0\nack, 22.0, 22.0");
		Assert.assertEquals(explanation("until0.stl", "single"), "req, 20.0, 20.0\nack, 20.0, 25.0");
		// historically[0:4] req at the falls of ack at 6 and 13: req is false inside [2,6] and [9,13].
		Assert.assertEquals(explanation("historically.stl", "single"), "req, 9.0, 9.0\nack, 13.0, 13.0");
		Assert.assertEquals(explanation("historically.stl", "epoch"), "req, 5.0, 6.0\nreq, 6.0, 6.0\nreq, 9.0, 10.0\n"
				+ "req, 12.0, 13.0\nreq, 13.0, 13.0\nack, 6.0, 6.0\nack, 13.0, 13.0");
		// ack alone explains the points of [5,5.8] whose window starts or ends in [5,6).
		Assert.assertEquals(explanation("bounded-until.stl", "single"), "req, 2.0, 5.0\n" + "req, 30.0, 30.0\n".repeat(5)
				+ "req, 12.0, 12.0\nack, 5.0, 5.0\nack, 5.0, 5.5\nack, 5.5, 5.8\nack, 30.0, 30.0\nack, 30.0, 30.0\nack, 12.0, 12.0");
	}

	@Test
	public void timedOperatorsOnTheSameOperandsKeepTheirOwnBounds() {
		Assert.assertEquals(verdicts("-x", TRACES + "timed-until.stl", "-s", TRACES + "handshake.csv"),
				"u_wide: satisfied\nu_narrow: violated\nu_plain: satisfied\n");
	}

	@Test
	public void variablesTemplateLocalsAndNestedTemplates() throws IOException {
		// Variables defined by expressions add nothing to the explanation of the assertions.
		Assert.assertEquals(explanation("defs.stl", "single"), "req, 27.0, 27.0\nack, 27.0, 27.0");
		Assert.assertEquals(explanation("defs.stl", "epoch"), "req, 2.0, 3.0\nreq, 10.0, 11.0\nreq, 20.0, 27.0\n"
				+ "ack, 2.0, 3.0\nack, 10.0, 11.0\nack, 20.0, 27.0");
		Assert.assertEquals(verdicts("-x", TRACES + "template-local.stl", "-s", TRACES + "handshake.csv", "-d", "single"),
				"t1: violated\nt2: satisfied\n");
		Assert.assertEquals(verdicts("-x", TRACES + "nested.stl", "-s", TRACES + "handshake.csv"),
				"n1: violated\nn2: satisfied\nn3: violated\nn4: satisfied\n");
		Assert.assertTrue(explanation("nested.stl", "single").startsWith("req, 20.0, 20.0\n"));
	}

	@Test
	public void patternsAreNotExplainedAndTemplateBodiesAreNotMeasuredOnTheirOwn() throws IOException {
		// The explanation stops at a measurement and at a match, so the operators of a pattern add
		// no rows and stop nothing.
		Assert.assertEquals(measurements("patterns.stl", "handshake.csv", "float", "-d", "epoch").size(), 6);
		Assert.assertEquals(explanation("match-ops.stl", "single"), "req, 27.0, 27.0\nack, 27.0, 27.0");
		// A template that calls another is reached only through its calls.
		Assert.assertEquals(measurements("nested.stl", "handshake.csv", "float").size(), 1);
	}

	@Test
	public void matchPointsWithOtherSignalsAndTheConstantTrueInAPattern() throws IOException {
		// A match begins or ends only at its own points, so ack is read at 2, 10, 20 and 27.
		Assert.assertEquals(verdicts("-x", TRACES + "match-points.stl", "-s", TRACES + "handshake.csv"),
				"p1: violated\np2: satisfied\np3: satisfied\np4: violated\np5: satisfied\np6: satisfied\nu1: satisfied\nu2: satisfied\np7: violated\n");
		// true spans (-inf, +inf), whose float bounds the rational zones add to.
		Assert.assertEquals(measurements("true-pattern.stl", "handshake.csv", "rational").subList(1, 4), List.of(
				"(duration start(req):true:end(ack)), duration, 3, 3/1, 11/1, 6/1",
				"(inf vdd start(req):true:end(ack)), fctExprPattern, 3, 11/10, 5/4, 23/20",
				"(duration start(req):{true}[1/1,5/1]:end(ack)), duration, 2, 3/1, 4/1, 7/2"));
	}

	@Test
	public void booleanLiteralsInTheGuiTreeAndPredefinedTemplatesNotYetImplemented() {
		// The tree is built as the GUI's Evaluate does; p7's implication ends with the literal false.
		EvalConfigJson config = new EvalConfigJson();
		config.setXStlPath(TRACES + "match-points.stl");
		config.setTracePath(TRACES + "handshake.csv");
		Evaluation evaluation = new Evaluation(config);
		evaluation.evaluate();
		DefaultJamtTreeNode tree = evaluation.getXStlSpecification().accept(new VisitorBasicBuildGUITree(),
				evaluation.getEvalCtxt());
		Assert.assertEquals(tree.getLastLeaf().toString(), "false");
		Assert.assertEquals(tree.getLastLeaf().getParent().getChildCount(), 2);
		// max and onehot are reported, once each, and nothing is evaluated.
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		Assert.assertEquals(Main.run(new String[] { "-x", TRACES + "not-implemented.stl", "-s", TRACES + "handshake.csv" },
				new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true)), 1);
		Assert.assertEquals(err.toString().replace("\r", ""), "[ERROR] line6:22-line6:24, operator max is not yet implemented.\n"
				+ "[ERROR] line7:29-line7:34, operator onehot is not yet implemented.\n");
		// A template called without arguments and a constant divided by zero are reported too.
		err.reset();
		Assert.assertEquals(Main.run(new String[] { "-x", TRACES + "call-errors.stl", "-s", TRACES + "handshake.csv" },
				new PrintStream(new ByteArrayOutputStream()), new PrintStream(err, true)), 1);
		Assert.assertEquals(err.toString().replace("\r", ""), "[ERROR] line3:14-line3:18, division by zero is not valid in "
				+ "integer constant expression.\n[ERROR] line4:21-line4:23, the template 'abs' is not applicable for the arguments ()\n");
	}
}
