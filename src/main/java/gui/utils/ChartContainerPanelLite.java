/*
 * Shows signals as a vertical stack of JFreeChart plots inside a Swing frame. buildContainerFrame
 * creates the panel and displays it in a new window. Each addChart call turns a signal, with an
 * optional implicant, into an XYPlot with a time axis through SignalPlotFactory, then wraps it in
 * a zoomable chart panel and appends it to the container. Charts are also kept in an
 * insertion-ordered map.
 */
package gui.utils;

import gui.SignalPlotFactory;
import gui.chart.plot.SimpleChartPanel;

import implicant.Implicant;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.LinkedHashMap;
import java.util.Scanner;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.XYPlot;

import signal.Signal;

public class ChartContainerPanelLite extends JPanel {						
	private static final long serialVersionUID = 1L;

	/**
	 * Keyed by chart.toString(). A chart whose string matches an existing key replaces the map
	 * entry, but its panel is still added.
	 */
	private LinkedHashMap<String, JFreeChart> charts = new LinkedHashMap<String, JFreeChart>();	
	private JPanel dummy = new JPanel();
	private JPanel container = new JPanel();
	private GridBagConstraints cons;

	public ChartContainerPanelLite() {		
		container.setLayout(new GridBagLayout());
		cons = new GridBagConstraints();		
		cons.fill = GridBagConstraints.HORIZONTAL;
		cons.weightx = 1;
		cons.gridx = 0;
				
		// This BoxLayout replaces the GridBagLayout set above, so chart panels stack top to bottom
		// in the order they were added.
		container.setLayout(new BoxLayout(container, BoxLayout.Y_AXIS));
		add(container, BorderLayout.CENTER);
		add(dummy, BorderLayout.PAGE_END);
		
	}

	/**
	 * Blocks until the console gives a line. Closing the Scanner also closes System.in, so later
	 * console reads in this process get no input.
	 */
	public static String waitEnter() {
		Scanner in = new Scanner(System.in);
		System.out.println("Enter to continue ... ");
		String line = in.nextLine();
		in.close();
		return line;
	}

	public static ChartContainerPanelLite buildContainerFrame() {
		ChartContainerPanelLite res = new ChartContainerPanelLite();
		createAndShowGUI(res);
		return res;
	}

	public static ChartContainerPanelLite buildContainerFrame(Signal signal, Implicant implicant) {
		ChartContainerPanelLite res = new ChartContainerPanelLite();
		// The frame is packed and shown before the chart is added. addChart then revalidates, so
		// the visible window picks the chart up.
		createAndShowGUI(res);
		res.addChart(signal, implicant);
		return res;
	}

	public void addChart(Signal signal) {
		addChart(signal, null);
	}
	
	public void addChart(Signal signal, Implicant implicant) {
		double signalDuration = 100;
		// A null signal only prints a warning, and no chart is added.
		if (signal == null) {
			System.out.println("[WARNING] no signal");
			return;			
		}
		signalDuration = signal.getDuration();
		// An infinite duration is clamped, so such a signal is plotted over 0..100000 rather than
		// over an unbounded axis.
		if (Double.isInfinite(signalDuration)) {
			signalDuration = 100000;
		}
		// The same duration sets both the factory's plot extent and the time axis range below.
		XYPlot plot = SignalPlotFactory.createPlotFromSignal        (signal, implicant, signalDuration);
		NumberAxis xAxis = new NumberAxis("Time"); // Renders the time axis
		xAxis.setRange(0.0, signalDuration);
		xAxis.zoomRange(5, 5);
		plot.setDomainAxis(xAxis);
		// The title is empty and the legend is turned off by the final false.
		JFreeChart chart = new JFreeChart("",JFreeChart.DEFAULT_TITLE_FONT, plot, false);
		addChart(chart);
	}

	private void addChart (JFreeChart chart) {
		String name = chart.toString();
		charts.put(name, chart);
		SimpleChartPanel panel = new SimpleChartPanel(chart,150);
		panel.setMouseWheelEnabled(true);
		// Mouse-wheel and drag zoom act only along the time axis, while the value axis stays
		// fixed.
		panel.setRangeZoomable(false);
		panel.setDomainZoomable(true);
		container.add(panel, cons);
		// Needed because panels may be added after the frame is already visible.
		revalidate();
		repaint();				
	}

	private static void createAndShowGUI(ChartContainerPanelLite chartContainer) {
		//Set the look and feel.
		initLookAndFeel();

		JFrame frame = new JFrame("Signal");
		// Closing the window disposes only this frame and leaves the rest of the program running.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

		//Add content to the window.
		chartContainer.setOpaque(true); // content panes must be opaque
		frame.setContentPane(chartContainer);

		//Display the window.
		frame.pack();
		frame.setVisible(true);
	}

	/**
	 * Null means initLookAndFeel changes nothing. The recognised names are Metal, System, Motif
	 * and GTK+.
	 */
	static final String LOOKANDFEEL = null;
	
	private static void initLookAndFeel() {

		String lookAndFeel = null;
		if (LOOKANDFEEL != null) {
			if (LOOKANDFEEL.equals("Metal")) {
				lookAndFeel = UIManager.getCrossPlatformLookAndFeelClassName();
			} else if (LOOKANDFEEL.equals("System")) {
				lookAndFeel = UIManager.getSystemLookAndFeelClassName();
			} else if (LOOKANDFEEL.equals("Motif")) {
				lookAndFeel = "com.sun.java.swing.plaf.motif.MotifLookAndFeel";
			} else if (LOOKANDFEEL.equals("GTK+")) {
				lookAndFeel = "com.sun.java.swing.plaf.gtk.GTKLookAndFeel";
			} else {
				System.err
				.println("Unexpected value of LOOKANDFEEL specified: "
						+ LOOKANDFEEL);
				lookAndFeel = UIManager.getCrossPlatformLookAndFeelClassName();
			}

			// Any failure here is only printed, and the look and feel already in place stays
			// active.
			try {
				UIManager.setLookAndFeel(lookAndFeel);
			} catch (ClassNotFoundException e) {
				System.err.println("Couldn't find class for specified look and feel:"
						+ lookAndFeel);
				System.err
				.println("Did you include the L&F library in the class path?");
				System.err.println("Using the default look and feel.");
			} catch (UnsupportedLookAndFeelException e) {
				System.err.println("Can't use the specified look and feel ("
						+ lookAndFeel
						+ ") on this platform.");
				System.err.println("Using the default look and feel.");
			} catch (Exception e) {
				System.err.println("Couldn't get specified look and feel ("
						+ lookAndFeel
						+ "), for some reason.");
				System.err.println("Using the default look and feel.");
				e.printStackTrace();
			}
		}
	}


}
