/*
 * Opens the evaluation's chosen alias file in an editable alias tab of the main window.
 */
package gui.evaluation.listeners;

import gui.evaluation.EvaluationConfigurationPanel;
import gui.tabs.AbstractTab;
import gui.tabs.AliasTab;

import java.io.File;

public class OpenAliasHandler extends OpenFileHandler {

	public OpenAliasHandler(EvaluationConfigurationPanel panel) {
		super(panel);
	}

	@Override
	String getPath() {
		return panel.getAliasPath();
	}

	@Override
	AbstractTab createTab(String id, String name, File file) {
		// The last flag is false here, while the new-tab handlers pass true.
		return new AliasTab(id, name, true, false, file);
	}
}
