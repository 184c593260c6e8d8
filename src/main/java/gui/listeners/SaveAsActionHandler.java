/*
 * Writes the selected tab to a file chosen in a save dialog every time, whether or not the tab was
 * saved before. On approval the file is written and remembered as the current path, the tab is
 * renamed to the new path and name, and it is marked saved and no longer new. Cancelling changes
 * nothing, and an empty pane returns at once.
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

public class SaveAsActionHandler implements ActionListener {

	MainFrame frame;
	PathConfiguration pathConfiguration;

	public SaveAsActionHandler(MainFrame opFrame) {
		frame = opFrame;
		pathConfiguration = PathConfiguration.getInstance();
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		MainTabbedPane tabPane = frame.getMainTabbedPane();

		if (tabPane.getTabCount() <= 0)
			return;

		AbstractTab tab = (AbstractTab) tabPane.getSelectedComponent();
		JFileChooser fc = new JFileChooser(pathConfiguration.getCurrentPath().toFile());
		int code = fc.showSaveDialog(frame);

		if (code == JFileChooser.APPROVE_OPTION) {

			// set file current path only on save success
			File saveAsFile = fc.getSelectedFile();
			tab.saveAs(saveAsFile);

			pathConfiguration.setCurrentPath(saveAsFile);
			
			// rename tab, the label and id
			tabPane.updateTab(saveAsFile.getAbsolutePath(),saveAsFile.getName());
			tab.setSaved(true);
			tab.setNew(false);
			

		}

	}

}
