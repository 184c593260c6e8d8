/*
 * Builds the application window from a menu bar, a toolbar along the top and a tabbed pane in the
 * centre, then wires the toolbar buttons and menu items to the gui.listeners handlers. Each
 * handler is given this frame, so it can reach the components through the getters. A toolbar entry
 * and the menu entry for the same action share one handler instance. The counter is kept here for
 * handlers to read and advance, and main sets the look and feel, centres the window and shows it.
 */
package gui;

import factory.StlFactory;

import gui.config.PathConfiguration;
import gui.listeners.NewAliasActionHandler;
import gui.listeners.NewEvaluationActionHandler;
import gui.listeners.NewMouseListener;
import gui.listeners.NewSpecificationActionHandler;
import gui.listeners.OpenActionHandler;
import gui.listeners.SaveActionHandler;
import gui.listeners.SaveAsActionHandler;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.UIManager;

public class MainFrame extends JFrame {
	private static final long serialVersionUID = -6238160029102987192L;
	
	private MainToolBar toolbar;
	private MainMenu menu;
	private MainTabbedPane tabs;
	private PathConfiguration pathConfiguration;
	/**
	 * Starts at 1 and changes only through incrementCounter; the frame itself never reads it.
	 */
	private int counter = 1;
	
	/**
	 * The menu, toolbar and tabs must exist before initListeners runs, because it fetches their
	 * buttons and items through the getters; StlFactory.init() runs last, after the window is
	 * wired.
	 */
	public MainFrame() {
		super();
		
		menu = new MainMenu();
		setJMenuBar(menu);
		
		toolbar = new MainToolBar();
		getContentPane().add(toolbar,BorderLayout.PAGE_START);
		
		tabs = new MainTabbedPane();
		tabs.setPreferredSize(new Dimension(800,600));;
		getContentPane().add(tabs, BorderLayout.CENTER);
		
		pathConfiguration = PathConfiguration.getInstance();
		
		initListeners();
		
		StlFactory.init();
	}
	
	public MainToolBar getMainToolBar(){
		return this.toolbar;
	}
	
	public MainMenu getMainMenu(){
		return this.menu;
	}
	
	public MainTabbedPane getMainTabbedPane(){
		return this.tabs;
	}
	
	public void incrementCounter(){
		this.counter++;
	}
	
	public int getCounter(){
		return this.counter;
	}
	
	private void initListeners(){
		JButton button;
		JMenuItem menuItem;
		ActionListener actionListener;
		MouseListener mouseListener;
		
		/*Open button e menu item*/
		button = getMainToolBar().getOpenButton();
		menuItem = getMainMenu().getOpenMenuItem();
		actionListener = new OpenActionHandler(this);
		button.addActionListener(actionListener);
		menuItem.addActionListener(actionListener);
		
		
		/*New button*/
		button = getMainToolBar().getNewButton();
		menuItem = getMainMenu().getNewMenu();
		// The New button takes a mouse listener instead of an action listener, so NewMouseListener
		// receives the raw mouse events on that button.
		mouseListener = new NewMouseListener(this);
		button.addMouseListener(mouseListener);
		
		
		/*Save button and menu item*/
		button = getMainToolBar().getSaveButton();
		actionListener = new SaveActionHandler(this);
		button.addActionListener(actionListener);
		getMainMenu().getSaveMenuItem().addActionListener(actionListener);
		
		
		/*Save As button and menu item*/
		button = getMainToolBar().getSaveAsButton();
		actionListener = new SaveAsActionHandler(this);
		button.addActionListener(actionListener);
		getMainMenu().getSaveAsMenuItem().addActionListener(actionListener);
		
		
		/*New Evaluation item*/
		menuItem = getMainToolBar().getNewEvaluationItem();
		actionListener = new NewEvaluationActionHandler(this);
		menuItem.addActionListener(actionListener);
		menuItem = getMainMenu().getNewEvaluationMenuItem();
		menuItem.addActionListener(actionListener);
		
		
		/*New xSTL Specification item*/
		actionListener = new NewSpecificationActionHandler(this);
		menuItem = getMainToolBar().getNewSpecificationItem();
		menuItem.addActionListener(actionListener);
		menuItem = getMainMenu().getNewSpecificationMenuItem();
		menuItem.addActionListener(actionListener);
		
		/*New Alias item*/
		actionListener = new NewAliasActionHandler(this);
		menuItem = getMainToolBar().getNewAliasItem();
		menuItem.addActionListener(actionListener);
		menuItem = getMainMenu().getNewAliasMenuItem();
		menuItem.addActionListener(actionListener);
		
	}
	
	public static void main(String[] args) {
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			MainFrame frame = new MainFrame();
			frame.setTitle("AMT 2.0");
			frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
			frame.setSize(800, 600);
		    Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
		    // Centres an 800x600 window: on a 1920x1080 screen the location is (1920/2-400,
		    // 1080/2-300) = (560, 240); pack() below then resizes the frame to its preferred size
		    // but keeps this location.
		    frame.setLocation(dim.width/2-frame.getSize().width/2, dim.height/2-frame.getSize().height/2);
			frame.pack();
			frame.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
}
