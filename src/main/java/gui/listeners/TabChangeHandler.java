package gui.listeners;

import gui.tabs.AbstractTab;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Marks its tab modified when the tab's text changes.
 */
abstract class TabChangeHandler implements DocumentListener {

	AbstractTab tab;

	TabChangeHandler(AbstractTab tab) {
		this.tab = tab;
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		tab.setSaved(false);
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		tab.setSaved(false);
	}

	/**
	 * Style changes leave the text as it is.
	 */
	@Override
	public void changedUpdate(DocumentEvent e) {
	}
}
