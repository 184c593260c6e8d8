/*
 * Front end for the XStl language. Text from a string, stream or file is turned into an ANTLR
 * character stream and fed to a lexer and parser that share one error listener reporting into a
 * ProblemCollector. The parse tree then goes either to the semantic-check visitor, which yields a
 * specification DTO with its root context, the problems and the elapsed time, or to the print
 * visitor, which yields a string. Overloads without a collector create a fresh one, whose problems
 * travel in the returned DTO.
 */
package xstl;

import com.google.common.base.Stopwatch;

import exceptions.ProblemCollector;
import exceptions.XStlCompilerErrorListener;

import generated.antlr4.XStlLexer;
import generated.antlr4.XStlParser;
import generated.antlr4.XStlParser.StlfileContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import logging.YJLog;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.atn.PredictionMode;

import xstl.dto.XStlSpecification;

public class XStlUtilBasicCompiler {

	private XStlUtilBasicCompiler() {

	}

	/**
	 * The lexer keeps ANTLR's default error listeners, unlike the one createParser builds.
	 */
	public static XStlLexer createLexer(CharStream input, ProblemCollector errors) {

		XStlLexer lexer = new XStlLexer(input);
		return lexer;
	}

	/**
	 * Default console listeners are removed from both lexer and parser, so lexing and parsing
	 * errors reach the collector only through the shared listener.
	 */
	private static XStlParser createParser(CharStream input, ProblemCollector errors) {

		XStlLexer lexer = new XStlLexer(input);

		XStlCompilerErrorListener errlis = new XStlCompilerErrorListener(errors);

		lexer.removeErrorListeners();
		lexer.addErrorListener(errlis);

		CommonTokenStream tokenStream = new CommonTokenStream(lexer);
		XStlParser parser = new XStlParser(tokenStream);

		parser.removeErrorListeners();
		parser.addErrorListener(errlis);

		parser.setBuildParseTree(true);

		// Full-context prediction that reports exact ambiguities to the listener; slower than the
		// default SLL/LL mode, but ambiguous inputs get flagged.
		parser.getInterpreter().setPredictionMode(PredictionMode.LL_EXACT_AMBIG_DETECTION);

		parser.reset();

		return parser;

	}

	private static XStlBasicDtoBuilded buildtXstlSpecDto(CharStream input, ProblemCollector errors) {

		// The timing covers parsing and the semantic visit.
		Stopwatch timer = Stopwatch.createStarted();
		XStlParser parser = createParser(input, errors);

		XStlVisitorBuildDtoCheckSem visitorCheckSem = new XStlVisitorBuildDtoCheckSem(errors);

		// Parsing starts at the stlfile rule; semantic problems go to the same collector. The root
		// context is read only after the visit fills it. A tree with syntax errors has holes the
		// semantic visit can't walk, so only its syntax problems are returned, with no spec.
		StlfileContext tree = parser.stlfile();
		XStlSpecification xstlSpec = null;
		if (parser.getNumberOfSyntaxErrors() == 0) {
			xstlSpec = (XStlSpecification) visitorCheckSem.visit(tree);
		}

		timer.stop();
		long elapsed = timer.elapsed(TimeUnit.MILLISECONDS);
		// The root context and collector are returned even when the specification is null because
		// of syntax errors.
		return new XStlBasicDtoBuilded(xstlSpec, visitorCheckSem.getRootContext(), errors, elapsed);

	}

	public static XStlBasicDtoBuilded buildtXstlSpecDto(String text, ProblemCollector errors) {

		CharStream charStream = CharStreams.fromString(text);
		return buildtXstlSpecDto(charStream, errors);

	}

	/**
	 * The stream is read to its end but not closed here; the caller owns it.
	 */
	public static XStlBasicDtoBuilded buildtXstlSpecDto(FileInputStream is, ProblemCollector errors) throws IOException {

		CharStream charStream = CharStreams.fromStream(is);
		return buildtXstlSpecDto(charStream, errors);

	}

	public static XStlBasicDtoBuilded buildtXstlSpecDto(String s) {
		return buildtXstlSpecDto(s, new ProblemCollector());
	}

	public static XStlBasicDtoBuilded buildtXstlSpecDto(FileInputStream is) throws IOException {
		return buildtXstlSpecDto(is, new ProblemCollector());
	}

	/**
	 * The print visitor walks the tree even when syntax errors occurred. Those errors only reach
	 * the collector.
	 */
	private static String buildXstlString(CharStream input, ProblemCollector errors) {

		XStlParser parser = createParser(input, errors);
		String res = new XStlVisitorPrint().visit(parser.stlfile());
		return res;
	}

	public static String buildXstlString(FileInputStream is, ProblemCollector errors) throws IOException {

		CharStream charStream = CharStreams.fromStream(is);
		return buildXstlString(charStream, errors);

	}

	public static String buildtXstlString(String s, ProblemCollector errors) {

		CharStream charStream = CharStreams.fromString(s);
		return buildXstlString(charStream, errors);

	}

	/**
	 * A missing file is logged at trace level and yields null instead of an exception. Otherwise
	 * the stream is closed in the finally block even when building throws, and read errors
	 * propagate as IOException.
	 */
	public static XStlBasicDtoBuilded buildtXstlSpecDto(File inputFile, ProblemCollector errorCollector)
			throws IOException {

		FileInputStream fileInputStream = null;

		try {
			fileInputStream = new FileInputStream(inputFile);
		} catch (FileNotFoundException e) {
			YJLog.logg.trace("FileNotFoundException: " + e.getMessage());
			return null;
		}

		try {
			return buildtXstlSpecDto(fileInputStream, errorCollector);
		} finally {
			fileInputStream.close();
		}

	}

	public static XStlBasicDtoBuilded buildtXstlSpecDto(File inputFile) throws IOException {
		return buildtXstlSpecDto(inputFile, new ProblemCollector());

	}

}
