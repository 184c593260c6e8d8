/*
 * A pattern that refers to another by identifier instead of holding its content. The node name is
 * the identifier's name, and the key is the identifier's key passed through unchanged. copy
 * duplicates only the identifier, so whatever the name refers to is not copied with it.
 */
package xstl.dto.tre;

import xstl.dto.XStlId;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public final class XStlPatternSymLink extends XStlPattern {

	protected final static String nodeTypeName = "patternSymLink";

	private final XStlId identifier;

	public XStlPatternSymLink(XStlId identifier) {
		// The identifier is dereferenced before anything else, so a null identifier fails with
		// NullPointerException at construction.
		super(identifier.getName());
		this.identifier = identifier;
		addChildren(identifier);
	}

	public XStlId getIdentifier() {
		return identifier;
	}
	
	@Override
	public String getKey() {
		// No wrapper is added, so this node's key cannot be told apart from the bare identifier's
		// key.
		return getIdentifier().getKey();
	}

	@Override
	public XStlPatternSymLink copy() {
		return new XStlPatternSymLink(getIdentifier().copy());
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
