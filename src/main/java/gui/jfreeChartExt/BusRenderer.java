package gui.jfreeChartExt;

import java.awt.Color;

import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.renderer.xy.StandardXYBarPainter;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.ui.TextAnchor;

/**
 * Draws a BusSeriesCollection as a bus lane: one box per time span, labelled with the span's
 * value in hexadecimal.
 */
public class BusRenderer extends XYBarRenderer {

	private static final long serialVersionUID = 1L;

	public BusRenderer() {
		super();
		setUseYInterval(true);
		setBarPainter(new StandardXYBarPainter());
		setShadowVisible(false);
		setSeriesPaint(0, new Color(200, 230, 200));
		setBaseItemLabelGenerator((dataset, series, item) -> "0x"
				+ Long.toHexString(((BusSeries) ((BusSeriesCollection) dataset).getSeries(series)).getValue(item)));
		setBaseItemLabelsVisible(true);
		setBasePositiveItemLabelPosition(new ItemLabelPosition(ItemLabelAnchor.CENTER, TextAnchor.CENTER));
	}
}
