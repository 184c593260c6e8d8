/*
 * Lists the keywords recognised in the simulation section, "$comment" and the four "$dump..."
 * commands, and resolves a string to its constant through a map built once at class load.
 */
package input.vcd.def;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum SimulationKeyword {
		COMMENT(KeywordStr.KEYWORD_COMMENT),
		DUMPALL(KeywordStr.SIMULATION_KWD_DUMPALL),
		DUMPON(KeywordStr.SIMULATION_KWD_DUMPON),
		DUMPOFF(KeywordStr.SIMULATION_KWD_DUMPOFF),
		DUMPVARS(KeywordStr.SIMULATION_KWD_DUMPVARS)
		;
    private final String key ;

    private SimulationKeyword(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key ;
    }

    private static final Map<String, SimulationKeyword> ENUM_MAP;

    static {
        Map<String, SimulationKeyword> map = new ConcurrentHashMap<String, SimulationKeyword>();
        for (SimulationKeyword instance : SimulationKeyword.values()) {
            map.put(instance.getKey(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    public static boolean has(String key) {
        return ENUM_MAP.containsKey(key) ;
    }

    /**
     * Returns null when the key is absent; a null key throws NullPointerException, since the
     * backing ConcurrentHashMap does not accept null.
     */
    public static SimulationKeyword get(String key) {
        return ENUM_MAP.get(key);
    }    
}
