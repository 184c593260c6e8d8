package xstl.dto;

import java.util.Iterator;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * <p>Title: S#</p>
 *
 * <p>Description: Вспомогательня конструкция путем включения сохраняются в младший
 * класс раннего разбираемых конструкций</p>
 *
 */

public class XStlList<T extends XStlNode> extends XStlNode implements Iterable<T> {
	/**
	 * Node Type Name
	 */
	protected static final String nodeTypeName = "list";

	/**
	 * Constructor
	 *
	 * @param name - имя
	 */
	public XStlList(String name) {
		super(name);
	}

	/**
	 * Составляет список
	 *
	 * @param node
	 */
	public void add(T node) {
		// Goes through addChildren, so each added node gets this list as its parent.
		addChildren(node);
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public XStlList<T> copy() {
		// Deep copy that keeps the name and copies each element in order. The cast assumes each
		// element's copy() returns the element's own type.
		XStlList<T> res = new XStlList<T>(getName());
		for (XStlNode child : this)
			res.add((T)child.copy());
		return res;
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}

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
		// The key is not cached, so it reflects the current elements. For example, elements with
		// keys "a" and "b" give "(list a b)", and an empty list gives "(list)".
		String res = "(list";
		for (XStlNode child : this)
			res += " " + child.getKey();
		res += ")";
		return res;
	}

	/**
	 * Возвращает количество дочерних элементов
	 *
	 * @return количество дочерних элементов
	 */
	public int size() {
		return this.sizeChildren();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public Iterator<T> iterator() {
		// The double cast is needed because List<XStlNode> cannot be cast to Iterator<T> directly.
		// It holds only while elements are added through add(T).
		return (Iterator<T>)(Object)getChildren().iterator();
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
