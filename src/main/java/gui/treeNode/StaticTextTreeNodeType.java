package gui.treeNode;

import javax.swing.ImageIcon;

/**
 * A node that shows a fixed text: the root, a group or a label.
 */
public class StaticTextTreeNodeType implements JamtTreeNodeType {

	private final String text;

	public StaticTextTreeNodeType(String text) {
		this.text = text;
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public String displayTreeNodeText() {
		return text;
	}

	@Override
	public ImageIcon getIcon() {
		return null;
	}
}
