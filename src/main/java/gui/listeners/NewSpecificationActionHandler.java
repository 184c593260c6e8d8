/*
 * Adds an untitled specification tab named from the frame's counter, for example "New (3)".
 */
package gui.listeners;

import gui.MainFrame;
import gui.tabs.AbstractTab;
import gui.tabs.SpecificationTab;

public class NewSpecificationActionHandler extends NewTabActionHandler {

	public NewSpecificationActionHandler(MainFrame opFrame) {
		super(opFrame);
	}

	@Override
	AbstractTab createTab(String name) {
		// The name serves as both id and title, as for new alias tabs.
		return new SpecificationTab(name, name, true, true);
	}
}
