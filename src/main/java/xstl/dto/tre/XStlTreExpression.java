/*
 * Wraps a single expression so it can stand wherever a timed regular expression is expected. The
 * expression is the only child. The key is the expression's key unchanged, and copy wraps a copy
 * of the expression. The accept overloads dispatch to the visitor's overload for this wrapper
 * type, so visitors can tell the wrapped form apart from a plain expression.
 */
package xstl.dto.tre;

import xstl.dto.XStlExpression;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlTreExpression extends XStlTimedRegularExpression {

	protected static final String nodeTypeName = "treExpressionTre";

	/**
	 * Set only in the constructor and never reassigned in this class.
	 */
	private XStlExpression expression;

	public XStlTreExpression(XStlExpression expression) {
		super(nodeTypeName);
		this.expression = expression;
		addChildren(expression);
	}

	public XStlExpression getExpression() {
		return expression;		
	}

	@Override
	public String getKey() {
		// The key is not wrapped, so this node has the same key as the expression it holds.
		return getExpression().getKey();
	}

	@Override
 	public XStlTreExpression copy() {
		return new XStlTreExpression(getExpression().copy());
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
