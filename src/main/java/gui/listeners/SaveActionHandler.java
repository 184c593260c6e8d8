/*
 * Saves the selected tab. A tab still flagged as new goes through a save dialog, as in save-as,
 * while any other tab is written back to the file named by its id. Nothing happens when the pane
 * has no tabs. After a dialog save, the current path, the tab's id and label, and its saved and
 * new flags are all updated.
 */
package gui.listeners;

import gui.MainFrame;
import gui.MainTabbedPane;
import gui.config.PathConfiguration;
import gui.tabs.AbstractTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

public class SaveActionHandler implements ActionListener {

	MainFrame frame;
	PathConfiguration pathConfiguration;

	public SaveActionHandler(MainFrame opFrame) {
		frame = opFrame;
		pathConfiguration = PathConfiguration.getInstance();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		MainTabbedPane tabPane = frame.getMainTabbedPane();

		if (tabPane.getTabCount() <= 0)
			return;

		// The cast assumes that every component in the main pane is an AbstractTab.
		AbstractTab tab = (AbstractTab) tabPane.getSelectedComponent();

		if (tab.isNew()) {
			// save as
			JFileChooser fc = new JFileChooser(this.pathConfiguration.getCurrentPath().toFile());
			int code = fc.showSaveDialog(this.frame);

			if (code == JFileChooser.APPROVE_OPTION) {
				// set file current path only on save success
				File saveAsFile = fc.getSelectedFile();
				tab.saveAs(saveAsFile);
				this.pathConfiguration.setCurrentPath(saveAsFile);

				// rename tab, the label and id
				tabPane.updateTab(saveAsFile.getAbsolutePath(), saveAsFile.getName());
				tab.setSaved(true);
				tab.setNew(false);

			}
		} else {
			// The id holds an absolute path here, because OpenActionHandler sets it to the file's
			// absolute path and a dialog save passes the absolute path to updateTab.
			File saveAsFile = new File(tab.getId());
			tab.saveAs(saveAsFile);
			tab.setSaved(true);
		}

	}
}
