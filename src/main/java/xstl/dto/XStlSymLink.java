/*
 * Wraps an identifier as an expression that refers to a declared symbol. The link carries no type
 * itself: getDomainType asks the semantic-check context for the type recorded under the
 * identifier's key. getKey reuses that same key, so two links to one identifier share a key.
 */
package xstl.dto;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Class to refer to a symbol
 */
public final class XStlSymLink extends XStlExpression {
	protected static final String nodeTypeName = "symLink";
	private final XStlId identifier;

	
	/**
	 * Link to use a symbol
	 * 
	 * @param identifier - to the symbol 
	 */
	public XStlSymLink(XStlId identifier) {
		// The base class receives the identifier's name rather than nodeTypeName, while
		// getNodeTypeName still reports symLink; a null identifier fails here with a
		// NullPointerException.
		super(identifier.getName());
		this.identifier = identifier;
		this.addChildren(identifier);
	}
	
	/**
	 * Return the identifier of the symbol
	 */
	public XStlId getIdentifier() {
		return identifier;
	}

	/**
	 * Return the type of the symbol
	 */
	@Override
	public DomainType getDomainType(XStlContextCheckSem context) {
		// The result depends entirely on the context passed in, so the same link can have
		// different types in different contexts.
		return context.getSymbolType(identifier.getKey());
	}

	@Override
	public String getKey() {
		return this.getIdentifier().getKey();
	}
		
	@Override
	public XStlSymLink copy() {
		XStlSymLink res = new XStlSymLink(this.getIdentifier().copy());
		return res;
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
