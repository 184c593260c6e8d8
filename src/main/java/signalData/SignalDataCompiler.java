/*
 * Turns signal-data text into an ANTLR parse tree and logs a printed form of it. Both string and
 * stream input are wrapped as a CharStream and passed to the CharStream overload. That overload
 * lexes the input once just to log every token, then rewinds it and lexes it again to feed the
 * parser. Syntax errors go into the shared ProblemCollector, which printCompileErrors reads. The
 * parse tree is rendered by SignalDataVisitorPrint and logged at debug level.
 */
package signalData;

import exceptions.ProblemCollector;
import exceptions.SignalException;
import exceptions.XStlCompilerErrorListener;

import generated.antlr4.SignalDataLexer;
import generated.antlr4.SignalDataParser;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import logging.YJLog;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.atn.PredictionMode;

import signal.BooleanSignal;
import signal.RealSampleSignal;

public final class SignalDataCompiler {

	public HashMap<String, RealSampleSignal> realSampleSignals;
	public HashMap<String, BooleanSignal> booleanSignals;

	/**
	 * Created once in the constructor and never reset here, so problems from successive doCompile
	 * calls on one instance collect in the same collector.
	 */
	protected ProblemCollector errors;

	public SignalDataCompiler() {
		errors = new ProblemCollector();
	}

	/*--------------------------------------------------------------------------
	 								Compiler
	 *-------------------------------------------------------------------------*/
	public boolean doCompile(FileInputStream is)
			throws FileNotFoundException, IOException, SignalException {

		// The whole stream is read into memory, which lets the CharStream overload rewind it with
		// seek(0) after the first lexing pass.
		CharStream charStream = CharStreams.fromStream(is);

		return doCompile(charStream);

	}

	public boolean doCompile(String s) throws SignalException {
		CharStream charStream = CharStreams.fromString(s);

		return doCompile(charStream);
	}

	public boolean doCompile(CharStream input) throws SignalException {

		/* -----------------------------------------
		 * STEP 1: lexical analysis
		 * -----------------------------------------
		 */
		/*
		 * build the lexer
		 */
		SignalDataLexer lexer = new SignalDataLexer(input);
		/*
		 * get the token stream and print it for debug
		 */
		List<? extends Token> listToken = lexer.getAllTokens();
		// This pass is for logging only: getAllTokens consumes the input, so its tokens are not
		// the ones the parser reads.
		YJLog.logg.info("listToken.size() =  {}", listToken.size());
		for(Token token : listToken) {
			YJLog.logg.info("(" + token.getChannel() + " [" + token.getLine() //
							+ ":" + token.getCharPositionInLine() //
							+ " (" + token.getStartIndex() //
							+ "-" + token.getStopIndex() + ")]" //
							+ " " + token.getType() + ": '" //
							+ token.getText() + "', " //
							+ lexer.getVocabulary().getDisplayName(token.getType()) + ", " //
							+ lexer.getVocabulary().getSymbolicName(token.getType()) + ", " //
							+ lexer.getVocabulary().getLiteralName(token.getType()) //
							+ ")");
		}
		/*
		 * rewind the input and build the lexer again because the token reading cannot be reset
		 */
		input.seek(0);
		// A fresh lexer is needed after seek(0) because the first lexer's state has already
		// reached the end of the input.
		lexer = new SignalDataLexer(input);
		CommonTokenStream commonStream = new CommonTokenStream(lexer);

		/* ------------------------------------
		 * STEP 2: syntactical analysis
		 * ------------------------------------
		 */
		final SignalDataParser parser = new SignalDataParser(commonStream);
		// The default console listener is removed so that syntax errors go into errors instead of
		// standard error.
		parser.removeErrorListeners();
		parser.addErrorListener(new XStlCompilerErrorListener(errors));
		parser.setBuildParseTree(true);
		// Exact ambiguity detection makes full-context prediction report every ambiguity it meets,
		// at extra cost compared with SLL or LL.
		parser.getInterpreter()
				.setPredictionMode(PredictionMode.LL_EXACT_AMBIG_DETECTION);
		// can use : LL, SLL, LL_EXACT_AMBIG_DETECTION
		/*
		 * Parse the input expression
		 */
		String res = new SignalDataVisitorPrint().visit(parser.file());
		YJLog.logg.debug(" res= " + res);

		return false;
	}

	/*------------------------------------------------------------------------
	 	Error management
	 *------------------------------------------------------------------------*/

	public String printCompileErrors(){
		// Returns the collector's text for every problem recorded so far.
		return errors.toString();
	}

	/*------------------------------------------------------------------------
	 *------------------------------------------------------------------------*/

	public static void main(String[] args) {
	}

}
