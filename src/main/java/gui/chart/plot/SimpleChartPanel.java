package gui.chart.plot;

import java.awt.Dimension;

import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;

/**
 * A chart panel of a fixed height that takes any width: stacked in a vertical box, each chart
 * keeps its height.
 */
public class SimpleChartPanel extends ChartPanel {

	private static final long serialVersionUID = 1L;

	public SimpleChartPanel(JFreeChart chart, int height) {
		super(chart);
		setPreferredSize(new Dimension(getPreferredSize().width, height));
		setMaximumSize(new Dimension(Integer.MAX_VALUE, height));
	}
}
