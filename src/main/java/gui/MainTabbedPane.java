/*
 * Keeps a map from tab id to AbstractTab alongside the Swing tabs, and adds a tab only when its id
 * is new. Each added tab gets a TabPanel header whose button closes it through
 * TabCloseActionHandler.
 */
package gui;

import gui.listeners.TabCloseActionHandler;
import gui.tabs.AbstractTab;

import java.awt.event.ActionListener;
import java.util.HashMap;

import javax.swing.JTabbedPane;

public class MainTabbedPane extends JTabbedPane {
	private static final long serialVersionUID = 1001486896269868297L;
	
	HashMap<String, AbstractTab> tabHashMap;
	
	public MainTabbedPane() {
		super();
		setTabPlacement(JTabbedPane.TOP);
		tabHashMap = new HashMap<String,AbstractTab>();
	}
	
	public void addTab(AbstractTab tab){
		if(!tabHashMap.containsKey(tab.getId())){
			tabHashMap.put(tab.getId(), tab);
			// The id serves as the tab title, so indexOfTab can find the index just inserted.
			addTab(tab.getId(),tab);
			
			int index = indexOfTab(tab.getId());
			
			TabPanel pnlTab = new TabPanel(tab.getId(), tab.getName());
			setTabComponentAt(index, pnlTab);
			
//			Handle close tab.
			ActionListener listener = new TabCloseActionHandler(tab, this);
			pnlTab.getButton().addActionListener(listener);
		}
	}
	
	public boolean removeTab(AbstractTab tab){
		boolean out = false;
		if(tabHashMap.containsKey(tab.getId())){
			// The two-argument remove returns true only if the id maps to this same tab; the Swing
			// component is removed once the id is present.
			out = tabHashMap.remove(tab.getId(),tab);
			remove(tab);
		}
		return out;
	}
	
	public void updateTab(String id, String name){
		// Acts on the selected tab, so a tab must be selected and it must be an AbstractTab, or
		// the cast or getId fails.
		int index = getSelectedIndex();
		AbstractTab tab = (AbstractTab) getSelectedComponent();
		tabHashMap.remove(tab.getId());
		tab.setId(id);
		tab.setName(name);
		tabHashMap.put(id, tab);
		
		TabPanel tabPanel = (TabPanel) getTabComponentAt(index);
		tabPanel.setId(id);
		tabPanel.setName(name);
		
		setTitleAt(index, name);
	}
}
