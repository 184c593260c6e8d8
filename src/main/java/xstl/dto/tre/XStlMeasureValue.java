/*
 * A measure node that pairs an expression with an event, both registered as children in the
 * constructor so that generic traversal over children reaches them. The key is built on first
 * request from both children's keys and cached in the inherited key field. copy rebuilds the node
 * from each part's own copy(). Each accept overload calls the matching visit overload of the given
 * visitor with this node, which gives double dispatch by concrete type.
 */
package xstl.dto.tre;

import xstl.dto.XStlExpression;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlMeasureValue extends XStlMeasure {

	/**
	 * Hides the parent's static field of the same name. It is passed up as the node name and
	 * appended after an underscore in getNodeTypeName.
	 */
	protected static final String nodeTypeName = "value";

	private final XStlExpression expression;
	private final XStlEventTre event;

	public XStlMeasureValue(XStlExpression expression, XStlEventTre event) {
		super(nodeTypeName);
		this.expression = expression;
		// Expression is added before event, so the expression comes first among this node's
		// children.
		addChildren(expression);
		this.event = event;
		addChildren(event);
	}

	public XStlExpression getExpression() {
		return expression;
	}

	public XStlEventTre getEvent() {
		return event;
	}
		
	@Override
	public String getNodeTypeName() {
		return super.getNodeTypeName() + "_" + nodeTypeName;
	}
	
	@Override
	public String getKey() {
		// Computed once and then reused. Both parts are final, so the cache stays in step with
		// them unless a child changes its own key.
		if (key == null) {
			key = "(value " + getExpression().getKey() + " " + getEvent().getKey() + ")";
		}
		return key;
	}

	@Override
	public XStlMeasureValue copy() {
		return new XStlMeasureValue(getExpression().copy(), getEvent().copy());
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
