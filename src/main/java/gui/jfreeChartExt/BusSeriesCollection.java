package gui.jfreeChartExt;

import org.jfree.data.xy.XYIntervalSeriesCollection;

/**
 * The dataset of a bus plot: its series are BusSeries.
 */
public class BusSeriesCollection extends XYIntervalSeriesCollection {

	private static final long serialVersionUID = 1L;
}
