/*
 * Pairs a timed regular expression with an optional expression. The timed expression is not stored
 * in a field; it lives only as child 0 and is read back through getChild(0). The expression, when
 * present, becomes the second child and is also kept in a field, and hasExpression guards its use
 * in the key and in copy. The key is rebuilt on every call.
 */
package xstl.dto.tre;

import xstl.dto.XStlExpression;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlPropSatTre extends XStlTimedRegularExpression {

	protected static final String nodeTypeName = "sat";

	private final XStlExpression expression;

	public XStlPropSatTre(XStlTimedRegularExpression timedRegularExpression, XStlExpression expression) {
		super(nodeTypeName);
		// Must remain the first addChildren call, because getTimedRegularExpression reads index 0.
		// Reordering these calls would make it return the expression instead.
		addChildren(timedRegularExpression);
		this.expression = expression;
		if (expression != null) {
			addChildren(expression);
		}		
	}
	
	public XStlExpression getExpression() {
		return expression;
	}
	
	public boolean hasExpression() {
		if (expression != null) {
			return true;
		}
		return false;
	}
		
	public XStlTimedRegularExpression getTimedRegularExpression() {
		return (XStlTimedRegularExpression) getChild(0);
	}

	@Override
	public String getKey() {
		// For example, timed key "a" with expression key "x" gives "(sat a |-> x)", and without an
		// expression gives "(sat a)".
		return "(sat " +
				getTimedRegularExpression().getKey() +
				(hasExpression() ? (" |-> " + getExpression().getKey()) : "") +
			")";
	}

	@Override
	public XStlPropSatTre copy() {
		// Null is passed through when there is no expression, so the copy also lacks that child.
		return new XStlPropSatTre(getTimedRegularExpression().copy(), hasExpression()? getExpression().copy() : null);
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
