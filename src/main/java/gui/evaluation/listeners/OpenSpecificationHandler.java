/*
 * Opens the evaluation's chosen specification in a specification tab of the main window.
 */
package gui.evaluation.listeners;

import gui.evaluation.EvaluationConfigurationPanel;
import gui.tabs.AbstractTab;
import gui.tabs.SpecificationTab;

import java.io.File;

public class OpenSpecificationHandler extends OpenFileHandler {

	public OpenSpecificationHandler(EvaluationConfigurationPanel panel) {
		super(panel);
	}

	@Override
	String getPath() {
		return panel.getSpecificationPath();
	}

	@Override
	AbstractTab createTab(String id, String name, File file) {
		// The last flag is false here, while the new-tab handlers pass true.
		return new SpecificationTab(id, name, true, false, file);
	}
}
