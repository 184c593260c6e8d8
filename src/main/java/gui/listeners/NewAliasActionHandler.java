/*
 * Adds an untitled alias tab named from the frame's counter, for example "New (3)".
 */
package gui.listeners;

import gui.MainFrame;
import gui.tabs.AbstractTab;
import gui.tabs.AliasTab;

public class NewAliasActionHandler extends NewTabActionHandler {

	public NewAliasActionHandler(MainFrame opFrame) {
		super(opFrame);
	}

	@Override
	AbstractTab createTab(String name) {
		// The name serves as both id and title.
		return new AliasTab(name, name, true, true);
	}
}
