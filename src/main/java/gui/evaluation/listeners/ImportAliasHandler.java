package gui.evaluation.listeners;

import gui.evaluation.EvaluationConfigurationPanel;
import gui.fileOpenFilter.AliasFileOpenFilter;

import java.io.File;

public class ImportAliasHandler extends ImportFileHandler {

	public ImportAliasHandler(EvaluationConfigurationPanel panel) {
		super(panel, AliasFileOpenFilter.instance);
	}

	/**
	 * Sets the alias file and shows it in the read-only Alias tab.
	 */
	@Override
	void importFile(File file) {
		panel.setAliasPath(file.getAbsolutePath());
		panel.setAliasFilenameLabel(file.getName());
		panel.getEvaluationTab().getMessageTabbedPane().getAliasTab().updateText(file);
	}
}
