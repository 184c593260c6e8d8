/*
 * Wraps an NSRealInterval as a leaf node named with the interval's string form. getKey recomputes
 * its text from that same string on each call rather than caching it. copy returns the node itself
 * instead of a new one, and the accept overloads route visitors to the visit method for this type.
 */
package xstl.dto;

import interval.NSRealInterval;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * <p>Title: S#</p>
 * <p>Description: XStlInterval</p>
 *
 */

public final class XStlInterval extends XStlNode {
	/**
	 * Node Type Name
	 */
	public static final String nodeTypeName = "interval";

	private NSRealInterval interval;

	/**
	 * Constructor
	 *
	 * @param interval -  интервал
	 */
	public XStlInterval(NSRealInterval interval) {
		// Calling toString here means a null interval fails at construction rather than later in
		// getKey.
		super(interval.toString());
		this.interval = interval;
	}

	public NSRealInterval getInterval() {
		return interval;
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
		return "(interval  " + interval.toString() + ")";
	}

	@Override
	public XStlInterval copy() {
		// The same instance is returned, so a copied tree and the original share this node and its
		// interval.
		return this;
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
