/*
 * Parses the command-line options into CommandArguments, copies them into a JSON-backed evaluation
 * configuration and runs the evaluation. On success it prints one "name: verdict" line per
 * assertion to out, then writes each report whose filename option is non-empty. The exit code is 2
 * for a bad option, 1 for evaluation problems or a report that can't be written, and 0 otherwise.
 */
package batch;

import com.beust.jcommander.JCommander;
import com.beust.jcommander.ParameterException;

import evaluation.EvalConfig;
import evaluation.EvalConfigJson;
import evaluation.Evaluation;

import exceptions.ProblemCollector;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintStream;

import xstl.AssertionReportGenerator;
import xstl.DiagnosticsReportGenerator;
import xstl.MeasurementReportGenerator;
import xstl.XStlContextEval;
import xstl.dto.AssertionEval;
import xstl.dto.XStlSpecification;

/**
 * The batch command line: evaluates a specification on a trace, prints each assertion's verdict
 * and writes the reports its options name. Exits with 1 when there are problems, 2 on a bad
 * option.
 */
public final class Main {

	private Main() {
	}

	public static void main(String[] args) {
		System.exit(run(args, System.out, System.err));
	}

	/**
	 * Takes the two streams as parameters and returns the exit code instead of exiting, so callers
	 * can capture the verdicts and messages.
	 */
	static int run(String[] args, PrintStream out, PrintStream err) {
		CommandArguments arguments = new CommandArguments();
		JCommander commander = JCommander.newBuilder().addObject(arguments).programName("batch.Main").build();
		try {
			commander.parse(args);
		} catch (ParameterException e) {
			err.println(e.getMessage());
			commander.usage();
			// Returns before any evaluation, and the code 2 keeps a bad option apart from
			// evaluation problems (1).
			return 2;
		}
		EvalConfig config = new EvalConfigJson();
		config.setXStlPath(arguments.getStlFile());
		config.setTracePath(arguments.getSimFile());
		config.setAliasPath(arguments.getAliasFile());
		config.setNumberType(arguments.getFpType());
		config.setInterpolationType(arguments.getInterpolationType());
		config.setDiagnosticsType(arguments.getDiagnosticsType());

		Evaluation evaluation = new Evaluation(config);
		ProblemCollector problems = evaluation.evaluate();
		// Every collected problem counts as an error, so any problem ends the run here. After a
		// failed evaluation the specification and context are null, so they must not be read
		// before this check.
		if (problems.isErrorFlag()) {
			err.print(problems.createMessage());
			return 1;
		}
		XStlSpecification spec = evaluation.getXStlSpecification();
		XStlContextEval context = evaluation.getEvalCtxt();
		for (AssertionEval assertion : context.getAssertionsList()) {
			out.println(assertion.getXstlAssertion().getName() + ": " + assertion.getVerdict());
		}
		try {
			// An empty filename means the report was not requested. Each report gets its own
			// writer, which try-with-resources closes even when generation throws.
			if (!arguments.getVerdictReportFilename().isEmpty()) {
				try (FileWriter writer = new FileWriter(arguments.getVerdictReportFilename())) {
					new AssertionReportGenerator(writer).visit(spec, context);
				}
			}
			if (!arguments.getMeasurementsReportFilename().isEmpty()) {
				try (FileWriter writer = new FileWriter(arguments.getMeasurementsReportFilename())) {
					new MeasurementReportGenerator(writer).visit(spec, context);
				}
			}
			if (!arguments.getDiagnosticsReportFilename().isEmpty()) {
				try (FileWriter writer = new FileWriter(arguments.getDiagnosticsReportFilename())) {
					new DiagnosticsReportGenerator(writer).visit(spec, context);
				}
			}
		} catch (IOException e) {
			err.println("can't write a report: " + e.getMessage());
			return 1;
		}
		return 0;
	}
}
