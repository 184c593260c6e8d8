package gui.treeNode;

import javax.swing.ImageIcon;

/**
 * What a node of the result tree shows.
 */
public interface JamtTreeNodeType {

	boolean isLeaf();

	String displayTreeNodeText();

	/**
	 * @return the node's own icon, or null
	 */
	ImageIcon getIcon();
}
