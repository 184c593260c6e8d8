/*
 * Defines each operator the language can evaluate with its lookup key, its operand count and its
 * category. A key resolves back to its constant through a read-only map built when the enum loads.
 * Unary function keys are the keyword plus the "_unary" suffix, so ABS is found under "abs_unary".
 * Unary minus lives under "-_unary", which keeps it apart from binary SUBTRACT under "-".
 * getNbrOfParameters gives 1 or 2 and getType the category.
 */
package xstl.definition;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xstl.utils.OperationNames;

public enum OperatorDef implements OperationNames {
	
	MINUS(KeywordStr.MINUS_UNARY_STR,1,OperatorType.ARITHMETIC),  // -(x)
	/**
	 * The first constructor argument is the lookup key rather than the surface keyword: here
	 * ABS_STR plus UNARY_STR gives "abs_unary".
	 */
	ABS(KeywordStr.ABS_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC),  // abs(x)
	ACOS(KeywordStr.ACOS_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // acos(x)
	ASIN(KeywordStr.ASIN_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // asin(x)

	ATAN(KeywordStr.ATAN_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // atan(x)
	COS(KeywordStr.COS_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // cos(x)
	SIN(KeywordStr.SIN_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // sin(x)
	TAN(KeywordStr.TAN_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // tan(x)

	COSH(KeywordStr.COSH_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // cosh(x)
	SINH(KeywordStr.SINH_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), //sinh(x)
	TANH(KeywordStr.TANH_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC),  // tanh(x)
	
	CEIL(KeywordStr.CEIL_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // ceil(x)
	FLOOR(KeywordStr.FLOOR_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // floor(x)

	EXP(KeywordStr.EXP_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // exp(x)
	LOG(KeywordStr.LOG_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // ln(x)
	LOG10(KeywordStr.LOG10_STR + KeywordStr.UNARY_STR,1,OperatorType.ARITHMETIC), // log(x)
	
	ADD(KeywordStr.ADD_STR,2,OperatorType.ARITHMETIC), 			// x + y
	SUBTRACT(KeywordStr.SUBTRACT_STR,2,OperatorType.ARITHMETIC), // x - y
	MULTIPLY(KeywordStr.MULTIPLY_STR,2,OperatorType.ARITHMETIC), // x * y
	DIVIDE(KeywordStr.DIVIDE_STR,2,OperatorType.ARITHMETIC), 		// x / y
	MODULO(KeywordStr.MODULO_STR,2,OperatorType.ARITHMETIC), 		// x%y

	/**
	 * Relational operators all take two operands and share the RELATIONAL category.
	 */
	EQUALEQUAL(KeywordStr.EQUALEQUAL_STR,2,OperatorType.RELATIONAL), 	    // x == y
	NOTEQUAL(KeywordStr.NOTEQUAL_STR,2,OperatorType.RELATIONAL), 			// x != y
	GREATER(KeywordStr.GREATER_STR,2,OperatorType.RELATIONAL), 				// x > y
	GREATEREQUAL(KeywordStr.GREATEREQUAL_STR,2,OperatorType.RELATIONAL), 	// x >= y
	LESSER(KeywordStr.LESSER_STR,2,OperatorType.RELATIONAL), 				// x < y
	LESSEREQUAL(KeywordStr.LESSEREQUAL_STR,2,OperatorType.RELATIONAL), 	// x <= y

	/**
	 * Logical keys are the words from KeywordStr ("not", "and", "or", "xor") plus the symbols "->"
	 * and "<->"; NOT is the only logical entry with one operand.
	 */
	NOT(KeywordStr.NOT_STR,1,OperatorType.LOGICAL),						// ! x			
	AND(KeywordStr.AND_STR,2,OperatorType.LOGICAL),						// x && y
	OR(KeywordStr.OR_STR,2,OperatorType.LOGICAL),							// x || y
	XOR(KeywordStr.XOR_STR,2,OperatorType.LOGICAL),						// x ^ y
	IMPLIES(KeywordStr.IMPLIES_STR,2,OperatorType.LOGICAL),				// x => y
	IIFF(KeywordStr.IIFF_STR,2,OperatorType.LOGICAL),						// x <=> y
	

	/**
	 * The until and since forms take two operands; every other temporal entry below takes one.
	 */
	UNTIL(KeywordStr.UNTIL_STR,2,OperatorType.TEMPORAL), 					// until
	UNTIL_NS(KeywordStr.UNTIL_NS_STR,2,OperatorType.TEMPORAL), 			// untilNS
	SINCE(KeywordStr.SINCE_STR,2,OperatorType.TEMPORAL), 					// since
	SINCE_NS(KeywordStr.SINCE_NS_STR,2,OperatorType.TEMPORAL), 			// sinceNS
	
	EVENTUALLY(KeywordStr.EVENTUALLY_STR,1,OperatorType.TEMPORAL), 		// eventually
	EVENTUALLY_NS(KeywordStr.EVENTUALLY_NS_STR,1,OperatorType.TEMPORAL), 	// eventuallyNS
	ONCE(KeywordStr.ONCE_STR,1,OperatorType.TEMPORAL), 					// once
	ONCE_NS(KeywordStr.ONCE_NS_STR,1,OperatorType.TEMPORAL), 				// onceNS
	
	ALWAYS(KeywordStr.ALWAYS_STR,1,OperatorType.TEMPORAL), 				// always
	ALWAYS_NS(KeywordStr.ALWAYS_NS_STR,1,OperatorType.TEMPORAL), 			// alwaysNS
	HISTORICALLY(KeywordStr.HISTORICALLY_STR,1,OperatorType.TEMPORAL), 	// historically
	HISTORICALLY_NS(KeywordStr.HISTORICALLY_NS_STR,1,OperatorType.TEMPORAL), // historicallyNS

	FALL(KeywordStr.FALL_STR,1,OperatorType.TEMPORAL), 		  // fall
	RISE(KeywordStr.RISE_STR,1,OperatorType.TEMPORAL), 		  // rise
	MATCH_BEGIN(KeywordStr.MATCH_BEGIN_STR,1,OperatorType.TEMPORAL), // match_begin
	MATCH_END(KeywordStr.MATCH_END_STR,1,OperatorType.TEMPORAL); 	 // match_end
	
	/**
	 * Set once per constant by the constructor and never changed.
	 */
	private final String name;
	private final int nbrOfParameters;
	private final OperatorType type;

	
	/**
	 * Each constant's key is distinct, so no entry overwrites another; if two constants ever
	 * shared a key, the later one in declaration order would win.
	 */
	private static final Map<String,OperatorDef> ENUM_MAP;
    static {
        Map<String,OperatorDef> map = new ConcurrentHashMap<String,OperatorDef>();
        for (OperatorDef instance : OperatorDef.values()) {
            map.put(instance.getName(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Unknown keys throw IllegalArgumentException, including a bare function word: get("abs")
     * fails because the key is "abs_unary". A null name makes the map lookup throw
     * NullPointerException.
     */
    public static OperatorDef get (String name) {
   	    OperatorDef res = ENUM_MAP.get(name); 
        if(res == null) {
            throw new IllegalArgumentException(String.format(
        		 "There is no operator with name '%s' in %s", name, OperatorDef.class.getSimpleName()
        		)
     		);
        }
        return res;
    }
	
	/**
	 * Called once per constant, with its key, operand count and category in that order.
	 */
	OperatorDef(String name, int nbrOfParameters, OperatorType type) {
		this.name = name;
		this.nbrOfParameters = nbrOfParameters;
		this.type = type;
	}
	
	/**
	 * 1 for unary operators and 2 for binary ones; no constant declares any other count.
	 */
	public int getNbrOfParameters() {
		return this.nbrOfParameters;
	}
	
	public String getName() {
		return name;
	}
	
	public OperatorType getType() {
		return type;
	}

}
