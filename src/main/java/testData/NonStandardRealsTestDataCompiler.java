/*
 * Parses a test-data input stream with ANTLR, walks the resulting tree with
 * NonStandardTestDataListener, and copies the signals, implicants, zones and bound that the
 * listener built into public fields. The parser's error listener and the tree listener share one
 * ProblemCollector. Semantic errors end in a SignalException, while syntax errors only make
 * doCompile return false. Call doCompile before printCompileErrors, because the collector is
 * created there.
 */
package testData;

import exceptions.ProblemCollector;
import exceptions.SignalException;
import exceptions.XStlCompilerErrorListener;

import implicant.Implicant;

import interval.NSRealInterval;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import org.antlr.v4.runtime.ANTLRInputStream;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.atn.PredictionMode;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

import signal.BooleanSignal;

import testGenerated.NonStandardInputSignalTestDataLexer;
import testGenerated.NonStandardInputSignalTestDataParser;

import zone.Zone3D;

public class NonStandardRealsTestDataCompiler{
	
	public HashMap<String, BooleanSignal> boolSignals;
	public HashMap<String, Implicant> implicants;
	public HashMap<String, Zone3D> zones;
	public NSRealInterval bound;

	/**
	 * Replaced with a fresh collector on every doCompile call, so it only holds problems from the
	 * latest compile.
	 */
	private ProblemCollector errors;

	public boolean doCompile(FileInputStream filePath)
			throws FileNotFoundException, IOException, SignalException {
		
		errors=new ProblemCollector();

		// antlr lexer and parser objects

		CommonTokenStream input_test_data_tokens = new CommonTokenStream(
				new NonStandardInputSignalTestDataLexer(new ANTLRInputStream(
						filePath)));

		NonStandardInputSignalTestDataParser parser = new NonStandardInputSignalTestDataParser(
				input_test_data_tokens);
		
	    // Dropping the default console listener sends syntax errors only into the collector, which
	    // is what decides doCompile's return value.
	    parser.removeErrorListeners();
	    parser.addErrorListener(new XStlCompilerErrorListener(errors));
		parser.setBuildParseTree(true);

		// Exact ambiguity detection makes the prediction engine report each ambiguity to the
		// registered error listener.
		parser.getInterpreter().setPredictionMode(
				PredictionMode.LL_EXACT_AMBIG_DETECTION);



		// compile and walk tree
		ParseTree tree = parser.test_data_input();

		ParseTreeWalker walker = new ParseTreeWalker();
		NonStandardTestDataListener lis=new NonStandardTestDataListener(errors);
		walker.walk(lis, tree);
	
		
		// These fields are assigned before the semantic check, so they hold whatever the walk
		// built even when the next line throws.
		this.boolSignals = lis.boolSignals;
		this.implicants = lis.implicantsHashTable;
		this.bound = lis.bound;
		this.zones = lis.zoneHashTable;
		
		
		// Semantic errors take precedence and are thrown with every collected message; otherwise
		// the result is true only if nothing set the collector's error flag.
		if(lis.isSemanticErrorFlag())throw new SignalException(errors.toString());

		return !errors.isErrorFlag();

	}




public String printCompileErrors() {
	return errors.toString();
}


}
