/*
 * Maps the four "$dump..." simulation keyword strings to constants and back; toString gives the
 * keyword text, and has and get look a string up in a map built once when the class loads.
 */
package input.vcd.def;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DumpType {
		DUMPVARS(KeywordStr.SIMULATION_KWD_DUMPVARS),
		DUMPALL(KeywordStr.SIMULATION_KWD_DUMPALL),
		DUMPOFF(KeywordStr.SIMULATION_KWD_DUMPOFF),
		DUMPON(KeywordStr.SIMULATION_KWD_DUMPON)
		;

    private final String key ;

    private DumpType(final String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key ;
    }

    public String toString(){
        return key ;
    }

    private static final Map<String, DumpType> ENUM_MAP;

    static {
        Map<String, DumpType> map = new ConcurrentHashMap<String, DumpType>();
        for (DumpType instance : DumpType.values()) {
            map.put(instance.getKey(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    public static boolean has(String value) {
        return ENUM_MAP.containsKey(value) ;
    }

    /**
     * Returns null when the string is not one of the four keywords; matching is exact and
     * case-sensitive, so "$DUMPON" is not found.
     */
    public static DumpType get(String value) {
        return ENUM_MAP.get(value);
    }

}
