/*
 * Parses a test-data stream into named Boolean and real signals. doCompile builds a lexer and
 * parser that report into a fresh ProblemCollector, walks the tree with TestDataListener2, and
 * then copies that listener's two maps. The maps and the collector stay null until doCompile has
 * run, so the getters and printCompileErrors depend on it.
 */
package testSignalBData;

import exceptions.ProblemCollector;
import exceptions.SignalException;
import exceptions.XStlCompilerErrorListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Map;
import java.util.Optional;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.atn.PredictionMode;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeWalker;

import signal.BooleanSignal;
import signal.RealSampleSignal;

import testGenerated.InputSignalTestDataLexer;
import testGenerated.InputSignalTestDataParser;

public class TestSignalBDataCompiler {
	
	public Map<String, RealSampleSignal> realSignalsMap;
	public Map<String, BooleanSignal> boolSignalsMap;
	protected ProblemCollector errors;
	
	/**
	 * A sample-adding failure throws SignalException carrying every collected message, while
	 * syntax errors only make the method return false.
	 */
	public boolean doCompile(FileInputStream fis) throws FileNotFoundException, IOException, SignalException {
		errors = new ProblemCollector();
		CharStream cs = CharStreams.fromStream(fis);
		InputSignalTestDataParser parser = createParser(cs, errors);
		ParseTree tree = parser.test_data_input();
		ParseTreeWalker walker = new ParseTreeWalker();
		TestDataListener2 lis = new TestDataListener2(errors);
		walker.walk(lis, tree);
		boolSignalsMap = lis.boolSignalsMap;
		realSignalsMap = lis.realSignalsMap;
		// The stream is closed here on normal completion, so the caller cannot reuse it.
		fis.close();
		if (lis.isSemanticErrorFlag()) {
			throw new SignalException(errors.toString());
		}
		return !(errors.isErrorFlag());
	}
	
	public String printCompileErrors() {
		return errors.toString();
	}
	
	public BooleanSignal getBooleanSignal(String name) {
		return boolSignalsMap.get(name);
	}
	
	public RealSampleSignal getRealSampleSignall(String name) {
		return realSignalsMap.get(name);
	}
	
	public static InputSignalTestDataParser createParser(CharStream input, ProblemCollector errors) throws IOException {
	    InputSignalTestDataLexer lexer = new InputSignalTestDataLexer(input);
	    XStlCompilerErrorListener errlis = new XStlCompilerErrorListener(errors);
	    // The default console listeners are removed so that lexer and parser errors both go only
	    // to the shared collector.
	    lexer.removeErrorListeners();
	    lexer.addErrorListener(errlis);
	    CommonTokenStream tokenStream = new CommonTokenStream(lexer);
	    InputSignalTestDataParser parser = new InputSignalTestDataParser(tokenStream);
		parser.removeErrorListeners();
	    parser.addErrorListener(errlis);
	    parser.setBuildParseTree(true);
	    // This prediction mode keeps full-context prediction going until exact ambiguities are
	    // found, trading speed for precise ambiguity reports.
	    parser.getInterpreter().setPredictionMode(PredictionMode.LL_EXACT_AMBIG_DETECTION);
	    parser.reset();
	    return parser;
	}
		
	/**
	 * Wraps a missing name as an empty Optional instead of returning null.
	 */
	public static Optional<BooleanSignal> getBooleanSignal(TestSignalBDataCompiler def, String id) {
		BooleanSignal maybeSignal = def.getBooleanSignal(id);
		return Optional.ofNullable(maybeSignal);
	}

}
