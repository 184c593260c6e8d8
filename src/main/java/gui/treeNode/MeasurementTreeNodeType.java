/*
 * Wraps a measure and the Measurement computed for it as a tree node that is never a leaf. Its
 * label is always "measure", and its icon is loaded from measure16.png in the resources folder
 * next to this class.
 */
package gui.treeNode;

import javax.swing.ImageIcon;

import measurement.Measurement;

import xstl.dto.tre.XStlMeasure;

public class MeasurementTreeNodeType implements JamtTreeNodeType {

	private final XStlMeasure measure;
	private final Measurement measurement;

	public MeasurementTreeNodeType(XStlMeasure measure, Measurement measurement) {		
		this.measurement = measurement;
		this.measure = measure;
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public ImageIcon getIcon() {
		// A new ImageIcon is built on each call, and the path resolves relative to this class's
		// package.
		return new ImageIcon(MeasurementTreeNodeType.class.getResource("resources/measure16.png"));
	}

	@Override
	public String displayTreeNodeText() {
		String out = new String("measure");
		return out;
	}

	public Measurement getMeasurement() {		
		return measurement;
	}

}
