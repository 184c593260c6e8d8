package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * <p>Title: S# Checker</p>
 * <p>Description: XStlId</p>
 *
 */

public final class XStlId extends XStlNode {
   /**
    * Node Type Name
    */
   protected static final String nodeTypeName = "id";

   /**
    * Возвращает строку, описывающую данную конструкцию
    *
    * Обязательно переопределяется всеми наследниками, возвращает
    * наименование сигнала
    *
    * @return названия сигнала
    */
   @Override
   public String getKey() {
      // The key is the bare identifier name with no wrapper, so two ids with the same name give
      // equal keys.
      return getName();
   }

   /**
    * Constructor
    * @param name - имя
    */
   public XStlId(String name) {
      super(name);
   }

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}
	
	@Override
	public XStlId copy() {
		// Returns a new id node with the same name, so copied trees do not share this node.
		return new XStlId(getName());
	}

	/**
	 * Each accept passes this, so the visitor picks the overload for the concrete node type.
	 */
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
