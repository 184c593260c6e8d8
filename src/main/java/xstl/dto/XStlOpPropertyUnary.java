/*
 * Represents a unary property over one expression as a boolean-valued node, with the operator name
 * as the node name. The operand is its single child. getKey caches a prefix-form text of the
 * operator name and the operand key, copy rebuilds the node over a copy of the operand, and the
 * accept overloads dispatch to the matching visitor method.
 */
package xstl.dto;

import operator.PropertyUnarySignalOperator;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * property ::= opPropertyUnary
 */
public class XStlOpPropertyUnary extends XStlProperty {

  protected static final String nodeTypeName = "opPropertyUnary";
  private final PropertyUnarySignalOperator operator;
  private final XStlExpression operand;


  public XStlOpPropertyUnary(PropertyUnarySignalOperator operator,
                             XStlExpression operand) {
    // The node name is taken from the operator, so the operator must be non-null.
    super(operator.getName());
    this.operator = operator;
    this.operand = operand;
    this.addChildren(operand);
  }


  @Override
  public String getNodeTypeName() {
    return nodeTypeName;
  }

  /**
   * @return the operator
   */
  public PropertyUnarySignalOperator getOperator() {
    return operator;
  }

  public String getKey() {
    if (this.key == null) {
      // Built once and kept. For example, an operator named not over an operand keyed p gives (not
      // p).
      this.key = new StringBuilder("(").append(this.getOperator().getName
          ()).append(" ").append(this.getOperand().getKey()).append(")")
          .toString();
    }
    return this.key;
  }

  public XStlExpression getOperand() {
    return this.operand;
  }

  /**
   * Create a copy
   */
  @Override
  public XStlOpPropertyUnary copy() {
    // Only the operand subtree is copied; the operator instance is shared with the original.
    return new XStlOpPropertyUnary(operator, this.getOperand().copy());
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
