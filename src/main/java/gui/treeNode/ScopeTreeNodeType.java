/*
 * Wraps a VCD scope as a tree node that is never a leaf, labelled with the scope id and shown with
 * the scope image.
 */
package gui.treeNode;

import input.vcd.VcdScope;

import javax.swing.ImageIcon;

public class ScopeTreeNodeType implements JamtTreeNodeType {

	protected VcdScope scope;

	/**
	 * Subclasses using this constructor leave scope null, so the label becomes the empty string.
	 */
	protected ScopeTreeNodeType() {}

	public ScopeTreeNodeType(VcdScope scope) {		
		this.scope = scope;
	}

	public final boolean isLeaf() {
		return false;
	}

	public String displayTreeNodeText() {
		if (this.scope == null) return "";
		return this.scope.getScopeId();
	}

	public VcdScope getScope() {
		return scope;
	}   

	@Override
	public ImageIcon getIcon() {		
		return new ImageIcon(ScopeTreeNodeType.class.getResource("resources/scope.gif"));
	}


}
