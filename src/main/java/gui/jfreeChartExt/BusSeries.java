package gui.jfreeChartExt;

import java.util.ArrayList;
import java.util.List;

import org.jfree.data.xy.XYIntervalSeries;

/**
 * The values a bus takes, one per time span. Each span is an item from the span's start to its
 * end on the lane between BusSeries.LANE_LOW and BusSeries.LANE_HIGH; the item's value is kept
 * beside it, at the same index.
 */
public class BusSeries extends XYIntervalSeries {

	private static final long serialVersionUID = 1L;

	static final double LANE_LOW = 10;
	static final double LANE_HIGH = 30;

	private final List<Long> values = new ArrayList<Long>();

	public BusSeries(String name) {
		// Not sorted, so items stay at the index of their value.
		super(name, false, true);
	}

	public void add(double from, double to, long value) {
		values.add(value);
		add(from, from, to, (LANE_LOW + LANE_HIGH) / 2, LANE_LOW, LANE_HIGH);
	}

	long getValue(int item) {
		return values.get(item);
	}
}
