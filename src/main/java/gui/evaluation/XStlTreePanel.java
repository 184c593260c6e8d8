package gui.evaluation;

import gui.evaluation.listeners.ViewSignalHandler;
import gui.tabs.EvaluationTab;
import gui.treeNode.DefaultJamtTreeNode;
import gui.treeNode.JamtTreeRenderer;
import gui.treeNode.StaticTextTreeNodeType;

import java.awt.BorderLayout;
import java.net.URL;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.tree.TreeSelectionModel;

/**
 * The panel where the xSTL parse tree is displayed.
 */
public class XStlTreePanel extends JPanel {
	private static final long serialVersionUID = 8782669271971608616L;

	// toolbar
	JToolBar toolbar;
	
	// tools in the toolbar
	JButton viewSignalButton;
	
	// root node of the tree
	DefaultJamtTreeNode treeNode;
	
	// the tree itself
	JTree tree;
	
	// the EvaluationTab to which this panel belongs
	EvaluationTab tab;
	
	/**
	 * Constructor
	 * 
	 * @param tab the EvaluationTab to which this panel belongs
	 */
	public XStlTreePanel(EvaluationTab tab) {
		super(new BorderLayout());

		this.tab = tab;
		
		// Create the toolbar.
		toolbar = new JToolBar();

		// viewSignalButton
		viewSignalButton = new JButton();
		viewSignalButton.setToolTipText("View Selected Signal");
		String urlString = "/icons/view.png";
		URL url = this.getClass().getResource(urlString);
		// getResource returns null when the resource is absent, so the icon must be on the
		// classpath.
		ImageIcon icon = new ImageIcon(url);
		viewSignalButton.setIcon(icon);
		toolbar.add(viewSignalButton);
		
		add(toolbar, BorderLayout.PAGE_START);

		// Fixed root node; parsed nodes are attached beneath it through addNode.
		StaticTextTreeNodeType treeNodeType = new StaticTextTreeNodeType("xSTL Specification");
		treeNode = new DefaultJamtTreeNode(treeNodeType);
	    
		tree = new JTree(treeNode);
	    // The icon table is stored on the tree as a client property; its keys are those set in
	    // makeIcons.
	    tree.putClientProperty("JTree.icons", makeIcons());
	    tree.setCellRenderer(new JamtTreeRenderer());
	    // At most one node can be selected at a time.
	    tree.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	    
	    
		add(tree, BorderLayout.CENTER);
		
	    /** Initialize handlers **/
	    this.initHandlers();
	    
	}

	/**
	 * Create the hashtable of icons used in the jtree to identify the different AST nodes
	 */
	private Hashtable<String, ImageIcon> makeIcons() {
		// create the hashtable of IconNodes
		Hashtable<String, ImageIcon> icons = new Hashtable<String, ImageIcon>();

		// 	bool, real, bus and scope
		String urlString = "/icons/bool.png";
		URL url = this.getClass().getResource(urlString);
		ImageIcon icon = new ImageIcon(url);
		icons.put("bool", icon);
		
		urlString = "/icons/real.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("real", icon);
		
		urlString = "/icons/bus.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("bus", icon);
		

		urlString = "/icons/scope.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("scope", icon);
		
		// 	cbool, creal and cbus
		urlString = "/icons/cbool.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("cbool", icon);
		
		urlString = "/icons/creal.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("creal", icon);
		
		urlString = "/icons/cbus.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("cbus", icon);
		
		// 	OK and KO
		urlString = "/icons/ok.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("ok", icon);
		
		urlString = "/icons/ko.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("ko", icon);

		// unknown
		urlString = "/icons/unknown.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		icons.put("unknown", icon);

		return icons;
	}

	/**
	 * Add the given node to the tree of nodes displayed in this panel.
	 * 
	 * @param node The node to be added
	 */
	public void addNode(DefaultJamtTreeNode node) {
		// The node is appended as the last child of the fixed root.
		treeNode.add(node);
	}
	
	/**
	 * Get the EvaluationTab that includes this object.
	 * 
	 * @return The EvaluationTab that includes this object.
	 */
	public EvaluationTab getEvaluationTab() {
		return this.tab;
	}
	
	/**
	 * Get the JTree object that contains the xSTL parse tree
	 * 
	 * @return The JTree object that contains the xSTL parse tree
	 */
	public JTree getXStlParseTree() {
		return tree;
	}
	
	/**
	 * Initialize the handlers for the objects in this panel
	 */
	private void initHandlers() {
		// listener for the view signal button
		ViewSignalHandler viewSignalHandler = new ViewSignalHandler(this);
		viewSignalButton.addActionListener(viewSignalHandler);
	}
}
