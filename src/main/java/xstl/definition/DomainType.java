/*
 * Lists the value types of the language, each tied to its keyword text, and lets callers look a
 * type up by that text. It also tests whether a value of one type can stand where another is
 * expected. get resolves text through a map built once when the enum loads, and isComparableTo
 * defers to isConvertibleIn.
 */
package xstl.definition;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public enum DomainType {
	
	 REAL(KeywordStr.REAL_STR),
     BOOL(KeywordStr.BOOL_STR),
     INT(KeywordStr.INT_STR),
     BUS(KeywordStr.BUS_STR),
     VOID(KeywordStr.VOID_STR),
     BOUND(KeywordStr.BOUND_STR),
     ASSERTION(KeywordStr.ASSERTION_STR),
     UNKNOWN("unknown");

     private final String name;
     /**
      * Keyed by keyword text, so get("int") returns INT and get("unknown") returns UNKNOWN; the
      * map is wrapped read-only once it is filled.
      */
     private static final Map<String,DomainType> ENUM_MAP;
     static {
    	 Map<String,DomainType> map = new ConcurrentHashMap<String,DomainType>();
         for (DomainType instance : DomainType.values()) {
             map.put(instance.getName(),instance);
         }
         ENUM_MAP = Collections.unmodifiableMap(map);
     }

     /**
      * Unknown text throws IllegalArgumentException rather than falling back to UNKNOWN, and a
      * null name makes the ConcurrentHashMap lookup throw NullPointerException.
      */
     public static DomainType get (String name) {
    	 DomainType res = ENUM_MAP.get(name); 
         if(res == null) {
             throw new IllegalArgumentException(String.format(
        		 "There is no value with name '%s' in Enum %s", name, DomainType.class.getSimpleName()
         		)
      		);
         }
         return res;
     }
     
     /**
      * Direction matters: INT.isComparableTo(REAL) is true but REAL.isComparableTo(INT) is false.
      */
     public boolean isComparableTo(DomainType type) {
   
  	   return (this.isConvertibleIn(type));
     }
     
     /**
      * INT widens to REAL and BUS as well as to itself, UNKNOWN converts to nothing (not even
      * UNKNOWN), and every other type converts only to itself, so BUS.isConvertibleIn(INT) is
      * false.
      */
     public boolean isConvertibleIn(DomainType type) {
    	 boolean res = false;
    	 
    	 switch (this) {
    	 case REAL: 
    		 res = (this == type);
    		 break;
    	 case INT: 
    		 res = ((type == REAL) || (type == INT) || (type == BUS));
    		 break;
    	 case UNKNOWN: res = false; break;
    	 default: res = (this == type);
    	 }
    	 
    	 return res;
     }

     DomainType(String name){
         this.name = name;
     }
     
     /**
      * Returns the keyword text, so get(type.toString()) gives back the same constant.
      */
     @Override
     public String toString(){
         return name;
     }

     public String getName(){
         return name;
     }  

}
