/*
 * Holds a signal IOType as a leaf node whose name is the default given by the base constructor
 * with no arguments. Its key is rebuilt on every call from the type's string form. copy hands back
 * the node itself, so copies of a tree share this instance. The accept overloads pass visitors to
 * the visit method for this type.
 */
package xstl.dto;

import xstl.definition.IOType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * <p>Title: S#</p>
 *
 * <p>Description: Тип сигнала</p>
 *
 */

public final class XStlIOType extends XStlNode {
   
	/**
	 * Node Type Name
	 */
	protected static final String nodeTypeName = "IOTyp";
   
	/**
	 * Тип сигнала
	 */
	private final IOType type;
	
	public XStlIOType(IOType type) {
		super();
		this.type = type;
	}

	/**
	 * Возвращает тип сигнала
	 * 
	 * @return тип сигнала
	 */
	public IOType getIOType() {
		return type;
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}

	@Override
	public XStlIOType copy() {
		// Returning this rather than a new node works because type is final and the class offers
		// no way to change it.
		return this;
	}

	@Override
	public String getKey() {
		return "(IOTyp " + type + ")";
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
