/*
 * Represents a unary arithmetic expression as a tree node holding one operator, a domain type
 * fixed at construction and one operand, which it also registers as its only child. getKey caches
 * a prefix-form text of the operator name and the operand key. copy rebuilds the node around a
 * copy of the operand, and the accept overloads dispatch to the matching visitor method.
 */
package xstl.dto;

import operator.ArithmeticUnarySignalOperator;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * expr ::= opArithmeticUnary expr
 */
public class XStlOpArithmeticUnary extends XStlRealExpression {

    protected static final String nodeTypeName = "opArithmetic";
    private final ArithmeticUnarySignalOperator operator;

    private final DomainType inferedType;
    private final XStlExpression operand;

    /**
     * The node name comes from operator.getName(), so a null operator fails here before any field
     * is set.
     */
    public XStlOpArithmeticUnary(ArithmeticUnarySignalOperator operator, DomainType type, XStlExpression operand) {
        super(operator.getName());
        this.operator = operator;
        this.inferedType = type;
        this.operand = operand;
        this.addChildren(operand);
    }


    public XStlExpression getOperand() {
        return this.operand;
    }

    @Override
    public DomainType getDomainType(XStlContextCheckSem context) {
        // The context is ignored; the type given at construction is returned unchanged.
        return inferedType;
    }

      public DomainType getDomainType() {
        return inferedType;
    }
    public ArithmeticUnarySignalOperator getOperator() {
        return operator;
    }

    @Override
    public String getKey() {
        // Computed on the first call and cached afterwards. For example, an operator named neg
        // applied to an operand keyed x gives (neg x).
        if (this.key == null) {
            this.key = new StringBuilder("(").append(this.getOperator
                    ().getName()).append(" ").append(this.getOperand()
                    .getKey()).append(")").toString();
        }
        return this.key;
    }


    public String getNodeTypeName() {
        return nodeTypeName;
    }

    /**
     * Create a copy
     */
    @Override
    public XStlOpArithmeticUnary copy() {
        // The operator and type are reused as they are; only the operand subtree is copied.
        return new XStlOpArithmeticUnary(this.operator,this.inferedType,this.getOperand().copy());
    }

    @Override
    public void accept(VisitorElement v) {
        v.visit(this);
    }

    @Override
    public <R> R accept(VisitorElementResult<R> v) {
        return v.visit(this);
    }

    @Override
    public <P> void accept(VisitorElementParameter<P> v, P p) {
        v.visit(this, p);
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameter<R, P> v, P p) {
        return v.visit(this, p);
    }

    @Override
    public <P> void accept(VisitorElementParameterFlag<P> v, P p, boolean flag) {
        v.visit(this, p, flag);
    }

    @Override
    public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P p, boolean flag) {
        return v.visit(this, p, flag);
    }
}
