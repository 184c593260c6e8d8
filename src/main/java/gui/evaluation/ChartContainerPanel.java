package gui.evaluation;

import gui.SignalPlotFactory;
import gui.chart.plot.SimpleChartPanel;
import gui.tabs.EvaluationTab;
import gui.treeNode.DefaultJamtTreeNode;
import gui.treeNode.JamtTreeNodeType;
import gui.treeNode.MeasurementTreeNodeType;
import gui.treeNode.SampledSignalTreeNodeType;

import implicant.Implicant;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.LinkedHashMap;

import javax.swing.BoxLayout;
import javax.swing.JPanel;

import measurement.Measurement;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.title.TextTitle;
import org.jfree.ui.RectangleEdge;

import signal.Signal;

/**
 * Container panel for the display of the evaluation results. 
 * It contains ChartPanel objects that are used to display JFreeChart objects. 
 *
 */
public class ChartContainerPanel extends JPanel {
	private static final long serialVersionUID = 1L;

	// Charts managed by this container, keyed by name
	private LinkedHashMap<String,JFreeChart> charts;
	
	// Dummy panel that is added to the container to take up the extra space
	private JPanel dummy;
	
	// container panel where the chart panels should be placed
	private JPanel container;
	
	// Configuration of the chart panel layout
	private GridBagConstraints cons;

	// The EvaluationTab to which this container belongs
	private EvaluationTab tab;
	
	/**
	 * Constructor.
	 * 
	 * @param tab The EvaluationTab to which this container belongs
	 */
	public ChartContainerPanel(EvaluationTab tab) {
		this.tab = tab;
		
		// Insertion order is kept; a chart whose toString() matches an earlier one replaces that
		// map entry, yet another panel is still added.
		this.charts = new LinkedHashMap<>();
		this.dummy = new JPanel();
		this.container = new JPanel();
		this.container.setLayout(new GridBagLayout());
		this.cons = new GridBagConstraints();
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weightx 	= 1.0;
		cons.gridx = 0;	
		
		// This vertical BoxLayout replaces the GridBagLayout set above, so charts stack top to
		// bottom in the order they were added.
		container.setLayout( new BoxLayout(container, BoxLayout.Y_AXIS) );
		this.setLayout(new BorderLayout());
		this.add(container, BorderLayout.CENTER);
		this.add(dummy, BorderLayout.PAGE_END);
	}
	
	/**
	 * Add the given chart to the list of charts managed by this container. 
	 * The chart is added as a panel that contains a JFreeChart object.
	 * 
	 * @param chart The JFreeChart that must be added to the list of charts managed by this container.
	 */
	public void addChart(JFreeChart chart) {
		String name = chart.toString();
		charts.put(name, chart);
		SimpleChartPanel cp = new SimpleChartPanel(chart, 150);
		// The mouse wheel and drag zoom only the time axis; the value axis keeps its range.
		cp.setMouseWheelEnabled(true);
	    cp.setRangeZoomable(false);
	    cp.setDomainZoomable(true);
		container.add(cp,cons);
		
		// Revalidate so the newly added panel is laid out and shown at once.
		this.revalidate();
		this.repaint();
	}
	
	/**
	 * Add a new chart that refers to the given TreeNode object.
	 * 
	 * @param node The node that refers to the new ChartPanel.
	 */
	public void addChart(DefaultJamtTreeNode node) {
		
		// Check validity of node
		if( node == null) {
			// A null node is only reported to the console; nothing is added.
			tab.sendMessageToConsole("[WARNING] (ChartContainerPanel) addChart(null) ignored");
			tab.sendMessageToConsole("\n");
			return;
		}
		// The user object must be a JamtTreeNodeType, otherwise this cast throws.
		JamtTreeNodeType type = (JamtTreeNodeType) node.getUserObject();
		double d = 100.0;
		if(type instanceof SampledSignalTreeNodeType) {
			Signal signal = ((SampledSignalTreeNodeType)node.getUserObject()).getSignal();
			Implicant implicant = ((SampledSignalTreeNodeType)node.getUserObject()).getImplicant();

			// A node without a signal is reported and skipped.
			if (signal == null) {
				tab.sendMessageToConsole("[WARNING] (ChartContainerPanel) no signal associated with thihs node");
				tab.sendMessageToConsole("\n");
				return;
			}
			
			d = signal.getDuration();
			// An infinite duration is clamped so the axis and plot get a finite range, 0 to
			// 100000.
			if(Double.isInfinite(d))
				d = 100000.0;
			XYPlot plot = SignalPlotFactory.createPlotFromSignal(signal, implicant, d);
			
			NumberAxis xAxis = new NumberAxis("Time");
			xAxis.setRange(0.0,d);
			xAxis.zoomRange(5, 5);
			plot.setDomainAxis( xAxis );
			
			// Empty title and no legend; the signal plot alone fills the chart.
			JFreeChart chart = new JFreeChart( "", JFreeChart.DEFAULT_TITLE_FONT, plot, false );

			addChart(chart);
		} else if (type instanceof MeasurementTreeNodeType) {
			MeasurementTreeNodeType nodeMeasurement = 
					(MeasurementTreeNodeType) node.getUserObject();
			Measurement m = nodeMeasurement.getMeasurement();
			// A node without a measurement is reported and skipped.
			if (m == null) {
				tab.sendMessageToConsole("[WARNING] (ChartContainerPanel) Measurement does not exist");
				tab.sendMessageToConsole("\n");
				return;
			}
			
			XYPlot plot = SignalPlotFactory.createPlotFromMeasuremets(m);
			NumberAxis xAxis = new NumberAxis("Time");
			xAxis.zoomRange(5, 5);
			JFreeChart chart = new JFreeChart( m.getName(), JFreeChart.DEFAULT_TITLE_FONT, plot, false );
			
			// Segment count and max, min and average values are shown in a small subtitle below
			// the plot.
			String s =  "Total number of segments: " + m.getSegmentList().size() + "\n" +
						"Maximum value: " + m.getMax().getDoubleValue() + "\n" +
						"Minimum value: " + m.getMin().getDoubleValue() + "\n" +
						"Average value: " + m.getAverage().getDoubleValue();
			TextTitle source = new TextTitle(s, new Font("Dialog", Font.PLAIN, 9));
			source.setPosition(RectangleEdge.BOTTOM);
			chart.addSubtitle(source);
			addChart(chart);
		} else { // This cannot be displayed
			tab.sendMessageToConsole("[WARNING] (ChartContainerPanel) This node cannot be displayed.");
			tab.sendMessageToConsole("\n");
		}

	}
	
}
