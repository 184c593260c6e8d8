/*
 * Builds a JFreeChart plot that draws one boolean signal as a step line on a false/true axis. It
 * puts circles at each interval end and red markers for an optional implicant. The constructor
 * does all the work. It walks the signal's intervals once, filling a value series for the step
 * renderer and two point series split by whether each bound is closed. It then wires datasets 0
 * and 1 to a step renderer and a shape-only renderer, and adds the domain markers. Dataset 1 holds
 * the points, and displayPoints later swaps it between the filled collection and an empty one.
 */
package gui.plot;

import implicant.Implicant;

import interval.NSRealInterval;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.util.Iterator;

import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.axis.SymbolAxis;
import org.jfree.chart.plot.IntervalMarker;
import org.jfree.chart.plot.Marker;
import org.jfree.chart.plot.ValueMarker;
import org.jfree.chart.plot.XYPlot;
import org.jfree.chart.renderer.xy.XYLineAndShapeRenderer;
import org.jfree.chart.renderer.xy.XYStepRenderer;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.jfree.ui.Layer;

import signal.BooleanSignal;
import signal.IntervalBoolean;

public class BooleanSignalPlot extends XYPlot {

    private static final long serialVersionUID = -5485372734273677551L;

    private BooleanSignal signal;
    private Implicant implicant;

    private static final Color CHART_DATA_PREFERED_COLOR = Color.BLACK;
    private static final double AXIS_RANGE_TOLERANCE = 0.15;
    private static final double START_TIMESTAMP = 0.0;
    /**
     * Index 0 is false and index 1 is true, so the SymbolAxis built from it labels y = 0 as false
     * and y = 1 as true, matching the 0/1 values stored in the series.
     */
    private static String[] TRUE_FALSE_AXIS_VALUES = { "false", "true" };

    // Series related to this signal
    private XYSeries valueSeries;
    /**
     * Interval ends excluded from their interval; drawn as hollow circles because this series is
     * added first to the point collection.
     */
    private XYSeries openPointSeries;
    /**
     * Interval ends included in their interval; series 1 of the point collection, drawn filled.
     */
    private XYSeries closedPointSeries;
    private XYStepRenderer renderer;
    private XYLineAndShapeRenderer pointRenderer;


    private XYSeriesCollection valuesCollection;
    private XYSeriesCollection pointCollection;
    /**
     * Holds no series; put in place of the point collection when points are hidden.
     */
    private XYSeriesCollection emptyPointCollection;

    public BooleanSignalPlot(BooleanSignal signal, Implicant implicant) {
        super();
        this.signal = signal;
        this.implicant = implicant;

        Iterator<IntervalBoolean> it = signal.iterator();
        // Keeps the last sample after the loop, and stays null when the signal has no intervals.
        IntervalBoolean sample = null;
        // Keys come from the signal name, with o and c suffixes keeping the three keys distinct.
        this.valueSeries = new XYSeries(signal.getName());
        this.openPointSeries = new XYSeries(signal.getName() + "o");
        this.closedPointSeries = new XYSeries(signal.getName() + "c");

        /*
         * Reconstruct the signal into series of (time, value) points,
         * keeping track of open and closed interval ends
         */
        while (it.hasNext()) {
            sample = it.next();

            double begin = sample.getFrom().getDoubleValueNoInf();
            double end = sample.getTo().getDoubleValueNoInf();
            // true maps to 1.0 and false to 0.0, the y positions of the true and false axis
            // symbols.
            double value = sample.getValue() ? 1 : (float) 0.0;

            // Add the beginning of the interval
            valueSeries.add(begin, value);
            // Only the start of each interval goes into the value series; its end goes only into a
            // point series. The step renderer holds each value until the next start. Example:
            // [0,2) true then [2,5] false gives value points (0,1),(2,0), an open circle at (2,1)
            // and closed circles at (0,1),(2,0),(5,0).
            if (sample.getInterval().isLeftClosed())
                closedPointSeries.add(begin, value);
            else
                openPointSeries.add(begin, value);

            // Add the end of the interval
            if (sample.getInterval().isRightClosed())
                closedPointSeries.add(end, value);
            else
                openPointSeries.add(end, value);
        }

        // Without this extra point the last interval would contribute only its start and the step
        // line would stop there; in the example above (5,0) is added so the false level runs from
        // 2 to 5. An empty signal skips this and leaves all three series empty.
        if (sample != null) {
            /* Pad the series with the end of the last interval */
            double end = sample.getTo().getDoubleValueNoInf();
            double value = sample.getValue() ? 1 : (float) 0.0;
            valueSeries.add(end, value);
        }

        /* Value time-series */
        this.valuesCollection = new XYSeriesCollection();
        this.pointCollection = new XYSeriesCollection();
        this.emptyPointCollection = new XYSeriesCollection();

        this.valuesCollection.addSeries(valueSeries);
        // Order matters: open points become series 0 and closed points series 1, the indices
        // pointRenderer styles as hollow and filled below.
        this.pointCollection.addSeries(openPointSeries);
        this.pointCollection.addSeries(closedPointSeries);

        SymbolAxis yAxis = new SymbolAxis(null, TRUE_FALSE_AXIS_VALUES);
        yAxis.setGridBandsVisible(false);
        // Pads the 0..1 range by 0.15 on each side, giving -0.15 to 1.15, so lines and circles at
        // 0 and 1 sit inside the plot rather than on its edge.
        yAxis.setRange(0 - BooleanSignalPlot.AXIS_RANGE_TOLERANCE, 1 + BooleanSignalPlot.AXIS_RANGE_TOLERANCE);
        XYStepRenderer renderer = new XYStepRenderer();
        renderer.setSeriesPaint(0, Color.BLUE);  // All signal plotted in BLUE


        // Points are plotted separately
        this.pointRenderer = new XYLineAndShapeRenderer(false, true);
        // The renderer above draws shapes with no connecting lines. Shapes are placed relative to
        // each data point, so an 8 by 8 ellipse starting at (-4,-4) is a circle centred on the
        // point.
        Shape shape = new Ellipse2D.Double(-4, -4, 8, 8);
        pointRenderer.setSeriesShape(0, shape);
        pointRenderer.setSeriesShape(1, shape);
        pointRenderer.setSeriesShapesFilled(0, false);  // open
        pointRenderer.setSeriesShapesFilled(1, true);  // closed
        pointRenderer.setSeriesPaint(0, Color.BLUE);
        pointRenderer.setSeriesPaint(1, Color.BLUE);


        // With ticks, tick labels and axis line hidden, this axis shows only the signal's name as
        // its label.
        NumberAxis domainAxis = new NumberAxis(signal.getName());
        domainAxis.setLabelFont(new Font("Tahoma", Font.BOLD, 10));
        domainAxis.setTickLabelsVisible(false);
        domainAxis.setTickMarksVisible(false);
        domainAxis.setMinorTickMarksVisible(false);
        domainAxis.setAxisLineVisible(false);

        /* Set time-series and points renderer on the plot */
        this.setRangeAxis(yAxis);
        this.setDomainAxis(1, domainAxis);
        // Each renderer draws the dataset with the same index, so index 0 is the step line and
        // index 1 the circles.
        this.setDataset(0, valuesCollection);  // values
        this.setDataset(1, pointCollection); // points
        this.setRenderer(0, renderer);  // plot time-series
        this.setRenderer(1, pointRenderer); // plot points


        // Mark the implicant intervals, if any
        if (implicant == null) {
            // With no implicant the plot gets no markers.
            return;
        }
        for (NSRealInterval interval : implicant.getIntervals()) {
            // A point interval gets a single thick line; any other interval gets a shaded band
            // plus a thick line at each bound.
            if (interval.isPoint()) {
                // Mark implicant points
                double point = interval.getFrom().getDoubleValueNoInf();
                Marker implicantMarker = new ValueMarker(point);
                implicantMarker.setPaint(Color.RED);
                implicantMarker.setStroke(new BasicStroke((float) 3.0));
                // Without a layer argument the marker goes in the foreground, drawn over the
                // signal line.
                this.addDomainMarker(implicantMarker);

            } else {  // otherwise interval
                double from = interval.getFrom().getDoubleValueNoInf();
                double to = interval.getTo().getDoubleValueNoInf();

                // Filled red, translucent
                Marker implicantMarker = new IntervalMarker(from, to);
                implicantMarker.setPaint(Color.RED);
                implicantMarker.setAlpha((float) 0.2);
                // Placed in the background layer so the step line and circles stay visible over
                // the band.
                this.addDomainMarker(implicantMarker, Layer.BACKGROUND);


                // Interval bounds
                Marker fromMarker = new ValueMarker(from);
                fromMarker.setPaint(Color.RED);
                fromMarker.setStroke(new BasicStroke((float) 3.0));
                this.addDomainMarker(fromMarker);

                Marker toMarker = new ValueMarker(to);
                toMarker.setPaint(Color.RED);
                toMarker.setStroke(new BasicStroke((float) (float) 3.0));
                this.addDomainMarker(toMarker);
            }
        }

    }

    /**
     * true restores the same point collection built in the constructor; false leaves dataset 1
     * empty while renderer 1 keeps its styles. The value series in dataset 0 is never touched.
     */
    public void displayPoints(boolean visib) {
        this.getSeriesCount();
        if (visib)
            this.setDataset(1, pointCollection);
        else
            // Visibility and paint of renderer are already dealt with in the constructor
            this.setDataset(1, emptyPointCollection);
    }


}
