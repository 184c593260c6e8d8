/*
 * Holds the text of every reserved word and symbol of the language as string constants. It also
 * collects them into one private set so isKeyword can tell whether a name is reserved. The enums
 * in this package take their display and lookup text straight from these constants. The set is
 * filled once in a static block when the class loads and is only read afterwards. Several
 * constants share the same text, such as the star, question mark and colon symbols, and the set
 * keeps one copy of each.
 */
package xstl.definition;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Final, so nothing extends it; every member is static and is used through the class name.
 */
public final class KeywordStr {

    /**
     * Shared with DomainType.ASSERTION, so this word is both a reserved name and the text
     * DomainType.get resolves to that type.
     */
    public  static final String ASSERTION_STR = "assertion";
    
    // types
    public  static final String REAL_STR = "real";
    /**
     * These type words are the names DomainType constants carry, so changing one changes what
     * DomainType.get accepts and what toString prints.
     */
    public  static final String BOOL_STR = "bool";
    public  static final String INT_STR = "int";
    public  static final String BUS_STR = "bus";
    public  static final String VOID_STR = "void";
    public  static final String BOUND_STR = "bound";


    // boolean value
    public static final String TRUE_STR = "true";
    /**
     * Both boolean literals are reserved, so isKeyword reports true for "true" and "false".
     */
    public static final String FALSE_STR = "false";

    // monitor io
    public  static final String INPUT_STR = "input";
    /**
     * IOType takes its three names from these, so IOType.get("input") resolves to INPUT.
     */
    public  static final String OUTPUT_STR = "output";
    public  static final String INTERNAL_STR = "internal";

    // basic elements
    public static final String LPAREN_STR = "(";
    /**
     * Single symbols are reserved too, so isKeyword("(") is true.
     */
    public static final String RPAREN_STR = ")";
    public static final String LBRACE_STR = "{";
    public static final String RBRACE_STR = "}";
    public static final String LBRACK_STR = "[";
    public static final String RBRACK_STR = "]";
    public static final String SEMICOLON_STR = ";";
    public static final String COLON_STR = ":";
    public static final String COMMA_STR = ",";
    public static final String DOT_STR = ".";
    public static final String STAR_STR = "*";
    /**
     * QUESTIONMARK_STR and EXCLAMATIONMARK_STR have the same text as TRE_PRE_STR and TRE_POST_STR
     * further down.
     */
    public static final String QUESTIONMARK_STR = "?";
    public static final String EXCLAMATIONMARK_STR = "!";
    public static final String AMPERSAND_STR = "&";
    public static final String PIPE_STR = "|";
    /**
     * The doubled forms have the same text as TRE_INTER_STR and TRE_UNION_STR, while the logical
     * and/or operators below are spelled as words.
     */
    public static final String DOUBLE_AMPERSAND_STR = "&&";
    public static final String DOUBLE_PIPE_STR = "||";
    

    // assignment
    public static final String EQUAL_STR = "=";
    /**
     * OperatorAssignType.get matches on exactly these two texts.
     */
    public static final String PLUSEQUAL_STR = "+=";

    //arithmetic
    public static final String UNARY_STR = "_unary";
    /**
     * OperatorDef uses this text as the key for unary minus, keeping it apart from SUBTRACT_STR
     * "-", the key for binary subtraction.
     */
    public static final String MINUS_UNARY_STR = "-_unary";
	public  static final String ADD_STR = "+";
	public  static final String SUBTRACT_STR = "-";
	/**
	 * Same text as STAR_STR and TRE_STAR_STR, so one set entry covers all three.
	 */
	public  static final String MULTIPLY_STR = "*";
	public  static final String DIVIDE_STR = "/";
	public  static final String MODULO_STR= "%";

	// relational
	public  static final String EQUALEQUAL_STR= "==";
	/**
	 * Two-character operators such as "!=" and ">=" are whole keys, matched only as the complete
	 * string.
	 */
	public  static final String NOTEQUAL_STR= "!=";
	public  static final String GREATER_STR= ">";
	public  static final String GREATEREQUAL_STR= ">=";
	public  static final String LESSER_STR= "<";
	public  static final String LESSEREQUAL_STR= "<=";

	// logical
	public  static final String NOT_STR = "not";
	/**
	 * OperatorDef looks the logical operators up by these words, so OperatorDef.get("and")
	 * succeeds while OperatorDef.get("&&") throws.
	 */
	public  static final String AND_STR = "and";
	public  static final String OR_STR = "or";
	public  static final String XOR_STR = "xor";
	/**
	 * IMPLIES_STR "->" and IIFF_STR "<->" differ from TRE_MATCHHOLD_STR "|->", so each gets its
	 * own set entry.
	 */
	public  static final String IMPLIES_STR = "->";
	public  static final String IIFF_STR = "<->";

	// temporal
	public  static final String UNTIL_STR = "until";
	public  static final String SINCE_STR= "since";
	/**
	 * Each temporal word has a variant ending in NS; both spellings are separate keys, in the set
	 * and in OperatorDef.
	 */
	public  static final String UNTIL_NS_STR = "untilNS";
	public  static final String SINCE_NS_STR= "sinceNS";

	public  static final String ALWAYS_STR = "always";
	public  static final String ALWAYS_NS_STR = "alwaysNS";
	public  static final String HISTORICALLY_STR = "historically";
	public  static final String HISTORICALLY_NS_STR = "historicallyNS";

	public  static final String ONCE_STR = "once";
	public  static final String ONCE_NS_STR = "onceNS";
	public  static final String EVENTUALLY_STR = "eventually";
	public  static final String EVENTUALLY_NS_STR = "eventuallyNS";

	/**
	 * FALL, RISE, MATCH_BEGIN and MATCH_END each have an OperatorDef constant taking one operand.
	 */
	public  static final String FALL_STR = "fall";
	public  static final String RISE_STR = "rise";

	public  static final String MATCH_BEGIN_STR = "match_begin";
	public  static final String MATCH_END_STR = "match_end";

	/**
	 * These bit-pattern words are reserved through the set; OperatorDef declares no constant keyed
	 * by them.
	 */
	public  static final String ONEHOT_STR = "onehot";
	public  static final String ONECOLD_STR = "onecold";
	public  static final String BITS_STR = "bits";
	public  static final String CHANGE_BITS_STR = "change_bits";
	public  static final String INCREMENT_STR = "increment";
	public  static final String EVEN_PARITY_STR = "even_parity";
	public  static final String ODD_PARITY_STR = "odd_parity";

	// other engine functions
	public static final String PREV_STR = "prev";
	public static final String NEXT_STR =  "next";

	// analog functions
	public  static final String ABS_STR = "abs";
	/**
	 * OperatorDef keys several of these functions as the word plus UNARY_STR, so ACOS_STR yields
	 * "acos_unary", while the bare word is what the set reserves.
	 */
	public  static final String ACOS_STR =  "acos";
	public  static final String ASIN_STR =  "asin";
	public  static final String ATAN_STR =  "atan"; 
	public  static final String CEIL_STR =  "ceil"; 
	public  static final String COS_STR =  "cos";
	public  static final String COSH_STR =  "cosh"; 
	/**
	 * DB_STR, DDT_STR, IDT_STR, LIMIT_STR, MAX_STR and MIN_STR are reserved through the set, but
	 * OperatorDef has no constant built from them.
	 */
	public  static final String DB_STR =  "db";	
	public  static final String DDT_STR =  "ddt"; 
	public  static final String EXP_STR =  "exp"; 
	public  static final String FLOOR_STR =  "floor";
	public  static final String IDT_STR =  "idt"; 
	public  static final String LIMIT_STR =  "limit"; 
	public  static final String LOG_STR  =  "log"; 
	public  static final String LOG10_STR =  "log10"; 
	public  static final String MAX_STR =  "max";
	public  static final String MIN_STR  =  "min";
	public  static final String SIN_STR =  "sin"; 
	public  static final String SINH_STR  =  "sinh"; 
	public  static final String TAN_STR =  "tan";
	public  static final String TANH_STR =  "tanh";

	// trigger-response extension
	public  static final String TRE_MEASUREMENT_STR =  "measurement";
	/**
	 * The trigger-response words are reserved in the same set as the core words.
	 */
	public  static final String TRE_PATTERN_STR =  "pattern";
	public  static final String TRE_MEASURE_STR =  "measure";
	public  static final String TRE_MATCHHOLD_STR = "|->";
	public  static final String TRE_PRE_STR = "?";
	public  static final String TRE_POST_STR = "!";
	public  static final String TRE_INTER_STR = "&&";
	public  static final String TRE_UNION_STR = "||";
	public  static final String TRE_FOLLOWBY_STR = ":";
	public  static final String TRE_STAR_STR = "*";

	public  static final String TRE_TIME_STR =  "time";
	public  static final String TRE_VALUE_STR =  "value";
	public  static final String TRE_DURATION_STR =  "duration";
	public  static final String TRE_INF_STR =  "inf";
	public  static final String TRE_SUP_STR =  "sup";
	public  static final String TRE_INTEGRAL_STR =  "integral";
	public  static final String TRE_AVERAGE_STR =  "average";
	public  static final String TRE_START_STR =  "start";
	public  static final String TRE_END_STR =  "end";
	public  static final String TRE_SAT_STR =  "sat";
	
	/**
	 * Reserved as the whole string "0x"; isKeyword("0x1F") is false because only exact text
	 * matches.
	 */
	public static final String HEXADECIMAL_PREFIX_STR = "0x";
	
	// infinity
	public static final String INTERVAL_INFINITY_STR = "inf";

    // Set that contains all reserved names
    private static final Set<String> keywordsSet = new LinkedHashSet<String>(128);
    static {
    	// types
    	keywordsSet.add(KeywordStr.ASSERTION_STR);
    	// Runs once at class load; the strings are compile-time constants, so they already hold
    	// their text here, and the set is not changed after this block.
    	keywordsSet.add(KeywordStr.REAL_STR);
    	keywordsSet.add(KeywordStr.BOOL_STR);
    	keywordsSet.add(KeywordStr.INT_STR);
    	keywordsSet.add(KeywordStr.BUS_STR);
    	keywordsSet.add(KeywordStr.VOID_STR);
    	keywordsSet.add(KeywordStr.BOUND_STR);

    	// constants

    	keywordsSet.add(KeywordStr.TRUE_STR);
    	// true and false are added as reserved names next to the types.
    	keywordsSet.add(KeywordStr.FALSE_STR);

    	// monitor io
    	keywordsSet.add(KeywordStr.INPUT_STR);
    	keywordsSet.add(KeywordStr.OUTPUT_STR);
    	keywordsSet.add(KeywordStr.INTERNAL_STR);

    	// basic elements
    	keywordsSet.add(KeywordStr.LPAREN_STR);
    	// Every punctuation symbol is reserved, including grouping marks and separators.
    	keywordsSet.add(KeywordStr.RPAREN_STR);
    	keywordsSet.add(KeywordStr.LBRACE_STR);
    	keywordsSet.add(KeywordStr.RBRACE_STR);
    	keywordsSet.add(KeywordStr.LBRACK_STR);
    	keywordsSet.add(KeywordStr.RBRACK_STR);
    	keywordsSet.add(KeywordStr.SEMICOLON_STR);
    	keywordsSet.add(KeywordStr.COLON_STR);
    	keywordsSet.add(KeywordStr.COMMA_STR);
    	keywordsSet.add(KeywordStr.DOT_STR);
    	keywordsSet.add(KeywordStr.STAR_STR);
    	keywordsSet.add(KeywordStr.QUESTIONMARK_STR);
    	keywordsSet.add(KeywordStr.EXCLAMATIONMARK_STR);
    	keywordsSet.add(KeywordStr.AMPERSAND_STR);
    	keywordsSet.add(KeywordStr.PIPE_STR);
    	keywordsSet.add(KeywordStr.DOUBLE_AMPERSAND_STR);
    	keywordsSet.add(KeywordStr.DOUBLE_PIPE_STR);

    	// assignment
    	keywordsSet.add(KeywordStr.EQUAL_STR);
    	keywordsSet.add(KeywordStr.PLUSEQUAL_STR);

    	//arithmetic
    	keywordsSet.add(KeywordStr.UNARY_STR);
    	// Both the bare suffix "_unary" and "-_unary" become reserved names.
    	keywordsSet.add(KeywordStr.MINUS_UNARY_STR);
    	keywordsSet.add(KeywordStr.ADD_STR);
    	keywordsSet.add(KeywordStr.SUBTRACT_STR);
    	keywordsSet.add(KeywordStr.MULTIPLY_STR);
    	keywordsSet.add(KeywordStr.DIVIDE_STR);
    	keywordsSet.add(KeywordStr.MODULO_STR);

    	// relational
    	keywordsSet.add(KeywordStr.EQUALEQUAL_STR);
    	keywordsSet.add(KeywordStr.NOTEQUAL_STR);
    	keywordsSet.add(KeywordStr.GREATER_STR);
    	keywordsSet.add(KeywordStr.GREATEREQUAL_STR);
    	keywordsSet.add(KeywordStr.LESSER_STR);
    	keywordsSet.add(KeywordStr.LESSEREQUAL_STR);

    	// logical
    	keywordsSet.add(KeywordStr.NOT_STR);
    	keywordsSet.add(KeywordStr.AND_STR);
    	keywordsSet.add(KeywordStr.OR_STR);
    	keywordsSet.add(KeywordStr.XOR_STR);
    	keywordsSet.add(KeywordStr.IMPLIES_STR);
    	keywordsSet.add(KeywordStr.IIFF_STR);

    	// temporal
    	keywordsSet.add(KeywordStr.UNTIL_STR);
    	// Plain and NS forms are each added.
    	keywordsSet.add(KeywordStr.SINCE_STR);
    	keywordsSet.add(KeywordStr.UNTIL_NS_STR);
    	keywordsSet.add(KeywordStr.SINCE_NS_STR);

    	keywordsSet.add(KeywordStr.ALWAYS_STR);
    	keywordsSet.add(KeywordStr.ALWAYS_NS_STR);
    	keywordsSet.add(KeywordStr.HISTORICALLY_STR);
    	keywordsSet.add(KeywordStr.HISTORICALLY_NS_STR);

    	keywordsSet.add(KeywordStr.ONCE_STR);
    	keywordsSet.add(KeywordStr.ONCE_NS_STR);
    	keywordsSet.add(KeywordStr.EVENTUALLY_STR);
    	keywordsSet.add(KeywordStr.EVENTUALLY_NS_STR);

    	keywordsSet.add(KeywordStr.FALL_STR);
    	keywordsSet.add(KeywordStr.RISE_STR);

    	keywordsSet.add(KeywordStr.MATCH_BEGIN_STR);
    	keywordsSet.add(KeywordStr.MATCH_END_STR);

    	keywordsSet.add(KeywordStr.ONEHOT_STR);
    	keywordsSet.add(KeywordStr.ONECOLD_STR);
    	keywordsSet.add(KeywordStr.BITS_STR);
    	keywordsSet.add(KeywordStr.CHANGE_BITS_STR);
    	keywordsSet.add(KeywordStr.INCREMENT_STR);
    	keywordsSet.add(KeywordStr.EVEN_PARITY_STR);
    	keywordsSet.add(KeywordStr.ODD_PARITY_STR);

    	// other engine functions
    	keywordsSet.add(KeywordStr.PREV_STR);
    	keywordsSet.add(KeywordStr.NEXT_STR);

    	// analog functions
    	keywordsSet.add(KeywordStr.ABS_STR);
    	// Only the bare function words go in, so isKeyword("abs") is true while
    	// isKeyword("abs_unary") is false.
    	keywordsSet.add(KeywordStr.ACOS_STR);
    	keywordsSet.add(KeywordStr.ASIN_STR);
    	keywordsSet.add(KeywordStr.ATAN_STR);
    	keywordsSet.add(KeywordStr.CEIL_STR);
    	keywordsSet.add(KeywordStr.COS_STR);
    	keywordsSet.add(KeywordStr.COSH_STR);
    	keywordsSet.add(KeywordStr.DB_STR);
    	keywordsSet.add(KeywordStr.DDT_STR);
    	keywordsSet.add(KeywordStr.EXP_STR);
    	keywordsSet.add(KeywordStr.FLOOR_STR);
    	keywordsSet.add(KeywordStr.IDT_STR);
    	keywordsSet.add(KeywordStr.LIMIT_STR);
    	keywordsSet.add(KeywordStr.LOG_STR);
    	keywordsSet.add(KeywordStr.LOG10_STR);
    	keywordsSet.add(KeywordStr.MAX_STR);
    	keywordsSet.add(KeywordStr.MIN_STR);
    	keywordsSet.add(KeywordStr.SIN_STR);
    	keywordsSet.add(KeywordStr.SINH_STR);
    	keywordsSet.add(KeywordStr.TAN_STR);
    	keywordsSet.add(KeywordStr.TANH_STR);

    	// trigger-response extension
    	keywordsSet.add(KeywordStr.TRE_MEASUREMENT_STR);
    	// The adds for TRE_PRE_STR through TRE_STAR_STR find their text already present and leave
    	// the set unchanged.
    	keywordsSet.add(KeywordStr.TRE_PATTERN_STR);
    	keywordsSet.add(KeywordStr.TRE_MEASURE_STR);
    	keywordsSet.add(KeywordStr.TRE_MATCHHOLD_STR);
    	keywordsSet.add(KeywordStr.TRE_PRE_STR);
    	keywordsSet.add(KeywordStr.TRE_POST_STR);
    	keywordsSet.add(KeywordStr.TRE_INTER_STR);
    	keywordsSet.add(KeywordStr.TRE_UNION_STR);
    	keywordsSet.add(KeywordStr.TRE_FOLLOWBY_STR);
    	keywordsSet.add(KeywordStr.TRE_STAR_STR);

    	keywordsSet.add(KeywordStr.TRE_TIME_STR);
    	keywordsSet.add(KeywordStr.TRE_VALUE_STR);
    	keywordsSet.add(KeywordStr.TRE_DURATION_STR);
    	keywordsSet.add(KeywordStr.TRE_INF_STR);
    	keywordsSet.add(KeywordStr.TRE_SUP_STR);
    	keywordsSet.add(KeywordStr.TRE_INTEGRAL_STR);
    	keywordsSet.add(KeywordStr.TRE_AVERAGE_STR);
    	keywordsSet.add(KeywordStr.TRE_START_STR);
    	keywordsSet.add(KeywordStr.TRE_END_STR);
    	keywordsSet.add(KeywordStr.TRE_SAT_STR);

    	keywordsSet.add(KeywordStr.HEXADECIMAL_PREFIX_STR);
    	// INTERVAL_INFINITY_STR has the same text "inf" as TRE_INF_STR, so this last add leaves
    	// the set as it was.
    	keywordsSet.add(KeywordStr.INTERVAL_INFINITY_STR);

    };

    /**
     * Check if a given name is a reserved keyword.
     *
     * @param key a name.
     * @return true if the given name is a reserved keyword.
     */
    public static  boolean isKeyword(final String key) {
        // A null key returns false, since a hash-based set allows null lookups and null is never
        // added; the match is exact and case-sensitive, so "Real" is not a keyword.
        return keywordsSet.contains(key);
    }


}
