package gui.evaluation.listeners;

import gui.evaluation.XStlTreePanel;
import gui.treeNode.DefaultJamtTreeNode;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adds a chart of the node selected in the result tree; the chart panel reports a missing or
 * undisplayable node on the console.
 */
public class ViewSignalHandler implements ActionListener {

	XStlTreePanel panel;

	public ViewSignalHandler(XStlTreePanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		DefaultJamtTreeNode node = (DefaultJamtTreeNode) panel.getXStlParseTree().getLastSelectedPathComponent();
		panel.getEvaluationTab().getChartContainerPanel().addChart(node);
	}
}
