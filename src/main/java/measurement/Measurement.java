package measurement;

import interpolation.InterpolationUtils;

import interval.NSRealInterval;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.RealSampleSignal;
import signal.SampleReal;

import xstl.dto.tre.XStlMeasure;

import zone.Zone3D;
import zone.Zone3DList;
import zone.ZoneUtils;

/**
 * A measure taken on each segment matched by a pattern: one value a segment in measureList,
 * with their min, max and average.
 */
public abstract class Measurement {

	private final String name;
	/**
	 * One segment a zone of the pattern, from its earliest begin to its latest end.
	 */
	protected final List<NSRealInterval> segmentList = new ArrayList<>();
	protected final List<NSRealNumber> measureList = new ArrayList<>();
	protected NSRealNumber min;
	protected NSRealNumber max;
	protected NSRealNumber average;

	protected Measurement(Zone3DList pattern, XStlMeasure measure, String name) {
		this.name = name;
		for (Zone3D zone : pattern.getZone3DList()) {
			segmentList.add(new NSRealInterval(ZoneUtils.getHorizontalLowerBound(zone).createStandard(),
					ZoneUtils.getVerticalUpperBound(zone).createStandard()));
		}
	}

	/**
	 * @return "(mName pattern)", e.g. "(duration start(clk):clk)"
	 */
	protected static String creatName(String mName, Zone3DList pattern) {
		return "(" + mName + " " + pattern.getName() + ")";
	}

	/**
	 * @return "(mName signal pattern)"
	 */
	protected static String creatName(String mName, Zone3DList pattern, RealSampleSignal signal) {
		return "(" + mName + " " + signal.getName() + " " + pattern.getName() + ")";
	}

	/**
	 * Sets min, max and average from measureList; with no measure they are NaN.
	 */
	protected void computeStatistics() {
		NSRealNumberFactory factory = NSRealNumberFactory.getInstance();
		if (measureList.isEmpty()) {
			min = factory.createNaN();
			max = factory.createNaN();
			average = factory.createNaN();
			return;
		}
		min = measureList.get(0);
		max = measureList.get(0);
		NSRealNumber sum = factory.createZero();
		for (NSRealNumber value : measureList) {
			if (value.isLessThan(min)) {
				min = value;
			}
			if (value.isGreaterThan(max)) {
				max = value;
			}
			sum = sum.add(value);
		}
		average = sum.divide(measureList.size());
	}

	/**
	 * The signal on the segment: its value at both ends (interpolated) and the samples between.
	 * Before the first sample and after the last one the signal keeps its end value.
	 */
	protected static List<SampleReal> samplesOn(RealSampleSignal signal, NSRealInterval segment) {
		NSRealNumber from = segment.getFrom();
		NSRealNumber to = segment.getTo();
		List<SampleReal> out = new ArrayList<>();
		Iterator<SampleReal> iter = signal.iterator();
		SampleReal previous = null;
		while (iter.hasNext()) {
			SampleReal current = iter.next();
			NSRealNumber time = current.getTime();
			if (time.isGreaterThan(from) && out.isEmpty()) {
				out.add(new SampleReal(from, valueAt(previous, current, from)));
			}
			if (time.isGreaterThan(to)) {
				out.add(new SampleReal(to, valueAt(previous, current, to)));
				return out;
			}
			if (!time.isLessThan(from)) {
				out.add(current);
			}
			previous = current;
		}
		if (previous != null) {
			if (out.isEmpty()) {
				out.add(new SampleReal(from, previous.getValue()));
			}
			if (previous.getTime().isLessThan(to)) {
				out.add(new SampleReal(to, previous.getValue()));
			}
		}
		return out;
	}

	/**
	 * @return the least value of the samples, or the greatest one when greatest is set
	 */
	protected static NSRealNumber extremum(List<SampleReal> samples, boolean greatest) {
		NSRealNumber out = null;
		for (SampleReal sample : samples) {
			NSRealNumber value = sample.getValue();
			if (out == null || (greatest ? value.isGreaterThan(out) : value.isLessThan(out))) {
				out = value;
			}
		}
		return out;
	}

	private static NSRealNumber valueAt(SampleReal previous, SampleReal next, NSRealNumber time) {
		if (previous == null) {
			return next.getValue();
		}
		return InterpolationUtils.interpolate(previous.getTime(), next.getTime(), previous.getValue(),
				next.getValue(), time);
	}

	public String getName() {
		return name;
	}

	public List<NSRealInterval> getSegmentList() {
		return segmentList;
	}

	public List<NSRealNumber> getMeasureList() {
		return measureList;
	}

	public NSRealNumber getMin() {
		return min;
	}

	public NSRealNumber getMax() {
		return max;
	}

	public NSRealNumber getAverage() {
		return average;
	}
}
