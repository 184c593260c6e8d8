/*
 * Lists an evaluation's measurement results in a table. The specification supplies the measurement
 * and measure structure, and each measure's key is looked up in the evaluation context to get the
 * computed Measurement that holds its segments and statistics.
 */
package gui.message;

import evaluation.Evaluation;

import java.awt.BorderLayout;
import java.util.Iterator;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import measurement.Measurement;

import xstl.dto.XStlList;
import xstl.dto.XStlSpecification;
import xstl.dto.tre.XStlMeasure;
import xstl.dto.tre.XStlMeasurement;

public class MeasurementTab extends JPanel {

	private static final long serialVersionUID = 7986281801855362877L;
	private JTable			table;
	private JScrollPane		scroll;


	public MeasurementTab() {
		super();
		setLayout(new BorderLayout());

		MeasurementTableModel model = new MeasurementTableModel();

		table = new JTable(model);
		scroll = new JScrollPane(table);

		add(scroll, BorderLayout.CENTER);
		
	}

	/**
	 * Adds one row per measure of every measurement in the specification: measurement name,
	 * measure name, segment count, min, max, average. Existing rows stay, so call clear first to
	 * replace them.
	 */
	public void addRows(Evaluation evaluation) {

		XStlSpecification spec = evaluation.getXStlSpecification();
		
		MeasurementTableModel model = (MeasurementTableModel) table.getModel();

		XStlList <XStlMeasurement> measurementList = spec.getMeasurementList();
		Iterator<XStlMeasurement> iter = measurementList.iterator();
		
		while (iter.hasNext()) {
			XStlMeasurement measurement = iter.next();
			
			String name = measurement.getName();
					
			XStlList <XStlMeasure> measureList = measurement.getMeasures();
			Iterator<XStlMeasure> measureIter = measureList.iterator();
			
			while (measureIter.hasNext()) {
				
				XStlMeasure measure = measureIter.next();
				// The key links the specification's measure to its computed result. The row shows
				// the result's own name, not the measure's.
				Measurement m = evaluation.getEvalCtxt().getMeasurement(measure.getKey());
				
				// The count column is the number of recorded segments, so a measure with 4
				// segments shows 4.
				int size = m.getSegmentList().size();
				
				Object row[] = { name, m.getName(), size, m.getMin(), m.getMax(), m.getAverage() };
				model.addRow(row);
			}		
		}
	}

	/**
	 * setRowCount(0) drops every row in one call, unlike the row-by-row loop in AssertionTab.
	 */
	public void clear() {
		((MeasurementTableModel) table.getModel()).setRowCount(0);
	}
}
