/*
 * Evaluation workspace tab. It builds a configuration panel, an XSTL tree panel, a chart panel and
 * a tabbed message pane, each given this tab, and lays them out in three nested split panes.
 * saveAs first pushes the panel's text into its EvalConfig and then writes it. open reads a JSON
 * configuration, loads it into the panel and then fills the read-only specification and alias
 * message tabs from the paths the panel reports. Failures in either direction become [ERROR] lines
 * on the console tab rather than thrown exceptions.
 */
package gui.tabs;

import evaluation.EvalConfig;
import evaluation.EvalConfigJson;

import gui.MainFrame;
import gui.evaluation.ChartContainerPanel;
import gui.evaluation.EvaluationConfigurationPanel;
import gui.evaluation.XStlTreePanel;
import gui.message.ConsoleMessageListener;
import gui.message.MessageTabbedPane;
import gui.message.SpecificationROTab;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class EvaluationTab extends AbstractTab {

	private static final long serialVersionUID = -2351173039992655233L;
	
	private JSplitPane mainHorizontalSplit;
	private JSplitPane rightVerticalSplit;
	private JSplitPane leftVerticalSplit;
	
	private JScrollPane specificationScroll;
	private JScrollPane configurationScroll;
	private JScrollPane evaluationScroll;
	private JScrollPane signalScroll;
	
	private EvaluationConfigurationPanel configurationPanel;
	private XStlTreePanel xstlTreePanel;
	private ChartContainerPanel chartContainerPanel;
	private MessageTabbedPane messageTabbedPane;
	
	private MainFrame frame;
	// Send messages to the console area
	private ConsoleMessageListener listener;
	
	public EvaluationTab (String id, String name, boolean isSaved, boolean isNew, MainFrame frame) {
		super(id, name, isSaved, isNew);
		
		this.frame = frame;
		
		this.configurationPanel = new EvaluationConfigurationPanel(this);
		this.xstlTreePanel = new XStlTreePanel(this);
		this.chartContainerPanel = new ChartContainerPanel(this);
		// The message pane must exist before the next step takes its console tab as the listener;
		// sendMessageToConsole depends on that listener.
		this.messageTabbedPane = new MessageTabbedPane(this);
		
		/* Get the console listener to send messages */
		this.listener = this.messageTabbedPane.getConsoleTab();
		
		// The message pane holds the read-only specification and alias tabs, hence this scroll's
		// name.
		this.specificationScroll = new JScrollPane(this.messageTabbedPane);
		this.configurationScroll = new JScrollPane(this.configurationPanel);
		this.evaluationScroll = new JScrollPane(this.xstlTreePanel);
		this.signalScroll = new JScrollPane(this.chartContainerPanel);
		
		/* Set resize weights and divider sizes */
		mainHorizontalSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		leftVerticalSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		rightVerticalSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT);		
		// A resize weight is the share of extra space given to the left or top component: 0.2
		// sends 20% to the left column and its configuration panel, 0.8 sends 80% to the charts.
		mainHorizontalSplit.setResizeWeight(0.2);
		leftVerticalSplit.setResizeWeight(0.2);
		rightVerticalSplit.setResizeWeight(0.8);
		mainHorizontalSplit.setDividerSize(2);
		leftVerticalSplit.setDividerSize(2);
		rightVerticalSplit.setDividerSize(2);
		
		/* Establish layout */
		mainHorizontalSplit.setLeftComponent(leftVerticalSplit);
		mainHorizontalSplit.setRightComponent(rightVerticalSplit);
		// Resulting layout: the left column shows configuration above the tree, and the right
		// column shows charts above the messages.
		leftVerticalSplit.setTopComponent(this.configurationScroll);
		leftVerticalSplit.setBottomComponent(this.evaluationScroll);
		rightVerticalSplit.setTopComponent(this.signalScroll);
		rightVerticalSplit.setBottomComponent(this.specificationScroll);  
		
		this.add(mainHorizontalSplit, BorderLayout.CENTER);
	}


	public MainFrame getFrame() {
		return frame;
	}


	@Override
	public void saveAs(File file) {

		/* Update the evaluation configuration content with the text in the panel */
		this.configurationPanel.updateEvaluationConfiguration();

		/* Get the evaluation configuration */
		EvalConfig config =  this.configurationPanel.getEvaluationConfiguration();
		
		// The panel's text was copied into the EvalConfig just above, so edits not yet applied are
		// included. A write failure only produces a console message, and the tab's saved flag is
		// left as it was.
		try {
			config.writeTofile(file.getAbsolutePath());
		} catch (Exception e) {
			this.sendMessageToConsole("[ERROR] Could not save the evaluation configuration file " + file.getAbsolutePath());
			this.sendMessageToConsole("\n");
		}

	}

	@Override
	public void open(File file) {
		try {
			
			// Set the text in the configuration panel
			EvalConfig config = EvalConfigJson.readFromFile(file.getAbsolutePath());
			// This must come first, because the specification and alias paths below are read back
			// from the panel, not from config.
			this.configurationPanel.updateEvaluationConfiguration(config);
			
			// Set the text in the specification and alias tabs
			SpecificationROTab specTab = this.getMessageTabbedPane().getSpecificationROTab();
			gui.message.AliasTab aliasTab = this.getMessageTabbedPane().getAliasTab();
			
			// The specification file is always loaded, while the alias file is optional and
			// skipped when its path is null or empty.
			File specFile = new File(this.configurationPanel.getSpecificationPath());
			specTab.updateText(specFile);
			
			String aliasPath = this.configurationPanel.getAliasPath();
			if (aliasPath != null && !aliasPath.isEmpty()) {
				File aliasFile = new File(this.configurationPanel.getAliasPath());
				aliasTab.updateText(aliasFile);
			}

		} catch (Exception e) {
			// A failure at any step stops the remaining ones and is reported with the exception
			// message; steps already done, such as the panel update, stay done.
			this.sendMessageToConsole("[ERROR] Could not open the evaluation configuration file " + file.getAbsolutePath() + ", except: " + e.getMessage());
			this.sendMessageToConsole("\n");

		}
	}

	public EvaluationConfigurationPanel getEvaluationConfigurationPanel() {
		return configurationPanel;
	}


	public XStlTreePanel getXStlTreePanel() {
		return xstlTreePanel;
	}

	public ChartContainerPanel getChartContainerPanel() {
		return chartContainerPanel;
	}

	public MessageTabbedPane getMessageTabbedPane() {
		return messageTabbedPane;
	}

	/**
	 * Forwards to the console tab captured in the constructor; saveAs and open send "\n" as a
	 * separate message after each error line.
	 */
	public void sendMessageToConsole (String message) {
		this.listener.onNewMessage(message);
	}
}
