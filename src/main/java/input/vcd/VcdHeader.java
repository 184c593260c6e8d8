/*
 * Reads the header of a VCD file up to its end marker, parses it with the generated ANTLR header
 * grammar and builds, through a visitor, the variables, scope tree, time scale and writer version.
 * Each variable is also registered with the base header and indexed by name to its short
 * identifier code. That index lets createSelection rekey a selection of signals from variable
 * names to the identifier codes that value changes carry in the body.
 */
package input.vcd;

import exceptions.Problem;
import exceptions.ProblemCollector;
import exceptions.XStlCompilerErrorListener;

import generated.antlr4.VcdHeaderLexer;
import generated.antlr4.VcdHeaderParser;

import input.Header;
import input.InputScanner;
import input.vcd.def.VcdTimeScale;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.atn.PredictionMode;

import signal.Signal;

public class VcdHeader extends Header
{
    private final List<VcdTrace> variables;
    private final VcdScope rootScope; // root node of the scopes hierarchical tree
    private final VcdTimeScale timeScale;
    private final String vcdWriterVersion;

    /**
     * Filled once by the constructor; a later variable with the same name replaces the earlier
     * entry.
     */
    private Map<String, String> mapVarNameToShortId = new HashMap<String, String>(); 

    public VcdHeader(List<VcdTrace> variables, VcdScope rootScope, VcdTimeScale timeScale, String vcdWriterVersion)
    {
        super();
        this.variables = variables;
        this.rootScope = rootScope;
        this.timeScale = timeScale;
        this.vcdWriterVersion = vcdWriterVersion;
        for (VcdTrace var : variables)
        {
        	super.add(var);
        	mapVarNameToShortId.put(var.getName(), var.getShortId());
        }
    }
    
    /**
     * Empty header used when the file cannot be read.
     */
    public VcdHeader() {
        this(new ArrayList<VcdTrace>(0), new VcdScope(), new VcdTimeScale(), "noversion");
    }
    
    
    public String getShortIdFromVarName(String varName) {
        return  mapVarNameToShortId.get(varName);
    }

    public String getVcdWriterVersion()
    {
        return vcdWriterVersion;
    }

    public VcdTimeScale getTimeScale()
    {
        return timeScale;
    }

    public VcdScope getRootScope()
    {
        return rootScope;
    }
    
    public VcdTrace getVariable(int index)
    {
        return variables.get(index);
    }
    
    @Override
    public String toString()
    {
        return getClass().getSimpleName()+" {(" + super.toString() +") [variables=" + variables + 
                "]}";
    }

    private static VcdHeaderParser createParser(CharStream input, ProblemCollector errors) {
        final VcdHeaderLexer lexer = new VcdHeaderLexer(input);
        final XStlCompilerErrorListener errlis = new XStlCompilerErrorListener(errors);
        // The default console listeners are swapped for one that records lexer and parser errors
        // in the problem collector.
        lexer.removeErrorListeners();
        lexer.addErrorListener(errlis);
        final CommonTokenStream tokenStream = new CommonTokenStream(lexer);
        final VcdHeaderParser parser = new VcdHeaderParser(tokenStream);
        parser.removeErrorListeners();
        parser.addErrorListener(errlis);
        parser.setBuildParseTree(true);
        // Prediction in this mode finds the exact set of ambiguous alternatives, reported to the
        // listener, and runs slower than plain LL prediction.
        parser.getInterpreter().setPredictionMode(PredictionMode.LL_EXACT_AMBIG_DETECTION);
        parser.reset();
        return parser;
    }

    public static VcdHeaderParser createParser(String headerStr, ProblemCollector errors) throws IOException {
        final CharStream charStream = CharStreams.fromString(headerStr);
        return createParser(charStream, errors);   
    }

    /**
     * Only the header text, not the whole file, is handed to the lexer.
     */
    public static VcdHeaderParser createParser(File inputFile, ProblemCollector errors) throws IOException {
        final String headerStr = getHeaderString( inputFile);
        return createParser(headerStr, errors);
    }
    
    public static VcdHeader readHeader(String simulationFilePath, ProblemCollector errors)
    {
        final File inputFile = new File(simulationFilePath);
        VcdHeaderParser parser = null;
        
        // A read failure, including a file with no end-of-header line, becomes a problem and
        // yields the empty header.
        try {
            parser = createParser(inputFile, errors);
        } catch (IOException e) {
            String msg = "IOException: " + e.getMessage();
            errors.add(new Problem(msg));
        }
            
        if (parser !=null) {
            VcdHeaderVisitor visitor = new VcdHeaderVisitor(errors);
            // Parsing starts at the vcdHeader rule and the visitor builds the header from the
            // resulting tree.
            parser.vcdHeader().accept(visitor);
            return visitor.getHeader();
        } else {
            VcdHeader res = new VcdHeader();
            return res;
        }
    }

    public static String getHeaderString( File inputFile) throws IOException
    {
        InputScanner lscanner = new InputScanner( inputFile);
        StringBuilder builder = new StringBuilder();
        boolean again = true;
        // The end-of-header line itself is kept before the loop stops, each line ending with the
        // platform line separator.
        while(lscanner.hasNext() && again)
        {
            String line = lscanner.next();
            if(VcdParseUtil.isEndOfHeader(line))
            {
                again = false;
            }
            builder.append(line);
            builder.append(System.lineSeparator());
        }
        lscanner.close();
        // Reaching the end of input without an end-of-header line means the file has no body, so
        // no header text is returned.
        if(again) {throw new IOException("ERROR: no header section "
                + " values (dumpvars) section");}
        return builder.toString();
    }


    /**
     * Search in the header variables the signal labeled with the simulation corresponding identifier code.
     * Create the simulation signals selection (through simulationCollector)
     */
    public Map<String,Signal> createSelection(Map<String,Signal> simulationSignalsSelected) {
        // For example a selection {top.clk -> S} with top.clk declared under short id ! gives {!
        // -> S}; a name not in the header gives a null key.
        final HashMap<String,Signal> res = new HashMap<String,Signal>(simulationSignalsSelected.size());
        for (String idVar: simulationSignalsSelected.keySet()) {
            Signal signal = simulationSignalsSelected.get(idVar);
            String shortId = getShortIdFromVarName(idVar);
            res.put(shortId, signal);
        }
        return res;
    }
    
}
