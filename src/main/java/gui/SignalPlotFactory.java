/*
 * Builds JFreeChart XYPlot objects that display signals and measurement lists. The public
 * createPlotFromSignal checks the signal's runtime type (real, boolean or integer) and whether it
 * is constant. Constant signals go to a const builder that draws a flat two-point line from time 0
 * to the caller's end time. Other signals go to a private overload: the integer and real overloads
 * add red domain markers for each implicant interval, and the boolean overload hands the implicant
 * to BooleanSignalPlot. createPlotFromMeasuremets is a separate path that bins measured values
 * into a histogram. The only shared state is static constants, except that the real-signal
 * renderer depends on StlFactory's global interpolation type at call time.
 */
package gui;

import factory.StlFactory;

import gui.jfreeChartExt.BusRenderer;
import gui.jfreeChartExt.BusSeries;
import gui.jfreeChartExt.BusSeriesCollection;
import gui.plot.BooleanSignalPlot;

import implicant.Implicant;

import interval.NSRealInterval;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.security.InvalidParameterException;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.List;

import measurement.Measurement;

import number.NSRealNumber;

import org.jfree.chart.axis.AxisLocation;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.SymbolAxis;
import org.jfree.chart.labels.ItemLabelAnchor;
import org.jfree.chart.labels.ItemLabelPosition;
import org.jfree.chart.labels.StandardXYItemLabelGenerator;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.SamplingXYLineRenderer;
import org.jfree.chart.renderer.xy.XYBarRenderer;
import org.jfree.chart.renderer.xy.XYItemRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.chart.util.HexNumberFormat;
import org.jfree.data.statistics.HistogramDataset;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.Layer;
import org.jfree.ui.TextAnchor;

import signal.BooleanSignal;
import signal.IntegerSampleSignal;
import signal.IntervalInteger;
import signal.RealSampleSignal;
import signal.SampleReal;
import signal.Signal;

/***
 * 
 *         This class provides functions to receive a Signal and turn it into a
 *         JFreeChart object for visualization. Every function returns a XYPlot.
 */
public class SignalPlotFactory {

	/**
	 * Series colour used by the constant-signal plots.
	 */
	public final static Color CHART_DATA_PREFERED_COLOR = Color.BLACK;
	/**
	 * Padding added beyond 0 and 1 on the boolean axis, so the constant-boolean axis spans -0.15
	 * to 1.15.
	 */
	public final static double AXIS_RANGE_TOLERANCE = 0.15;

	/**
	 * X value of the first point of every constant-signal series; the last point's x comes from
	 * the caller's end time.
	 */
	private final static double START_TIMESTAMP = 0;
	/**
	 * SymbolAxis labels by index: y value 0 shows "false" and 1 shows "true", which matches the
	 * 0/1 mapping in createPlotFromConstBool.
	 */
	private static String[] TRUE_FALSE_AXIS_VALUES = { "false", "true" };

	
	/**
	 * Copies each measured value into a double array in list order, then bins the values into a
	 * 20-bin histogram between the measurement's min and max; the y axis counts how many values
	 * fall in each bin.
	 */
	public static XYPlot createPlotFromMeasuremets(Measurement meas) {
		List<NSRealNumber> durationsList = meas.getMeasureList();
		int size = durationsList.size();
		double[] durationsArray = new double[size];
		int count = 0;
		for (NSRealNumber current : durationsList) {
			durationsArray[count] = current.getDoubleValue();
			count++;
		}
		HistogramDataset dataset = new HistogramDataset();
		// The bins are equal-width over [min, max], so min 0 and max 10 give bins 0.5 wide.
		dataset.addSeries("Duration", durationsArray, 20,
				meas.getMin().getDoubleValue(), meas.getMax().getDoubleValue());
		NumberAxis yAxis, xAxis;
		yAxis = new NumberAxis("Number of matches");
		xAxis = new NumberAxis("Duration");
		double rangeMin = meas.getMin().getDoubleValue();
		double rangeMax = meas.getMax().getDoubleValue();
		// The x range is fixed only when min is non-negative and max is strictly greater;
		// otherwise the axis keeps automatic ranging, since JFreeChart's setRange rejects equal
		// bounds such as min = max = 3.
		if (rangeMin >= 0 && rangeMax > rangeMin)
			xAxis.setRange(rangeMin, rangeMax);
		// The 20% headroom above the tallest bar leaves space for the count labels drawn above the
		// bars.
		yAxis.setUpperMargin(0.2);

		NumberAxis dummyAxis = new NumberAxis();
		dummyAxis.setLabelFont(new java.awt.Font("Tahoma", Font.BOLD, 10));
		dummyAxis.setTickLabelsVisible(false);
		dummyAxis.setTickMarksVisible(false);
		dummyAxis.setMinorTickMarksVisible(false);
		dummyAxis.setAxisLineVisible(false);

		// The renderer argument is null here and the bar renderer is set just below.
		final XYPlot ret = new XYPlot(dataset, xAxis, yAxis, null);

		XYBarRenderer xyRenderer;
		xyRenderer = new XYBarRenderer();
		xyRenderer.setSeriesPaint(0, Color.ORANGE);

		// Each bar is labelled with its count by the standard generator, anchored at the top
		// centre of the bar so the text sits just above it.
		xyRenderer.setBaseItemLabelsVisible(true);
		xyRenderer
				.setBaseItemLabelGenerator(new StandardXYItemLabelGenerator());
		xyRenderer.setBasePositiveItemLabelPosition(new ItemLabelPosition(
				ItemLabelAnchor.OUTSIDE12, TextAnchor.BOTTOM_CENTER));
		ret.setRenderer(xyRenderer);

		return ret;

	}

	/**
	 * This function takes a Signal and turns it into a plot object. It detects
	 * the signal type and delegates the work to the specific function.
	 * 
	 * @param signal
	 *            The signal we want to show in the plot.
	 * @param implicant
	 *            if we want to show the implicant intervals
	 * @param endtime
	 *            the end time used for constant signals
	 * @return a XYPlot object that can be used directly in the JFreeChart
	 *         library
	 * @throws InvalidParameterException
	 *             if the signal is not a real, boolean or integer signal
	 */
	
	public static XYPlot createPlotFromSignal(Signal signal, Implicant implicant, double endtime) {
		// Each branch first tests isConstant, so a constant signal of any type is drawn as a flat
		// line up to endtime instead of from its samples.
		if (signal instanceof RealSampleSignal) {
			if (signal.isConstant()) {
				// For a constant signal the first sample's value stands for the whole signal.
				double constValue = ((RealSampleSignal) signal)
						.getFirstSample().getValue().getDoubleValue();
				return createPlotFromConstReal(constValue, signal.getName(),
						implicant, endtime);
			} else {
				return createPlotFromSignal((RealSampleSignal) signal,
						implicant);
			}
		} else if (signal instanceof BooleanSignal) {

			if (signal.isConstant()) {
				boolean constValue = ((BooleanSignal) signal).getFirst()
						.getValue();
				return createPlotFromConstBool(constValue, signal.getName(),
						implicant, endtime);
			} else {
				return createPlotFromSignal((BooleanSignal) signal, implicant);
			}
		} else if (signal instanceof IntegerSampleSignal) {
			if (signal.isConstant()) {
				long constValue = ((IntegerSampleSignal) signal).getFirst()
						.getValue();
				return createPlotFromConstLong(constValue, signal.getName(),
						implicant, endtime);
			} else {
				return createPlotFromSignal((IntegerSampleSignal) signal,
				implicant);
			}
		} else
			throw new InvalidParameterException();
	}
	
	/**
	 * Each interval from the signal's interval iterator becomes one bus segment spanning from..to
	 * and carrying the interval's integer value; segments are added in iterator order.
	 */
	private static XYPlot createPlotFromSignal(IntegerSampleSignal signal,
			Implicant implicant) {
		IntervalInteger i = null;
		Iterator<IntervalInteger> iterator = signal.intervalIterator();
		BusSeries series = new BusSeries(signal.getName());

		while (iterator.hasNext()) {
			i = iterator.next();
			double from = i.getFrom().getDoubleValueNoInf();
			double to = i.getTo().getDoubleValueNoInf();
			long value = i.getValue();
			series.add(from, to, value);
		}

		final BusSeriesCollection collection = new BusSeriesCollection();
		collection.addSeries(series);

		NumberAxis yNumberAxis = new NumberAxis(null);
		yNumberAxis.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		// The y range is fixed at 0 to 40 whatever the values are, and its tick labels are hidden,
		// so the values are not read from this axis.
		yNumberAxis.setRange(0, 40);
		yNumberAxis.setTickLabelsVisible(false);
		
		// Second domain axis whose only visible part is the signal name in bold; its ticks, tick
		// labels and axis line are hidden, so it acts as a name label for the plot.
		NumberAxis dummyAxis = new NumberAxis(signal.getName());
		dummyAxis.setLabelFont(new java.awt.Font("Tahoma", Font.BOLD, 10));
		dummyAxis.setTickLabelsVisible(false);
		dummyAxis.setTickMarksVisible(false);
		dummyAxis.setMinorTickMarksVisible(false);
		dummyAxis.setAxisLineVisible(false);

		// Starts from an empty plot and attaches the axes, dataset and renderer by index, with the
		// bus collection and its renderer at index 0.
		XYPlot ret = new XYPlot();
		ret.setRangeAxis(yNumberAxis);
		ret.setRangeAxisLocation(AxisLocation.TOP_OR_LEFT);
		ret.setDomainAxis(1, dummyAxis);
		
		BusRenderer renderer = new BusRenderer();
		renderer.setDrawBarOutline(true);
		
		ret.setDataset(0, collection);
		ret.setRenderer(0, renderer);

		// If there is no implicant, return immediately the plot
		if (implicant == null)
			return ret;

		// A point interval becomes one 3-pixel red line. A wider interval becomes a translucent
		// red band on the background layer plus thick lines at both ends, so [2, 5] gives a band
		// from 2 to 5 and lines at 2 and 5.
		for (NSRealInterval interval : implicant.getIntervals()) {
			if (interval.isPoint()) {
				double value = interval.getFrom().getDoubleValueNoInf();
				Marker implicantMarker = new ValueMarker(value);
				implicantMarker.setPaint(Color.RED);
				implicantMarker.setStroke(new BasicStroke(3));
				ret.addDomainMarker(implicantMarker);
			} else {
				double from = interval.getFrom().getDoubleValueNoInf();
				double to = interval.getTo().getDoubleValueNoInf();
				Marker implicantMarker = new IntervalMarker(from, to);
				implicantMarker.setPaint(Color.RED);
				implicantMarker.setAlpha(0.2f);
				ret.addDomainMarker(implicantMarker, Layer.BACKGROUND);
				Marker startMarker = new ValueMarker(from);
				startMarker.setPaint(Color.RED);
				startMarker.setStroke(new BasicStroke(3));
				ret.addDomainMarker(startMarker);
				Marker endMarker = new ValueMarker(to);
				endMarker.setPaint(Color.RED);
				endMarker.setStroke(new BasicStroke(3));
				ret.addDomainMarker(endMarker);
			}
		}

		return ret;
	}

	/**
	 * Boolean plots are built entirely by BooleanSignalPlot, which also receives the implicant.
	 */
	private static XYPlot createPlotFromSignal(BooleanSignal signal,
			Implicant implicant) {
		final XYPlot outPlot = new BooleanSignalPlot(signal, implicant);
		return outPlot;
	}
	
	private static XYPlot createPlotFromSignal(RealSampleSignal signal,
			Implicant implicant) {
		// autoSort false keeps samples in iterator order, and this XYSeries constructor allows
		// duplicate x values, so repeated timestamps are kept.
		XYSeries xyser = new XYSeries(signal.getName(), false);
		Iterator<SampleReal> i = signal.iterator();
		while (i.hasNext()) {
			SampleReal current = i.next();
			xyser.add(current.getTime().getDoubleValueNoInf(), current.getValue().getDoubleValueNoInf());
		}

		XYSeriesCollection xycol = new XYSeriesCollection();
		xycol.addSeries(xyser);
		NumberAxis nameAxis = new NumberAxis(null);
		// The y axis does not have to include zero, so samples between 100 and 105 fill the plot
		// height instead of being squeezed near its top.
		nameAxis.setAutoRangeIncludesZero(false);

		NumberAxis dummyAxis = new NumberAxis(signal.getName());
		dummyAxis.setLabelFont(new java.awt.Font("Tahoma", Font.BOLD, 10));
		dummyAxis.setTickLabelsVisible(false);
		dummyAxis.setTickMarksVisible(false);
		dummyAxis.setMinorTickMarksVisible(false);
		dummyAxis.setAxisLineVisible(false);

		final XYPlot ret = new XYPlot(xycol, null, nameAxis, null);
		ret.setRangeAxisLocation(AxisLocation.TOP_OR_LEFT);
		ret.setDomainAxis(1, dummyAxis);

		XYItemRenderer xyRenderer = null;

		// The renderer follows the global interpolation setting: LINEAR joins samples with
		// straight lines, and STEP holds each value until the next sample.
		switch (StlFactory.getInterpolationType()) {
		case LINEAR:
			xyRenderer = new SamplingXYLineRenderer();
			break;
		case STEP:
			xyRenderer = new XYStepRenderer();
			break;
		}

		xyRenderer.setSeriesPaint(0, Color.RED);

		ret.setRenderer(xyRenderer);

		// If there is no implicant, return immediately the plot
		if (implicant == null)
			return ret;

		// Implicant markers are drawn the same way as in the integer plot: a thick line for a
		// point, and a shaded band with edge lines for a wider interval.
		for (NSRealInterval interval : implicant.getIntervals()) {
			if (interval.isPoint()) {
				double value = interval.getFrom().getDoubleValueNoInf();
				Marker implicantMarker = new ValueMarker(value);
				implicantMarker.setPaint(Color.RED);
				implicantMarker.setStroke(new BasicStroke(3));
				ret.addDomainMarker(implicantMarker);
			} else {
				double from = interval.getFrom().getDoubleValueNoInf();
				double to = interval.getTo().getDoubleValueNoInf();
				Marker implicantMarker = new IntervalMarker(from, to);
				implicantMarker.setPaint(Color.RED);
				implicantMarker.setAlpha(0.2f);
				ret.addDomainMarker(implicantMarker, Layer.BACKGROUND);
				Marker startMarker = new ValueMarker(from);
				startMarker.setPaint(Color.RED);
				startMarker.setStroke(new BasicStroke(3));
				ret.addDomainMarker(startMarker);
				Marker endMarker = new ValueMarker(to);
				endMarker.setPaint(Color.RED);
				endMarker.setStroke(new BasicStroke(3));
				ret.addDomainMarker(endMarker);
			}
		}

		return ret;
	}
	
	/**
	 * Draws a flat line at the value from START_TIMESTAMP to endTimestamp. The y axis labels the
	 * value with JFreeChart's HexNumberFormat and uses integer tick units, so ticks fall on whole
	 * numbers.
	 */
	private static XYPlot createPlotFromConstLong(long value, String signalname, Implicant implicant, double endTimestamp) {
		XYSeries xyser = new XYSeries(signalname, false);
		// The long is widened to double for the series, so values beyond 2^53 in magnitude lose
		// precision on the plot.
		double dblVal = value;
		xyser.add(START_TIMESTAMP, dblVal);
		xyser.add(endTimestamp, dblVal);
		
		XYSeriesCollection xycol = new XYSeriesCollection();
		xycol.addSeries(xyser);
		
		NumberAxis yAxisValues = new NumberAxis(signalname);
		yAxisValues.setAutoRangeIncludesZero(false);
		NumberFormat format = new HexNumberFormat();
		yAxisValues.setNumberFormatOverride(format);
		yAxisValues.setStandardTickUnits(NumberAxis.createIntegerTickUnits());
		
		SamplingXYLineRenderer sampling_renderer = new SamplingXYLineRenderer();
		sampling_renderer.setSeriesPaint(0, CHART_DATA_PREFERED_COLOR);
		XYPlot ret = new XYPlot(xycol, null, yAxisValues, sampling_renderer);
		ret.setRangeAxis(yAxisValues);
		ret.setRangeAxisLocation(AxisLocation.TOP_OR_LEFT);
		ret.setDataset(0, xycol);
		return ret;
	}

	/**
	 * Draws a flat line at the real value from START_TIMESTAMP to endTimestamp. The y axis is
	 * unlabelled and the name sits on a hidden-tick second domain axis, as in the non-constant
	 * real plot.
	 */
	private static XYPlot createPlotFromConstReal(double value, String signalname, Implicant implicant, double endTimestamp) {
		XYSeries xyser = new XYSeries(signalname, false);
		xyser.add(START_TIMESTAMP, value);
		xyser.add(endTimestamp, value);

		XYSeriesCollection xycol = new XYSeriesCollection();
		xycol.addSeries(xyser);
		NumberAxis nameAxis = new NumberAxis(null);
		// Without this, a constant such as 50 would be drawn with zero forced into the axis range.
		nameAxis.setAutoRangeIncludesZero(false);
		final XYPlot ret = new XYPlot(xycol, null, nameAxis, null);
		ret.setRangeAxisLocation(AxisLocation.TOP_OR_LEFT);

		NumberAxis dummyAxis = new NumberAxis(signalname);
		dummyAxis.setLabelFont(new java.awt.Font("Tahoma", Font.BOLD, 10));
		dummyAxis.setTickLabelsVisible(false);
		dummyAxis.setTickMarksVisible(false);
		dummyAxis.setMinorTickMarksVisible(false);
		dummyAxis.setAxisLineVisible(false);
		ret.setDomainAxis(1, dummyAxis);

		XYItemRenderer xyRenderer;
		xyRenderer = new SamplingXYLineRenderer();
		xyRenderer.setSeriesPaint(0, CHART_DATA_PREFERED_COLOR);

		ret.setRenderer(xyRenderer);

		return ret;
	}

	/**
	 * Maps true to 1 and false to 0 so the flat line lines up with the "true" or "false" symbol
	 * label; the line runs from START_TIMESTAMP to endTimestamp.
	 */
	private static XYPlot createPlotFromConstBool(boolean value, String signalname, Implicant implicant, double endTimestamp) {
		XYSeries valueTimeSeries = new XYSeries(signalname, false);
		double boolVal = value ? 1 : 0;
		valueTimeSeries.add(START_TIMESTAMP, boolVal);
		valueTimeSeries.add(endTimestamp, boolVal);

		XYSeriesCollection xycol = new XYSeriesCollection();
		xycol.addSeries(valueTimeSeries);

		SymbolAxis yAxis;
		yAxis = new SymbolAxis(null, TRUE_FALSE_AXIS_VALUES);
		yAxis.setGridBandsVisible(false);
		// The padding keeps a line at 0 or 1 from being drawn on the plot's edge.
		yAxis.setRange(-AXIS_RANGE_TOLERANCE, 1 + AXIS_RANGE_TOLERANCE);

		NumberAxis dummyAxis = new NumberAxis(signalname);
		dummyAxis.setLabelFont(new java.awt.Font("Tahoma", Font.BOLD, 10));
		dummyAxis.setTickLabelsVisible(false);
		dummyAxis.setTickMarksVisible(false);
		dummyAxis.setMinorTickMarksVisible(false);
		dummyAxis.setAxisLineVisible(false);

		final XYPlot ret = new XYPlot();

		ret.setRangeAxis(yAxis);
		ret.setRangeAxisLocation(AxisLocation.TOP_OR_LEFT);
		ret.setDomainAxis(1, dummyAxis);

		SamplingXYLineRenderer step_renderer = new SamplingXYLineRenderer();
		step_renderer.setSeriesPaint(0, CHART_DATA_PREFERED_COLOR);

		ret.setDataset(0, xycol);
		ret.setRenderer(0, step_renderer);

		return ret;
	}

}
