package gui.evaluation;

import diagnostics.DiagnosticsType;

import evaluation.EvalConfig;
import evaluation.EvalConfigJson;
import evaluation.Evaluation;

import gui.evaluation.listeners.EvaluationHandler;
import gui.evaluation.listeners.ImportAliasHandler;
import gui.evaluation.listeners.ImportSpecificationHandler;
import gui.evaluation.listeners.ImportTraceHandler;
import gui.evaluation.listeners.OpenAliasHandler;
import gui.evaluation.listeners.OpenSpecificationHandler;
import gui.tabs.EvaluationTab;

import interpolation.InterpolationType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import logging.YJLog;

import number.NSRealNumberType;

/**
 * The panel where the xSTL specification, a trace, diagnostics and the real number operations can be chosen. Furthermore, the
 * panel allows to launch the evaluation of the given specification on the given trace.
 *
 */
public class EvaluationConfigurationPanel extends JPanel {
	private static final long serialVersionUID = -2161432468579236301L;

	// constraints of the gridbaglayout
	private GridBagConstraints c;
	
	// titles
	private JLabel inputTitleLabel;
	private JLabel optionTitleLabel;

	// labels and buttons of the input files
	private JLabel specificationTitleLabel;
	private JLabel traceTitleLabel;
	private JLabel aliasTitleLabel;
	private JLabel specificationFilenameLabel;
	private JButton specificationImportButton;
	private JButton specificationViewButton;
	private JLabel traceFilenameLabel;
	private JButton traceImportButton;
	private JLabel aliasFilenameLabel;
	private JButton aliasImportButton;
	private JButton aliasViewButton;

	// choice of interpolation
	private JLabel interpolationLabel;
	private JComboBox<InterpolationType> interpolationComboBox;

	// choice of number type
	private JLabel interpretationLabel;
	private JComboBox<NSRealNumberType> interpretationComboBox;

	// choice of diagnostics
	private JLabel diagnosticsLabel;
	private JComboBox<DiagnosticsType> diagnosticsComboBox;
	
	// visual properties
	private final Color labelBackgroundColor = new Color(145,187,255);
	private final Font mainTitleFont = new Font("SansSerif", Font.BOLD, 14);
	private final Font titleFont = new Font("SansSerif", Font.BOLD, 11);
	
	// evaluation properties
	private String xstlPath;
	private String aliasPath;
	private String tracePath;

	EvalConfig config;
	
	// button that launches the evaluation
	JButton evaluationButton;
	
	// object that represents the evaluation to be performed
	Evaluation evaluation;
	
	// reference to the evaluation tab that will contain the evaluation result and some other 
	// elements such as the evaluation console
	EvaluationTab tab;
	
	
	/**
	 * Next free grid row; it is incremented after each row is finished so the sections stack in
	 * the order they are added.
	 */
	private int gridyCounter = 0;
	
	/**
	 * Constructor.
	 * 
	 * @param tab reference to the evaluation tab that will contain the evaluation result and some other 
	 * 				elements such as the evaluation console
	 */
	public EvaluationConfigurationPanel(EvaluationTab tab) {
		
		super(new GridBagLayout());
		this.tab = tab;
		
		// Initial configuration; its names fill the filename labels below, and
		// updateEvaluationConfiguration(EvalConfig) can replace it.
		config = new EvalConfigJson();
		
		// Paths start empty, not null, so the getters return an empty string until a file is
		// chosen or a configuration is loaded.
		xstlPath = new String("");
		aliasPath = new String("");
		tracePath = new String("");
		
		// all labels and buttons are disposed according to the layout
		
		// general properties of the panel
		setBorder(BorderFactory.createEmptyBorder(3,3,3,3));

		// constraints for gridbaglayout
		c = new GridBagConstraints();
		// Equal weights share extra space among all cells.
		c.weightx = 1;
		c.weighty = 1;

		/** Titles and Buttons to specify the input files **/
		
		// title "input" section
		inputTitleLabel = new JLabel("Input Files");
		inputTitleLabel.setHorizontalAlignment(JLabel.LEFT);
		inputTitleLabel.setOpaque(true);
		inputTitleLabel.setBackground(labelBackgroundColor);
		inputTitleLabel.setFont(mainTitleFont);
		inputTitleLabel.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
		// The constraints object is shared and reused, so every add sets gridx, gridy and
		// gridwidth again; fill stays HORIZONTAL for every later component.
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		add(inputTitleLabel,c);
		gridyCounter++;
		
		// icons for the buttons
		String openUrlString = "/toolbarButtonGraphics/general/Open16.gif";
		// getResource returns null when the resource is absent, so these icons must be on the
		// classpath.
		URL openUrl = this.getClass().getResource(openUrlString);
		// Each icon is created once and shared by several buttons.
		ImageIcon openIcon = new ImageIcon(openUrl);

		String importUrlString = "/toolbarButtonGraphics/general/Import16.gif";
		URL importUrl = this.getClass().getResource(importUrlString);
		ImageIcon importIcon = new ImageIcon(importUrl);
		
		// xSTL specification button and label
		specificationTitleLabel = new JLabel("xStl Specification File");
		specificationTitleLabel.setFont(titleFont);
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 1;
		add(specificationTitleLabel,c);
		
		specificationImportButton = new JButton();
		specificationImportButton.setIcon(importIcon);
		c.gridx = 1;	
		c.gridy = gridyCounter;
		add(specificationImportButton,c);
		
		specificationViewButton = new JButton();
		specificationViewButton.setIcon(openIcon);
		c.gridx = 2;	
		c.gridy = gridyCounter;
		add(specificationViewButton,c);
		gridyCounter++;
		
		specificationFilenameLabel = new JLabel();
		// The label shows the name held by the configuration at construction.
		specificationFilenameLabel.setText(config.getXStlName());
		specificationFilenameLabel.setOpaque(true);
		specificationFilenameLabel.setBackground(Color.WHITE);
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		add(specificationFilenameLabel,c);
		gridyCounter++;
		
		// trace signal file button and label
		traceTitleLabel = new JLabel("Input Signals File");
		traceTitleLabel.setFont(titleFont);
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 1;
		add(traceTitleLabel,c);

		traceImportButton = new JButton();
		traceImportButton.setIcon(importIcon);
		c.gridx = 1;	
		c.gridy = gridyCounter;
		add(traceImportButton,c);
		// The trace row has no view button, so column 2 stays empty.
		gridyCounter++;
		
		traceFilenameLabel = new JLabel();
		traceFilenameLabel.setText(config.getTraceName());
		traceFilenameLabel.setOpaque(true);
		traceFilenameLabel.setBackground(Color.WHITE);
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 3;
		add(traceFilenameLabel,c);
		gridyCounter++;
		
		aliasTitleLabel = new JLabel("Alias File");
		aliasTitleLabel.setFont(titleFont);
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 1;
		add(aliasTitleLabel,c);

		aliasImportButton = new JButton();
		aliasImportButton.setIcon(importIcon);
		c.gridx = 1;	
		c.gridy = gridyCounter;
		add(aliasImportButton,c);
		
		aliasViewButton = new JButton();
		aliasViewButton.setIcon(openIcon);
		c.gridx = 2;	
		c.gridy = gridyCounter;
		add(aliasViewButton,c);
		gridyCounter++;
		
		aliasFilenameLabel = new JLabel();
		// The alias file is optional; without one the label stays empty.
		if (config.hasAlias()) {
			setAliasFilenameLabel(config.getAliasName());
			YJLog.logg.trace("config.getAliasName()='{}'",config.getAliasName());
		}
		aliasFilenameLabel.setOpaque(true);
		aliasFilenameLabel.setBackground(Color.WHITE);
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 3;
		add(aliasFilenameLabel,c);
		gridyCounter++;
		
		/* Titles and buttons to specify evaluation configuration */
		
		// title options section
		optionTitleLabel = new JLabel("Options");
		optionTitleLabel.setHorizontalAlignment(JLabel.LEFT);
		optionTitleLabel.setOpaque(true);
		optionTitleLabel.setBackground(labelBackgroundColor);
		optionTitleLabel.setFont(mainTitleFont);
		optionTitleLabel.setBorder(BorderFactory.createEmptyBorder(2,2,2,2));
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 3;
		c.fill = GridBagConstraints.HORIZONTAL;
		add(optionTitleLabel,c);
		gridyCounter++;

		// interpolation labels and comboboxe
		interpolationLabel = new JLabel("Interpolation");
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 1;
		add(interpolationLabel,c);
		
		// The list holds every enum constant, and the first one is selected by default.
		interpolationComboBox = new JComboBox<InterpolationType>(InterpolationType.values());
		c.gridx = 1;	
		c.gridy = gridyCounter;
		c.gridwidth = 2;
		add(interpolationComboBox,c);
		gridyCounter++;
		
		// interpretation labels and comboboxe
		interpretationLabel = new JLabel("Real Number Representation");
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 1;
		add(interpretationLabel,c);
		
		interpretationComboBox = new JComboBox<NSRealNumberType>(NSRealNumberType.values());
		c.gridx = 1;	
		c.gridy = gridyCounter;
		c.gridwidth = 2;
		add(interpretationComboBox,c);
		gridyCounter++;
		
		// diagnostics labels and comboboxe
		diagnosticsLabel = new JLabel("Fault Explanation");
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 1;
		add(diagnosticsLabel,c);
		
		diagnosticsComboBox = new JComboBox<DiagnosticsType>(DiagnosticsType.values());
		c.gridx = 1;	
		c.gridy = gridyCounter;
		c.gridwidth = 2;
		add(diagnosticsComboBox,c);
		gridyCounter++;
		
		// evaluation button and its icon
		evaluationButton = new JButton("Evaluate");
		// Only the height applies in practice, since the button spans three columns and is
		// stretched horizontally.
		evaluationButton.setPreferredSize(new Dimension(40,40));
		String evaluationUrlString = "/toolbarButtonGraphics/media/Play24.gif";
		URL evaluationUrl = this.getClass().getResource(evaluationUrlString);
		ImageIcon evaluationIcon = new ImageIcon(evaluationUrl);
		evaluationButton.setIcon(evaluationIcon);
		c.gridx = 0;	
		c.gridy = gridyCounter;
		c.gridwidth = 3;
		add(evaluationButton,c);
		gridyCounter++;

		// Built with the configuration object that exists at construction, and again whenever
		// updateEvaluationConfiguration(EvalConfig) replaces it.
		evaluation = new Evaluation(config);
		
		// Registered last, because the handlers attach to buttons created above.
		initHandlers();
	}
	
	/**
	 * Initialize the handlers for all the relevant elements on this panel
	 */
	private void initHandlers() {

		/** Input handlers **/
		// listener for the specification import button
		ImportSpecificationHandler importSpecificationHandler = new ImportSpecificationHandler(this);
		specificationImportButton.addActionListener(importSpecificationHandler);
		
		// listener for the trace import button
		ImportTraceHandler importTraceHandler = new ImportTraceHandler(this);
		traceImportButton.addActionListener(importTraceHandler);
		
		// listener for the alias import button
		ImportAliasHandler importAliasHandler = new ImportAliasHandler(this);
		aliasImportButton.addActionListener(importAliasHandler);
		
		// listener for the specification view button
		OpenSpecificationHandler openSpecificationHandler = new OpenSpecificationHandler(this);
		specificationViewButton.addActionListener(openSpecificationHandler);
		
		// listener for the alias view button
		OpenAliasHandler openAliasHandler = new OpenAliasHandler(this);
		aliasViewButton.addActionListener(openAliasHandler);

		// listener for the evaluation button
		EvaluationHandler evaluationHandler = new EvaluationHandler(this);
		evaluationButton.addActionListener(evaluationHandler);
	}

	/**
	 * Set the path to the xSTL specification file.
	 * 
	 * @param path The path to the xSTL specification file.
	 */
	public void setSpecificationPath(String path) {
		this.xstlPath = path;
	}
	
	/**
	 * Get the path to the xSTL specification file.
	 * 
	 * @return The path to the xSTL specification file.
	 */
	public String getSpecificationPath() {
		return this.xstlPath;
	}
	
	/**
	 * Set the path to the input signal file.
	 * 
	 * @param path the path to the input signal file.
	 */
	public void setTracePath(String path) {
		this.tracePath = path;
	}
	
	/**
	 * Get the path to the input signal file.
	 * 
	 * @return The path to the input signal file.
	 */
	public String getTracePath() {
		return this.tracePath;
	}
	
	/**
	 * Set the path to an alias file. It can be empty. 
	 * 
	 * @param path The path to the alias file.
	 */
	public void setAliasPath(String path) {
		this.aliasPath = path;
	}
	
	/**
	 * Get the path to the alias file.
	 * 
	 * @return The path to the alias file. 
	 */
	public String getAliasPath() {
		return this.aliasPath;
	}
	
	/**
	 * @param text The file name to add to the label where the file name of the specification  is displayed
	 */
	public void setSpecificationFilenameLabel(String text) {
		specificationFilenameLabel.setText(text);
	}
	
	/**
	 * @return The file name displayed in the label where the file name of the specification is displayed
	 */
	public String getSpecificationFilenameLabel() {
		return specificationFilenameLabel.getText();
	}

	/**
	 * @param text the file name to add to the label where the file name of the input signal is displayed 
	 */
	public void setTraceFilenameLabel(String text) {
		traceFilenameLabel.setText(text);
	}
	
	/**
	 * @return The file name displayed in the label where the file name of the input signal is displayed 
	 */
	public String getTraceFilenameLabel(String text) {
		return traceFilenameLabel.getText();
	}
	
	/**
	 * @param text the file name to add to the label where the file name of the alias file is displayed
	 */
	public void setAliasFilenameLabel(String text) {
		YJLog.logg.trace("setAliasFilenameLabel with '{}'",text);
		aliasFilenameLabel.setText(text);
	}
	
	/**
	 * @return The file name to add to the label where the file name of the alias file is displayed
	 */
	public String getAliasFilenameLabel() {
		return aliasFilenameLabel.getText();
	}

	/**
	 * @return Get the evaluation/diagnostics that have been requested
	 */
	public Evaluation getEvaluation() {
		return evaluation;
	}
	
	/**
	 * @return Get the evaluation configuration currently indicated in the panel.
	 */
	public EvalConfig getEvaluationConfiguration() {
		return config;
	}
	
	/**
	 * @return The currently selected type of diagnostics 
	 */
	public DiagnosticsType getDiagnosticsType() {
		// The model holds only DiagnosticsType constants, so the cast matches.
		DiagnosticsType out = (DiagnosticsType) diagnosticsComboBox.getSelectedItem();
		return out;
	}
	
	/**
	 * @return The currently selected interpolation  
	 */
	public InterpolationType getInterpolationType() {
		InterpolationType out = (InterpolationType) interpolationComboBox.getSelectedItem();
		return out;
	}
	
	/**
	 * @return The currently selected real number type
	 */
	public NSRealNumberType getNumberType() {
		NSRealNumberType out = (NSRealNumberType) interpretationComboBox.getSelectedItem();
		return out;
	}
	
	/**
	 * Update where to find the input files in the evaluation configuration.
	 */
	public void updateEvaluationConfiguration() {
		config.setXStlPath(xstlPath);
		config.setAliasPath(aliasPath);
		config.setTracePath(tracePath);
		
		config.setNumberType(getNumberType());
		config.setInterpolationType(getInterpolationType());
		config.setDiagnosticsType(getDiagnosticsType());
	}

	/**
	 * Update where to find the input files in the evaluation configuration.
	 * 
	 * @param config the EvalConfig object to use instead of the internal one.
	 * 
	 */
	public void updateEvaluationConfiguration(EvalConfig config) {
		// Replaces the configuration, and the evaluation that runs on it, and refreshes the
		// labels, combo boxes and paths from it.
		this.config = config;
		evaluation = new Evaluation(config);
		
		traceFilenameLabel.setText(config.getTraceName());
		// When the new configuration has no alias, the alias label is cleared.
		if (config.hasAlias())
			setAliasFilenameLabel(config.getAliasName());
		else
			setAliasFilenameLabel("");
		specificationFilenameLabel.setText(config.getXStlName());
		
		// Since each list holds every enum constant, any value from the configuration can be
		// selected.
		interpretationComboBox.setSelectedItem(config.getNumberType());
		interpolationComboBox.setSelectedItem(config.getInterpolationType());
		diagnosticsComboBox.setSelectedItem(config.getDiagnosticsType());
		
		xstlPath = config.getXStlPath();
		tracePath = config.getTracePath();
		aliasPath = config.getAliasPath();
	}
	
	public EvaluationTab getEvaluationTab() {
		return tab;
	}
}
