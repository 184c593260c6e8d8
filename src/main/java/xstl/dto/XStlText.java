/*
 * Leaf node holding a literal piece of text, with no children. The text doubles as its key, and
 * copy makes a new node around the same string.
 */
package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Class to define a text
 */
public final class XStlText extends XStlNode {
	protected static final String nodeTypeName = "text";
	/**
	 * Strings are immutable, so the copy can share this value with the original.
	 */
	private final String text;

	public XStlText(String text) {
		super(nodeTypeName);
		this.text = text;
	}

	@Override
	public String getKey() {
		// Unlike nodes that return null, a text node's key is its content, so equal texts give
		// equal keys.
		return this.getText();
	}

	public String getText() {
		return text;
	}

	@Override
	public XStlText copy() {
		return new XStlText(this.getText());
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
