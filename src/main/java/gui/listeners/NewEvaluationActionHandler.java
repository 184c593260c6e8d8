/*
 * Opens a new, unsaved evaluation tab whenever the action fires, naming it from the frame's shared
 * counter so that successive tabs read "New (n)", "New (n+1)" and so on.
 */
package gui.listeners;

import gui.MainFrame;
import gui.tabs.AbstractTab;
import gui.tabs.EvaluationTab;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import logging.YJLog;

public class NewEvaluationActionHandler implements ActionListener {
	
	MainFrame frame ;
	
	public NewEvaluationActionHandler(MainFrame opFrame) {
		super();
		YJLog.logg.trace("construct ");
		this.frame = opFrame;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// The counter is read before incrementCounter runs, so a counter of 3 gives "New (3)" here
		// and "New (4)" next time. The same string serves as both id and label.
		String name = "New (" + frame.getCounter() + ")";
		YJLog.logg.trace("evaluation " + name);
	
		AbstractTab tab = new EvaluationTab(name,name,true,true, frame);
		
		frame.incrementCounter();
		frame.getMainTabbedPane().addTab(tab);
	}

}
