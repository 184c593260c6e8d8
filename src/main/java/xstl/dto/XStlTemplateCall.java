/*
 * Represents a call to a user-defined template: an identifier, a list of argument expressions and
 * an optional body block attached later. Its type comes from the template definition found in the
 * semantic context. Its key is a prefix form built from the identifier and argument keys.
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

public class XStlTemplateCall extends XStlExpression {
	public static final String nodeTypeName = "templateCall";
	public static final String NAME_PARAMETERS_LIST = "parameters";

	private final XStlId identifier;
	private final XStlList<XStlExpression> parameterList;
	/**
	 * Not final: it is set at most once through setBlock, which also adds it as the last child.
	 */
	private XStlBlockTemplate block;
		

	public XStlTemplateCall(XStlId identifier, XStlList<XStlExpression> parameters){
		super(identifier.getName());

		this.identifier = identifier;
		this.addChildren(identifier);
		this.parameterList = parameters;
		this.addChildren(parameterList);
	}
	public XStlTemplateCall(XStlId identifier, XStlExpression... parameters){
		// Arguments are appended to the list after the list is registered, so they become children
		// of the list, not of this node.
		this(identifier);
		for  (XStlExpression symb : parameters){
			this.parameterList.addChildren(symb);
		}
	}
	public XStlTemplateCall(XStlId identifier){
		this(identifier, new XStlList<XStlExpression>(NAME_PARAMETERS_LIST));
	}
	
	/**
	 * Copy constructor used by copy; the block is copied only if one was attached, which keeps the
	 * copy's children in the same order.
	 */
	private XStlTemplateCall(XStlTemplateCall templateCall){
		this(templateCall.getIdentifier().copy(), templateCall.geParameterList().copy());
		if (templateCall.hasBlock()) {
			this.setBlock(templateCall.getBlock().copy());
		}
	}

	public XStlId getIdentifier() {
		return identifier;
	}
	public XStlList<XStlExpression> geParameterList() {
		return parameterList;
	}
	public XStlBlockTemplate getBlock() {
		return block;
	}
	public void setBlock(XStlBlockTemplate block) {
		// A second call is ignored, so the first block stays and is not added twice as a child.
		if (!hasBlock()) {
			this.block = block;
			this.addChildren(block);
		}
	}
	public boolean hasBlock() {
		if (block != null) {
			return true;
		}
		return false;
	}

	@Override
	public DomainType getDomainType(XStlContextCheckSem context) {
		// An unknown template yields DomainType.UNKNOWN instead of null.
		XStlDefTemplate defTemplate = context.getDefTemplate(this.getIdentifier().getKey());
		if (defTemplate != null) {
			return defTemplate.getDomainType();
		}
		return DomainType.UNKNOWN;
	}

	@Override
	public String getKey() {
		// Example: identifier key f with argument keys a and b gives (apply f a b); with no
		// arguments it gives (apply f).
		String res = "(apply " + this.identifier.getKey();

		for (XStlNode node : this.geParameterList()) {
			XStlExpression operand = (XStlExpression) node;
			res += " " + operand.getKey();
		}
		return res + ")";
	}
			
	@Override
	public XStlTemplateCall copy() {
		XStlTemplateCall res = new XStlTemplateCall(this);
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
