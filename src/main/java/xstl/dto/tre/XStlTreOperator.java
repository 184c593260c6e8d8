/*
 * Applies a TreOperatorType to operand expressions held in one XStlList child named "operands".
 * The node name is the operator's text. The varargs constructor delegates to the list constructor
 * with a new empty list and then appends each operand to it, and copy goes through the list
 * constructor with a copied list. The key is cached and uses the operator text with only the first
 * two operands.
 */
package xstl.dto.tre;

import java.util.Iterator;

import xstl.dto.XStlList;
import xstl.dto.XStlNode;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlTreOperator extends XStlTimedRegularExpression {

	protected static final String nodeTypeName = "treOp";

	private final TreOperatorType operator;
	private final XStlList<XStlTimedRegularExpression> operands;

	public XStlTreOperator(TreOperatorType operator, XStlTimedRegularExpression... operands) {
		// The empty list is registered as a child before the operands are appended. This works
		// because the appends go into that same list instance.
		this(operator, new XStlList<XStlTimedRegularExpression>("operands"));
		for (XStlTimedRegularExpression operand : operands) {
			getOperandList().add(operand);
		}
	}

	public XStlTreOperator(TreOperatorType operator, XStlList<XStlTimedRegularExpression> listOperand) {
		super(operator.getText());
		this.operator = operator;
		// The given list is used as is rather than rebuilt, so later changes the caller makes to
		// it show up in this node.
		this.operands = listOperand;
		addChildren(listOperand);
	}

	public TreOperatorType getOperator() {
		return operator;
	}

	public XStlList<XStlTimedRegularExpression> getOperandList() {
		return operands;
	}

	@Override
	public String getKey() {
		if (key == null) {
			// Requires at least two operands, because iter.next() throws NoSuchElementException on
			// a shorter list. Operands after the second do not affect the key. For example,
			// operator text "op" with operand keys "a" and "b" gives "(treOp op a b)".
			Iterator<XStlTimedRegularExpression> iter = operands.iterator();
			XStlNode operand1 = iter.next();
			XStlNode operand2 = iter.next();
			key = "(treOp " + operator.getText() + " " + operand1.getKey() + " " + operand2.getKey() + ")";
		}
		return key;
	}

	@Override
	public XStlTreOperator copy() {
		// The operator value is shared with the original while the operand list is copied.
		return new XStlTreOperator(operator, getOperandList().copy());
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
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
