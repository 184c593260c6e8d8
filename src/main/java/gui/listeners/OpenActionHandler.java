/*
 * Lets the user pick a file in a chooser limited to five filters, then builds a tab whose kind is
 * chosen by the selected filter rather than by the file's extension. The chooser starts in the
 * shared PathConfiguration path, and the chosen file is stored back there after approval, before
 * the tab is built. The new tab loads the file through open and is then added to the frame's main
 * tabbed pane.
 */
package gui.listeners;

import gui.MainFrame;
import gui.config.PathConfiguration;
import gui.fileOpenFilter.AliasFileOpenFilter;
import gui.fileOpenFilter.EasiIcCsvFileOpenFilter;
import gui.fileOpenFilter.EvalFileOpenFilter;
import gui.fileOpenFilter.StlFileOpenFilter;
import gui.fileOpenFilter.VcdFileOpenFilter;
import gui.tabs.AbstractTab;
import gui.tabs.EvaluationTab;
import gui.tabs.SignalTab;
import gui.tabs.SpecificationTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

public class OpenActionHandler implements ActionListener {

	MainFrame frame;
	PathConfiguration pathConfiguration;

	public OpenActionHandler(MainFrame opFrame) {
		frame = opFrame;
		pathConfiguration = PathConfiguration.getInstance();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Create a file chooser
		JFileChooser fc = new JFileChooser(pathConfiguration
				.getCurrentPath().toFile());

		// Without the accept-all filter the user can choose only among the five filters added
		// below, and createTab relies on that choice to pick the tab type.
		fc.setAcceptAllFileFilterUsed(false);
		fc.addChoosableFileFilter(EvalFileOpenFilter.instance);
		fc.addChoosableFileFilter(StlFileOpenFilter.instance);
		fc.addChoosableFileFilter(AliasFileOpenFilter.instance);
		fc.addChoosableFileFilter(VcdFileOpenFilter.instance);
		fc.addChoosableFileFilter(EasiIcCsvFileOpenFilter.instance);

		int code = fc.showOpenDialog(frame);
		File file = null;

		if (code == JFileChooser.APPROVE_OPTION) {

			// set file current path only on load success
			file = fc.getSelectedFile();
			// The stored current path is the chosen file itself, not its parent directory.
			File currentPath = new File(file.getAbsolutePath());
			pathConfiguration.setCurrentPath(currentPath);

			createTab(fc, file);

		}
	}

	/**
	 * Maps the active filter to a tab class: the eval filter gives EvaluationTab, STL or alias
	 * gives SpecificationTab (which also receives the file), and VCD or EasiIc CSV gives
	 * SignalTab. The absolute path becomes the tab id and the bare name its label, so
	 * /data/run.vcd gives id "/data/run.vcd" and label "run.vcd".
	 */
	private void createTab(JFileChooser fc, File file) {

		FileFilter ff = fc.getFileFilter();
		AbstractTab tab = null;
		String name = file.getName();
		String fullName = file.getAbsolutePath();

		if (ff instanceof EvalFileOpenFilter) {

			tab = new EvaluationTab(fullName, name, true, false, this.frame);

		} else if (ff instanceof StlFileOpenFilter || ff instanceof AliasFileOpenFilter) {

			tab = new SpecificationTab(fullName, name, true, false, file);

		} else if (ff instanceof VcdFileOpenFilter || ff instanceof EasiIcCsvFileOpenFilter) {

			tab = new SignalTab(fullName, name, true, false);
		}

		tab.open(file);

		if (tab != null)
			frame.getMainTabbedPane().addTab(tab);

	}
}
