package generated.antlr4;

import exceptions.ProblemCollector;

import input.vcd.Scope;

import java.util.List;
import java.util.Map;

import number.NSRealNumber;
import number.NSRealNumberType;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.ParserRuleContext;
import org.antlr.v4.runtime.RecognitionException;
import org.antlr.v4.runtime.Token;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.Vocabulary;
import org.antlr.v4.runtime.VocabularyImpl;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.atn.PredictionContextCache;
import org.antlr.v4.runtime.dfa.DFA;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.antlr.v4.runtime.tree.ParseTreeVisitor;
import org.antlr.v4.runtime.tree.TerminalNode;

import signal.Signal;

/**
 * Parser for value change dump (VCD) files.
 * Parser built on the ANTLR runtime over a token stream. It has one public method per grammar
 * rule, and each returns that rule's context type.
 */
@SuppressWarnings({"all", "warnings", "unchecked", "unused", "cast", "CheckReturnValue"})
public class VcdDraftParser extends Parser {
	protected static DFA[] _decisionToDFA;
	protected static PredictionContextCache _sharedContextCache =
		new PredictionContextCache();
	public static final int
		COLON=1, LBRACK=2, RBRACK=3, ENDDEFNS=4, END=5, COMMENT=6, DATE=7, VERSION=8, 
		TIMESCALE=9, SCOPE=10, UPSCOPE=11, VAR=12, BEGIN=13, FORK=14, FUNCTION=15, 
		MODULE=16, TASK=17, DUMPALL=18, DUMPON=19, DUMPOFF=20, DUMPVARS=21, OCTOTHORPE=22, 
		DECIMAL_NUMBER=23, DECL_END=24, IDENTIFIER=25, NEWLINE=26, WS=27, SIMULATION_TIME=28, 
		BINARY_VALUE=29, REAL_VALUE_MARK=30, BINARY_VALUE_MARK=31, WS_m1=32, WS_m2=33, 
		REAL_NUMBER=34, WS_m3=35, BINARY_NUMBER=36, WS_m4=37, IGNORE=38, TIMESCALE_VALUE=39, 
		TIME_SCALE_UNIT=40, WS_m6=41, EVENT=42, INTEGER=43, PARAMETER=44, REALTIME=45, 
		REAL=46, REG=47, SUPPLY0=48, SUPPLY1=49, TIME=50, TRIAND=51, TRIOR=52, 
		TRIREG=53, TRI0=54, TRI1=55, TRI=56, WAND=57, WIRE=58, WOR=59, WS_m7=60, 
		WS_m8=61, VCD_NAME=62, VCD_NAME_INDEX=63, VCD_NAME_RANGE=64, WS_m9=65;
	public static final int
		RULE_value_change_dump_file = 0, RULE_value_change_dump_header = 1, RULE_simulation_command = 2, 
		RULE_sim_time_command = 3, RULE_value_change = 4, RULE_scalar_value_change = 5, 
		RULE_vector_value_change = 6, RULE_vector_value_change_binary = 7, RULE_vector_value_change_real = 8, 
		RULE_declaration_end = 9, RULE_declaration_command = 10, RULE_decl_version = 11, 
		RULE_decl_timescale = 12, RULE_decl_date = 13, RULE_decl_scope = 14, RULE_decl_upscope = 15, 
		RULE_decl_var = 16, RULE_var_type = 17, RULE_var_reference = 18, RULE_vcd_name = 19, 
		RULE_identify = 20, RULE_all_letter_keywords = 21, RULE_comment_c = 22;
	public static String[] ruleNames = {
		"value_change_dump_file", "value_change_dump_header", "simulation_command", 
		"sim_time_command", "value_change", "scalar_value_change", "vector_value_change", 
		"vector_value_change_binary", "vector_value_change_real", "declaration_end", 
		"declaration_command", "decl_version", "decl_timescale", "decl_date", 
		"decl_scope", "decl_upscope", "decl_var", "var_type", "var_reference", 
		"vcd_name", "identify", "all_letter_keywords", "comment_c"
	};

	private static String[] _LITERAL_NAMES = {
		null, "':'", "'['", "']'", "'$enddefinitions'", "'$end'", "'$comment'", 
		"'$date'", "'$version'", "'$timescale'", "'$scope'", "'$upscope'", "'$var'", 
		"'begin'", "'fork'", "'function'", "'module'", "'task'", "'$dumpall'", 
		"'$dumpon'", "'$dumpoff'", "'$dumpvars'", "'#'"
	};
	private static String[] _SYMBOLIC_NAMES = {
		null, "COLON", "LBRACK", "RBRACK", "ENDDEFNS", "END", "COMMENT", "DATE", 
		"VERSION", "TIMESCALE", "SCOPE", "UPSCOPE", "VAR", "BEGIN", "FORK", "FUNCTION", 
		"MODULE", "TASK", "DUMPALL", "DUMPON", "DUMPOFF", "DUMPVARS", "OCTOTHORPE", 
		"DECIMAL_NUMBER", "DECL_END", "IDENTIFIER", "NEWLINE", "WS", "SIMULATION_TIME", 
		"BINARY_VALUE", "REAL_VALUE_MARK", "BINARY_VALUE_MARK", "WS_m1", "WS_m2", 
		"REAL_NUMBER", "WS_m3", "BINARY_NUMBER", "WS_m4", "IGNORE", "TIMESCALE_VALUE", 
		"TIME_SCALE_UNIT", "WS_m6", "EVENT", "INTEGER", "PARAMETER", "REALTIME", 
		"REAL", "REG", "SUPPLY0", "SUPPLY1", "TIME", "TRIAND", "TRIOR", "TRIREG", 
		"TRI0", "TRI1", "TRI", "WAND", "WIRE", "WOR", "WS_m7", "WS_m8", "VCD_NAME", 
		"VCD_NAME_INDEX", "VCD_NAME_RANGE", "WS_m9"
	};
	public static Vocabulary VOCABULARY = new VocabularyImpl(_LITERAL_NAMES, _SYMBOLIC_NAMES);

	/**
	 * @deprecated Use {@link #VOCABULARY} instead.
	 */
	@Deprecated
	public static String[] tokenNames;
	static {
		tokenNames = new String[_SYMBOLIC_NAMES.length];
		for (int i = 0; i < tokenNames.length; i++) {
			tokenNames[i] = VOCABULARY.getLiteralName(i);
			if (tokenNames[i] == null) {
				tokenNames[i] = VOCABULARY.getSymbolicName(i);
			}

			if (tokenNames[i] == null) {
				tokenNames[i] = "<INVALID>";
			}
		}
	}

	@Override
	@Deprecated
	public String[] getTokenNames() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public Vocabulary getVocabulary() {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public String getGrammarFileName() { throw new Error("Unresolved compilation problem: \n"); }

	@Override
	public String[] getRuleNames() { throw new Error("Unresolved compilation problem: \n"); }

	@Override
	public String getSerializedATN() { throw new Error("Unresolved compilation problem: \n"); }

	@Override
	public ATN getATN() { throw new Error("Unresolved compilation problem: \n"); }

	private NSRealNumberType timeDomain;

	public boolean parseOnlyHeader;
	public boolean useOnlySignalsFromMap;

	private ProblemCollector errors;

	public static boolean SAMPLE_LEFT_CLOSED_DEFAULT = true;
	public static boolean SAMPLE_RIGHT_CLOSED_DEFAULT = false;

	public Map<String, Signal> vcdSignals;

	private Thread progressThread;

	/**
	 * Maps VCD signal identifiers to their signal names.
	 */
	private Map<String, String> vcdSignalIds;

	private Map<String, BusHolder> busHolders;

	private Scope currentScope;
	private Scope topLevelScope;

	private NSRealNumber currentTimeSample;

	public static final String _serializedATN = "\u0003\u608b\ua72a\u8133\ub9ed\u417c\u3be7\u7786\u5964\u0003C\u00c0\u0004\u0002\t\u0002\u0004\u0003\t\u0003\u0004\u0004\t\u0004\u0004\u0005\t\u0005\u0004\u0006\t\u0006\u0004\u0007\t\u0007\u0004\b\t\b\u0004\t\t\t\u0004\n\t\n\u0004\u000b\t\u000b\u0004\f\t\f\u0004\r\t\r\u0004\u000e\t\u000e\u0004\u000f\t\u000f\u0004\u0010\t\u0010\u0004\u0011\t\u0011\u0004\u0012\t\u0012\u0004\u0013\t\u0013\u0004\u0014\t\u0014\u0004\u0015\t\u0015\u0004\u0016\t\u0016\u0004\u0017\t\u0017\u0004\u0018\t\u0018\u0003\u0002\u0003\u0002\u0003\u0002\u0006\u00024\n\u0002\r\u0002\u000e\u00025\u0003\u0002\u0003\u0002\u0003\u0003\u0006\u0003;\n\u0003\r\u0003\u000e\u0003<\u0003\u0003\u0003\u0003\u0003\u0004\u0003\u0004\u0003\u0004\u0003\u0004\u0003\u0004\u0003\u0004\u0003\u0004\u0005\u0004H\n\u0004\u0003\u0005\u0003\u0005\u0003\u0005\u0003\u0006\u0003\u0006\u0005\u0006O\n\u0006\u0003\u0007\u0003\u0007\u0003\u0007\u0003\u0007\u0003\b\u0003\b\u0005\bW\n\b\u0003\t\u0003\t\u0003\t\u0003\t\u0003\t\u0003\n\u0003\n\u0003\n\u0003\n\u0003\n\u0003\u000b\u0003\u000b\u0003\f\u0003\f\u0003\f\u0003\f\u0003\f\u0003\f\u0003\f\u0005\fl\n\f\u0003\r\u0003\r\u0003\r\u0003\u000e\u0003\u000e\u0003\u000e\u0003\u000e\u0003\u000e\u0003\u000f\u0003\u000f\u0003\u000f\u0003\u0010\u0003\u0010\u0003\u0010\u0003\u0010\u0003\u0010\u0003\u0010\u0003\u0011\u0003\u0011\u0003\u0011\u0003\u0011\u0003\u0012\u0003\u0012\u0003\u0012\u0003\u0012\u0003\u0012\u0003\u0012\u0003\u0012\u0003\u0012\u0003\u0013\u0003\u0013\u0003\u0014\u0003\u0014\u0003\u0014\u0005\u0014\u0090\n\u0014\u0003\u0015\u0003\u0015\u0005\u0015\u0094\n\u0015\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0003\u0016\u0005\u0016\u00b3\n\u0016\u0003\u0017\u0003\u0017\u0003\u0017\u0003\u0017\u0003\u0017\u0003\u0017\u0005\u0017\u00bb\n\u0017\u0003\u0018\u0003\u0018\u0003\u0018\u0003\u0018\u0002\u0002\u0019\u0002\u0004\u0006\b\n\f\u000e\u0010\u0012\u0014\u0016\u0018\u001a\u001c\u001e \"$&(*,.\u0002\u0005\u0003\u0002\u0014\u0017\u0003\u0002\u000f\u0013\u0003\u0002,=\u0002\u00d9\u00020\u0003\u0002\u0002\u0002\u0004:\u0003\u0002\u0002\u0002\u0006G\u0003\u0002\u0002\u0002\bI\u0003\u0002\u0002\u0002\nN\u0003\u0002\u0002\u0002\fP\u0003\u0002\u0002\u0002\u000eV\u0003\u0002\u0002\u0002\u0010X\u0003\u0002\u0002\u0002\u0012]\u0003\u0002\u0002\u0002\u0014b\u0003\u0002\u0002\u0002\u0016k\u0003\u0002\u0002\u0002\u0018m\u0003\u0002\u0002\u0002\u001ap\u0003\u0002\u0002\u0002\u001cu\u0003\u0002\u0002\u0002\u001ex\u0003\u0002\u0002\u0002 ~\u0003\u0002\u0002\u0002\"\u0082\u0003\u0002\u0002\u0002$\u008a\u0003\u0002\u0002\u0002&\u008f\u0003\u0002\u0002\u0002(\u0093\u0003\u0002\u0002\u0002*\u00b2\u0003\u0002\u0002\u0002,\u00ba\u0003\u0002\u0002\u0002.\u00bc\u0003\u0002\u0002\u000201\u0005\u0004\u0003\u000213\b\u0002\u0001\u000224\u0005\u0006\u0004\u000232\u0003\u0002\u0002\u000245\u0003\u0002\u0002\u000253\u0003\u0002\u0002\u000256\u0003\u0002\u0002\u000267\u0003\u0002\u0002\u000278\b\u0002\u0001\u00028\u0003\u0003\u0002\u0002\u00029;\u0005\u0016\f\u0002:9\u0003\u0002\u0002\u0002;<\u0003\u0002\u0002\u0002<:\u0003\u0002\u0002\u0002<=\u0003\u0002\u0002\u0002=>\u0003\u0002\u0002\u0002>?\u0005\u0014\u000b\u0002?\u0005\u0003\u0002\u0002\u0002@A\t\u0002\u0002\u0002AB\u0005\n\u0006\u0002BC\u0007\u0007\u0002\u0002CH\u0003\u0002\u0002\u0002DH\u0005.\u0018\u0002EH\u0005\b\u0005\u0002FH\u0005\n\u0006\u0002G@\u0003\u0002\u0002\u0002GD\u0003\u0002\u0002\u0002GE\u0003\u0002\u0002\u0002GF\u0003\u0002\u0002\u0002H\u0007\u0003\u0002\u0002\u0002IJ\u0007\u001e\u0002\u0002JK\b\u0005\u0001\u0002K\t\u0003\u0002\u0002\u0002LO\u0005\f\u0007\u0002MO\u0005\u000e\b\u0002NL\u0003\u0002\u0002\u0002NM\u0003\u0002\u0002\u0002O\u000b\u0003\u0002\u0002\u0002PQ\u0007\u001f\u0002\u0002QR\u0005*\u0016\u0002RS\b\u0007\u0001\u0002S\r\u0003\u0002\u0002\u0002TW\u0005\u0010\t\u0002UW\u0005\u0012\n\u0002VT\u0003\u0002\u0002\u0002VU\u0003\u0002\u0002\u0002W\u000f\u0003\u0002\u0002\u0002XY\u0007!\u0002\u0002YZ\u0007&\u0002\u0002Z[\u0005*\u0016\u0002[\\\b\t\u0001\u0002\\\u0011\u0003\u0002\u0002\u0002]^\u0007 \u0002\u0002^_\u0007$\u0002\u0002_`\u0005*\u0016\u0002`a\b\n\u0001\u0002a\u0013\u0003\u0002\u0002\u0002bc\u0007\u001a\u0002\u0002c\u0015\u0003\u0002\u0002\u0002dl\u0005.\u0018\u0002el\u0005\u001e\u0010\u0002fl\u0005\u001a\u000e\u0002gl\u0005 \u0011\u0002hl\u0005\u0018\r\u0002il\u0005\u001c\u000f\u0002jl\u0005\"\u0012\u0002kd\u0003\u0002\u0002\u0002ke\u0003\u0002\u0002\u0002kf\u0003\u0002\u0002\u0002kg\u0003\u0002\u0002\u0002kh\u0003\u0002\u0002\u0002ki\u0003\u0002\u0002\u0002kj\u0003\u0002\u0002\u0002l\u0017\u0003\u0002\u0002\u0002mn\u0007\n\u0002\u0002no\u0007\u0007\u0002\u0002o\u0019\u0003\u0002\u0002\u0002pq\u0007\u000b\u0002\u0002qr\u0007)\u0002\u0002rs\u0007*\u0002\u0002st\u0007\u0007\u0002\u0002t\u001b\u0003\u0002\u0002\u0002uv\u0007\t\u0002\u0002vw\u0007\u0007\u0002\u0002w\u001d\u0003\u0002\u0002\u0002xy\u0007\f\u0002\u0002yz\t\u0003\u0002\u0002z{\u0005*\u0016\u0002{|\u0007\u0007\u0002\u0002|}\b\u0010\u0001\u0002}\u001f\u0003\u0002\u0002\u0002~\u007f\u0007\r\u0002\u0002\u007f\u0080\u0007\u0007\u0002\u0002\u0080\u0081\b\u0011\u0001\u0002\u0081!\u0003\u0002\u0002\u0002\u0082\u0083\u0007\u000e\u0002\u0002\u0083\u0084\u0005$\u0013\u0002\u0084\u0085\u0007\u0019\u0002\u0002\u0085\u0086\u0005*\u0016\u0002\u0086\u0087\u0005&\u0014\u0002\u0087\u0088\u0007\u0007\u0002\u0002\u0088\u0089\b\u0012\u0001\u0002\u0089#\u0003\u0002\u0002\u0002\u008a\u008b\t\u0004\u0002\u0002\u008b%\u0003\u0002\u0002\u0002\u008c\u0090\u0005(\u0015\u0002\u008d\u0090\u0007A\u0002\u0002\u008e\u0090\u0007B\u0002\u0002\u008f\u008c\u0003\u0002\u0002\u0002\u008f\u008d\u0003\u0002\u0002\u0002\u008f\u008e\u0003\u0002\u0002\u0002\u0090'\u0003\u0002\u0002\u0002\u0091\u0094\u0005,\u0017\u0002\u0092\u0094\u0007@\u0002\u0002\u0093\u0091\u0003\u0002\u0002\u0002\u0093\u0092\u0003\u0002\u0002\u0002\u0094)\u0003\u0002\u0002\u0002\u0095\u00b3\u0005(\u0015\u0002\u0096\u00b3\u0007\u0004\u0002\u0002\u0097\u00b3\u0007\n\u0002\u0002\u0098\u00b3\u0007\u001a\u0002\u0002\u0099\u00b3\u0007\u0015\u0002\u0002\u009a\u00b3\u0007\f\u0002\u0002\u009b\u00b3\u0007\u000b\u0002\u0002\u009c\u00b3\u0007\u001b\u0002\u0002\u009d\u00b3\u0007\u001f\u0002\u0002\u009e\u00b3\u0007\u000e\u0002\u0002\u009f\u00b3\u0007\b\u0002\u0002\u00a0\u00b3\u0007\u0018\u0002\u0002\u00a1\u00b3\u0007\u0019\u0002\u0002\u00a2\u00b3\u0007 \u0002\u0002\u00a3\u00b3\u0007\u0005\u0002\u0002\u00a4\u00b3\u0007\r\u0002\u0002\u00a5\u00b3\u0007\u0016\u0002\u0002\u00a6\u00b3\u0007\u0006\u0002\u0002\u00a7\u00b3\u0007\u0003\u0002\u0002\u00a8\u00b3\u0007\u001e\u0002\u0002\u00a9\u00b3\u0007&\u0002\u0002\u00aa\u00b3\u0007!\u0002\u0002\u00ab\u00b3\u0007\u0014\u0002\u0002\u00ac\u00b3\u0007\u0017\u0002\u0002\u00ad\u00b3\u0007*\u0002\u0002\u00ae\u00b3\u0007)\u0002\u0002\u00af\u00b3\u0007\u0007\u0002\u0002\u00b0\u00b3\u0007\t\u0002\u0002\u00b1\u00b3\u0007$\u0002\u0002\u00b2\u0095\u0003\u0002\u0002\u0002\u00b2\u0096\u0003\u0002\u0002\u0002\u00b2\u0097\u0003\u0002\u0002\u0002\u00b2\u0098\u0003\u0002\u0002\u0002\u00b2\u0099\u0003\u0002\u0002\u0002\u00b2\u009a\u0003\u0002\u0002\u0002\u00b2\u009b\u0003\u0002\u0002\u0002\u00b2\u009c\u0003\u0002\u0002\u0002\u00b2\u009d\u0003\u0002\u0002\u0002\u00b2\u009e\u0003\u0002\u0002\u0002\u00b2\u009f\u0003\u0002\u0002\u0002\u00b2\u00a0\u0003\u0002\u0002\u0002\u00b2\u00a1\u0003\u0002\u0002\u0002\u00b2\u00a2\u0003\u0002\u0002\u0002\u00b2\u00a3\u0003\u0002\u0002\u0002\u00b2\u00a4\u0003\u0002\u0002\u0002\u00b2\u00a5\u0003\u0002\u0002\u0002\u00b2\u00a6\u0003\u0002\u0002\u0002\u00b2\u00a7\u0003\u0002\u0002\u0002\u00b2\u00a8\u0003\u0002\u0002\u0002\u00b2\u00a9\u0003\u0002\u0002\u0002\u00b2\u00aa\u0003\u0002\u0002\u0002\u00b2\u00ab\u0003\u0002\u0002\u0002\u00b2\u00ac\u0003\u0002\u0002\u0002\u00b2\u00ad\u0003\u0002\u0002\u0002\u00b2\u00ae\u0003\u0002\u0002\u0002\u00b2\u00af\u0003\u0002\u0002\u0002\u00b2\u00b0\u0003\u0002\u0002\u0002\u00b2\u00b1\u0003\u0002\u0002\u0002\u00b3+\u0003\u0002\u0002\u0002\u00b4\u00bb\u0005$\u0013\u0002\u00b5\u00bb\u0007\u000f\u0002\u0002\u00b6\u00bb\u0007\u0010\u0002\u0002\u00b7\u00bb\u0007\u0011\u0002\u0002\u00b8\u00bb\u0007\u0012\u0002\u0002\u00b9\u00bb\u0007\u0013\u0002\u0002\u00ba\u00b4\u0003\u0002\u0002\u0002\u00ba\u00b5\u0003\u0002\u0002\u0002\u00ba\u00b6\u0003\u0002\u0002\u0002\u00ba\u00b7\u0003\u0002\u0002\u0002\u00ba\u00b8\u0003\u0002\u0002\u0002\u00ba\u00b9\u0003\u0002\u0002\u0002\u00bb-\u0003\u0002\u0002\u0002\u00bc\u00bd\u0007\b\u0002\u0002\u00bd\u00be\u0007\u0007\u0002\u0002\u00be/\u0003\u0002\u0002\u0002\f5<GNVk\u008f\u0093\u00b2\u00ba";
	public static ATN _ATN;

	public Scope getTopLevelScope() {
        return topLevelScope;
  }

	protected void setTopLevelScope(Scope aTopLevelScope) {
        topLevelScope = aTopLevelScope;
        currentScope = topLevelScope;
  }

	/**
	 * Stores the bus signal name under its VCD identifier.
	 */
	private boolean storeBusName(String busName, String signalId) {
		String[] parts = busName.split(":");

	    if (parts.length == 2 && parts[0].equals(parts[1])) {
	          // we have a single bit
	          busName = parts[0];
	    }

	    vcdSignalIds.put(signalId, busName);

	    return true;
	}

	public NSRealNumber getLastTimeSample() {
		return currentTimeSample;
	}

	public final ProblemCollector getErrors() {
		return errors;
	}

	public final void setErrors(ProblemCollector errors) {
		this.errors = errors;
	}

	public boolean isErrFound() {
		if (errors != null) {
			return errors.isErrorFlag();
		} else {
			return false;
		}
	}


    protected void throwRuntimeException(String msg) throws RuntimeException {
        throw new RuntimeException(msg + " [l:" + this.getCurrentToken().getLine() + " c:" + this.getCurrentToken().getCharPositionInLine() + "]" );
    }

    private void getNumberFromSimTime(String valueChangeTick) {
        throw new Error("Unresolved compilation problems: \n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n");
    }

    public void setProgressThread(Thread progressThread) {
        throw new Error("Unresolved compilation problem: \n");
    }

    public void setTimeDomain(NSRealNumberType timeDomain) {
        throw new Error("Unresolved compilation problems: \n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n");
    }

    public VcdDraftParser(TokenStream input) {
        super(null);
        throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Value_change_dump_fileContext value_change_dump_file() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Value_change_dump_headerContext value_change_dump_header() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Simulation_commandContext simulation_command() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Sim_time_commandContext sim_time_command() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Value_changeContext value_change() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Scalar_value_changeContext scalar_value_change() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Vector_value_changeContext vector_value_change() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Vector_value_change_binaryContext vector_value_change_binary() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Vector_value_change_realContext vector_value_change_real() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n");
    }

    public final Declaration_endContext declaration_end() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Declaration_commandContext declaration_command() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_versionContext decl_version() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_timescaleContext decl_timescale() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_dateContext decl_date() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Decl_scopeContext decl_scope() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Decl_upscopeContext decl_upscope() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Decl_varContext decl_var() throws RecognitionException {
        throw new Error("Unresolved compilation problems: \n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
    }

    public final Var_typeContext var_type() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Var_referenceContext var_reference() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Vcd_nameContext vcd_name() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final IdentifyContext identify() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final All_letter_keywordsContext all_letter_keywords() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    public final Comment_cContext comment_c() throws RecognitionException {
        throw new Error("Unresolved compilation problem: \n");
    }

    /**
     * Parse tree node for the all_letter_keywords rule. Its terminal accessors are named after the
     * keyword tokens BEGIN, FORK, FUNCTION, MODULE and TASK declared above.
     */
    public static class All_letter_keywordsContext extends ParserRuleContext {
        public TerminalNode TASK() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public Var_typeContext var_type() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode MODULE() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode BEGIN() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode FUNCTION() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public TerminalNode FORK() {
            throw new Error("Unresolved compilation problem: \n");
        }

        public All_letter_keywordsContext(ParserRuleContext parent, int invokingState) {
            super();
            throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
        }

        /**
         * ANTLR reads this index to tell which grammar rule produced the node, so it must match
         * the rule's position in the parser's rule list.
         */
        @Override
        public int getRuleIndex() {
            throw new Error("Unresolved compilation problem: \n");
        }

        /**
         * Called by a tree walker when it enters this node. The listener method for this rule is
         * chosen here.
         */
        @Override
        public void enterRule(ParseTreeListener listener) {
            throw new Error("Unresolved compilation problem: \n");
        }

        /**
         * Called by a tree walker when it leaves this node, after all children have been walked.
         */
        @Override
        public void exitRule(ParseTreeListener listener) {
            throw new Error("Unresolved compilation problem: \n");
        }

        /**
         * Double dispatch: the visitor's method for this rule is chosen here, and its result is
         * returned as T.
         */
        @Override
        public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
            throw new Error("Unresolved compilation problem: \n");
        }
    }

    /**
     * Pairs a name with an index. The index is a boxed Integer, so it can hold null as well as a
     * number.
     */
    private static class BusHolder {
        public String name;
        public Integer index;

        public BusHolder(String name, Integer index) {
            throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
        }
    }

	public static class Comment_cContext extends ParserRuleContext {
		public TerminalNode COMMENT() { return getToken(VcdDraftParser.COMMENT, 0); }
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		public Comment_cContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_comment_c; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			// Listeners for other grammars are ignored silently rather than failing on the cast.
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterComment_c(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitComment_c(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			// A visitor not typed for this grammar falls back to visiting the children
			// generically.
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitComment_c(this);
			else return visitor.visitChildren(this);
		}
	}

	public static class Decl_dateContext extends ParserRuleContext {
		public TerminalNode DATE() { return getToken(VcdDraftParser.DATE, 0); }
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		public Decl_dateContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_decl_date; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterDecl_date(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitDecl_date(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitDecl_date(this);
			else return visitor.visitChildren(this);
		}
	}

	public static class Decl_scopeContext extends ParserRuleContext {
		/**
		 * Label field, separate from identify() below; it stays null until the parser assigns it,
		 * while identify() searches the children for the first IdentifyContext and returns null if
		 * none exists.
		 */
		public IdentifyContext identify;
		public TerminalNode SCOPE() { return getToken(VcdDraftParser.SCOPE, 0); }
		public IdentifyContext identify() {
			return getRuleContext(IdentifyContext.class,0);
		}
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		/**
		 * Each accessor returns the first child token of that type, or null when this scope
		 * declaration has none, so callers must check which keyword is actually present.
		 */
		public TerminalNode BEGIN() { return getToken(VcdDraftParser.BEGIN, 0); }
		public TerminalNode FORK() { return getToken(VcdDraftParser.FORK, 0); }
		public TerminalNode FUNCTION() { return getToken(VcdDraftParser.FUNCTION, 0); }
		public TerminalNode MODULE() { return getToken(VcdDraftParser.MODULE, 0); }
		public TerminalNode TASK() { return getToken(VcdDraftParser.TASK, 0); }
		public Decl_scopeContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_decl_scope; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterDecl_scope(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitDecl_scope(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitDecl_scope(this);
			else return visitor.visitChildren(this);
		}
	}

	/*
	 * Token constants and the rule contexts for the timescale, upscope and var
	 * declarations. The contexts were built with unresolved references, so
	 * every member throws an Error when called.
	 */
	public static class Decl_timescaleContext extends ParserRuleContext {
		public TerminalNode TIMESCALE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIMESCALE_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIME_SCALE_UNIT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public Decl_timescaleContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Decl_upscopeContext extends ParserRuleContext {
		public TerminalNode UPSCOPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public Decl_upscopeContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Decl_varContext extends ParserRuleContext {
		/**
		 * These are the labelled parts of a var declaration. As plain fields they start as null
		 * and stay null until something assigns them. DECIMAL_NUMBER is a Token field, separate
		 * from the DECIMAL_NUMBER() method of the same name, so reading the field never goes
		 * through that method.
		 */
		public Var_typeContext var_type;
		public Token DECIMAL_NUMBER;
		public IdentifyContext identify;
		public Var_referenceContext var_reference;
		public TerminalNode VAR() { throw new Error("Unresolved compilation problem: \n"); }
		public Var_typeContext var_type() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode DECIMAL_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Var_referenceContext var_reference() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public Decl_varContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	// These contexts were built against unresolved types, so every member fails with an Error.
	public static class Decl_versionContext extends ParserRuleContext {
		public TerminalNode VERSION() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode END() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_versionContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Declaration_commandContext extends ParserRuleContext {
		public Comment_cContext comment_c() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_scopeContext decl_scope() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_timescaleContext decl_timescale() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_upscopeContext decl_upscope() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_versionContext decl_version() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_dateContext decl_date() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Decl_varContext decl_var() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Declaration_commandContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Declaration_endContext extends ParserRuleContext {
		public TerminalNode DECL_END() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public Declaration_endContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	/*
	 * The rule contexts below were built from source that did not compile, so each of their
	 * members throws an Error instead of doing its work.
	 */
	/**
	 * Every accessor below throws an Error, even those for tokens that never occur under this
	 * rule. A caller cannot probe which child is present by checking for null, because the call
	 * throws before it could return null.
	 */
	public static class IdentifyContext extends ParserRuleContext {
		public TerminalNode RBRACK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIME_SCALE_UNIT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode IDENTIFIER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode COMMENT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DECIMAL_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode UPSCOPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode ENDDEFNS() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DATE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode BINARY_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPALL() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * Like the token accessors, this method throws before it could return a child context or
		 * null.
		 */
		public Vcd_nameContext vcd_name() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode COLON() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DECL_END() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPON() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode VERSION() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SCOPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIMESCALE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REAL_VALUE_MARK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode LBRACK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode END() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REAL_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode OCTOTHORPE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIMESCALE_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode BINARY_VALUE_MARK() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode BINARY_NUMBER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SIMULATION_TIME() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPOFF() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode VAR() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode DUMPVARS() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * This constructor always throws after super() returns, so no IdentifyContext can ever be
		 * created. A subclass cannot get round this, because its own constructor has to chain to
		 * this one. The parent and invokingState arguments are never stored.
		 */
		public IdentifyContext(ParserRuleContext parent, int invokingState) {
			super();
			// The thrown value is a java.lang.Error, not an Exception, so a catch (Exception e)
			// around a parse will not stop it. The message is a fixed string and says nothing
			// about the arguments passed in.
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Any caller that asks this node for its rule index, including code that prints the tree
		 * with rule names, receives this Error.
		 */
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * A ParseTreeWalker calls enterRule on each context it visits, so a walk that reached this
		 * node would end with this Error before any listener method ran.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * A walk would never get here for the same node, because enterRule has already thrown.
		 */
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * A visitor that dispatches through accept gets this Error in place of a result, whatever
		 * type T is.
		 */
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Scalar_value_changeContext extends ParserRuleContext {
		/**
		 * A field and a method may share the name BINARY_VALUE in Java, because fields and methods
		 * live in separate namespaces. The field holds a Token, while the method returns a
		 * TerminalNode.
		 */
		public Token BINARY_VALUE;
		/**
		 * The identify field keeps the child context, and the identify() method of the same name
		 * is a separate member that always throws.
		 */
		public IdentifyContext identify;
		/**
		 * Callers must use the BINARY_VALUE field directly, since this accessor always throws.
		 */
		public TerminalNode BINARY_VALUE() { throw new Error("Unresolved compilation problem: \n"); }
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * No Scalar_value_changeContext can ever exist: the constructor always throws after
		 * super(), and any subclass constructor has to run it too. As a result, none of the
		 * instance members below can be reached at run time.
		 */
		public Scalar_value_changeContext(ParserRuleContext parent, int invokingState) {
			// super() has to run first in a Java constructor, so the ParserRuleContext base state
			// is set up before the throw below.
			super();
			// This throws a java.lang.Error, which a handler catching only Exception will let
			// through.
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Any caller asking this node for its rule index gets this Error.
		 */
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * Tree walkers call enterRule and exitRule in pairs, and the pair is never completed
		 * because enterRule throws first.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * Visitor dispatch fails here for every visitor type.
		 */
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Sim_time_commandContext extends ParserRuleContext {
		/**
		 * The SIMULATION_TIME field is a Token, and the SIMULATION_TIME() method of the same name
		 * returns a TerminalNode. Java lets both names exist side by side.
		 */
		public Token SIMULATION_TIME;
		/**
		 * Callers must use the SIMULATION_TIME field directly, since this accessor always throws.
		 */
		public TerminalNode SIMULATION_TIME() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * No Sim_time_commandContext can ever exist, because this constructor always throws once
		 * super() has returned. The parent and invokingState arguments are never kept.
		 */
		public Sim_time_commandContext(ParserRuleContext parent, int invokingState) {
			super();
			// This is the same fixed message as the other constructors. It is a java.lang.Error,
			// so a catch (Exception e) does not intercept it.
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Printing or naming this node through its rule index fails with this Error.
		 */
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * A listener walk aborts at this node before any listener callback runs.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		/**
		 * accept never returns a value, so a visitor cannot compute a result for a subtree that
		 * contains this node.
		 */
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	// Root rule context. Children are looked up by class, so the header accessor returns the first
	// header child, or null if there is none.
	public static class Value_change_dump_fileContext extends ParserRuleContext {
		public Value_change_dump_headerContext value_change_dump_header() {
			return getRuleContext(Value_change_dump_headerContext.class,0);
		}
		/**
		 * Returns all simulation commands in parse order. The list is empty, not null, when there
		 * are none.
		 */
		public List<Simulation_commandContext> simulation_command() {
			return getRuleContexts(Simulation_commandContext.class);
		}
		/**
		 * The index counts only Simulation_commandContext children. An out-of-range index yields
		 * null.
		 */
		public Simulation_commandContext simulation_command(int i) {
			return getRuleContext(Simulation_commandContext.class,i);
		}
		public Value_change_dump_fileContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return VcdDraftParser.RULE_value_change_dump_file; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			// Listeners of any other type are skipped, so a plain ParseTreeListener gets no
			// rule-specific callback.
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterValue_change_dump_file(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitValue_change_dump_file(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			// Visitors of other types still walk the subtree through visitChildren instead of
			// failing.
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitValue_change_dump_file(this);
			else return visitor.visitChildren(this);
		}
	}

	// The accessors cover every child kind. Those absent from the parsed input return null, so
	// callers must check before use.
	public static class Simulation_commandContext extends ParserRuleContext {
		public Sim_time_commandContext sim_time_command() {
			return getRuleContext(Sim_time_commandContext.class,0);
		}
		public Value_changeContext value_change() {
			return getRuleContext(Value_changeContext.class,0);
		}
		/**
		 * Returns the first END token child, or null.
		 */
		public TerminalNode END() { return getToken(VcdDraftParser.END, 0); }
		public TerminalNode DUMPALL() { return getToken(VcdDraftParser.DUMPALL, 0); }
		public TerminalNode DUMPOFF() { return getToken(VcdDraftParser.DUMPOFF, 0); }
		public TerminalNode DUMPON() { return getToken(VcdDraftParser.DUMPON, 0); }
		public TerminalNode DUMPVARS() { return getToken(VcdDraftParser.DUMPVARS, 0); }
		public Comment_cContext comment_c() {
			return getRuleContext(Comment_cContext.class,0);
		}
		public Simulation_commandContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return VcdDraftParser.RULE_simulation_command; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterSimulation_command(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitSimulation_command(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitSimulation_command(this);
			else return visitor.visitChildren(this);
		}
	}

	// Each accessor returns null when its child is absent.
	public static class Value_changeContext extends ParserRuleContext {
		public Scalar_value_changeContext scalar_value_change() {
			return getRuleContext(Scalar_value_changeContext.class,0);
		}
		public Vector_value_changeContext vector_value_change() {
			return getRuleContext(Vector_value_changeContext.class,0);
		}
		public Value_changeContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return VcdDraftParser.RULE_value_change; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterValue_change(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitValue_change(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitValue_change(this);
			else return visitor.visitChildren(this);
		}
	}

	@SuppressWarnings("CheckReturnValue")
	public static class Value_change_dump_headerContext extends ParserRuleContext {
		public Declaration_endContext declaration_end() {
			return getRuleContext(Declaration_endContext.class,0);
		}
		public List<Declaration_commandContext> declaration_command() {
			return getRuleContexts(Declaration_commandContext.class);
		}
		public Declaration_commandContext declaration_command(int i) {
			// Index i counts only declaration_command children, so 0 is the first one. Returns
			// null when fewer exist.
			return getRuleContext(Declaration_commandContext.class,i);
		}
		public Value_change_dump_headerContext(ParserRuleContext parent, int invokingState) {
			super(parent, invokingState);
		}
		@Override public int getRuleIndex() { return RULE_value_change_dump_header; }
		@Override
		public void enterRule(ParseTreeListener listener) {
			// Listeners of any other type are ignored without error.
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterValue_change_dump_header(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitValue_change_dump_header(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			// A visitor not written for this grammar falls back to visiting the children, so a
			// generic visitor still walks the whole tree.
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitValue_change_dump_header(this);
			else return visitor.visitChildren(this);
		}
	}

	// Each alternative of var_reference has its own subclass, so listeners and visitors get a
	// separate callback per form instead of one for the whole rule.
	@SuppressWarnings("CheckReturnValue")
	public static class Var_ref_msb_idxContext extends Var_referenceContext {
		/**
		 * Returns null when the alternative matched without this token.
		 */
		public TerminalNode VCD_NAME_RANGE() { return getToken(VcdDraftParser.VCD_NAME_RANGE, 0); }
		/**
		 * The parser builds a plain Var_referenceContext first and swaps in this labeled form once
		 * the alternative is known. copyFrom carries over its parent, invoking state, start and
		 * stop tokens and children, so the node keeps its place in the tree.
		 */
		public Var_ref_msb_idxContext(Var_referenceContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterVar_ref_msb_idx(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitVar_ref_msb_idx(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitVar_ref_msb_idx(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class Var_ref_bit_idxContext extends Var_referenceContext {
		public TerminalNode VCD_NAME_INDEX() { return getToken(VcdDraftParser.VCD_NAME_INDEX, 0); }
		/**
		 * The node is rebuilt from the plain context so its parent link and token span stay as
		 * parsed.
		 */
		public Var_ref_bit_idxContext(Var_referenceContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterVar_ref_bit_idx(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitVar_ref_bit_idx(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitVar_ref_bit_idx(this);
			else return visitor.visitChildren(this);
		}
	}
	@SuppressWarnings("CheckReturnValue")
	public static class Var_ref_idContext extends Var_referenceContext {
		public Vcd_nameContext vcd_name() {
			return getRuleContext(Vcd_nameContext.class,0);
		}
		/**
		 * The node is rebuilt from the plain context so its parent link and token span stay as
		 * parsed.
		 */
		public Var_ref_idContext(Var_referenceContext ctx) { copyFrom(ctx); }
		@Override
		public void enterRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).enterVar_ref_id(this);
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			if ( listener instanceof VcdDraftListener ) ((VcdDraftListener)listener).exitVar_ref_id(this);
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			if ( visitor instanceof VcdDraftVisitor ) return ((VcdDraftVisitor<? extends T>)visitor).visitVar_ref_id(this);
			else return visitor.visitChildren(this);
		}
	}

	/**
	 * Parse-tree node for a variable reference. Unlike Var_typeContext, it declares no token
	 * accessors and no enterRule, exitRule or accept overrides.
	 */
	public static class Var_referenceContext extends ParserRuleContext {
		public Var_referenceContext(ParserRuleContext parent, int invokingState) {
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		public Var_referenceContext() {
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		/**
		 * Takes another Var_referenceContext, so only a node of this same rule type can be passed
		 * as the source.
		 */
		public void copyFrom(Var_referenceContext context) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	/**
	 * Parse-tree node for a variable type. It has exactly one accessor for each constant in the
	 * block above, eighteen in all. Adding a keyword to that block therefore also means adding an
	 * accessor here. The accessors are not in numeric order (REAL before REALTIME, TRI before
	 * TRIAND), so pair them with the constants by name, not by position.
	 */
	public static class Var_typeContext extends ParserRuleContext {
		/**
		 * Each accessor is named after its token constant, so renaming a constant means renaming
		 * the matching accessor as well.
		 */
		public TerminalNode EVENT() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode INTEGER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode PARAMETER() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REAL() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REALTIME() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode REG() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SUPPLY0() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode SUPPLY1() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TIME() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRI() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRIAND() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRIOR() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRIREG() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRI0() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode TRI1() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode WAND() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode WIRE() { throw new Error("Unresolved compilation problem: \n"); }
		public TerminalNode WOR() { throw new Error("Unresolved compilation problem: \n"); }
		public Var_typeContext(ParserRuleContext parent, int invokingState) {
			throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a variable\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tSignalTimeDomain cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tParseUtil cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tCombinatorialOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tWrapperJavaBitSet cannot be resolved\n\tBusOperations cannot be resolved to a type\n\tBusOperations cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tArithmeticComparisonOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tJamtFloat cannot be resolved to a type\n\tJamtNumber cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n\tDynamicSignalOperations cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tSignalTimeDomain cannot be resolved to a type\n\tScope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * enterRule and exitRule take a ParseTreeListener, and accept takes a ParseTreeVisitor.
		 * These are the two ways a tree walk reaches this node type.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public void exitRule(ParseTreeListener listener) {
			throw new Error("Unresolved compilation problem: \n");
		}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) {
			throw new Error("Unresolved compilation problem: \n");
		}
	}

	public static class Vcd_nameContext extends ParserRuleContext {
@SuppressWarnings("all") 
		public All_letter_keywordsContext all_letter_keywords() {
			throw new Error("Unresolved compilation problem: \n");
		}
		public TerminalNode VCD_NAME() { throw new Error("Unresolved compilation problem: \n"); }
@SuppressWarnings("all") 
		public Vcd_nameContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		/**
		 * enterRule, exitRule and accept are the hooks ANTLR's tree walker and visitors call on
		 * each node, so the same three overrides recur in every context class below.
		 */
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}

	public static class Vector_value_changeContext extends ParserRuleContext {
@SuppressWarnings("all") 
		public Vector_value_change_binaryContext vector_value_change_binary() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_change_realContext vector_value_change_real() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_changeContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}

	public static class Vector_value_change_binaryContext extends ParserRuleContext {
		public Token BINARY_NUMBER;
		public IdentifyContext identify;
@SuppressWarnings("all") 
		public TerminalNode BINARY_VALUE_MARK() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public TerminalNode BINARY_NUMBER() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_change_binaryContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}

	public static class Vector_value_change_realContext extends ParserRuleContext {
		public Token REAL_NUMBER;
		public IdentifyContext identify;
@SuppressWarnings("all") 
		public TerminalNode REAL_VALUE_MARK() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public TerminalNode REAL_NUMBER() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public IdentifyContext identify() {
			throw new Error("Unresolved compilation problem: \n");
		}
@SuppressWarnings("all") 
		public Vector_value_change_realContext(ParserRuleContext parent, int invokingState) {
			super();
			throw new Error("Unresolved compilation problems: \n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	The import jamt cannot be resolved\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a variable\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ParseUtil cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	CombinatorialOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBoolean cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	WrapperJavaBitSet cannot be resolved\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	BusOperations cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	ArithmeticComparisonOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	JamtFloat cannot be resolved to a type\n"
					+ "	JamtNumber cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n"
					+ "	DynamicSignalOperations cannot be resolved to a type\n"
					+ "	The method getInstance() is undefined for the type StlFactory\n"
					+ "	SignalTimeDomain cannot be resolved to a type\n"
					+ "	Scope cannot be resolved to a type\n");
		}
		@Override public int getRuleIndex() { throw new Error("Unresolved compilation problem: \n"); }
		@Override
		public void enterRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public void exitRule(ParseTreeListener listener) { throw new Error("Unresolved compilation problem: \n");}
		@Override
		public <T> T accept(ParseTreeVisitor<? extends T> visitor) { throw new Error("Unresolved compilation problem: \n");}
	}
}
