package gui.evaluation.listeners;

import gui.evaluation.EvaluationConfigurationPanel;
import gui.fileOpenFilter.EasiIcCsvFileOpenFilter;
import gui.fileOpenFilter.VcdFileOpenFilter;

import java.io.File;

public class ImportTraceHandler extends ImportFileHandler {

	public ImportTraceHandler(EvaluationConfigurationPanel panel) {
		super(panel, VcdFileOpenFilter.instance, EasiIcCsvFileOpenFilter.instance);
	}

	/**
	 * Sets the trace; its type follows the suffix when the configuration is updated.
	 */
	@Override
	void importFile(File file) {
		panel.setTracePath(file.getAbsolutePath());
		panel.setTraceFilenameLabel(file.getName());
	}
}
