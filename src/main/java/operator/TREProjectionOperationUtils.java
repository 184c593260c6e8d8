/*
 * Turns a list of 3D zones into a boolean signal over the list's domain by projecting each zone
 * onto one axis. match_begin uses each zone's horizontal bounds. match_end first calls sort_end on
 * the list and then uses the vertical bounds. Both sweep the zones in list order and keep one
 * running true run. Overlapping or touching zones extend that run; a strict gap closes it and
 * emits a false sample. False samples also pad the domain before the first zone and after the last
 * one. match_begin takes the list order as given, so its merging is exact only when the zones come
 * in ascending lower bound.
 */
package operator;

import interval.NSRealInterval;

import java.util.List;
import java.util.ListIterator;

import number.NSRealNumber;
import number.NSRealNumberOperations;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalFactory;

import zone.Zone3D;
import zone.Zone3DList;
import zone.ZoneUtils;

public final class TREProjectionOperationUtils {
	/* static class: no ctor */
	private TREProjectionOperationUtils() {
	}

	/**
	 * Turns the zones' horizontal extents into a boolean signal over zl's domain: true where some
	 * zone covers, false in gaps. Example: domain [0,10] with zones [1,3],[2,5],[7,8] gives false
	 * [0,1-], true [1,5], false [5+,7-], true [7,8], false [8+,10].
	 */
	public static BooleanSignal match_begin(Zone3DList zl) {
		String name = "match_begin(" + zl.getName() + ")";
		BooleanSignal out = SignalFactory.getInstance()
				.createBooleanSignal(name);

		List<Zone3D> list1 = zl.getZone3DList();
		NSRealInterval domain = zl.getDomain();
		NSRealNumber fromDomain = domain.getFrom();
		NSRealNumber toDomain = domain.getTo();

		ListIterator<Zone3D> iter = list1.listIterator();
		NSRealNumber currentFrom = null;
		NSRealNumber currentTo = null;
		NSRealNumber nextFrom = null;
		NSRealNumber nextTo = null;

		if (iter.hasNext()) {
			Zone3D zone1 = iter.next();
			currentFrom = ZoneUtils.getHorizontalLowerBound(zone1);
			currentTo = ZoneUtils.getHorizontalUpperBound(zone1);

			// A leading false sample is added only when the first zone starts inside the domain.
			// It ends at the left-adjacent point so the true run can start closed at currentFrom.
			if (currentFrom.isGreaterThan(fromDomain)) {
				IntervalBoolean sample = new IntervalBoolean(fromDomain,
						currentFrom.leftAdjacent(), false);
				out.add(sample);
			}

		} else {
			// No zone: the projection is false over the whole domain.
			out.add(new IntervalBoolean(fromDomain, toDomain, false));
			return out;
		}

		while (iter.hasNext()) {
			Zone3D zone1 = iter.next();
			nextFrom = ZoneUtils.getHorizontalLowerBound(zone1);
			nextTo = ZoneUtils.getHorizontalUpperBound(zone1);
			// Strict comparison merges touching zones: [1,3] followed by [3,4] becomes [1,4].
			// [1,3] followed by [5,6] emits true [1,3] and false [3+,5-], and then starts a new
			// run at 5.
			if (currentTo.isLessThan(nextFrom)) {
				IntervalBoolean sample = new IntervalBoolean(currentFrom,
						currentTo, true);
				out.add(sample);
				sample = new IntervalBoolean(currentTo.rightAdjacent(), nextFrom.leftAdjacent(), false);
				out.add(sample);
				currentFrom = nextFrom;
				currentTo = nextTo;
			} else {
				// max keeps a run from shrinking when a later zone lies inside it: [1,5] followed
				// by [2,3] still ends at 5.
				currentTo = NSRealNumberOperations.max(currentTo, nextTo);
			}

		}

		// The loop writes a run only when it finds a gap, so the last run is always emitted here,
		// including when there was a single zone.
		IntervalBoolean sample = new IntervalBoolean(currentFrom, currentTo,
				true);
		out.add(sample);
		// Trailing false is added only when the last run ends before the domain end, so a zone
		// reaching the end leaves no empty sample.
		if (currentTo.isLessThan(toDomain)) {
			sample = new IntervalBoolean(currentTo.rightAdjacent(), toDomain, false);
			out.add(sample);
		}

		return out;
	}

	public static BooleanSignal match_end(Zone3DList zl) {
		String name = "match_end(" + zl.getName() + ")";
		// Sorting before the sweep gives the lower-bound order the merge needs. It is applied to
		// zl itself before its list is read.
		zl.sort_end();
		BooleanSignal out = SignalFactory.getInstance()
				.createBooleanSignal(name);

		List<Zone3D> list1 = zl.getZone3DList();
		NSRealInterval domain = zl.getDomain();
		NSRealNumber fromDomain = domain.getFrom();
		NSRealNumber toDomain = domain.getTo();

		ListIterator<Zone3D> iter = list1.listIterator();
		NSRealNumber currentFrom = null;
		NSRealNumber currentTo = null;
		NSRealNumber nextFrom = null;
		NSRealNumber nextTo = null;

		if (iter.hasNext()) {
			Zone3D zone1 = iter.next();
			// Unlike match_begin, every bound in this method comes from the zone's vertical
			// extent.
			currentFrom = ZoneUtils.getVerticalLowerBound(zone1);
			currentTo = ZoneUtils.getVerticalUpperBound(zone1);
			if (currentFrom.isGreaterThan(fromDomain)) {
				IntervalBoolean sample = new IntervalBoolean(fromDomain,
						currentFrom.leftAdjacent(), false);
				out.add(sample);
			}
		} else {
			out.add(new IntervalBoolean(fromDomain, toDomain, false));
			return out;
		}

		while (iter.hasNext()) {
			Zone3D zone1 = iter.next();
			nextFrom = ZoneUtils.getVerticalLowerBound(zone1);
			nextTo = ZoneUtils.getVerticalUpperBound(zone1);
			// Same merge rule as match_begin: touching or overlapping vertical ranges extend the
			// run, and a strict gap emits a false sample.
			if (currentTo.isLessThan(nextFrom)) {
				IntervalBoolean sample = new IntervalBoolean(currentFrom,
						currentTo, true);
				out.add(sample);
				sample = new IntervalBoolean(currentTo.rightAdjacent(), nextFrom.leftAdjacent(), false);
				out.add(sample);
				currentFrom = nextFrom;
				currentTo = nextTo;
			} else {
				currentTo = NSRealNumberOperations.max(currentTo, nextTo);
			}
		}
		IntervalBoolean sample = new IntervalBoolean(currentFrom, currentTo,
				true);
		out.add(sample);
		if (currentTo.isLessThan(toDomain)) {
			sample = new IntervalBoolean(currentTo.rightAdjacent(), toDomain, false);
			out.add(sample);
		}

		return out;
	}

}
