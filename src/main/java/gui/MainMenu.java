/*
 * Builds a menu bar with a single File menu, which holds a New submenu of three items followed by
 * Open, Save and Save As, and exposes each entry by getter so MainFrame can attach handlers.
 */
package gui;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

public class MainMenu extends JMenuBar {
	private static final long serialVersionUID = 3200631248735081263L;
	
	private JMenu fileMenu;
	private JMenu newMenu;
	private JMenuItem openMenuItem;
	private JMenuItem saveMenuItem;
	private JMenuItem saveAsMenuItem;
	private JMenuItem newSpecificationMenuItem;
	private JMenuItem newAliasMenuItem;
	private JMenuItem newEvaluationMenuItem;
	
	public MainMenu() {
		super();
		initFileMenu();
	}
	
	private void initFileMenu(){
		fileMenu = new JMenu("File");
		
		newMenu = new JMenu("New");
		fileMenu.add(newMenu);
		// These labels match the toolbar's popup items, so both places offer the same three
		// creation actions.
		newEvaluationMenuItem = new JMenuItem("New Evaluation");
		newMenu.add(newEvaluationMenuItem);
		newSpecificationMenuItem = new JMenuItem("New xSTL Specification");
		newMenu.add(newSpecificationMenuItem);
		newAliasMenuItem = new JMenuItem("New Alias");
		newMenu.add(newAliasMenuItem);		
		
		openMenuItem = new JMenuItem("Open");
		saveMenuItem = new JMenuItem("Save");
		saveAsMenuItem = new JMenuItem("Save As");
		fileMenu.add(openMenuItem);
		fileMenu.add(saveMenuItem);
		fileMenu.add(saveAsMenuItem);
		add(fileMenu);
	}
	
	/**
	 * Returns the New submenu itself; a JMenu is a JMenuItem, so the narrower return type still
	 * compiles.
	 */
	public JMenuItem getNewMenu(){
		return newMenu;
	}
	
	public JMenuItem getOpenMenuItem(){
		return openMenuItem;
	}
	
	public JMenuItem getSaveMenuItem(){
		return saveMenuItem;
	}
	
	public JMenuItem getSaveAsMenuItem(){
		return saveAsMenuItem;
	}
	
	public JMenuItem getNewSpecificationMenuItem(){
		return newSpecificationMenuItem;
	}
	
	public JMenuItem getNewEvaluationMenuItem(){
		return newEvaluationMenuItem;
	}
	
	public JMenuItem getNewAliasMenuItem(){
		return newAliasMenuItem;
	}
}
