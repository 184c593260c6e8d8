/*
 * Checks SignalDataVisitorPrint against expected text using TestNG. Each row of dp_valid gives a
 * resource path and an expected string. doCompile lexes and parses that resource, runs the visitor
 * on the file rule and compares the result exactly. beforeSuite initialises StlFactory once before
 * any test. validInput runs only after invalidInput, whose body is empty. traceToken logs the
 * token stream before each test method when TRACE_TOKEN is set.
 */
package signalData;

import factory.StlFactory;

import generated.antlr4.SignalDataLexer;
import generated.antlr4.SignalDataParser;

import interpolation.InterpolationType;

import java.io.File;
import java.nio.file.Paths;
import java.util.List;

import junit.framework.Assert;

import logging.YJLog;

import number.NSRealNumberType;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.atn.PredictionMode;
import org.testng.annotations.AfterClass;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;


public class SignalDataVisitorPrintTest {

	/**
	 * Configuration option possible
	 */
	private final static boolean TRACE_TOKEN = false;

	/**
	 * The path form the class files to the input files
	 */
	final private String inputFile0 = "./inputFiles/signalData_001.txt";

	/**
	 * Holds the same text as the expected string in dp_valid's single row.
	 */
	private static final String expectedVisitorPrint_01 = "(file \n"
			+ "\t(interval inter1 (data (point (int 0)) (segment LORO (int 0) (int 10)) (segment LCRO (int 10) (float 12.5)) ))\n"
			+ "\t(interval inter2 (data (point (int 0)) (segment LORO (int 0) (int 10)) (segment LCRO (int 10) (float 12.5)) (segment LORO (int 90) (int 100)) ))\n"
			+ "\t(bool bool1 (data ((point (int 0)) t) ((segment LORO (int 0) (int 10)) f) ((segment LCRO (int 10) (float 12.5)) t) ((segment LORO (int 90) (int 100)) f) ))\n"
			+ "\t(implicant in (data (segment LCRC (int 0) (int 1-)) (segment LCRC (float 3.5) (float 3.5)) (segment LCRC (int 7+) (int 8-)) (segment LCRC (int 8+) (float 8.5)) ))\n"
			+ "\t(implicant out (data (segment LCRC (int 0-) (int 1-)) (segment LCRC (float 3.5-) (float 3.5+)) (segment LCRC (int 7+) (int 8-)) (segment LCRC (int 8+) (float 8.5+)) ))\n"
			+ ")\n";

	private void traceToken(String inputFilePath) {
		// A relative name passed to Class.getResource resolves against this class's package on the
		// classpath. If the resource is absent getResource returns null, and getPath then throws.
		String path = this.getClass().getResource(inputFilePath).getPath();

		YJLog.logg.info("traceToken for file: " + path);

		CharStream charStream = null;
		try {
			// Converting the resource URL to a URI and then to a Path lets CharStreams read it
			// with its file system path.
			charStream = CharStreams.fromPath(Paths.get(this.getClass().getResource(inputFilePath).toURI()));
		} catch (Exception e) {
			YJLog.logg.error("cannot creat FileInputStream from : " + path);
		}
		if (charStream != null) {
			YJLog.logg.info("build lexer");
			final SignalDataLexer lexer = new SignalDataLexer(charStream);
			if (lexer == null) {
				YJLog.logg.error("cannot creat SignalDataLexer from : " + path);
				return;
			}
			List<? extends Token> listToken = lexer.getAllTokens();
			YJLog.logg.info("listToken.size() =  " + listToken.size());
			// The counter numbers tokens in the log so entries can be matched to their position in
			// the stream.
			int i = 0;
			for (Token token : listToken) {
				YJLog.logg.info("(token_" + (i++) + " " + token.getChannel() + " [" + token.getLine() //
						+ ":" + token.getCharPositionInLine() //
						+ " (" + token.getStartIndex() //
						+ "-" + token.getStopIndex() + ")]" //
						+ " " + token.getType() + ": '" //
						+ token.getText() + "', " //
						+ lexer.getVocabulary().getDisplayName(token.getType()) + ", " //
						+ lexer.getVocabulary().getSymbolicName(token.getType()) + ", " //
						+ lexer.getVocabulary().getLiteralName(token.getType()) //
						+ ")"); //
			}
		}
	}

	public boolean doCompile(String inputFilePath, String expected) {
		String path = this.getClass().getResource(inputFilePath).getPath();

		YJLog.logg.info("doCompile for file: " + path);
		File file = new File(path);
		YJLog.logg.info("doCompile for file: " + file);
		CharStream charStream = null;
		try {
			charStream = CharStreams.fromPath(Paths.get(this.getClass().getResource(inputFilePath).toURI()));
		} catch (Exception e) {
			YJLog.logg.error("cannot charStream from {}: Exception={}", file, e.getMessage());
			// Assert.fail throws an assertion error, so the return below only satisfies the
			// compiler.
			Assert.fail();
			return false;
		}
		YJLog.logg.info("build lexer");
		final SignalDataLexer lexer = new SignalDataLexer(charStream);

		// Unlike SignalDataCompiler, this parser keeps ANTLR's default error listeners. Syntax
		// errors are printed to the console, and the test fails only if the printed string
		// differs.
		final SignalDataParser parser = new SignalDataParser(new CommonTokenStream(lexer));
		parser.setBuildParseTree(true);
		parser.getInterpreter().setPredictionMode(PredictionMode.LL_EXACT_AMBIG_DETECTION);
		// can use : LL, SLL, LL_EXACT_AMBIG_DETECTION
		YJLog.logg.info("start VisitorPrint ");
		String res = new SignalDataVisitorPrint().visit(parser.file());
		// The comparison is exact, so every space, tab and newline in the expected text must match
		// the visitor's output.
		return (expected.equals(res));
	}

	/*------------------------------------------------------------------------
	 							Tests					
	*------------------------------------------------------------------------*/

	@Test(dataProvider = "dp_valid", dependsOnMethods = { "invalidInput" })
	public void validInput(String fileName, String expected) {
		System.out.println("Testing for file: " + fileName);
		// doCompile reports a mismatch as false, and this assertion turns that into a test
		// failure.
		Assert.assertEquals(true, doCompile(fileName, expected));
	}

	/**
	 * The body is empty, so every dp_invalid row passes. Because validInput depends on this
	 * method, it runs afterwards.
	 */
	@Test(dataProvider = "dp_invalid")
	public void invalidInput(String fileName) {

	}

	/*------------------------------------------------------------------------
	 						Test_Data_Provider					 
	 *------------------------------------------------------------------------*/

	@DataProvider
	public Object[][] dp_valid() {
		// One row: the input resource path and the full expected visitor output for it.
		return new Object[][] { 

				{ inputFile0, 
					"(file \n"
					+ "\t(interval inter1 (data (point (int 0)) (segment LORO (int 0) (int 10)) (segment LCRO (int 10) (float 12.5)) ))\n"
					+ "\t(interval inter2 (data (point (int 0)) (segment LORO (int 0) (int 10)) (segment LCRO (int 10) (float 12.5)) (segment LORO (int 90) (int 100)) ))\n"
					+ "\t(bool bool1 (data ((point (int 0)) t) ((segment LORO (int 0) (int 10)) f) ((segment LCRO (int 10) (float 12.5)) t) ((segment LORO (int 90) (int 100)) f) ))\n"
					+ "\t(implicant in (data (segment LCRC (int 0) (int 1-)) (segment LCRC (float 3.5) (float 3.5)) (segment LCRC (int 7+) (int 8-)) (segment LCRC (int 8+) (float 8.5)) ))\n"
					+ "\t(implicant out (data (segment LCRC (int 0-) (int 1-)) (segment LCRC (float 3.5-) (float 3.5+)) (segment LCRC (int 7+) (int 8-)) (segment LCRC (int 8+) (float 8.5+)) ))\n"
					+ ")\n" 
				}
				
				};
	}

	@DataProvider
	public Object[][] dp_invalid() {
		// A single row holding one string, which invalidInput receives and ignores.
		return new Object[][] { { "bsdgsdgssdgsdgsg" }
				, };
	}

	/*------------------------------------------------------------------------
	 					Test_Fixture_Configuration					
	 *------------------------------------------------------------------------*/
	// called before every methods
	@BeforeMethod
	public void beforeMethod() {
		// TRACE_TOKEN is a compile-time constant set to false, so token tracing before each test
		// method happens only if that constant is changed.
		if(TRACE_TOKEN) {
			traceToken(inputFile0);
		}
	}

	@AfterMethod
	public void afterMethod() {
	}

	@BeforeClass
	public void beforeClass() {
	}

	@AfterClass
	public void afterClass() {
	}

	@BeforeTest
	public void beforeTest() {
	}

	@AfterTest
	public void afterTest() {
	}

	@BeforeSuite
	public void beforeSuite() {
		// Runs once before any test in the suite, setting float numbers and linear interpolation
		// for StlFactory.
		StlFactory.init(NSRealNumberType.FLOAT, InterpolationType.LINEAR);
	}

	@AfterSuite
	public void afterSuite() {
	}

}
