/*
 * Maps the five scope type names, such as "module", to constants; has and get consult a map filled
 * from values() in the static block, and toString returns the name itself.
 */
package input.vcd.def;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum ScopeType {
		BEGIN(KeywordStr.SCOPE_TYP_BEGIN),
		FORK(KeywordStr.SCOPE_TYP_FORK),
		FUNCTION(KeywordStr.SCOPE_TYP_FUNCTION),
		MODULE(KeywordStr.SCOPE_TYP_MODULE),
		TASK(KeywordStr.SCOPE_TYP_TASK)
		;

    private final String key ;

    private ScopeType(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key ;
    }

    public String toString() {
        return key ;
    }


    private static final Map<String, ScopeType> ENUM_MAP;

    static {
        Map<String, ScopeType> map = new ConcurrentHashMap<String, ScopeType>();
        for (ScopeType instance : ScopeType.values()) {
            map.put(instance.getKey(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    public static boolean has(String value) {
        return ENUM_MAP.containsKey(value) ;
    }

    /**
     * Returns null for an unknown name; matching is exact, so "Module" is not found.
     */
    public static ScopeType get(String value) {
        return ENUM_MAP.get(value);
    }    

}
