package gui.treeNode;

import java.awt.Component;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Shows each DefaultJamtTreeNode with the icon that the tree's "JTree.icons" table holds for
 * the node's icon name, else with the node type's own icon, else with the default one.
 */
public class JamtTreeRenderer extends DefaultTreeCellRenderer {

	private static final long serialVersionUID = 1L;

	@Override
	public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
			boolean leaf, int row, boolean hasFocus) {
		super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);
		if (value instanceof DefaultJamtTreeNode) {
			DefaultJamtTreeNode node = (DefaultJamtTreeNode) value;
			Map<?, ?> icons = (Map<?, ?>) tree.getClientProperty("JTree.icons");
			String name = node.getIconName();
			Icon icon = (icons == null || name == null) ? null : (Icon) icons.get(name);
			if (icon == null)
				icon = node.getUserObject().getIcon();
			if (icon != null)
				setIcon(icon);
		}
		return this;
	}
}
