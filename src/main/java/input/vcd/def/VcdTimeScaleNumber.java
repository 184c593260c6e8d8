/*
 * Restricts time scale numbers to 1, 10 and 100 and keeps each one as both text and integer;
 * VcdTimeScale multiplies that integer by a unit's multiplier.
 */
package input.vcd.def;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum VcdTimeScaleNumber {
		N1(KeywordStr.TIMENBR_1),
		N10(KeywordStr.TIMENBR_10),
		N100(KeywordStr.TIMENBR_100)
		;

    private final String key ;
    private final int value ;

    private VcdTimeScaleNumber(final String key) {
        this.key = key;
        // Parsed once from the key at construction, so N100 holds 100 and getValue never reparses.
        this.value = Integer.parseInt(key);
    }

    public String getKey() {
        return this.key ;
    }
    public int getValue(){
    	return this.value;
    }

    public String toString(){
        return key ;
    }

    private static final Map<String, VcdTimeScaleNumber> ENUM_MAP;

    static {
        Map<String, VcdTimeScaleNumber> map = new ConcurrentHashMap<String, VcdTimeScaleNumber>();
        for (VcdTimeScaleNumber instance : VcdTimeScaleNumber.values()) {
            map.put(instance.getKey(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    public static boolean has(String key) {
        return ENUM_MAP.containsKey(key) ;
    }

    /**
     * Returns null for anything but "1", "10" or "100"; forms such as " 10" or "010" are not
     * matched.
     */
    public static VcdTimeScaleNumber get(String key) {
        return ENUM_MAP.get(key);
    }

}
