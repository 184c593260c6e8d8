/*
 * Represents an assignment statement as a tree node with two children: the target identifier and
 * the assigned expression. They are added in that order, so a child traversal meets the target
 * first. copy rebuilds the node from copies of both children. Each accept overload hands the node
 * to the matching visitor type, so the processing itself lives in the visitors.
 */
package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlStatementAssignment extends XStlStatement {
	/**
	 * Node type name passed to the base constructor and returned by getNodeTypeName.
	 */
	protected static final String nodeTypeName = "idAssignment";
	final XStlId identifier;
	final XStlAssignment assigment;

	/**
	 * XSTL node for the assignment
	 * @param identifier
	 * @param assigment
	 */
	public XStlStatementAssignment(XStlId identifier, XStlAssignment assigment) {
		super(nodeTypeName);
		this.identifier = identifier;
		// Each part is registered as a child right after it is stored, so the field and the child
		// list refer to the same object.
		this.addChildren(identifier);
		this.assigment = assigment;
		this.addChildren(assigment);
	}	
	/**
	 * @return the identifier of the variable
	 */
	public XStlId getIdentifier() {
		return identifier;
	}

	/**
	 * Assignment relative part
	 * @return assignment (expression)
	 */
	public XStlAssignment getAssignment() {
		return assigment;
	}

	@Override
	public XStlStatementAssignment copy() {
		XStlStatementAssignment res = new XStlStatementAssignment(this.getIdentifier().copy(), this.getAssignment().copy());
		return res;
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}

	@Override
	public boolean isAReturnStatement() {
		return false;
	}

	@Override
	public String getKey() {
		// Unlike expressions, this statement yields no key, and callers get null.
		return null;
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
