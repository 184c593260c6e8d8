/*
 * Imports the evaluation's xSTL specification, with the chooser offering .stl files.
 */
package gui.evaluation.listeners;

import gui.evaluation.EvaluationConfigurationPanel;
import gui.fileOpenFilter.StlFileOpenFilter;

import java.io.File;

public class ImportSpecificationHandler extends ImportFileHandler {

	public ImportSpecificationHandler(EvaluationConfigurationPanel panel) {
		super(panel, StlFileOpenFilter.instance);
	}

	/**
	 * Sets the specification and shows it in the read-only Specification tab.
	 */
	@Override
	void importFile(File file) {
		// The path, the label and the read-only tab all take the same file, so the tab shows the
		// file the panel now holds.
		panel.setSpecificationPath(file.getAbsolutePath());
		panel.setSpecificationFilenameLabel(file.getName());
		panel.getEvaluationTab().getMessageTabbedPane().getSpecificationROTab().updateText(file);
	}
}
