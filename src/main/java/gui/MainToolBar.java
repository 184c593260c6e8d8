/*
 * Builds a fixed, rollover-style toolbar with New, Open, Save and Save As icon buttons. It also
 * builds a separate popup menu of the three New actions, which is created here but not added to
 * the toolbar. The getters hand these components to MainFrame, which attaches the handlers.
 */
package gui;

import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JToolBar;

public class MainToolBar extends JToolBar {
	private static final long serialVersionUID = -2088590390551419512L;
	
	private JButton newButton;
	private JButton openButton;
	private JButton saveButton;
	private JButton saveAsButton;
	
	private JPopupMenu newPopupMenu;
	private JMenuItem newEvaluationItem;
	private JMenuItem newSpecificationItem;
	private JMenuItem newAliasItem;
	
	public MainToolBar() {
		super();
		// setFloatable(false) keeps the toolbar from being dragged out of the window, and rollover
		// shows button borders only under the mouse.
		setFloatable(false);
		setRollover(true);
		initButtons();
	}
	
	private void initButtons(){
		/*New button*/
		newButton = new JButton();
		String urlString = "/toolbarButtonGraphics/general/New24.gif";
		// Icons load as classpath resources; getResource yields null when a file is absent, so
		// these images must be packaged with the application for ImageIcon to load them.
		URL url = getClass().getResource(urlString);
		ImageIcon icon = new ImageIcon(url);
		newButton.setIcon(icon);
		newButton.setToolTipText("New");
		add(newButton);
		
		/*Open button*/
		openButton = new JButton();
		urlString = "/toolbarButtonGraphics/general/Open24.gif";
		url = getClass().getResource(urlString);
		icon = new ImageIcon(url);
		openButton.setIcon(icon);
		openButton.setToolTipText("Open");
		add(openButton);
		
		/*Save button*/
		saveButton = new JButton();
		urlString = "/toolbarButtonGraphics/general/Save24.gif";
		url = getClass().getResource(urlString);
		icon = new ImageIcon(url);
		saveButton.setIcon(icon);
		saveButton.setToolTipText("Save");
		add(saveButton);
		
		/*Save As button*/
		saveAsButton = new JButton();
		urlString = "/toolbarButtonGraphics/general/SaveAs24.gif";
		url = getClass().getResource(urlString);
		icon = new ImageIcon(url);
		saveAsButton.setIcon(icon);
		saveAsButton.setToolTipText("Save As");
		add(saveAsButton);
		
		/*New Popup Menu*/
		newPopupMenu = new JPopupMenu();
		newEvaluationItem = new JMenuItem("New Evaluation");
		newSpecificationItem = new JMenuItem("New xSTL Specification");
		newAliasItem = new JMenuItem("New Alias");
		newPopupMenu.add(newEvaluationItem);
		newPopupMenu.add(newSpecificationItem);
		newPopupMenu.add(newAliasItem);
	}
	
	/**
	 * The protected getters are reachable from MainFrame because it shares the gui package;
	 * getNewPopupMenu is public.
	 */
	protected JButton getNewButton(){
		return newButton;
	}
	
	protected JButton getOpenButton(){
		return openButton;
	}
	
	protected JButton getSaveButton(){
		return saveButton;
	}
	
	protected JButton getSaveAsButton(){
		return saveAsButton;
	}
	
	public JPopupMenu getNewPopupMenu(){
		return newPopupMenu;
	}
	
	protected JMenuItem getNewEvaluationItem(){
		return newEvaluationItem;
	}
	
	protected JMenuItem getNewSpecificationItem(){
		return newSpecificationItem;
	}
	
	protected JMenuItem getNewAliasItem(){
		return newAliasItem;
	}
}
