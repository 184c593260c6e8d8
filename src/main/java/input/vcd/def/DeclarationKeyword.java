/*
 * Maps each declaration-section keyword string, such as "$var", to a constant that also records
 * how many parameters the keyword takes, where -1 means any count. A static map filled from
 * values() backs has, get and isAPredifinedTemplate, so lookup is an exact, case-sensitive match
 * on the full key including the "$" prefix.
 */
package input.vcd.def;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DeclarationKeyword {
		COMMENT(KeywordStr.KEYWORD_COMMENT, -1),
		DATE(KeywordStr.DECLARATION_KWD_DATE, -1),
		ENDDEFINITION(KeywordStr.DECLARATION_KWD_ENDDEFINITION, 0),
		SCOPE(KeywordStr.DECLARATION_KWD_SCOPE, 2),
		TIMESCALE(KeywordStr.DECLARATION_KWD_TIMESCALE, 2),
		UPSCOPE(KeywordStr.DECLARATION_KWD_UPSCOPE, 0),
		VAR(KeywordStr.DECLARATION_KWD_VAR, 4),
		VERSION(KeywordStr.DECLARATION_KWD_VERSION, -1)
		;

    private final String key ;
    private final int nbparam ;
    private DeclarationKeyword(final String key, final int nbparam) {
        this.key = key;
        this.nbparam = nbparam;
    }

    public String getKey() {
        return this.key ;
    }
    
    public int getNbrParam() {
    	return this.nbparam ;
    }
    
    /**
     * Any count passes when the expected count is -1; otherwise only an exact match passes, so VAR
     * (4) accepts 4 but rejects 3 or 5, and UPSCOPE accepts only 0.
     */
    public boolean isACorrectParamNbr(int p) {
    	if ( this.nbparam == -1 )
    		return true ;
    	else if (p == this.nbparam)
    		return true ;
    	else 
    		return false ;
    }

    public String toString(){
        return key ;
    }

    private static final Map<String, DeclarationKeyword> ENUM_MAP;

    public static boolean isAPredifinedTemplate(String Name) {
        return ENUM_MAP.containsKey(Name) ;
     }

    static {
        // Filled in the static block because the enum constants already exist when it runs; the
        // eight keys are distinct, so each constant gets its own entry, and the unmodifiable
        // wrapper fixes the table after class load.
        Map<String, DeclarationKeyword> map = new ConcurrentHashMap<String, DeclarationKeyword>();
        for (DeclarationKeyword instance : DeclarationKeyword.values()) {
            map.put(instance.getKey(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    public static boolean has(String value) {
        return ENUM_MAP.containsKey(value) ;
    }

    /**
     * Returns null for an unknown key; a null key throws NullPointerException because the backing
     * ConcurrentHashMap rejects null.
     */
    public static DeclarationKeyword get(String value) {
        return ENUM_MAP.get(value);
    }

}
