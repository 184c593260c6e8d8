package implicant;

import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import interval.NSRealInterval;

/**
 * A set of time intervals that explains a verdict: the times of a signal that make an
 * operator's result what it is. The intervals keep the order in which they were added.
 */
public class Implicant {

	private final List<NSRealInterval> intervals;

	public Implicant() {
		intervals = new ArrayList<>();
	}

	/**
	 * An independent copy: adding to one doesn't change the other.
	 */
	public Implicant(Implicant implicant) {
		intervals = new ArrayList<>(implicant.intervals);
	}

	public Implicant copy() {
		return new Implicant(this);
	}

	public void addInterval(NSRealInterval interval) {
		intervals.add(interval);
	}

	/**
	 * Merges the intervals of another implicant into this one.
	 */
	public void add(Implicant implicant) {
		intervals.addAll(implicant.intervals);
	}

	public List<NSRealInterval> getIntervals() {
		return intervals;
	}

	public boolean isEmpty() {
		return intervals.isEmpty();
	}

	/**
	 * @return true if both hold the same intervals in the same order
	 */
	public boolean isEqualTo(Implicant implicant) {
		if (implicant == null || implicant.intervals.size() != intervals.size()) {
			return false;
		}
		for (int i = 0; i < intervals.size(); i++) {
			if (!intervals.get(i).isEqualTo(implicant.intervals.get(i))) {
				return false;
			}
		}
		return true;
	}

	@Override
	public String toString() {
		StringJoiner sj = new StringJoiner(" ", "(", ")");
		for (NSRealInterval interval : intervals) {
			sj.add(interval.toString());
		}
		return sj.toString();
	}
}
