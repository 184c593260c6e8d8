/*
 * Names the three roles a monitor signal can have (input, output or internal), each tied to its
 * keyword text. A read-only map, filled once when the enum loads, resolves that text back to a
 * constant.
 */
package xstl.definition;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum IOType {
	
	INPUT(KeywordStr.INPUT_STR),
    OUTPUT(KeywordStr.OUTPUT_STR),
    INTERNAL(KeywordStr.INTERNAL_STR);


    private final String name;
    private static final Map<String,IOType> ENUM_MAP;
    static {
        Map<String,IOType> map = new ConcurrentHashMap<String,IOType>();
        for (IOType instance : IOType.values()) {
            map.put(instance.getName(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * Text not in the map throws IllegalArgumentException, and the match is exact, so "Input" with
     * a capital fails; null makes the map lookup throw NullPointerException.
     */
    public static IOType get (String name) {
   	    IOType res = ENUM_MAP.get(name); 
        if(res == null) {
            throw new IllegalArgumentException(String.format(
        		 "There is no value with name '%s' in Enum %s", name, IOType.class.getSimpleName()
        		)
     		);
        }
        return res;
    }
    
    public String getName(){
        return name;
    }
    
    IOType(String name){
        this.name = name;
    }
    
    @Override
    public String toString(){
        return name;
    }


}
