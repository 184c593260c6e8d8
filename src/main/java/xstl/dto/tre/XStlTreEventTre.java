/*
 * Wraps a single event expression so it can stand wherever a timed regular expression is expected.
 * It adds the event as its only child, forwards the event's key unchanged and copies by wrapping a
 * copy of the event. The accept overloads dispatch to the visitor's overload for this wrapper
 * type, so visitors can treat the wrapper separately from the event itself.
 */
package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlTreEventTre extends XStlTimedRegularExpression {

	protected static final String nodeTypeName = "treEventTre";

	/**
	 * Assigned only in the constructor.
	 */
	private XStlEventTre eventTre;

	public XStlTreEventTre(XStlEventTre eventTre) {
		super(nodeTypeName);
		this.eventTre = eventTre;
		addChildren(eventTre);
	}

	public XStlEventTre getEventTre() {
		return eventTre;		
	}

	@Override
	public String getKey() {
		// Not wrapped, so this node and the event it holds have equal keys.
		return getEventTre().getKey();
	}

	@Override
 	public XStlTreEventTre copy() {
		return new XStlTreEventTre(getEventTre().copy());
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
