package gui.listeners;

import gui.MainTabbedPane;
import gui.tabs.AbstractTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes its tab, whatever id the tab has taken since (Save As changes it).
 */
public class TabCloseActionHandler implements ActionListener {

	AbstractTab tab;
	MainTabbedPane pane;

	public TabCloseActionHandler(AbstractTab tab, MainTabbedPane pane) {
		this.tab = tab;
		this.pane = pane;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		pane.removeTab(tab);
	}
}
