/*
 * Marks a specification tab unsaved on each insertion or removal of text.
 */
package gui.listeners;

import gui.tabs.SpecificationTab;

public class ChangeSpecificationHandler extends TabChangeHandler {

	public ChangeSpecificationHandler(SpecificationTab tab) {
		super(tab);
	}
}
