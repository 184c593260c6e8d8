/*
 * Represents a deprecated node that stands for another timed regular expression by naming its
 * identifier, which is held as the node's child. The node's identity comes entirely from that
 * identifier: the key is the identifier's key, and the copy wraps a copy of it.
 */
package xstl.dto.tre;

import xstl.dto.XStlId;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
	 * A timed regular expression that refers to another one through its identifier.
	 *
	 */
@Deprecated
public final 	// this class is final, cannot be changed.
class XStlTreSymLink extends XStlTimedRegularExpression {
	//-------------------------------------------------------------------------------------
	protected static final String nodeTypeName = "treSymLink";
	//-------------------------------------------------------------------------------------
	private final XStlId identifier;
	//-------------------------------------------------------------------------------------

	public XStlTreSymLink(XStlId anId) {
		// The superclass receives the identifier's name rather than nodeTypeName, while
		// getNodeTypeName still returns treSymLink; anId must not be null, because getName is
		// called on it first.
		super(anId.getName());
		this.identifier = anId;
		addChildren(this.identifier); // required	
	} // ()
	//--------------------------------------------------------------------------------------
	public XStlId getIdentifier() {
		return identifier;
	} // ()
	//--------------------------------------------------------------------------------------	
	@Override
	public String getKey() {
		// Because the key is the identifier's own key, a link and its identifier produce the same
		// key string.
		return getIdentifier().getKey();
	} // ()
	//--------------------------------------------------------------------------------------	
	@Override
	public XStlTreSymLink copy() {
		// The new link holds a copy of the identifier and goes through the same constructor, so
		// the copy is registered as a child again.
		return new XStlTreSymLink(getIdentifier().copy());
	}
	//--------------------------------------------------------------------------------------
	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}
	//--------------------------------------------------------------------------------------
	@Override
	public void accept(VisitorElement aVisitor) {
		// The visitor overloads dispatch on this exact type, so visitors need their own visit
		// method for links.
		aVisitor.visit(this); 		
	}

	@Override
	public <R> R accept(VisitorElementResult<R> aVisitor) {
		return aVisitor.visit(this);
	}

	@Override
	public <P> void accept(VisitorElementParameter<P> aVisitor, P aParam) {
		aVisitor.visit(this, aParam); 		
	}

	@Override
	public <R, P> R accept(VisitorElementResultParameter<R, P> aVisitor,
			P aParam) {
		return aVisitor.visit(this, aParam);
	}

	@Override
	public <P> void accept(VisitorElementParameterFlag<P> aVisitor, P aParam,
			boolean aFlag) {
		aVisitor.visit(this, aParam, aFlag);
	}

	@Override
	public <R, P> R accept(VisitorElementResultParameterFlag<R, P> aVisitor,
			P aParam, boolean aFlag) {
		return aVisitor.visit(this, aParam, aFlag);
	}
}
