/*
 * Checks the VCD header parser end to end. Each test file is opened through VcdHeader.createParser
 * and parsed from the vcdHeader rule. VcdHeaderVisitorString then renders the tree as a
 * parenthesised string that must equal a fixed expected text. A second test runs only the lexer
 * over an inline header and compares the sequence of token type numbers and texts. The TestNG data
 * provider feeds path and expected-string pairs to the parameterised test, and the helpers keep no
 * state between calls.
 */
package input.vcd;

import exceptions.ProblemCollector;

import generated.antlr4.VcdHeaderLexer;
import generated.antlr4.VcdHeaderParser;

import java.io.File;
import java.io.IOException;

import junit.framework.Assert;

import logging.YJLog;

import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.Token;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

/**
 * VCD Header parsing tests
 */
public class VcdHeaderAntlrTest   {

    /* files used for tests (path & names) */
    private static final String PATH = "./test/input/inputFiles/";
    private static final String valid_inputFile0 = PATH + "test.vcd";
    private static final String valid_inputFile1 = PATH + "stabilization_2.vcd";


    /**
     * Expected rendering of test.vcd. The date command shows its token texts joined with no
     * separator, and the timescale and scope use their own toString forms. The scope nests the
     * unnamed root scope as the parent of top, and the var entry reads type, size, quoted
     * identifier code, then the reference.
     */
    private static final String expected0 = "(vcdHeader"
            + " (date '$date$end' ignored)"
            + " (VcdTimeScale [number=1, unit=us])"
            + " (scope VcdScope [scopeType=module, scopeId=top, parent=VcdScope [scopeType=module, scopeId=, parent=null]])"
            + " (var real 64 '0' (id 'temp'))"
            + ")";
    /**
     * Same layout for stabilization_2.vcd; entries follow the file's declaration order, and
     * commands that render as an empty string leave no entry.
     */
    private static final String expected1 = "(vcdHeader"
            + " (date '$date$end' ignored)"
            + " (VcdTimeScale [number=1, unit=ps])"
            + " (scope VcdScope [scopeType=module, scopeId=top, parent=VcdScope [scopeType=module, scopeId=, parent=null]])"
            + " (var wire 1 '888' (id 'trigger'))"
            + " (var real 64 '!!!' (id 'var0'))"
            + " (var real 64 '\"!!' (id 'var1'))"
            + " (var real 64 '#!!' (id 'var2'))"
            + " (var real 64 '$!!' (id 'var3'))"
            + " (var real 64 '%!!' (id 'var4'))"
            + ")";


    private static String[][]   dataPathExpected = {
            {valid_inputFile0, expected0},
            {valid_inputFile1, expected1},
            };

    @DataProvider(name = "dpPathStringExpected")
    public Object[][] dpPathStringExpected() {
        return dataPathExpected;
    }

    @Test(dataProvider = "dpPathStringExpected")
    public void validInputFilePath(String path, String expected) {
        YJLog.logg.info(">>>>> testing for file: {}, expected= {}", path, expected);
        File inputFile = new File(path);
        String res = doParseVcdHeader(inputFile);
        YJLog.logg.info("doParseVcdHeader return: {}", res );
        // A rendering difference fails here, as does the "error" marker returned when the file
        // cannot be opened, since neither expected text equals it.
        Assert.assertEquals(expected, res);
        YJLog.logg.trace("<<<<< testing done for: {}", path);
    }


    @DataProvider
    public Object[][] dp_valid() {
        return new Object[][]{
                {valid_inputFile0, expected0},
                {valid_inputFile1, expected0}
        };
    }


    /**
     * Builds a parser with a fresh problem collector, parses from the vcdHeader start rule and
     * returns the rendered string. An IOException while opening is logged at trace level and
     * turned into the literal "error" rather than thrown.
     */
    public String doParseVcdHeader(File inputFile) {
        ProblemCollector errorColector = new ProblemCollector();
        VcdHeaderParser vcdHeadParser = null;
        try {
            vcdHeadParser = VcdHeader.createParser(inputFile, errorColector);
        } catch (IOException e) {
            YJLog.logg.trace("IOException (msg= {}) for input file path: {}", e.getMessage(), inputFile.getAbsolutePath());
            return "error";
        }
        String res = new VcdHeaderVisitorString().visit(vcdHeadParser.vcdHeader());
        return res;
    }

    /**
     * Same pipeline as doParseVcdHeader, but the header comes from an in-memory string and a
     * creation failure is logged at error level together with the input text.
     */
    public String doCompileInputString(String headerStr) {
        VcdHeaderParser vcdHeadParser;

        /* create parser
         */
        ProblemCollector errorColector = new ProblemCollector();
        try {
            vcdHeadParser = VcdHeader.createParser(headerStr, errorColector);
        } catch (IOException e) {
            YJLog.logg.error("IOException (msg= {}) when creating a parser for input string \"{}\".",
                    e.getMessage(), headerStr);
            return "error";
        }

        String res = new VcdHeaderVisitorString().visit(vcdHeadParser.vcdHeader());
        return res;
    }

    /**
     * Runs only the lexer, with no parser, and lists every token up to EOF as (type: 'text')
     * inside one outer pair of parentheses; an empty input gives "()". Type numbers come from the
     * generated lexer, so this string depends on the grammar's token order.
     */
    public static String getTokenString(String headerStr) {

        String s = headerStr;
        CharStream charStream = CharStreams.fromString(s);
        VcdHeaderLexer lexer = new VcdHeaderLexer( charStream );
        StringBuilder res = new StringBuilder("(");
        Token token = lexer.nextToken();
        while (token.getType() != Token.EOF) {
            res.append("(" + token.getType() + ": '" + token.getText() + "')");
            token = lexer.nextToken();
        }
        res.append(")");
        return res.toString();
    }

    /**
     * The closing delimiter follows the last line directly, so the text block has no trailing
     * newline.
     */
    private static final String vcdHeader1 =
            """
            $date June 26, 1989 10:05:41 $end
            $version VERILOG-SIMULATOR 1.0a $end
            $timescale 1 ns
            $end
            $scope module top $end
            $scope module m1 $end
            $var trireg 1 *@ net1 $end
            $var trireg 1 *# net2 $end
            $var trireg 1 *$ net3 $end
            $upscope $end
            $comment this a on line comment $end
            $scope task t1 $end
            $var reg 32 (k accumulator[31:0] $end
            $var integer 32 {2 index $end
            $upscope $end
            $upscope $end
            $enddefinitions $end""";

    /**
     * The expected list shows that the text inside $date and $comment yields no tokens, that
     * version words are separate tokens, and that "$enddefinitions $end" is lexed as a single
     * token.
     */
    private static final String vcdHeader1LexerStr =
        "((7: '$date')(5: '$end')(8: '$version')(25: 'VERILOG-SIMULATOR')(25: '1.0a')(5: '$end')(9: '$timescale')" +
        "(39: '1')(40: 'ns')(5: '$end')(10: '$scope')(16: 'module')(25: 'top')(5: '$end')(10: '$scope')(16: 'module')" +
        "(25: 'm1')(5: '$end')(12: '$var')(53: 'trireg')(23: '1')(25: '*@')(62: 'net1')(5: '$end')(12: '$var')(53: 'trireg')" +
        "(23: '1')(25: '*#')(62: 'net2')(5: '$end')(12: '$var')(53: 'trireg')(23: '1')(25: '*$')(62: 'net3')(5: '$end')" +
        "(11: '$upscope')(5: '$end')(6: '$comment')(5: '$end')(10: '$scope')(17: 'task')(25: 't1')(5: '$end')(12: '$var')" +
        "(47: 'reg')(23: '32')(25: '(k')(64: 'accumulator[31:0]')(5: '$end')(12: '$var')(43: 'integer')(23: '32')(25: '{2')" +
        "(62: 'index')(5: '$end')(11: '$upscope')(5: '$end')(11: '$upscope')(5: '$end')(24: '$enddefinitions $end'))";

    @Test
    public void testLexer() {
        String actual = getTokenString(vcdHeader1);
        Assert.assertEquals( actual, vcdHeader1LexerStr );
    }


}
