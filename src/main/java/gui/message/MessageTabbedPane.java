/*
 * Groups the message views of an evaluation tab into one tabbed pane, in the order console,
 * assertion, measurement, specification and alias. Each view is built once in the constructor and
 * handed out by a getter, so callers update the same instances for the pane's whole life. The
 * EvaluationTab passed in is stored but is not read by any method here.
 */
package gui.message;

import gui.tabs.EvaluationTab;

import javax.swing.JTabbedPane;

public class MessageTabbedPane extends JTabbedPane {

	private static final long serialVersionUID = -4401092546735444227L;
	
	private ConsoleTab consoleTab ;
	private SpecificationROTab specTab ;
	private AssertionTab	assertionTab;
	private MeasurementTab	measurementTab;
	private AliasTab		aliasTab;
	
	private EvaluationTab tab	;
	
	public MessageTabbedPane(EvaluationTab opTab) {	
		super();
		
		tab = opTab;
		
		consoleTab = new ConsoleTab();	
		specTab = new SpecificationROTab();
		assertionTab = new AssertionTab();
		measurementTab = new MeasurementTab();
		
		this.setTabPlacement(JTabbedPane.TOP);
		
		this.add("Console",consoleTab);
		this.add("Assertion",assertionTab);
		this.add("Measurement",measurementTab);
		this.add("Specification",specTab);
		
		// The alias tab is created after the other four are added and still appears last, because
		// add appends tabs in call order.
		aliasTab = new AliasTab();
		
		this.add("Alias",aliasTab);
	}
	
	
	public ConsoleTab getConsoleTab() {
		return consoleTab;
	}

	public SpecificationROTab getSpecificationROTab() {
		return specTab;
	}

	public AssertionTab getAssertionTab() {
		return assertionTab;
	}
	
	
	public AliasTab getAliasTab() {
		return aliasTab;
	}
	public MeasurementTab getMeasurementTab() {
		return measurementTab;
	}
}
