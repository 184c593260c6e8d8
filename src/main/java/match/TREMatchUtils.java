package match;

import interval.NSRealInterval;

import java.util.function.BinaryOperator;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.BooleanSignal;
import signal.IntervalBoolean;

import xstl.definition.KeywordStr;
import xstl.dto.tre.TreOperatorType;

import zone.Zone3D;
import zone.Zone3DList;
import zone.ZoneUtils;

/**
 * Match sets of timed regular expressions. A match set is a list of zones over (begin, end) of
 * the matched segments; every result is filtered, so it is sorted by begin and holds no zone
 * included in another.
 */
public final class TREMatchUtils {

	private TREMatchUtils() {
	}

	/**
	 * @return the segments on which the signal is true: one zone for each true phase, made of the
	 *         consecutive true intervals (a repeated sample splits no phase)
	 */
	public static Zone3DList match(BooleanSignal signal) {
		Zone3DList out = new Zone3DList(signal.getName(), signal.getDomain());
		NSRealInterval phase = null;
		for (IntervalBoolean interval : signal) {
			if (interval.getValue()) {
				phase = phase == null ? interval.getInterval() : phase.convexHull(interval.getInterval());
			} else if (phase != null) {
				addIfNotEmpty(out, ZoneUtils.createFromInterval(phase));
				phase = null;
			}
		}
		if (phase != null) {
			addIfNotEmpty(out, ZoneUtils.createFromInterval(phase));
		}
		out.filter();
		return out;
	}

	/**
	 * @return a point for each rise of the signal from false to true
	 */
	public static Zone3DList matchStart(BooleanSignal signal) {
		return matchEdge(signal, true, KeywordStr.TRE_START_STR);
	}

	/**
	 * @return a point for each fall of the signal from true to false
	 */
	public static Zone3DList matchEnd(BooleanSignal signal) {
		return matchEdge(signal, false, KeywordStr.TRE_END_STR);
	}

	private static Zone3DList matchEdge(BooleanSignal signal, boolean rising, String keyword) {
		Zone3DList out = new Zone3DList(keyword + "(" + signal.getName() + ")", signal.getDomain());
		Boolean previous = null;
		for (IntervalBoolean interval : signal) {
			if (previous != null && previous != interval.getValue() && interval.getValue() == rising) {
				out.add(ZoneUtils.createFromPoint(interval.getFrom()));
			}
			previous = interval.getValue();
		}
		return out;
	}

	/**
	 * @return the segments made of a segment of left followed by a segment of right that begins
	 *         where it ends
	 */
	public static Zone3DList concatenation(Zone3DList left, Zone3DList right) {
		return pairwise(left, right, TreOperatorType.FOLLOWBY, ZoneUtils::concatenate);
	}

	/**
	 * @return the segments matched by both
	 */
	public static Zone3DList intersect(Zone3DList left, Zone3DList right) {
		return pairwise(left, right, TreOperatorType.INTER, ZoneUtils::intersect);
	}

	private static Zone3DList pairwise(Zone3DList left, Zone3DList right, TreOperatorType operator,
			BinaryOperator<Zone3D> combine) {
		Zone3DList out = new Zone3DList(left.getName() + operator.getText() + right.getName(), left.getDomain());
		for (Zone3D z1 : left.getZone3DList()) {
			for (Zone3D z2 : right.getZone3DList()) {
				addIfNotEmpty(out, combine.apply(z1, z2));
			}
		}
		out.filter();
		return out;
	}

	/**
	 * @return the segments matched by either
	 */
	public static Zone3DList union(Zone3DList left, Zone3DList right) {
		Zone3DList out = new Zone3DList(left.getName() + TreOperatorType.UNION.getText() + right.getName(),
				left.getDomain());
		out.getZone3DList().addAll(left.getZone3DList());
		out.getZone3DList().addAll(right.getZone3DList());
		out.filter();
		return out;
	}

	/**
	 * @return the matched segments whose duration lies in the interval
	 */
	public static Zone3DList restrict(Zone3DList list, NSRealInterval interval) {
		Zone3DList out = new Zone3DList("{" + list.getName() + "}" + interval, list.getDomain());
		for (Zone3D zone : list.getZone3DList()) {
			addIfNotEmpty(out, zone.restrict(interval));
		}
		out.filter();
		return out;
	}

	/**
	 * @return the segments of body that begin where a segment of pre ends and end where a segment
	 *         of post begins; a null pre or post sets no condition on its side
	 */
	public static Zone3DList condition(Zone3DList pre, Zone3DList body, Zone3DList post) {
		Zone3DList result = body;
		String name = body.getName();
		if (pre != null) {
			result = concatenation(points(pre, 2), result);
			name = KeywordStr.TRE_PRE_STR + pre.getName() + " " + name;
		}
		if (post != null) {
			result = concatenation(result, points(post, 1));
			name = name + " " + KeywordStr.TRE_POST_STR + post.getName();
		}
		Zone3DList out = new Zone3DList(name, body.getDomain());
		out.getZone3DList().addAll(result.getZone3DList());
		return out;
	}

	/**
	 * @return for each zone, the empty segments at the instants its segments end (dimension 2) or
	 *         begin (dimension 1)
	 */
	private static Zone3DList points(Zone3DList list, int dimension) {
		Zone3DList out = new Zone3DList(list.getName(), list.getDomain());
		NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
		for (Zone3D zone : list.getZone3DList()) {
			Zone3D point = ZoneUtils.createFromPoint(zero);
			for (int i = 1; i < 3; i++) {
				point.setValue(i, 0, zone.getValue(dimension, 0));
				point.setValue(0, i, zone.getValue(0, dimension));
			}
			out.add(point);
		}
		return out;
	}

	/**
	 * Kleene plus: the segments made of one or more consecutive matched segments.
	 */
	public static Zone3DList plus(Zone3DList list) {
		Zone3DList result = list;
		while (true) {
			Zone3DList next = union(result, concatenation(result, list));
			if (isCoveredBy(next, result)) {
				break;
			}
			result = next;
		}
		Zone3DList out = new Zone3DList("([+] " + list.getName() + ")", list.getDomain());
		out.getZone3DList().addAll(result.getZone3DList());
		return out;
	}

	/**
	 * @return the segments made of at least 'from' consecutive matched segments
	 */
	public static Zone3DList plus(Zone3DList list, long from) {
		Zone3DList result = plus(list);
		for (long i = 1; i < from; i++) {
			result = concatenation(list, result);
		}
		Zone3DList out = new Zone3DList("([+]" + from + ": " + list.getName() + ")", list.getDomain());
		out.getZone3DList().addAll(result.getZone3DList());
		return out;
	}

	private static boolean isCoveredBy(Zone3DList list, Zone3DList cover) {
		for (Zone3D zone : list.getZone3DList()) {
			boolean covered = false;
			for (Zone3D c : cover.getZone3DList()) {
				covered = covered || zone.isIncludedIn(c);
			}
			if (!covered) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Adds the zone unless it holds no segment: a negative cycle shows as a negative diagonal
	 * once the zone is normalized.
	 */
	private static void addIfNotEmpty(Zone3DList list, Zone3D zone) {
		NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
		for (int i = 0; i < zone.getSize(); i++) {
			if (zone.getValue(i, i).isLessThan(zero)) {
				return;
			}
		}
		if (zone.isConsistent()) {
			list.add(zone);
		}
	}
}
