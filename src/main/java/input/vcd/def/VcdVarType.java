/*
 * Maps each variable type name accepted in a $var declaration, from "event" to "wor", to a
 * constant, taking the names from KeywordStr. A map built once at class load lets has and get turn
 * a parsed word into its type.
 */
package input.vcd.def;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum VcdVarType {
	EVENT(KeywordStr.VAR_TYP_EVENT),
	INTEGER(KeywordStr.VAR_TYP_INTEGER),
	PARAMETER(KeywordStr.VAR_TYP_PARAMETER),
	REAL(KeywordStr.VAR_TYP_REAL),
	REG(KeywordStr.VAR_TYP_REG),
	SUPPLY0(KeywordStr.VAR_TYP_NET_SUPPLY0),
	SUPPLY1(KeywordStr.VAR_TYP_NET_SUPPLY1),
	TIME(KeywordStr.VAR_TYP_TIME),
	TRI(KeywordStr.VAR_TYP_NET_TRI),
	TRIAND(KeywordStr.VAR_TYP_NET_TRIAND),
	TRIOR(KeywordStr.VAR_TYP_NET_TRIOR),
	TRIREG(KeywordStr.VAR_TYP_NET_TRIREG),
	TRI0(KeywordStr.VAR_TYP_NET_TRI0),
	TRI1(KeywordStr.VAR_TYP_NET_TRI1),
	WAND(KeywordStr.VAR_TYP_NET_WAND),
	WIRE(KeywordStr.VAR_TYP_NET_WIRE),
	WOR(KeywordStr.VAR_TYP_NET_WOR)
	;

    private final String key ;
    private VcdVarType(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key ;
    }

    public String toString(){
        return key ;
    }

    private static final Map<String, VcdVarType> ENUM_MAP;

    static {
        // All seventeen keys are distinct, so every constant gets its own entry; a repeated key
        // would overwrite the earlier entry without any error.
        Map<String, VcdVarType> map = new ConcurrentHashMap<String, VcdVarType>();
        for (VcdVarType instance : VcdVarType.values()) {
            map.put(instance.getKey(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    public static boolean has(String key) {
        return ENUM_MAP.containsKey(key) ;
    }

    /**
     * Returns null for a word not in the list; matching is case-sensitive, so "wire" resolves to
     * WIRE but "Wire" does not.
     */
    public static VcdVarType get(String key) {
        return ENUM_MAP.get(key);
    }

}
