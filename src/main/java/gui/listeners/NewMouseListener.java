package gui.listeners;

import gui.MainFrame;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Shows the toolbar's New popup menu just below the pressed button.
 */
public class NewMouseListener extends MouseAdapter {

	MainFrame frame;

	public NewMouseListener(MainFrame opFrame) {
		this.frame = opFrame;
	}

	@Override
	public void mousePressed(MouseEvent e) {
		Component button = e.getComponent();
		frame.getMainToolBar().getNewPopupMenu().show(button, 0, button.getHeight());
	}
}
