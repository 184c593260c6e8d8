/*
 * Marks an alias tab unsaved on each insertion or removal of text.
 */
package gui.listeners;

import gui.tabs.AliasTab;

public class ChangeAliasHandler extends TabChangeHandler {

	public ChangeAliasHandler(AliasTab tab) {
		super(tab);
	}
}
