package gui.evaluation.listeners;

import gui.evaluation.EvaluationConfigurationPanel;
import gui.tabs.AbstractTab;
import gui.tabs.EvaluationTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/**
 * Opens an input file of the evaluation in an editor tab of the main window; the tab's id is the
 * file's absolute path, so a file already open is not opened twice.
 */
abstract class OpenFileHandler implements ActionListener {

	EvaluationConfigurationPanel panel;

	OpenFileHandler(EvaluationConfigurationPanel panel) {
		this.panel = panel;
	}

	/**
	 * @return the path of the file to open, empty when none is chosen
	 */
	abstract String getPath();

	abstract AbstractTab createTab(String id, String name, File file);

	@Override
	public void actionPerformed(ActionEvent e) {
		EvaluationTab tab = panel.getEvaluationTab();
		String path = getPath();
		if (path.isEmpty()) {
			tab.sendMessageToConsole("[WARNING] no file to open\n");
			return;
		}
		File file = new File(path);
		tab.getFrame().getMainTabbedPane().addTab(createTab(file.getAbsolutePath(), file.getName(), file));
	}
}
