/*
 * A timed regular expression with an optional interval bound. The inner expression is always the
 * first child, and the bound becomes a second child only when non-null, with isBounded deciding
 * that presence. The key is built once and cached in the inherited key field. copy picks the one-
 * or two-argument constructor, so a copy keeps the same bounded or unbounded shape.
 */
package xstl.dto.tre;

import xstl.dto.XStlInterval;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlTreInterval extends XStlTimedRegularExpression {

	protected static final String nodeTypeName = "treInterval";

	private final XStlInterval bound;
	private final XStlTimedRegularExpression timedRegularExpression;

	public XStlTreInterval(XStlTimedRegularExpression timedRegularExpression, XStlInterval bound) {
		super(nodeTypeName);
		this.timedRegularExpression = timedRegularExpression;
		addChildren(timedRegularExpression);
		this.bound = bound;
		if (isBounded()) {
			addChildren(bound);
		}
	}

	public XStlTreInterval(XStlTimedRegularExpression timedRegularExpression) {
		// Unbounded form; equivalent to passing a null bound.
		this(timedRegularExpression, null);
	}

	public XStlInterval getBound() {
		return bound;
	}

	public boolean isBounded() {
		if (bound != null) {
			return true;
		}
		return false;
	}

	public XStlTimedRegularExpression getTimedRegularExpression() {
		return timedRegularExpression;
	}

	@Override
	public String getKey() {
		if (key == null) {
			// There is no space between "}" and the bound's key. For example, inner key "a" with
			// bound key "b" gives "(treInterval {a}b)", and unbounded gives "(treInterval {a})".
			key = ("(treInterval {" + getTimedRegularExpression().getKey() + "}" + (isBounded() ? getBound().getKey() : "" ) + ")");
		}
		return key;
	}

	@Override
	public XStlTreInterval copy() {
		// Both branches end in the same result as passing getBound().copy() or null to the
		// two-argument constructor.
		if (isBounded()) {
			return new XStlTreInterval(getTimedRegularExpression().copy(), getBound().copy());
		} else {
			return new XStlTreInterval(getTimedRegularExpression().copy());
		}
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
