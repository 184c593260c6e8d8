package gui.listeners;

import gui.MainFrame;
import gui.tabs.AbstractTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Adds a new untitled tab to the main window, named like a new evaluation, from the same counter.
 */
abstract class NewTabActionHandler implements ActionListener {

	MainFrame frame;

	NewTabActionHandler(MainFrame opFrame) {
		this.frame = opFrame;
	}

	abstract AbstractTab createTab(String name);

	@Override
	public void actionPerformed(ActionEvent e) {
		String name = "New (" + frame.getCounter() + ")";
		AbstractTab tab = createTab(name);
		frame.incrementCounter();
		frame.getMainTabbedPane().addTab(tab);
	}
}
