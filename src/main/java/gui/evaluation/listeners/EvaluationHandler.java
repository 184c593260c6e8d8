package gui.evaluation.listeners;

import evaluation.Evaluation;

import exceptions.Problem;
import exceptions.ProblemCollector;

import gui.evaluation.EvaluationConfigurationPanel;
import gui.evaluation.XStlTreePanel;
import gui.message.MessageTabbedPane;
import gui.tabs.EvaluationTab;
import gui.xstl.VisitorBasicBuildGUITree;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * Evaluates the specification on the trace as the panel is set, then shows the problems on the
 * console, or the verdicts and measurements in the tables and the results in the tree.
 */
public class EvaluationHandler implements ActionListener {

	EvaluationConfigurationPanel panel;

	public EvaluationHandler(EvaluationConfigurationPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		EvaluationTab tab = panel.getEvaluationTab();
		panel.updateEvaluationConfiguration();
		Evaluation evaluation = panel.getEvaluation();

		tab.sendMessageToConsole("Evaluating " + panel.getSpecificationPath() + " on " + panel.getTracePath() + "\n");
		ProblemCollector problems = evaluation.evaluate();
		for (Problem problem : problems) {
			tab.sendMessageToConsole(problem + "\n");
		}
		if (evaluation.getEvalCtxt() == null) {
			tab.sendMessageToConsole("Evaluation failed\n");
			return;
		}

		MessageTabbedPane messages = tab.getMessageTabbedPane();
		messages.getAssertionTab().clear();
		messages.getAssertionTab().addRows(evaluation);
		messages.getMeasurementTab().clear();
		messages.getMeasurementTab().addRows(evaluation);

		// The tree's root stays; the previous evaluation's results under it are replaced.
		XStlTreePanel treePanel = tab.getXStlTreePanel();
		JTree tree = treePanel.getXStlParseTree();
		((DefaultMutableTreeNode) tree.getModel().getRoot()).removeAllChildren();
		treePanel.addNode(evaluation.getXStlSpecification().accept(new VisitorBasicBuildGUITree(), evaluation.getEvalCtxt()));
		((DefaultTreeModel) tree.getModel()).reload();
		for (int row = 0; row < tree.getRowCount(); row++) {
			tree.expandRow(row);
		}
		tab.sendMessageToConsole("Evaluation done: " + evaluation.getEvalCtxt().getAssertionsList().size() + " assertion(s)\n");
	}
}
