/*
 * Compiles the example specification from disk, then parses it again into its printed tree form
 * and checks for one assertion subtree and one measure subtree. It also compiles two faulty inline
 * sources and checks the exact text of the resulting problems. beforeClass sets the FLOAT number
 * type and LINEAR interpolation before either test runs.
 */
package xstl.grammar;

import exceptions.Problem;
import exceptions.ProblemCollector;

import interpolation.InterpolationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.SignalFactory;

import xstl.XStlBasicDtoBuilded;
import xstl.XStlUtilBasicCompiler;

/**
 * Compiles and prints the shared example specification, and checks that mistakes come back as
 * problems with their line and column.
 */
public class XStlGrammarExampleTest {

	/**
	 * Relative to the project root, the working directory of the test run.
	 */
	private static final String EXAMPLE_STL = "examples/example.stl";

	@BeforeClass
	public void beforeClass() {
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
	}

	@Test
	public void exampleCompilesAndPrints() throws IOException {
		XStlBasicDtoBuilded res = XStlUtilBasicCompiler.buildtXstlSpecDto(new File(EXAMPLE_STL));
		Assert.assertNotNull(res, "cannot read " + EXAMPLE_STL);
		// The collected problem messages become the failure text, so a failed build shows its
		// errors.
		Assert.assertTrue(res.isSuccessfull(), res.getProblems().createMessage());

		ProblemCollector problems = new ProblemCollector();
		String printed;
		// buildXstlString reads from a stream, so the file is opened again here;
		// try-with-resources closes it even if printing throws.
		try (FileInputStream in = new FileInputStream(EXAMPLE_STL)) {
			printed = XStlUtilBasicCompiler.buildXstlString(in, problems);
		}
		Assert.assertTrue(problems.isEmpty(), problems.createMessage());
		// rise binds tighter than ->, and eventually takes the whole comparison
		Assert.assertTrue(printed.contains("(assertion  (id data_after_clk) (always ( (-> (rise (symlink (id clk)))"
				+ " (eventually (interval (from (int 0)) (to (int 2)) (boundType LCRC))"
				+ " (!= (symlink (id data)) (int 0)))))))"), printed);
		Assert.assertTrue(printed.contains("(measure (duration (pattern  (: (start (symlink (id clk)))"
				+ " (symlink (id clk)) (end (symlink (id clk)))))))"), printed);
	}

	@Test
	public void mistakesGiveProblemsWithPosition() {
		XStlBasicDtoBuilded undeclared = XStlUtilBasicCompiler.buildtXstlSpecDto(
				"input real temp;\nassertion low: always tmp < 80.0;\n");
		Assert.assertFalse(undeclared.isSuccessfull());
		Problem first = undeclared.getProblems().iterator().next();
		Assert.assertEquals(first.toString(), "[ERROR] line2:22-line2:24, 'tmp' cannot be resolved to a variable");

		XStlBasicDtoBuilded syntax = XStlUtilBasicCompiler.buildtXstlSpecDto(
				"input real temp\nassertion low: always temp < 80.0;\n");
		Assert.assertEquals(syntax.getProblems().createMessage(),
				"[ERROR] SyntaxError_ line 2:0 at [@3,16:24='assertion',<18>,2:0] : rule stack:[stlfile, stlSpecification,"
						+ " declaration, variableDeclaration], msg: mismatched input 'assertion' expecting {'=', ';'}"
						+ System.lineSeparator());
	}
}
