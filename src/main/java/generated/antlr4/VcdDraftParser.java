package generated.antlr4;

import exceptions.ErrorCollector;
import java.util.Map;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.Vocabulary;
import org.antlr.v4.runtime.VocabularyImpl;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.atn.PredictionContextCache;
import org.antlr.v4.runtime.dfa.DFA;

import unnamed.DynamicSignalOperations;
import unnamed.JamtNumber;
import unnamed.Scope;
import unnamed.SignalTimeDomain;

/**
 * Parser for value change dump (VCD) files.
 */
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

	private SignalTimeDomain timeDomain;

	public boolean parseOnlyHeader;
	public boolean useOnlySignalsFromMap;

	private ErrorCollector errors;

	public static boolean SAMPLE_LEFT_CLOSED_DEFAULT = true;
	public static boolean SAMPLE_RIGHT_CLOSED_DEFAULT = false;

	public Map<String, DynamicSignalOperations<?, ?>> vcdSignals;

	private Thread progressThread;

	/**
	 * Maps VCD signal identifiers to their signal names.
	 */
	private Map<String, String> vcdSignalIds;

	private Map<String, BusHolder> busHolders;

	private Scope currentScope;
	private Scope topLevelScope;

	private JamtNumber currentTimeSample;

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
	          busName = busName.substring(2, busName.length() - 1);
	    }

	    vcdSignalIds.put(signalId, busName);

	    return true;
	}

	public JamtNumber getLastTimeSample() {
		return currentTimeSample;
	}

	public final ErrorCollector getErrors() {
		return errors;
	}

	public final void setErrors(ErrorCollector errors) {
		this.errors = errors;
	}

	public boolean isErrFound() {
		if (errors != null) {
			return errors.isErrFound();
		} else {
			return false;
		}
	}


    protected void throwRuntimeException(String msg) throws RuntimeException {
        throw new RuntimeException(msg + " [l:" + this.getCurrentToken().getLine() + " c:" + this.getCurrentToken().getCharPositionInLine() + "]" );
    }

}
