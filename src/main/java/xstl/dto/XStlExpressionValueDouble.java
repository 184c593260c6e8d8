/*
 * Models a literal real-number expression that holds one final double. The node name is the
 * value's string form, and the key is derived from the value through SignalNameUtil on first
 * request. Its domain type is always REAL. The two apply overloads fold an arithmetic operator
 * with an integer or real right operand into a new node and leave both operands unchanged. The
 * accept overloads hand this node to the matching visit overload of each visitor kind.
 */
package xstl.dto;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.SignalNameUtil;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;
import xstl.definition.OperatorDef;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * XStlExpressionValueDouble represents a real value expression.
 * Nom terminal : valueDouble
 *
 */
public final class XStlExpressionValueDouble extends XStlExpressionValue {
    
    /** Nom de type de noeud XStl (nom de terminal). */
    protected static final String nodeTypeName = "valueDouble" ;
    /** Valeur interne type double. */
    private final double value ;

    /**
     * Constructeur
     * @param value valeur du réel.
     */
    public XStlExpressionValueDouble(double value) {
        // String concatenation uses Java's double formatting, so 2.5 becomes "2.5" and 3 becomes
        // "3.0".
        super(value + "") ; // NOPMD
        this.value = value ;
    }

    @Override
    public String getKey() {
        // Computed on first call into the inherited key field and reused afterwards, which is
        // consistent only because value is final.
        if(key == null) {
            key = SignalNameUtil.formRealConstSignalName(getDoubleValue()) ;
        }
        return key ;
    }

    @Override
    public double getDoubleValue() {
        return value ;
    }
    
    @Override
    public NSRealNumber getNSRealNumber() {
        // Builds a new number object through the factory singleton on every call.
        return NSRealNumberFactory.getInstance().createNSRealNumber(getDoubleValue());
    }

    /**
     * Effectue une opération arithmétique.
     *
     * @param op un opérateur arithmétique { (+, -, *, /, %) }
     * @param express point droit de l'opération.
     * @return résultat de l'opération arithmétique.
     */
    public XStlExpressionValueDouble apply(OperatorDef op, XStlExpressionValueInt express) {
        // Starts at 0, so an operator that falls to the default branch yields a node with value
        // 0.0 instead of failing.
        double res = 0d ;
        final double left = getDoubleValue() ;
        // The long right operand is widened to double in each operation, e.g. 7.5 MODULO 2 gives
        // 1.5.
        final long right = express.getValue() ;
        switch(op) {
            case ADD :
                res = left + right ;
                break ;
            case SUBTRACT :
                res = left - right ;
                break ;
            case MULTIPLY :
                res = left * right ;
                break ;
            case DIVIDE :
                // Floating-point division does not throw: 1.0 / 0 gives Infinity, 0.0 / 0 gives
                // NaN.
                res = left / right ;
                break ;
            case MODULO :
                res = left % right ;
                break ;
            default :
                break ;
        }
        // Always returns a fresh node; neither this node nor express is modified.
        return new XStlExpressionValueDouble(res) ;
    }

    /**
     * Effectue une opération arithmétique.
     *
     * @param op opérateur arithmétique { (+, -, *, /, %) }
     * @param express point droit de l'opération.
     * @return résultat de l'opération arithmétique.
     */
    public XStlExpressionValueDouble apply(OperatorDef op, XStlExpressionValueDouble express) {
        double res = 0d ;
        final double left = getDoubleValue() ;
        // Both operands are doubles, so rounding applies: 0.1 ADD 0.2 gives 0.30000000000000004.
        final double right = express.getDoubleValue() ;
        switch(op) {
            case ADD :
                res = left + right ;
                break ;
            case SUBTRACT :
                res = left - right ;
                break ;
            case MULTIPLY :
                res = left * right ;
                break ;
            case DIVIDE :
                res = left / right ;
                break ;
            case MODULO :
                // Double remainder keeps the sign of the left operand: -7.5 % 2.0 gives -1.5, and
                // a zero divisor gives NaN.
                res = left % right ;
                break ;
            default :
                break ;
        }
        return new XStlExpressionValueDouble(res) ;
    }

    @Override
    public XStlExpressionValueDouble copy() {
        // Rebuilds from the value alone; the copy derives its key again on its first getKey call.
        return new XStlExpressionValueDouble(getDoubleValue()) ;
    }

    @Override
    public String getNodeTypeName() {
        return nodeTypeName ;
    }

    @Override
    public DomainType getDomainType(XStlContextCheckSem context) {
        // The context is ignored because a real literal has a fixed type.
        return DomainType.REAL ;
    }

    @Override
    public void accept(VisitorElement v) {
        v.visit(this) ;
    }

    @Override
    public <R> R accept(VisitorElementResult<R> v) {
        return v.visit(this) ;
    }

    @Override
    public <P> void accept(VisitorElementParameter<P> v, P obj) {
        v.visit(this, obj) ;
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameter<R, P> v, P obj) {
        return v.visit(this, obj) ;
    }

    @Override
    public <P> void accept(VisitorElementParameterFlag<P> v, P obj, boolean isFirst) {
        v.visit(this, obj, isFirst) ;
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P obj, boolean isFirst) {
        return v.visit(this, obj, isFirst) ;
    }
}
