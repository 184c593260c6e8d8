/*
 * A concrete pattern built around an event-bounded timed regular expression, with an optional pre
 * expression and an optional post expression. A null part is not added as a child, so the node has
 * one to three children, in the order bounded expression, pre, post. hasPre and hasPost guard
 * every use of the optional parts, in the key, in copy and in the constructor. Unlike several
 * sibling nodes, the key is recomputed on each call instead of being cached.
 */
package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public final class XStlPatternConcret extends XStlPattern {

	protected final static String nodeTypeName = "patternConcret";

	private final XStlTimedRegularExpression pre;
	private final XStlTimedRegularExpression post;
	private final XStlEventBoundedTre eventBoundedTre;

	public XStlPatternConcret(XStlEventBoundedTre eventBoundedTre, XStlTimedRegularExpression pre, XStlTimedRegularExpression post) {
		super(nodeTypeName);
		this.eventBoundedTre = eventBoundedTre;
		addChildren(eventBoundedTre);
		this.pre = pre;
		if (hasPre()) {
			addChildren(pre);
		}
		this.post = post;
		if (hasPost()) {
			addChildren(post);
		}
	}

	public XStlPatternConcret(XStlEventBoundedTre eventBoundedTre) {
		this(eventBoundedTre, null, null);
	}
	
	public XStlPatternConcret(XStlEventBoundedTre eventBoundedTre, XStlTimedRegularExpression tre, boolean isPre) {
		// The flag decides which slot receives the expression. For example, (e, t, false) gives
		// pre = null and post = t.
		this(eventBoundedTre, isPre ? tre : null, isPre ? null : tre);
	}

	public XStlEventBoundedTre getEventBoundedTre() {
		return eventBoundedTre;
	}

	public XStlTimedRegularExpression getPre() {
		return pre;
	}

	public XStlTimedRegularExpression getPost() {
		return post;
	}

	public boolean hasPre() {
		if (pre != null) {
			return true;
		}
		return false;
	}

	public boolean hasPost() {
		if (post != null) {
			return true;
		}
		return false;		
	}

	@Override
	public String getKey() {
		// Pre is suffixed with "?" and post with "!". For example, pre key "a", bounded key "b"
		// and no post give "a?b".
		return (hasPre() ? (pre.getKey() + "?") : "")
				+ getEventBoundedTre().getKey()
				+ (hasPost() ? (post.getKey() + "!") : "");
	}

	@Override
	public XStlPatternConcret copy() {
		// Absent parts stay null in the copy, so hasPre and hasPost give the same answers on the
		// copy as on the original.
		return new XStlPatternConcret(getEventBoundedTre().copy(), hasPre() ? pre.copy() : null, hasPost() ? post.copy() : null);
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
