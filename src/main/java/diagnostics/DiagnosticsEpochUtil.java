/*
 * Maps each diagnostic operator to operand intervals, working from the implicant given for the
 * operator and its operand signals. The public methods only pick a helper and fixed Boolean flags.
 * Rise, fall and negation pass the operator implicant on, and symmetric binary operators hand it
 * to both operands. FAnd, EOr and EImplies split it by operand value over steps of both signals.
 * Temporal operators collect operand segments of one Boolean value, forwards or backwards,
 * unbounded or shifted by a bound; the F-prefixed ones select false segments and the E-prefixed
 * ones true segments.
 */
package diagnostics;

import implicant.Implicant;
import implicant.ImplicantPair;

import interval.NSRealInterval;
import interval.StepInterval;

import java.util.List;
import java.util.ListIterator;

import number.NSRealNumber;

import signal.BooleanSignal;
import signal.IntervalBoolean;

public final class DiagnosticsEpochUtil {

	private DiagnosticsEpochUtil(){
		
	}

	
	// ============ FIRISE
	public static Implicant epochFRise(Implicant operatorImplicant, BooleanSignal operand) {
		// Rise and fall ignore the operand and return an Implicant built from the operator
		// implicant.
		return epochEvent(operatorImplicant, operand);
	}

	// ============ FFall
	public static Implicant epochFFall(Implicant operatorImplicant, BooleanSignal operand) {
		return epochEvent(operatorImplicant, operand);
	}

	// ============ FnOT
	public static Implicant epochFNot(Implicant operatorImplicant, BooleanSignal operand) {
		// Negation needs no operand values: the result is a new Implicant built from the operator
		// implicant.
		Implicant out = new Implicant(operatorImplicant);
		return out;
	}

	// ============ FOr
	public static ImplicantPair epochFOr(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		return epochBinaryBooleanSymmetric(operatorImplicant, leftOperand, rightOperand);
	}

	// ============ FAnd
	public static ImplicantPair epochFAnd(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		// Each operand keeps the parts of the operator intervals where that operand is false.
		return epochBinaryBoolean(operatorImplicant, leftOperand, rightOperand, false, false);
	}

	// ============ FImplies
	public static ImplicantPair epochFImplies(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		return epochBinaryBooleanSymmetric(operatorImplicant, leftOperand, rightOperand);
	}

	// ============ FXor
	public static ImplicantPair epochFXor(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		return epochBinaryBooleanSymmetric(operatorImplicant, leftOperand, rightOperand);
	}

	// ============ FIff
	public static ImplicantPair epochFIff(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		return epochBinaryBooleanSymmetric(operatorImplicant, leftOperand, rightOperand);
	}

	// ============ FEventually
	public static Implicant epochFEventually(Implicant operatorImplicant, BooleanSignal operand) {
		// Eventually and always share one helper: false segments from the one holding the start of
		// the first operator interval to the end of the signal.
		return epochUnaryFutureTemporal(operatorImplicant, operand, false);
	}

	// ============ FAlways
	public static Implicant epochFAlways(Implicant operatorImplicant, BooleanSignal operand) {
		return epochUnaryFutureTemporal(operatorImplicant, operand, false);
	}

	// ============ FOnce
	public static Implicant epochFOnce(Implicant operatorImplicant, BooleanSignal operand) {
		// Once and historically share one helper: false segments from the signal start up to the
		// segment holding the end of the last operator interval.
		return epochUnaryPastTemporal(operatorImplicant, operand, false);
	}

	// ============ FHistorically
	public static Implicant epochFHistorically(Implicant operatorImplicant, BooleanSignal operand) {
		return epochUnaryPastTemporal(operatorImplicant, operand, false);
	}

	// ============ FBoundedEventually
	public static Implicant epochFBoundedEventually(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		// Bounded eventually and always share one helper, with each operator interval shifted
		// forward by the bound.
		return epochUnaryFutureBounded(operatorImplicant, operand, bound, false);
	}

	// ============ FBoundedAlways
	public static Implicant epochFBoundedAlways(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		return epochUnaryFutureBounded(operatorImplicant, operand, bound, false);
	}

	// ============ FBoundedOnce
	public static Implicant epochFBoundedOnce(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		return epochUnaryPastBounded(operatorImplicant, operand, bound, false);
	}

	// ============ FBoundedHistorically
	public static Implicant epochFBoundedHistorically(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		return epochUnaryPastBounded(operatorImplicant, operand, bound, false);
	}

		

	// ============ ERISE
	public static Implicant epochERise(Implicant operatorImplicant, BooleanSignal operand) {
		return epochEvent(operatorImplicant, operand);
	}

	// ============ EFall
	public static Implicant epochEFall(Implicant operatorImplicant, BooleanSignal operand) {
		return epochEvent(operatorImplicant, operand);
	}

	// ============ ENOT
	public static Implicant epochENot(Implicant operatorImplicant, BooleanSignal operand) {
		Implicant out = new Implicant(operatorImplicant);
		return out;
	}

	// ============ EOr
	public static ImplicantPair epochEOr(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		// Each operand keeps the parts of the operator intervals where that operand is true.
		return epochBinaryBoolean(operatorImplicant, leftOperand, rightOperand, true, true);
	}

	// ============ EAnd
	public static ImplicantPair epochEAnd(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		return epochBinaryBooleanSymmetric(operatorImplicant, leftOperand, rightOperand);
	}

	// ============ EImplies
	public static ImplicantPair epochEImplies(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		// The left operand keeps parts where it is false, and the right operand keeps parts where
		// it is true.
		return epochBinaryBoolean(operatorImplicant, leftOperand, rightOperand, false, true);
	}

	// ============ EXor
	public static ImplicantPair epochEXor(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		return epochBinaryBooleanSymmetric(operatorImplicant, leftOperand, rightOperand);
	}

	// ============ EIff
	public static ImplicantPair epochEIff(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		return epochBinaryBooleanSymmetric(operatorImplicant, leftOperand, rightOperand);
	}

	// ============ EEventually
	public static Implicant epochEEventually(Implicant operatorImplicant, BooleanSignal operand) {
		// Same scan as the F variants, but segments with value true are collected.
		return epochUnaryFutureTemporal(operatorImplicant, operand, true);
	}

	// ============ EAlways
	public static Implicant epochEAlways(Implicant operatorImplicant, BooleanSignal operand) {
		return epochUnaryFutureTemporal(operatorImplicant, operand, true);
	}

	// ============ EOnce
	public static Implicant epochEOnce(Implicant operatorImplicant, BooleanSignal operand) {
		return epochUnaryPastTemporal(operatorImplicant, operand, true);
	}

	// ============ EHistorically
	public static Implicant epochEHistorically(Implicant operatorImplicant, BooleanSignal operand) {
		return epochUnaryPastTemporal(operatorImplicant, operand, true);
	}

	// ============ EBoundedEventually
	public static Implicant epochEBoundedEventually(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		return epochUnaryFutureBounded(operatorImplicant, operand, bound, true);
	}

	// ============ EBoundedAlways
	public static Implicant epochEBoundedAlways(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		return epochUnaryFutureBounded(operatorImplicant, operand, bound, true);
	}

	// ============ EBoundedOnce
	public static Implicant epochEBoundedOnce(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		return epochUnaryPastBounded(operatorImplicant, operand, bound, true);
	}

	// ============ EBoundedHistorically
	public static Implicant epochEBoundedHistorically(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound) {
		return epochUnaryPastBounded(operatorImplicant, operand, bound, true);
	}

	
	
	

	// ============= HELPER METHODS
	private static Implicant epochEvent(Implicant operatorImplicant, BooleanSignal operand) {
		Implicant out = new Implicant(operatorImplicant);
		return out;
	}

	/**
	 * Each side gets its own Implicant built from the operator implicant, so neither result
	 * depends on operand values.
	 */
	private static ImplicantPair epochBinaryBooleanSymmetric(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand) {
		Implicant leftImplicant = new Implicant(operatorImplicant);
		Implicant rightImplicant = new Implicant(operatorImplicant);

		ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);
		return out;
	}

	/**
	 * One step iterator is shared across all operator intervals. Each search resumes where the
	 * previous interval ended, so an interval starting before that point is not found. Example
	 * with left and right values false: interval [0, 4], step [0, 2] with left true and right
	 * false, and step [2, 4] with both false. The left implicant gets [2, 4], and the right gets
	 * [0, 2] and [2, 4].
	 */
	private static ImplicantPair epochBinaryBoolean(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand, boolean leftValue, boolean rightValue) {
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		
		BooleanSignal leftSignal = leftOperand;
		BooleanSignal rightSignal = rightOperand;

		// Each step carries a left and a right Boolean value, read below by getLeft and getRight.
		List<StepInterval> stepSignal = StepInterval.decompose(leftSignal, rightSignal);
		ListIterator<StepInterval> iter = stepSignal.listIterator();

		for (NSRealInterval interval : operatorImplicant.getIntervals()) {
			NSRealNumber intervalFrom = interval.getFrom();
			NSRealNumber intervalTo = interval.getTo();
			
			// move to the step containing the start of the interval
			while (iter.hasNext()) {
				StepInterval step = iter.next();
				NSRealNumber stepFrom = step.getFrom();
				NSRealNumber stepTo = step.getTo();
				// Both ends are inclusive, so a start on a boundary shared by two steps matches
				// the earlier step. previous() steps back so the next loop reads this step again.
				// If no step matches, the iterator is exhausted, and this interval and all later
				// ones add nothing.
				if (stepFrom.isLessOrEqualThan(intervalFrom) && stepTo.isGreaterOrEqualThan(intervalFrom)) {
					iter.previous();
					break;
				}

			}

			// collect the steps up to the one containing the end of the interval
			while (iter.hasNext()) {
				StepInterval step = iter.next();
				NSRealNumber stepFrom = step.getFrom();
				NSRealNumber stepTo = step.getTo();
				
				// Left and right are judged separately, so one step can add to both implicants, to
				// one, or to neither.
				if (step.getLeft() == leftValue) {
					NSRealInterval result = interval.intersect(step);
					leftImplicant.addInterval(result);
				}

				if (step.getRight() == rightValue) {
					NSRealInterval result = interval.intersect(step);
					rightImplicant.addInterval(result);
				}

				// Stopping at the step that holds the interval end and backing up one lets the
				// next operator interval begin its search in that same step.
				if (stepFrom.isLessOrEqualThan(intervalTo) && stepTo.isGreaterOrEqualThan(intervalTo)) {
					iter.previous();
					break;
				}
			}
		}
		ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);
		return out;
	}

	/**
	 * Only the first operator interval matters. Every segment from the one holding its start to
	 * the end of the signal is added whole when its value equals flag, with no clipping to the
	 * operator interval.
	 */
	private static Implicant epochUnaryFutureTemporal(Implicant operatorImplicant, BooleanSignal operand, boolean flag) {
		Implicant out = new Implicant();
		// An empty operator implicant gives an empty result without reading the signal.
		if (operatorImplicant.isEmpty()) return out;
		NSRealInterval firstInterval = operatorImplicant.getIntervals().iterator().next();
		
		BooleanSignal signal = operand; 
		ListIterator<IntervalBoolean> iter = signal.listIterator();

		while (iter.hasNext()) {
			IntervalBoolean cdInterval = iter.next();
			NSRealInterval interval = cdInterval.getInterval();
			// If no segment holds the start, the first loop exhausts the iterator and the result
			// stays empty.
			if (firstInterval.getFrom().isWithin(interval)) {
				iter.previous();
				break;
			}
		}
		
		while (iter.hasNext()) {
			IntervalBoolean cdInterval = iter.next();
			NSRealInterval interval = cdInterval.getInterval();
			if (cdInterval.getValue() == flag) {
				out.addInterval(interval);
			}
		}
		return out;
	}

	/**
	 * The mirror image of epochUnaryFutureTemporal: only the last operator interval is used.
	 */
	private static Implicant epochUnaryPastTemporal(Implicant operatorImplicant, BooleanSignal operand, boolean flag) {
		Implicant out = new Implicant();
		if (operatorImplicant.isEmpty()) return out;
		List<NSRealInterval> intervals = operatorImplicant.getIntervals();
		NSRealInterval lastInterval = intervals.get(intervals.size() - 1);

		// Scans from the start of the signal to the segment that contains the end of the last
		// interval, and adds whole segments whose value equals flag, without clipping them.
		for (IntervalBoolean cdInterval : operand) {
			if (cdInterval.getValue() == flag) {
				out.addInterval(cdInterval.getInterval());
			}
			// The check comes after the add, so the segment holding the end is itself included
			// when its value matches. If no segment holds the end, the whole signal is scanned.
			if (lastInterval.getTo().isWithin(cdInterval.getInterval())) {
				break;
			}
		}
		return out;
	}

	/**
	 * For bound [a, b], each operator interval [s, e] becomes the cover span [s + a, e + b]. For
	 * example, [3, 5] with bound [1, 2] gives [4, 7]. Segments whose value equals flag are then
	 * clipped to each span.
	 */
	private static Implicant epochUnaryFutureBounded(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound, boolean flag) {
		Implicant temp = new Implicant();
		Implicant out = new Implicant();
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		
		for (NSRealInterval interval : operatorImplicant.getIntervals()) {
			NSRealNumber beginToCover = interval.getFrom().add(fromBound);
			NSRealNumber endToCover = interval.getTo().add(toBound);
			NSRealInterval toCover = new NSRealInterval(beginToCover, endToCover);
			temp.addInterval(toCover);
		}
		
		BooleanSignal signal = operand; 
		ListIterator<IntervalBoolean>  iter = signal.listIterator();
		

		// Spans are walked with one shared signal iterator, as in epochBinaryBoolean. Each span's
		// search resumes at the segment where the previous span ended, and a span whose start no
		// remaining segment holds adds nothing.
		for (NSRealInterval coverInterval : temp.getIntervals()) {
			NSRealNumber coverIntervalFrom = coverInterval.getFrom();
			NSRealNumber coverIntervalTo = coverInterval.getTo();
			
			while (iter.hasNext()) {
				IntervalBoolean cdInterval = iter.next();
				NSRealNumber intervalFrom = cdInterval.getFrom();
				NSRealNumber intervalTo = cdInterval.getTo();
				
				if (intervalFrom.isLessOrEqualThan(coverIntervalFrom) && intervalTo.isGreaterOrEqualThan(coverIntervalFrom)) {
					iter.previous();
					break;
				}

			}
			
			while (iter.hasNext()) {
				IntervalBoolean cdInterval = iter.next();
				NSRealNumber intervalFrom = cdInterval.getFrom();
				NSRealNumber intervalTo = cdInterval.getTo();

				if (cdInterval.getValue() == flag) {
					// Clipping keeps only the part of a matching segment inside the cover span, so
					// a segment that crosses a span edge is cut at that edge.
					NSRealInterval result = cdInterval.getInterval().intersect(coverInterval);
					out.addInterval(result);
				}

				// Backing up one leaves the segment holding the span end to be read again for the
				// next span.
				if (intervalFrom.isLessOrEqualThan(coverIntervalTo) && intervalTo.isGreaterOrEqualThan(coverIntervalTo)) {
					iter.previous();
					break;
				}

			}
		}
		return out;
	}

	/**
	 * Unlike the future helpers, this one rescans the whole operand for every operator interval.
	 * Spans can therefore come in any order, and overlapping spans each add their own clipped
	 * parts.
	 */
	private static Implicant epochUnaryPastBounded(Implicant operatorImplicant, BooleanSignal operand, NSRealInterval bound, boolean flag) {
		Implicant out = new Implicant();
		for (NSRealInterval interval : operatorImplicant.getIntervals()) {
			// Narrows each operator interval back by the bound. With interval [6, 6] and bound
			// [0, 4], the span to cover is [2, 6].
			NSRealInterval coverInterval = new NSRealInterval(interval.getFrom().subtract(bound.getTo()), interval.getTo().subtract(bound.getFrom()));
			// Segments whose value equals flag are clipped to the cover span before they are added.
			for (IntervalBoolean cdInterval : operand) {
				NSRealInterval result = cdInterval.getInterval().intersect(coverInterval);
				// Segments that do not meet the cover span give an empty intersection, which is
				// skipped here.
				if (cdInterval.getValue() == flag && !result.isEmpty()) {
					out.addInterval(result);
				}
			}
		}
		return out;
	}

	
}
