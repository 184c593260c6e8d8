/*
 * Catalogues the language's built-in templates, each with its source name, its return domain type
 * and its ordered parameter domain types. A static block builds a name-to-constant lookup once, at
 * class initialisation. isAPredifinedTemplate and get use that lookup to resolve identifiers.
 * Names must be unique, because a later duplicate would overwrite the earlier map entry.
 * Per-constant accessors give the arity and parameter types needed to check a call, and
 * getParameterTypeListString renders the parameter types as text.
 */
package xstl.definition;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Templates already defined in the language
 * Associated with a type of value and a array of parameter type.
 */
public enum PredefinedTemplateType
{
    // bus
    ONEHOT       ("onehot"      ,DomainType.BOOL ,new DomainType[]{DomainType.BUS}),
    ONECOLD      ("onecold"     ,DomainType.BOOL ,new DomainType[]{DomainType.BUS}),
    BITS         ("bits"        ,DomainType.BOOL ,new DomainType[]{DomainType.BUS ,DomainType.BOOL , DomainType.INT, DomainType.INT}),
    CHANGE_BITS  ("change_bits" ,DomainType.BOOL ,new DomainType[]{DomainType.BUS ,DomainType.BUS  , DomainType.INT, DomainType.INT}),
    INCREMENT    ("increment"   ,DomainType.BOOL ,new DomainType[]{DomainType.BUS ,DomainType.BUS  , DomainType.INT, DomainType.INT}),
    EVEN_PARITY  ("even_parity" ,DomainType.BOOL ,new DomainType[]{DomainType.BUS}),
    ODD_PARITY   ("odd_parity"  ,DomainType.BOOL ,new DomainType[]{DomainType.BUS}),

    // real
    ABS         ("abs"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    ACOS        ("acos"       ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    ASIN        ("asin"       ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    ATAN        ("atan"       ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    CEIL        ("ceil"       ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    COS         ("cos"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    COSH        ("cosh"       ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    DB          ("db"         ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    DDT         ("ddt"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    EXP         ("exp"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    FLOOR       ("floor"      ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    IDT         ("idt"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    LOG         ("log"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    LOG10       ("log10"      ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    SIN         ("sin"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    SINH        ("sinh"       ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    TAN         ("tan"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    TANH        ("tanh"       ,DomainType.REAL ,new DomainType[]{DomainType.REAL}),
    MAX         ("max"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL  ,DomainType.REAL}),
    MIN         ("min"        ,DomainType.REAL ,new DomainType[]{DomainType.REAL  ,DomainType.REAL}),
    LIMIT       ("limit"      ,DomainType.REAL ,new DomainType[]{DomainType.REAL  ,DomainType.REAL  ,DomainType.REAL}),

    /**
     * PREV and NEXT map a BUS to a BUS, whereas the bus templates above all return BOOL.
     */
    PREV ("prev" ,DomainType.BUS ,new DomainType[]{DomainType.BUS}),
    NEXT ("next" ,DomainType.BUS ,new DomainType[]{DomainType.BUS});

    /**
     * Keyed by the language name string, not the constant name, so lookup is case-sensitive: "abs"
     * finds ABS but "ABS" finds nothing.
     */
    private static final Map<String, PredefinedTemplateType> ENUM_MAP;

    private final String name;
    private final DomainType returnType;
    private final DomainType[] parametersType;

    /**
     * Enum constants are constructed before this block runs, so values() already holds every
     * entry. The map is then wrapped read-only, so lookups cannot alter it after class load.
     */
    static
    {
        Map<String,PredefinedTemplateType> map = new ConcurrentHashMap<>();
        for (PredefinedTemplateType instance : PredefinedTemplateType.values())
        {
            map.put(instance.getName(),instance);
        }
        ENUM_MAP = Collections.unmodifiableMap(map);
    }

    /**
     * True exactly when get(identifier) would return a constant. A null identifier throws
     * NullPointerException, because the backing ConcurrentHashMap rejects null keys.
     */
    public static boolean isAPredifinedTemplate(String identifier)
    {
        boolean res = PredefinedTemplateType.ENUM_MAP.containsKey(identifier);
        return res;
    }

    /**
     * Returns null for an unknown name, for example get("sqrt"). A null name throws
     * NullPointerException from the ConcurrentHashMap.
     */
    public static PredefinedTemplateType get(String name)
    {
        return ENUM_MAP.get(name);
    }

    PredefinedTemplateType(String name ,DomainType returnType ,DomainType[] paramType)
    {
        this.name          = name;
        this.returnType    = returnType;
        this.parametersType = paramType;
    }

    /**
     * Arity comes straight from the declared array: BITS has 4 parameters, LIMIT 3, MAX 2 and ABS
     * 1.
     */
    public int getNbrOfParameters()
    {
        return parametersType.length;
    }

    public String getName() { return name; }

    public DomainType getReturnType() { return returnType; }

    /**
     * Arrays.asList returns a fixed-size view backed by this constant's array, not a copy.
     */
    public List<DomainType> getParameterTypeList() { return Arrays.asList(parametersType); }

    public DomainType[] getParameterTypes() { return parametersType; }

    /**
     * Iteration follows ConcurrentHashMap order, not declaration order.
     */
    public static Iterator<String> getNameSetIterator() { return ENUM_MAP.keySet().iterator(); }

    /**
     * The first type is written without a separator and each later one is prefixed with ", ", so
     * commas appear only between items. A one-parameter template gives "(" + type + ")", and an
     * empty array would give "()".
     */
    public String getParameterTypeListString()
    {
        String res ="(";
        if (parametersType.length!=0)
        {
            res+=parametersType[0].toString();
            for (int i=1; i<parametersType.length; i++)
            {
                res +=", "+parametersType[i].toString();
            }
        }
        res+=")";
        return res;
    }

    /**
     * Prints the language spelling, for example "change_bits" for CHANGE_BITS, rather than the
     * constant name.
     */
    @Override
    public String toString() { return name; }
}
