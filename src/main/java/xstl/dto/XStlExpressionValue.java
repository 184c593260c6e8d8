package xstl.dto;

import number.NSRealNumber;

/**
 * XStlExpressionValue represents a numeric value expression.
 *
 */
public abstract class XStlExpressionValue extends XStlExpression {
    
    /**
     * constructeur.
     *
     * @param name nom de l'expression : une valeur.
     */
    public XStlExpressionValue(String name) {
        // Subclasses must keep getNSRealNumber and getDoubleValue in agreement. The double
        // subclass builds the first from the second.
        super(name) ;
    }

    /**
     * Returns the real number value. The type(int or double) is not important.
     * @return NSRealNumber the real number.
     */
    public abstract NSRealNumber getNSRealNumber() ;
    
    /**
     * Returns the double value of the value. The type(int or double) is not important.
     * @return double value.
     */
    public abstract double getDoubleValue();
}
