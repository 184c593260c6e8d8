/*
 * Holds the literal tokens the VCD enums in this package draw their keys from: "$"-prefixed
 * keywords, scalar and vector value characters, scope and variable type names, and time scale
 * units and numbers. Changing a string here changes what the matching enum lookups accept, since
 * those enums compare input against these exact values.
 */
package input.vcd.def;

public class KeywordStr {

	public static final char PREFIX_CDE_CHAR = '$' ;
	/**
	 * Every keyword below is built from this one-character string, so "$" plus "date" gives
	 * "$date".
	 */
	public static final String PREFIX_CDE = String.valueOf(KeywordStr.PREFIX_CDE_CHAR);

	public static final String KEYWORD_CDE_END = KeywordStr.PREFIX_CDE + "end";
	/**
	 * Length of "$end", which is 4.
	 */
	public static final int KEYWORD_CDE_END_LENGTH = KeywordStr.KEYWORD_CDE_END.length();

	public static final String DECLARATION_KWD_DATE = KeywordStr.PREFIX_CDE + "date";
	public static final String DECLARATION_KWD_ENDDEFINITION = KeywordStr.PREFIX_CDE + "enddefinitions";
	public static final String DECLARATION_KWD_SCOPE = KeywordStr.PREFIX_CDE + "scope";
	public static final String DECLARATION_KWD_TIMESCALE = KeywordStr.PREFIX_CDE + "timescale";
	public static final String DECLARATION_KWD_UPSCOPE = KeywordStr.PREFIX_CDE + "upscope";
	public static final String DECLARATION_KWD_VAR = KeywordStr.PREFIX_CDE + "var";
	public static final String DECLARATION_KWD_VERSION = KeywordStr.PREFIX_CDE + "version";
	/**
	 * Evaluates to "$enddefinitions $end" with exactly one space between the two tokens, so text
	 * compared with it must use that same spacing.
	 */
	public static final String DECLARATION_KWD_END_OF_HEADER = KeywordStr.DECLARATION_KWD_ENDDEFINITION + " " + KeywordStr.KEYWORD_CDE_END;

	public static final String SIMULATION_KWD_DUMP = KeywordStr.PREFIX_CDE + "dump" ;
	/**
	 * These bare suffixes are joined to "$dump" below, giving "$dumpall", "$dumpon", "$dumpoff"
	 * and "$dumpvars".
	 */
	public static final String SIMULATION_KWD_ALL = "all";
	public static final String SIMULATION_KWD_ON = "on";
	public static final String SIMULATION_KWD_OFF = "off";
	public static final String SIMULATION_KWD_VARS = "vars";

	public static final String SIMULATION_KWD_DUMPALL = KeywordStr.SIMULATION_KWD_DUMP + SIMULATION_KWD_ALL;
	public static final String SIMULATION_KWD_DUMPON = KeywordStr.SIMULATION_KWD_DUMP + SIMULATION_KWD_ON ;
	public static final String SIMULATION_KWD_DUMPOFF = KeywordStr.SIMULATION_KWD_DUMP + SIMULATION_KWD_OFF ;
	public static final String SIMULATION_KWD_DUMPVARS = KeywordStr.SIMULATION_KWD_DUMP + SIMULATION_KWD_VARS ;

	public static final String KEYWORD_COMMENT = KeywordStr.PREFIX_CDE + "comment";
	/**
	 * Length of "$comment", which is 8.
	 */
	public static final int KEYWORD_COMMENT_LENGTH = KeywordStr.KEYWORD_COMMENT.length();

	public static final char OCTOTHORPE_CHAR = '#' ;
	/**
	 * Adding the digit to '0' yields the characters '0' and '1'.
	 */
	public static final char SCALARVALUE_0_CHAR = 0 + '0';
	public static final char SCALARVALUE_1_CHAR = 1 + '0';
	/**
	 * Lowercase and uppercase forms are separate constants, so code that accepts both cases has to
	 * test each one.
	 */
	public static final char SCALARVALUE_x_CHAR = 'x';
	public static final char SCALARVALUE_X_CHAR = 'X';
	public static final char SCALARVALUE_z_CHAR = 'z';
	public static final char SCALARVALUE_Z_CHAR = 'Z';
	public static final char VECTORVALUE_b_CHAR = 'b';
	public static final char VECTORVALUE_B_CHAR = 'B';
	public static final char VECTORVALUE_r_CHAR = 'r';
	public static final char VECTORVALUE_R_CHAR = 'R';
	public static final String OCTOTHORPE = "#";

	/**
	 * Scope type names used as ScopeType keys.
	 */
	public static final String SCOPE_TYP_BEGIN = "begin";
	public static final String SCOPE_TYP_FORK = "fork";
	public static final String SCOPE_TYP_FUNCTION = "function";
	public static final String SCOPE_TYP_MODULE = "module";
	public static final String SCOPE_TYP_TASK = "task";

	/**
	 * Unit suffixes and the three numbers below feed VcdTimeScaleUnitType and VcdTimeScaleNumber;
	 * "10" with "ns" yields a factor of 1e-08 seconds in VcdTimeScale.
	 */
	public static final String TIMEUNIT_SECOND = "s";
	public static final String TIMEUNIT_MILLIS = "ms";
	public static final String TIMEUNIT_MICROS = "us";
	public static final String TIMEUNIT_NANOS = "ns";
	public static final String TIMEUNIT_PICOS = "ps";
	public static final String TIMEUNIT_FEMTOS = "fs";

	public static final String TIMENBR_1 = "1";
	public static final String TIMENBR_10 = "10";
	public static final String TIMENBR_100 = "100";

	/**
	 * Type names that can follow $var; VcdVarType takes its keys from these and from the net and
	 * reg names further down.
	 */
	public static final String VAR_TYP_EVENT = "event" ;
	public static final String VAR_TYP_PARAMETER = "parameter" ;
	public static final String VAR_TYP_INTEGER = "integer" ;
	public static final String VAR_TYP_REAL = "real" ;
	public static final String VAR_TYP_TIME = "time" ;
	public static final String VAR_TYP_REALTIME = "realtime" ;

	public static final String VAR_TYP_NET_WIRE = "wire" ;
	public static final String VAR_TYP_NET_TRI = "tri" ;
	public static final String VAR_TYP_NET_TRI0 = "tri0" ;
	public static final String VAR_TYP_NET_TRI1 = "tri1" ;
	public static final String VAR_TYP_NET_SUPPLY0 = "supply0" ;
	public static final String VAR_TYP_NET_SUPPLY1 = "supply1" ;

	public static final String VAR_TYP_REG = "reg" ;

	public static final String VAR_TYP_NET_WAND = "wand" ;
	public static final String VAR_TYP_NET_TRIAND = "triand" ;
	public static final String VAR_TYP_NET_WOR = "wor" ;
	public static final String VAR_TYP_NET_TRIOR = "trior" ;
	public static final String VAR_TYP_NET_TRIREG = "trireg" ;

	/**
	 * Same -1 that DeclarationKeyword passes for keywords accepting any number of parameters.
	 */
	public static final int ANY_NUMBER_OF_PARAM = -1 ;

}
