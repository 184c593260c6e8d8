/*
 * Maps time unit suffixes from "s" down to "fs" to constants that carry both a power-of-ten
 * exponent and the matching multiplier in seconds. VcdTimeScale reads the multiplier, and lookup
 * by suffix goes through a map built at class load.
 */
package input.vcd.def;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum VcdTimeScaleUnitType {
		SECOND(KeywordStr.TIMEUNIT_SECOND,0,1.0),
		MILLIS(KeywordStr.TIMEUNIT_MILLIS,-3,0.001),
		MICROS(KeywordStr.TIMEUNIT_MICROS,-6,1e-06),
		NANOS(KeywordStr.TIMEUNIT_NANOS,-9,1e-09),
		PICOS(KeywordStr.TIMEUNIT_PICOS,-12,1e-12),
		FEMTOS(KeywordStr.TIMEUNIT_FEMTOS,-15,1e-15)
		;

    private final String key ;
    private final int exp ;
    /**
     * Given as a literal rather than computed from exp, so both values must agree when a unit is
     * added: PICOS pairs -12 with 1e-12.
     */
    private final double expd;

    private VcdTimeScaleUnitType(final String key, int e, double expd) {
        this.key = key;
        this.exp = e ;
        this.expd = expd;
    }

    public String getKey() {
        return this.key ;
    }

    public int getExp() {
    	return this.exp;
    }
    
    public double getTimeScaleExposant(){
    	return this.expd;
    }
    
    public String toString(){
        return key ;
    }

    private static final Map<String, VcdTimeScaleUnitType> ENUM_MAP;

    static {
        Map<String, VcdTimeScaleUnitType> map = new ConcurrentHashMap<String, VcdTimeScaleUnitType>();
        for (VcdTimeScaleUnitType instance : VcdTimeScaleUnitType.values()) {
            map.put(instance.getKey(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    public static boolean has(String key) {
        return ENUM_MAP.containsKey(key) ;
    }

    /**
     * Null for an unknown suffix; "NS" does not match "ns".
     */
    public static VcdTimeScaleUnitType get(String key) {
        return ENUM_MAP.get(key);
    }

}
