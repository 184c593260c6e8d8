package gui.message;

import javax.swing.table.DefaultTableModel;

/**
 * One row per measure: the measurement's name, the measure's name, its number of segments and
 * its minimum, maximum and average.
 */
public class MeasurementTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	public MeasurementTableModel() {
		super(new Object[] { "Measurement", "Measure", "Segments", "Min", "Max", "Average" }, 0);
	}
}
