/*
 * Represents a call to a built-in template chosen by a PredefinedTemplateType value, with a list
 * of argument expressions as its only child. Unlike a user template call, it needs no definition
 * lookup. Its type is the return type fixed by the PredefinedTemplateType, and its key has the
 * same (apply name args) shape.
 */
package xstl.dto;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;
import xstl.definition.PredefinedTemplateType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlTemplatePredifinedCall extends XStlExpression {
	public static final String nodeTypeName = "templatePredifinedCall";
	public static final String NAME_PARAMETERS_LIST = "parameters";

	private final PredefinedTemplateType type;
	private final XStlList<XStlExpression> parameterList;

	public XStlTemplatePredifinedCall(PredefinedTemplateType type, XStlList<XStlExpression> parameters){
		// The base class receives the predefined template's name; the type itself is not a child
		// node.
		super(type.getName());

		this.type = type;
		this.parameterList = parameters;
		this.addChildren(parameterList);
	}
	public XStlTemplatePredifinedCall(PredefinedTemplateType type, XStlExpression... parameters){
		// Starts from an empty list named parameters, then appends each argument to that list.
		this(type);
		for  (XStlExpression symb : parameters){
			this.parameterList.addChildren(symb);
		}
	}
	public XStlTemplatePredifinedCall(PredefinedTemplateType type){
		this(type, new XStlList<XStlExpression>(NAME_PARAMETERS_LIST));
	}

	public XStlList<XStlExpression> geParameterList() {
		return parameterList;
	}

	@Override
	public DomainType getDomainType(XStlContextCheckSem context) {		
		// The context is not consulted, so the type is the same wherever the call appears.
		return type.getReturnType();
	}

	@Override
	public String getKey() {
		String res = "(apply " + this.type.getName();

		for (XStlNode node : this.geParameterList()) {
			XStlExpression operand = (XStlExpression) node;
			res += " " + operand.getKey();
		}
		return res + ")";
	}
			
	@Override
	public XStlTemplatePredifinedCall copy() {
		// The copy shares the PredefinedTemplateType value, while the argument list is copied.
		XStlTemplatePredifinedCall res = new XStlTemplatePredifinedCall(this.type, this.geParameterList().copy());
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
