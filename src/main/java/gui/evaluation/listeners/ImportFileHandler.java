/*
 * Base of the import buttons: each click opens a chooser in the remembered directory, offering the
 * subclass's filters. The chosen file's location is stored back in PathConfiguration, and the file
 * is handed to importFile. Cancelling the dialog changes nothing.
 */
package gui.evaluation.listeners;

import gui.config.PathConfiguration;
import gui.evaluation.EvaluationConfigurationPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

/**
 * Lets the user choose an input file of the evaluation, the first filter selected, and gives the
 * chosen file to importFile.
 */
abstract class ImportFileHandler implements ActionListener {

	EvaluationConfigurationPanel panel;
	private final FileFilter[] filters;

	ImportFileHandler(EvaluationConfigurationPanel panel, FileFilter... filters) {
		this.panel = panel;
		this.filters = filters;
	}

	abstract void importFile(File file);

	@Override
	public void actionPerformed(ActionEvent e) {
		PathConfiguration pathConfiguration = PathConfiguration.getInstance();
		JFileChooser fc = new JFileChooser(pathConfiguration.getCurrentPath().toFile());
		for (FileFilter filter : filters)
			fc.addChoosableFileFilter(filter);
		// The first filter is the default, so at least one filter must be passed.
		fc.setFileFilter(filters[0]);

		if (fc.showOpenDialog(panel) == JFileChooser.APPROVE_OPTION) {
			File file = fc.getSelectedFile();
			// Stored before importFile, so the next chooser opens where this file was.
			pathConfiguration.setCurrentPath(file);
			importFile(file);
		}
	}
}
