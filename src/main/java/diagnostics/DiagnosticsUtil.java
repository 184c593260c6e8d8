/*
 * Works out, for each operator of a Boolean temporal logic over signals, which time intervals of
 * the operand signals explain the operator's value over a given set of intervals. Every public
 * method takes the operator implicant (the intervals to cover) plus one or two operand signals,
 * and returns an Implicant, or an ImplicantPair whose left and right parts belong to the left and
 * right operand. Simple cases copy or reshape the operator intervals; shared private helpers
 * handle rise/fall, binary combinations and the unbounded and bounded temporal cases. The until
 * and since methods split both operands into StepInterval runs of constant value pairs and cover
 * each operator interval piece by piece. For each piece they find a witness time, record
 * explanations, shrink the remaining cover past the witness, and step the list iterator back so
 * the next round rereads the step where the search stopped. No state lives between calls.
 */
package diagnostics;

import implicant.Implicant;
import implicant.ImplicantPair;

import interval.NSRealInterval;
import interval.NSRealIntervalFactory;
import interval.StepInterval;
import interval.StepValueType;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NonStandardRealType;

import signal.BooleanSignal;
import signal.IntervalBoolean;

/**
 * Only static methods; the private constructor below keeps the class from being instantiated.
 */
public final class DiagnosticsUtil {
	private DiagnosticsUtil() {
	}
	
	/**
	 * Passes straight to dEvent; each operator interval must be a single standard point, and the
	 * result brackets that point by a neighbour depending on the signal interval ending there.
	 */
	public static Implicant eRise(Implicant operatorImplicant, BooleanSignal operand) {
		Implicant out = null;
		out = dEvent(operatorImplicant, operand, true);
		return out;
	} 

	/**
	 * Uses the same dEvent path as eRise, with the flag set to false.
	 */
	public static Implicant eFall(final Implicant operatorImplicant, final BooleanSignal operand) {
		Implicant out = null;
		out = dEvent(operatorImplicant, operand, false);
		return out;
	} 

	/**
	 * Each operand is explained over exactly the operator's intervals; the pair holds two
	 * Implicant objects built with new Implicant(operatorImplicant), distinct from the input
	 * object.
	 */
	public static ImplicantPair eIff(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		// Note: p \iff q is equivalent to the form of (p \land q) \lor (\neg p \land \neg q)
		// Note: p \iff true is equivalent to p
		// Note: p \iff false is equivalent to \neg p
		
		Implicant left = new Implicant(operatorImplicant);
		Implicant right = new Implicant(operatorImplicant);
		ImplicantPair pair = new ImplicantPair(left, right);
		return pair;
	} 
	
	/**
	 * Returns the very object passed in, so the operand is explained over the same intervals as
	 * the operator, and any later change to the result also changes the argument.
	 */
	public static Implicant eNot(final Implicant operatorImplicant, final BooleanSignal operand) {
		return operatorImplicant;
	} 

	/**
	 * Both operands are charged with the full operator intervals, each in its own Implicant built
	 * from the input.
	 */
	public static ImplicantPair eAnd(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		Implicant left = new Implicant(operatorImplicant);
		Implicant right = new Implicant(operatorImplicant);
		ImplicantPair pair = new ImplicantPair(left, right);
		return pair;
	} 

	/**
	 * With leftValue true, each stretch of the operator interval where the left operand is true
	 * goes to the left part and every other stretch goes to the right part.
	 */
	public static ImplicantPair eOr(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		ImplicantPair out = dBinaryCombinatorial(operatorImplicant, leftOperand, rightOperand, true, true);
		return out;
	} 

	/**
	 * With leftValue false, stretches where the left operand is false go to the left part and
	 * stretches where it is true go to the right part.
	 */
	public static ImplicantPair eImplies(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		ImplicantPair out = dBinaryCombinatorial(operatorImplicant, leftOperand, rightOperand, false, true);
		return out;
	} 

	// Note: p \oplus q is equivalent to the form of (p \land \neg q) \lor (\neg p \land q)
	// Note: p \oplus q is false when p and q are both true or both false
	public static ImplicantPair eXor(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		// As in eIff, each operand receives its own Implicant built from the whole operator
		// implicant.
		Implicant left = new Implicant(operatorImplicant);
		Implicant right = new Implicant(operatorImplicant);
		ImplicantPair pair = new ImplicantPair(left, right);
		return pair;
	} 
	
	/**
	 * Yields at most one point: the end of the last operand interval that is true, or of the
	 * interval just before the last one when the last is false.
	 */
	public static Implicant eEventually(final Implicant operatorImplicant, final BooleanSignal operand) {
		return dFutureTemporal(operatorImplicant, operand, true);
	} 

	/**
	 * Yields at most one point: the start of the first operand interval whose value is true; empty
	 * when the operand is never true.
	 */
	public static Implicant eOnce(final Implicant operatorImplicant, final BooleanSignal operand) {
		return dPastTemporal(operatorImplicant, operand, true);
	} 

	/**
	 * Builds one interval from the earliest start among the operator intervals up to the end of
	 * the operand signal, e.g. operator intervals [2,3] and [5,6] with a signal ending at 10 give
	 * [2,10].
	 */
	public static Implicant eAlways(final Implicant operatorImplicant, final BooleanSignal operand) {
		Implicant out = new Implicant();
		if(operatorImplicant.isEmpty()) return out;
		BooleanSignal signal1 = operand;
			// current begins at the signal end, so if every operator interval starts later than
			// that end, the result shrinks to the single point [last,last].
			NSRealNumber last = signal1.getLast().getInterval().getTo();
			NSRealNumber current = last;
			for(NSRealInterval interval : operatorImplicant.getIntervals()){
				NSRealNumber from = interval.getFrom();
				if(from.isLessThan(current))current = from;
			}
			NSRealInterval newInterval = new NSRealInterval(current, last);
			out.addInterval(newInterval);
		return out;
	} 

	/**
	 * Builds one interval from zero to the latest end among the operator intervals, e.g. [2,3] and
	 * [5,6] give [0,6]; if every end is at or below zero the result is [0,0].
	 */
	public static Implicant eHistorically(final Implicant operatorImplicant, final BooleanSignal operand) {
		Implicant out = new Implicant();
		if(operatorImplicant.isEmpty()) return out;
		NSRealNumber from = NSRealNumberFactory.getInstance().createZero();
		NSRealNumber to = from;
		for(NSRealInterval interval : operatorImplicant.getIntervals()){
			NSRealNumber current = interval.getTo();
			if(current.isGreaterThan(to))to = current;
		}

		NSRealInterval newInterval = new NSRealInterval(from, to);
		out.addInterval(newInterval);
		return out;
	} 

	/**
	 * For each operator interval, the cover point starts at its left end and a forward walk over
	 * the step list finds a witness t. The left operand is charged just right of the cover point
	 * up to just left of t, and the right operand at the point t. The cover point then moves just
	 * right of t, and the loop repeats until it passes the interval end.
	 */
	public static ImplicantPair eUntil(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		BooleanSignal leftSignal = leftOperand;
		BooleanSignal rightSignal = rightOperand;
		// Each step carries the value pair of both operands over one run; the first letter of FF,
		// FT, TT or TF is the left operand and the second is the right.
		List<StepInterval> stepList = StepInterval.decompose(leftSignal, rightSignal);	
		for(NSRealInterval implicant : operatorImplicant.getIntervals()) {
			NSRealInterval toCover = implicant;
			NSRealNumber currentCoverPoint = toCover.getFrom();
			NSRealNumber endCoverPoint = toCover.getTo();
			ListIterator<StepInterval> iter = stepList.listIterator(); // in order to backward I use ListIterator
			// Each round of this loop adds one left interval and one right point, then moves the
			// cover point forward.
			while(currentCoverPoint.isLessOrEqualThan(endCoverPoint)) {
				StepInterval stepInter = null;
				// locate the step containing the current cover point
				while(iter.hasNext()) {
					stepInter = iter.next();
					// Steps lying wholly before the cover point are skipped.
					if(!currentCoverPoint.isWithin(stepInter)) {
						continue;
					}
					// A point step that holds the cover point is passed over to the step after it,
					// so the witness search starts strictly after the cover point.
					if(stepInter.isPoint()) {
						stepInter = iter.next();
					}
					break;
				}
				boolean isPreviousSingular = true;
				NSRealNumber t = null;
				boolean t_fixed = false;
				while(stepInter != null) {
					if(stepInter.isPoint()) {
						// Point steps: FF stops the search and keeps the last TT end as t; FT
						// takes this point as the witness and stops; TT moves t up to this point
						// and the search goes on.
						switch(stepInter.getValue()) {
							case FF:
								t_fixed = true;
								break;
							case FT:
								t = stepInter.getTo();
								t_fixed = true;
								break;
							case TT:
								t = stepInter.getTo();
								break;
							default: break;
						}
					}
					else { //if it is non-singular
						// Open steps: FF and FT stop the search without taking a point inside the
						// step; TT moves t to the step's end and continues.
						switch(stepInter.getValue()) {
							case FF:
							case FT:
								t_fixed = true;
								break;
							case TT:
								t = stepInter.getTo();
								break;
							default: break;
							
						}
					}
					if(t_fixed) {
						break;
					}
					isPreviousSingular = !isPreviousSingular;
					stepInter = iter.hasNext() ? iter.next() : null;
				}
				YJLog.logg.trace("endCoverPoint{}, currentCoverPoint={}, t={}",endCoverPoint, currentCoverPoint, t);
				// The left interval runs from just right of the cover point to just left of t, and
				// the right operand is charged only at t itself.
				NSRealInterval pImplicant = new NSRealInterval(currentCoverPoint.addEps(), t.subtractEps());
				leftImplicant.addInterval(pImplicant);
				NSRealInterval qImplicant = new NSRealInterval(t,t);
				rightImplicant.addInterval(qImplicant);
				// The next search starts just right of t, and the outer loop ends once that is past
				// the interval end.
				currentCoverPoint = t.rightAdjacent();
				// Stepping back one position lets the next round's locate loop read again the step
				// where this round stopped, since the next cover point lies at or within it.
				iter.previous();
			}
		} // end of for(NSRealInterval implicant)
		ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);

		return out;
	}//end of eUntil
	
	/**
	 * Delegates to fBoundedEventually, so the result is each operator interval [c,d] widened to
	 * [c+a, d+b] for bound [a,b] and clipped to the operand domain.
	 */
	public static Implicant eBoundedAlways(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound) {
		Implicant newImplicant = fBoundedEventually(operatorImplicant, operand, bound);
		
		return newImplicant;
	}

	/**
	 * Delegates to fBoundedOnce, giving [c-b, d-a] for each operator interval [c,d] and bound
	 * [a,b], clipped by NSRealInterval.getPositive().
	 */
	public static Implicant eBoundedHistorically(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound) {
		Implicant newImplicant = fBoundedOnce(operatorImplicant, operand, bound);
		return newImplicant;
	}

	/**
	 * Finds, for each cover point, a point at which the operand is true inside its bounded future
	 * window; see dBoundedFutureTemporal.
	 */
	public static Implicant eBoundedEventually(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound){
		Implicant out = dBoundedFutureTemporal(operatorImplicant, operand, bound, true);

		
		return out;
	}
	
	/**
	 * Finds, for each cover point, a point at which the operand is true inside its bounded past
	 * window; see dBoundedPastTemporal.
	 */
	public static Implicant eBoundedOnce(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound){
		Implicant out = dBoundedPastTemporal(operatorImplicant, operand, bound, true);
		 
		
		return out;
	}
	
	/**
	 * For bound [a,b], each round takes the cover start s and searches the window [s+a, s+b] for a
	 * witness t, using the same step rules as eUntil but clipping TT steps to the window. Every
	 * cover point in [s, t-a] has t inside its own window, so one witness explains that whole
	 * stretch. Example with bound [1,3] and cover [0,5]: the window is [1,3]; a TT step over [0,2]
	 * followed by an FT point at 2 gives t=2, the left operand is charged over (0^+, 2^-), the
	 * right at [2,2], and the cover resumes just right of 1.
	 */
	public static ImplicantPair eBoundedUntil(Implicant operatorImplicant, BooleanSignal leftOperand, BooleanSignal rightOperand, NSRealInterval bound) {
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		BooleanSignal leftSignal = leftOperand;
		BooleanSignal rightSignal = rightOperand;
		List<StepInterval> stepList = StepInterval.decompose(leftSignal, rightSignal);	//TODO: I have to check StepIntevraDecompose
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		for(NSRealInterval implicant : operatorImplicant.getIntervals()) {
			NSRealInterval toCover = implicant;
			NSRealNumber currentCoverPoint = toCover.getFrom();
			// One iterator per operator interval; successive rounds resume from where the previous
			// round stopped instead of rescanning from the first step.
			ListIterator<StepInterval> iter = stepList.listIterator();  //list iterator, not iterator
			while(true) {
				// The loop ends when the cover has been shrunk past its own end and so becomes
				// empty.
				if(toCover.isEmpty()) {
					break;
				}
				StepInterval stepI = null;
				NSRealNumber t = null;
				boolean t_fixed = false;
				NSRealInterval stretch = null;
				// The window is the cover start shifted by each end of the bound.
				NSRealNumber fromSearch = toCover.getFrom().add(fromBound);
				NSRealNumber toSearch = toCover.getFrom().add(toBound);
				NSRealInterval searchInterval = new NSRealInterval(fromSearch, toSearch);
				// Skips the steps that lie before the window.
				while(iter.hasNext()) {
					stepI = iter.next();
					if(searchInterval.isIntersectedBy(stepI)) {
						// Stepping back puts the first intersecting step in front of the iterator
						// again, so the scan loop below reads it.
						iter.previous();
						break;
					}
				}
				while(iter.hasNext()) {
					stepI = iter.next();
					// The scan stops at the first step that lies wholly after the window.
					if(stepI.isAfter(searchInterval)) {
						break;
					}
					if(stepI.isPoint()) {
						switch(stepI.getValue()) {
						case FF:
							t_fixed = true;
							break;
						case FT:
							t = stepI.getTo();
							t_fixed = true;
							break;
						case TT:
							t = stepI.getTo();
							break;
						default: break;
					}
				}
				else { //if it is non-singular
					switch(stepI.getValue()) {
						case FF:
							t_fixed = true;
							break;
						case FT:
							// The window opens inside a stretch where q holds and p does not: each
							// cover point there is its own witness, so q explains the whole stretch.
							if (t == null) {
								stretch = stepI.intersect(new NSRealInterval(fromSearch, toCover.getTo().add(fromBound)));
							}
							t_fixed = true;
							break;
						case TT:
							// A TT step moves t to the end of its overlap with the window, so the
							// witness never lies past s+b.
							NSRealInterval intersection = stepI.intersect(searchInterval);
							t = intersection.getTo();
							break;
						default: break;
					}
				}
				if(t_fixed) {
					break;
				}
			} //end of while(iterator.hasNext() for searching the t)
			// The stretch case charges the right operand over the whole stretch and resumes the
			// cover just right of the stretch end minus a, e.g. a stretch [4,6] with a=1 resumes
			// at 5^+.
			if (stretch != null) {
				rightImplicant.addInterval(stretch);
				toCover = new NSRealInterval(stretch.getTo().subtract(fromBound).rightAdjacent(), toCover.getTo());
				// Steps back one so the next round's skip loop rereads the step where the scan
				// stopped.
				iter.previous();
				continue;
			}
			NSRealInterval qImplicant = new NSRealInterval(t,t);
			// The left operand is charged from just right of the cover start to just left of the
			// witness.
			NSRealInterval pImplicant = new NSRealInterval(toCover.getFrom().addEps(), t.subtractEps());
			leftImplicant.addInterval(pImplicant);
			rightImplicant.addInterval(qImplicant);
			// Every cover point up to t-a has t inside its window, so the cover can drop that
			// whole prefix.
			currentCoverPoint = t.subtract(fromBound);
			toCover = new NSRealInterval(currentCoverPoint.rightAdjacent(), toCover.getTo());
			// Steps back one so the next round starts its search at the step where this scan
			// stopped.
			iter.previous();
		} // end of while(true)
	} // end of for(NSRealInterval implicant)
	
	ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);

	return out;
	}//end of eBoundedUntil
	
	
	/**
	 * Mirror of eBoundedUntil backward in time: each round takes the cover end e, searches the
	 * window [e-b, e-a] from its right side, takes a TT step's start clipped to the window as t,
	 * charges the right operand at t and the left operand from just right of t to just left of e,
	 * then cuts the cover back to end just left of t+a. Every cover point from t+a to e has t
	 * inside its own window.
	 */
	public static ImplicantPair eBoundedSince(Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand, NSRealInterval bound) {
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		BooleanSignal leftSignal = leftOperand;
		BooleanSignal rightSignal = rightOperand;
		List<StepInterval> stepList = StepInterval.decompose(leftSignal, rightSignal);	//TODO: I have to check StepIntevraDecompose
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		for(NSRealInterval implicant : operatorImplicant.getIntervals()) {
			NSRealInterval toCover = implicant;
			NSRealNumber currentCoverPoint = toCover.getTo();
			// Starting the iterator at the list size places it after the last step, so previous()
			// walks the steps from last to first.
			ListIterator<StepInterval> iter = stepList.listIterator(stepList.size());  //list iterator, not iterator //set backward
			while(true) { // while
				if(toCover.isEmpty()) {
					break;
				}
				StepInterval stepI = null;
				NSRealNumber t = null;
				boolean t_fixed = false;
				NSRealInterval stretch = null;
				// The window is the cover end shifted back by each end of the bound, so its
				// earlier end uses b and its later end uses a.
				NSRealNumber fromSearch = toCover.getTo().subtract(toBound);
				NSRealNumber toSearch = toCover.getTo().subtract(fromBound);
				NSRealInterval searchInterval = new NSRealInterval(fromSearch, toSearch);
				
				// Walks backward past the steps that lie after the window.
				while(iter.hasPrevious()) {
					stepI = iter.previous();
					if(searchInterval.isIntersectedBy(stepI)) {
						// Calling next() undoes the last previous(), so the scan loop below reads
						// the first intersecting step again.
						iter.next();
						break;
					}
				}
				while(iter.hasPrevious()) {
					stepI = iter.previous();
					// The backward scan stops at the first step lying wholly before the window.
					if(stepI.isBefore(searchInterval)) {
						break;
					}
					if(stepI.isPoint()) {
						switch(stepI.getValue()) {
						case FF:
							t_fixed = true;
							break;
						case FT:
							t = stepI.getTo();
							t_fixed = true;
							break;
						case TT:
							t = stepI.getTo();
							break;
						default: break;
					}
				}
				else { //if it is non-singular
					switch(stepI.getValue()) {
						case FF:
							t_fixed = true;
							break;
						case FT:
							// The window ends inside a stretch where q holds and p does not: each
							// cover point there is its own witness, so q explains the whole stretch.
							if (t == null) {
								stretch = stepI.intersect(new NSRealInterval(toCover.getFrom().subtract(fromBound), toSearch));
							}
							t_fixed = true;
							break;
						case TT:
							NSRealInterval intersection = stepI.intersect(searchInterval);
							// Walking backward, a TT step moves t to the start of its overlap with
							// the window, so the witness never lies before e-b.
							t = intersection.getFrom();
							break;
						default: break;
					}
				}
				if(t_fixed) {
					break;
				}
			} //end of while(iterator.hasPrevious() for searching the t)
			// The stretch case charges the right operand over the stretch and ends the remaining
			// cover just left of the stretch start plus a.
			if (stretch != null) {
				rightImplicant.addInterval(stretch);
				toCover = new NSRealInterval(toCover.getFrom(), stretch.getFrom().add(fromBound).leftAdjacent());
				// Moves the iterator forward one so the next round's skip loop rereads the step
				// where the scan stopped.
				iter.next();
				continue;
			}
			NSRealInterval qImplicant = new NSRealInterval(t,t);
			// The left operand is charged from just right of the witness to just left of the cover
			// end.
			NSRealInterval pImplicant = new NSRealInterval(t.addEps(),toCover.getTo().subtractEps());
			leftImplicant.addInterval(pImplicant);
			rightImplicant.addInterval(qImplicant);
			// Every cover point from t+a to the cover end has t in its window, so the cover is cut
			// to end just left of t+a.
			currentCoverPoint = t.add(fromBound);
			toCover = new NSRealInterval(toCover.getFrom(), currentCoverPoint.leftAdjacent());
			// Steps forward one, mirroring the step back in eBoundedUntil, so the next round
			// starts its search at the step where this scan stopped.
			iter.next();
		} // end of while(true)
	} // end of for(NSRealInterval implicant)
	
	ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);

	return out;
	}//end of eBoundedSince
	
	/**
	 * Returns the input object unchanged; the operand is explained over the same intervals as the
	 * operator.
	 */
	public static Implicant fNot(final Implicant operatorImplicant, final BooleanSignal operand) {
		return operatorImplicant;
	} 

	/**
	 * Widens each operator interval by one neighbour on each side using only its own endpoints;
	 * the operand is not read. A standard or left-neighbour start becomes a left neighbour and a
	 * right-neighbour start stays right; a standard or right-neighbour end becomes a right
	 * neighbour and a left-neighbour end stays left. Example: standard [2,5] becomes [2^-, 5^+].
	 */
	public static Implicant fRise(Implicant operatorImplicant, BooleanSignal operand) {
		Implicant outImplicant = new Implicant();
		for(NSRealInterval interval : operatorImplicant.getIntervals()){
				NSRealNumber from = interval.getFrom();
				NSRealNumber to = interval.getTo();
				NonStandardRealType cType = NonStandardRealType.STANDARD;
				NonStandardRealType dType = NonStandardRealType.STANDARD;
			switch(from.getNSType()){
				case LEFT_NEIGHBOUR:
				case STANDARD:
						cType = NonStandardRealType.LEFT_NEIGHBOUR;
						break;
				case RIGHT_NEIGHBOUR:
						cType = NonStandardRealType.RIGHT_NEIGHBOUR;
						break;
				default:
					break;
			}
			switch(to.getNSType()){
			case LEFT_NEIGHBOUR:
					dType = NonStandardRealType.LEFT_NEIGHBOUR;
					break;
				case STANDARD:
			case RIGHT_NEIGHBOUR:
					dType = NonStandardRealType.RIGHT_NEIGHBOUR;
					break;
			default:
				break;
			}
			// Both new endpoints are rebuilt from the plain double value with the chosen neighbour
			// type, so any earlier type on the endpoint is replaced.
			NSRealNumber c = NSRealNumberFactory.getInstance().createNSRealNumber(from.getDoubleValue(), cType);
			NSRealNumber d = NSRealNumberFactory.getInstance().createNSRealNumber(to.getDoubleValue(), dType);
			NSRealInterval newInterval = new NSRealInterval(c, d);
			outImplicant.addInterval(newInterval);
		}
		return outImplicant;
	}

	/**
	 * Uses the same widening as fRise.
	 */
	public static Implicant fFall(Implicant operatorImplicant, BooleanSignal operand) {
		Implicant out = null;
		out = fRise(operatorImplicant, operand);
		return out;
	}

	/**
	 * With leftValue false, stretches where the left operand is false go to the left part and
	 * those where it is true go to the right part.
	 */
	public static ImplicantPair fAnd(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		ImplicantPair out = dBinaryCombinatorial(operatorImplicant, leftOperand, rightOperand, false, false);
		return out;
	}
	
	// Note: p \lor q is equivalent to the form of (p \land q) \lor (p \land \neg q) \lor (\neg p \land q)
	// Note: p \lor q is true except when p and q are both false
	public static ImplicantPair fOr(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		// Both operands are charged with the whole operator implicant, each in its own Implicant.
		Implicant left = new Implicant(operatorImplicant);
		Implicant right = new Implicant(operatorImplicant);
		ImplicantPair pair = new ImplicantPair(left, right);
		return pair;
	} 
	
	// Note: p \oplus q is equivalent to the form of (p \land \neg q) \lor (\neg p \land q)
	// Note: p \oplus q is false when p and q are both true or both false
	public static ImplicantPair fXor(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		// Both operands are charged with the whole operator implicant, each in its own Implicant.
		Implicant left = new Implicant(operatorImplicant);
		Implicant right = new Implicant(operatorImplicant);
		ImplicantPair pair = new ImplicantPair(left, right);
		return pair;
	} 

	// Note: p \Rightarrow q is equivalent to \neg p \lor q
	// Note: \neg (p \Rightarrow q) is equivalent to p \land \neg q
	public static ImplicantPair fImplies(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		// Both operands are charged with the whole operator implicant, each in its own Implicant.
		Implicant left = new Implicant(operatorImplicant);
		Implicant right = new Implicant(operatorImplicant);
		ImplicantPair pair = new ImplicantPair(left, right);
		return pair;
	}

	// Note: p \iff q is equivalent to the form of (p \land q) \lor (\neg p \land \neg q)
	// Note: p \iff true is equivalent to p
	// Note: p \iff false is equivalent to \neg p
	public static ImplicantPair fIff(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		// Both operands are charged with the whole operator implicant, each in its own Implicant.
		Implicant left = new Implicant(operatorImplicant);
		Implicant right = new Implicant(operatorImplicant);
		ImplicantPair pair = new ImplicantPair(left, right);
		return pair;
	}
	
	/**
	 * Yields at most one point: the end of the last operand interval that is false, or of the
	 * interval before the last when the last is true.
	 */
	public static Implicant fAlways(final Implicant operatorImplicant, final BooleanSignal operand) {
		return dFutureTemporal(operatorImplicant, operand, false);
	} 

	/**
	 * Yields at most one point: the start of the first operand interval that is false; empty when
	 * the operand is never false.
	 */
	public static Implicant fHistorically(final Implicant operatorImplicant, final BooleanSignal operand) {
		 return dPastTemporal(operatorImplicant, operand, false);
	}

	/**
	 * Gives the same interval as eAlways: from the earliest operator start up to the end of the
	 * operand signal.
	 */
	public static Implicant fEventually(final Implicant operatorImplicant, final BooleanSignal operand) {
		return eAlways(operatorImplicant, operand);
	}

	/**
	 * Gives the same interval as eHistorically: from zero up to the latest operator end.
	 */
	public static Implicant fOnce(final Implicant operatorImplicant, final BooleanSignal operand) {
		 return eHistorically(operatorImplicant, operand);
	}

	/**
	 * For each operator interval, the left signal is scanned from the interval holding its start
	 * until the first false value. If one is found, the left operand is charged over that false
	 * interval only. If the left operand stays true to the end of the scan, both operands are
	 * charged from the operator start to the end of the last scanned interval.
	 */
	public static ImplicantPair fUntil(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand) {
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		
		BooleanSignal leftSignal = leftOperand;
		for(NSRealInterval implicant : operatorImplicant.getIntervals()) {
			NSRealNumber implicantFrom = implicant.getFrom();
			// A fresh iterator per operator interval, so every scan starts from the first interval
			// of the left signal.
			Iterator<IntervalBoolean> iter = leftSignal.iterator();
			
			boolean flag = false;
			IntervalBoolean boolInterval = null;
			NSRealInterval nsInterval = null;
			// Advances until the left interval that holds the operator start has been read.
			while(iter.hasNext() && !flag) {
				nsInterval = iter.next().getInterval();
				if (implicantFrom.isWithin(nsInterval)) {
					flag = true;
				} else if(implicantFrom.isBefore(nsInterval)) {
					;
				}
			}
			// When the interval holding the start is a single point, one more interval is consumed
			// so the scan below starts after it.
			if (nsInterval.isPoint()) {
				boolInterval = iter.next();
			}

			boolean isP = true;
			// Stops at the first left interval whose value is false, leaving it in boolInterval.
			while(iter.hasNext() && isP) {
				boolInterval = iter.next();
				if(! boolInterval.getValue()) {
					isP = false;
					break;
				}
			}
			if (!isP) {
				
				nsInterval = boolInterval.getInterval();
				// The explanation ends are rebuilt from the plain double values of the false
				// interval's ends.
				NSRealNumber explanationFrom = NSRealNumberFactory.getInstance().createNSRealNumber(nsInterval.getFrom().getDoubleValue());
				NSRealNumber explanationTo = NSRealNumberFactory.getInstance().createNSRealNumber(nsInterval.getTo().getDoubleValue());
				NSRealInterval left = new NSRealInterval(explanationFrom, explanationTo);
			
				leftImplicant.addInterval(left);
			}
			else{
				// If the scan loop read nothing, nsInterval still holds the interval where the
				// operator start was found, and its end is used.
				if (boolInterval != null) {
					nsInterval = boolInterval.getInterval();
				}
				NSRealNumber explanationFrom = NSRealNumberFactory.getInstance().createNSRealNumber(implicant.getFrom().getDoubleValue());
				NSRealNumber explanationTo = NSRealNumberFactory.getInstance().createNSRealNumber(nsInterval.getTo().getDoubleValue());
				NSRealInterval left = new NSRealInterval(explanationFrom, explanationTo);
			
				leftImplicant.addInterval(left);

				NSRealInterval right = new NSRealInterval(explanationFrom, explanationTo);
			
				rightImplicant.addInterval(right);

			}
		}
		ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);
		return out;
	}//end of fUntil
	
	/**
	 * For bound [a,b], each operator interval [c,d] maps to [c+a, d+b] clipped to the operand
	 * domain, and empty results are dropped; e.g. bound [1,2], interval [0,3] and domain [0,4]
	 * give [1,5] clipped to [1,4].
	 */
	public static Implicant fBoundedEventually(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound) {
		Implicant newImplicant = new Implicant();
		for(NSRealInterval interval : operatorImplicant.getIntervals()){
			NSRealNumber fromBound = bound.getFrom();
			NSRealNumber toBound = bound.getTo();
			NSRealNumber fromExplanation = fromBound.add(interval.getFrom());
			NSRealNumber toExplanation = toBound.add(interval.getTo());
			// The following process assures that the explanations do not lie outside of the operand signal domain.
			NSRealInterval explanation = new NSRealInterval(fromExplanation, toExplanation);
			NSRealInterval domain = operand.getDomain();
			explanation = explanation.intersect(domain);
			if(!explanation.isEmpty()) {
				newImplicant.addInterval(explanation);
			}
		}
		return newImplicant;
	}

	/**
	 * For bound [a,b], each operator interval [c,d] maps to [c-b, d-a], e.g. [5,6] with bound
	 * [1,2] gives [3,5], then intersected with NSRealInterval.getPositive(); empty results are
	 * dropped.
	 */
	public static Implicant fBoundedOnce(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound) {

		Implicant newImplicant = new Implicant();
		for(NSRealInterval interval : operatorImplicant.getIntervals()){
			NSRealNumber fromBound = bound.getFrom();
			NSRealNumber toBound = bound.getTo();
			NSRealNumber fromExplanation = interval.getFrom().subtract(toBound);
			NSRealNumber toExplanation = interval.getTo().subtract(fromBound);
			NSRealInterval explanation = new NSRealInterval(fromExplanation,toExplanation);
			explanation = explanation.intersect(NSRealInterval.getPositive());
			if(!explanation.isEmpty()){
				newImplicant.addInterval(explanation);
			}	
		}
		return newImplicant;
	}
	/**
	 * Finds, for each cover point, a point where the operand is false in its bounded future
	 * window; see dBoundedFutureTemporal.
	 */
	public static Implicant fBoundedAlways(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound) {
		Implicant out = dBoundedFutureTemporal(operatorImplicant, operand, bound, false);
		return out;
	}

	/**
	 * Finds, for each cover point, a point where the operand is false in its bounded past window;
	 * see dBoundedPastTemporal.
	 */
	public static Implicant fBoundedHistorically(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound) {
		Implicant out = dBoundedPastTemporal(operatorImplicant, operand, bound, false);
		 return out;
	}

	/**
	 * Each round takes the cover [c1, c2] and bound [a,b] and tries up to three windows in order.
	 * The first is [c1^+, (c1+a)^-], where a false left value gives a left point and no right
	 * part. The second is [c1^+, c1+b], where a false left value gives a left point and a right
	 * part from c1+a to just past that point. If neither yields a point, the right part is [c1+a,
	 * c1+b] and the third window [c1^+, c2+b] is searched for a TF step to stretch it. Non-empty
	 * parts are recorded and the cover restarts just right of the updated c1.
	 */
	public static ImplicantPair fBoundedUntil(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand, final NSRealInterval bound) {
		
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		BooleanSignal leftSignal = leftOperand;
		BooleanSignal rightSignal = rightOperand;
		List<StepInterval> stepList = StepInterval.decompose(leftSignal, rightSignal);	//TODO: I have to check StepIntevraDecompose
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		for(NSRealInterval implicant : operatorImplicant.getIntervals()) {
			// the operator implicant may contain multiple disjoint intervals; each one is covered separately
			NSRealInterval toCover = implicant;

			NSRealNumber c1 = toCover.getFrom();
			NSRealNumber c2 = toCover.getTo();
			
			while (true) {
				// nothing left to cover
				if (toCover.isEmpty()) {
					break;
				}
				// A fresh iterator each round, so every round scans the steps from the first one.
				ListIterator<StepInterval> iter = stepList.listIterator();
				NSRealNumber c1_rn = c1.addEps();
				NSRealNumber c1_plus_a = c1.add(fromBound);
				NSRealNumber c1_plus_a_ln = c1.add(fromBound).subtractEps();
				NSRealNumber c1_plus_b = c1.add(toBound);
				NSRealNumber c2_plus_b = c2.add(toBound);
				// The first window is empty when a is zero, and the search flag below then skips
				// it.
				NSRealInterval searchInterval_1 = new NSRealInterval(c1_rn, c1_plus_a_ln);
				NSRealInterval searchInterval_2 = new NSRealInterval(c1_rn, c1_plus_b);
				NSRealInterval searchInterval_3 = new NSRealInterval(c1_rn, c2_plus_b);
				NSRealInterval pExplanation = NSRealIntervalFactory.getEmpty(); 
				NSRealInterval qExplanation = NSRealIntervalFactory.getEmpty();
				// set once an explanation has been found
				boolean done = false;
				// controls whether the next search interval is scanned; window 1 is empty when a = 0
				boolean search = !searchInterval_1.isEmpty();
				// first searchInterval_1 - [c1^+, (c1+a)^-]
				while (iter.hasNext() && search) {
					StepInterval stepI = iter.next();
					if(stepI.isIntersectedBy(searchInterval_1)){
						if(!stepI.getLeft()){
							// The left point is the step's end, clipped to the window's end when
							// the step runs past it.
							NSRealNumber pPoint = stepI.getTo().isLessThan(searchInterval_1.getTo()) ? stepI.getTo() : searchInterval_1.getTo();
							pExplanation = new NSRealInterval(pPoint, pPoint);
							// Moves c1 to just left of the left point, so the next cover starts
							// right after c1.
							c1 = pPoint.subtractEps();
							//we don't care about q
							done = true;
						}
					}
					// this condition means iterator already passed the search interval
					if(stepI.getTo().isAfter(searchInterval_1)){
						// Stepping back lets the next window's loop read this step again, since it
						// may intersect that window too.
						iter.previous();
						search = false;
					}
					
				} // end of while(searchInterval_1))

				if(!done){
					search = true;
				}
				// second searchInterval_2 - [c1^+, c1+b]
				while (iter.hasNext() && search) {
					StepInterval stepI = iter.next();
					if(stepI.isIntersectedBy(searchInterval_2)){
						if(!stepI.getLeft()){
							NSRealNumber pPoint = stepI.getTo().isLessThan(searchInterval_2.getTo()) ? stepI.getTo() :  searchInterval_2.getTo();
							pExplanation = new NSRealInterval(pPoint, pPoint);
							// The right part runs from c1+a to just right of the left point.
							qExplanation = new NSRealInterval(c1_plus_a, pPoint.addEps());
							c1 = pPoint.subtractEps();
							done = true;
							search = false;
						}
					}
					// this condition means iterator already passed the search interval
					if(stepI.getTo().isAfter(searchInterval_2)){
						iter.previous();
						search = false;
					}
					
				} // end of while(searchInterval_2))

				if (!done) {
					// No failing left value was found up to c1+b, so the right operand is charged
					// over the full window [c1+a, c1+b] and c1 moves just past its old value.
					qExplanation = new NSRealInterval(c1_plus_a, c1_plus_b);
					c1 = c1.addEps();
					if(!toCover.isPoint()){
						search = true;	
					}
				}

				// Lastly searchInterval_3 - [c1^+, c2+b]
				while (iter.hasNext() && search) {
					StepInterval stepI = iter.next();
					if(stepI.isIntersectedBy(searchInterval_3)){
						// Note: only a step whose value is TF is taken
						if(stepI.getValue() == StepValueType.TF){
							// The right part is stretched to the end of the TF step, clipped to
							// the window's end.
							NSRealNumber qPoint = stepI.getTo().isLessThan(searchInterval_3.getTo()) ? stepI.getTo() : searchInterval_3.getTo();
							qExplanation = new NSRealInterval(c1_plus_a, qPoint);
							// c1 becomes the right point minus b, so the cover skips every start
							// whose window ends no later than that point.
							c1 = qPoint.subtract(toBound);
							done = true;
						}
					}
					// this condition means iterator already passed the search interval
					if(stepI.getTo().isAfter(searchInterval_3)){
						iter.previous();
						search = false;
					}	
				} // end of while(searchInterval_3))
					if(!pExplanation.isEmpty()){
						leftImplicant.addInterval(pExplanation);					
					}
					if(!qExplanation.isEmpty()){
						rightImplicant.addInterval(qExplanation);
					}
					// The next round covers from just right of the updated c1 to the original end;
					// the outer loop stops once this is empty.
					toCover = new NSRealInterval(c1.rightAdjacent(), toCover.getTo());
				} // end of while(true)
			} // end of for(NSRealInterval implicant)
			ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);

			return out;
	}

	/**
	 * Mirror of fBoundedUntil backward in time: each round takes the cover [c1, c2] and searches,
	 * from the right, the windows [(c2-a)^+, c2^-], [c2-b, c2^-] and [c1-b, c2^-]. A false left
	 * value gives a left point at the step start clipped to the window start; otherwise the right
	 * part [c2-b, c2-a] is charged and, when the cover is more than a point, stretched back to the
	 * start of a TF step. The cover end then moves to just left of the updated c2.
	 */
	public static ImplicantPair fBoundedSince(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand, final NSRealInterval bound) {
	
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		BooleanSignal leftSignal = leftOperand;
		BooleanSignal rightSignal = rightOperand;
		List<StepInterval> stepList = StepInterval.decompose(leftSignal, rightSignal);	//TODO: I have to check StepIntevraDecompose
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		for(NSRealInterval implicant : operatorImplicant.getIntervals()) {
			// the operator implicant may contain multiple disjoint intervals; each one is covered separately
			NSRealInterval toCover = implicant;

			NSRealNumber c1 = toCover.getFrom();
			NSRealNumber c2 = toCover.getTo();
			while (true) {
			// nothing left to cover
				if (toCover.isEmpty()) {
					break;
				}
				// The iterator starts after the last step each round, so every round scans from
				// the last step backward.
				ListIterator<StepInterval> iter = stepList.listIterator(stepList.size());  //list iterator, not iterator //set backward
				
				NSRealNumber c2_ln = c2.subtractEps();
				NSRealNumber c2_minus_a = c2.subtract(fromBound);
				NSRealNumber c2_minus_a_rn = c2.subtract(fromBound).addEps();
				NSRealNumber c2_minus_b = c2.subtract(toBound);
				NSRealNumber c1_minus_b = c1.subtract(toBound);
				NSRealInterval searchInterval_1 = new NSRealInterval(c2_minus_a_rn, c2_ln); // [(c2 - a)^+, c2^-]
				NSRealInterval searchInterval_2 = new NSRealInterval(c2_minus_b, c2_ln); // [c2 - b, c2^-]
				NSRealInterval searchInterval_3 = new NSRealInterval(c1_minus_b, c2_ln); // [c1 - b, c2^-]
				NSRealInterval pExplanation = NSRealIntervalFactory.getEmpty(); 
				NSRealInterval qExplanation = NSRealIntervalFactory.getEmpty();
				// set once an explanation has been found
				boolean done = false;
				// controls whether the next search interval is scanned; window 1 is empty when a = 0
				boolean search = !searchInterval_1.isEmpty();
				// first searchInterval_1 - [(c2 - a)^+, c2^-]
				while(iter.hasPrevious() && search) {
					StepInterval stepI = iter.previous();
					if(stepI.isIntersectedBy(searchInterval_1)){
						if(!stepI.getLeft()) {
							// The left point is the step's start, clipped to the window's start
							// when the step begins before it.
							NSRealNumber pPoint = stepI.getFrom().isGreaterThan(searchInterval_1.getFrom()) ? 
									stepI.getFrom() : searchInterval_1.getFrom();
							pExplanation = new NSRealInterval(pPoint, pPoint);
							// Moves c2 to just right of the left point, so the next cover ends
							// just left of c2.
							c2 = pPoint.addEps();
							//we don't care about q
							done = true;
						}
					}
					// this condition means iterator already passed the search interval
					if(stepI.getFrom().isBefore(searchInterval_1)){
						// Moving forward one lets the next window's loop read this step again.
						iter.next();
						search = false;
					}
					
				} // end of while(searchInterval_1))

				if(!done){
					search = true;
				}
				// second searchInterval_2 - [c2 - b, c2^-]
				while(iter.hasPrevious() && search) {
					StepInterval stepI = iter.previous();
					if(stepI.isIntersectedBy(searchInterval_2)){
						if(!stepI.getLeft()){
							NSRealNumber pPoint = stepI.getFrom().isGreaterThan(searchInterval_2.getFrom()) ? 
									stepI.getFrom() : searchInterval_2.getFrom(); 
							pExplanation = new NSRealInterval(pPoint, pPoint);
							// The right part runs from just left of the left point up to c2-a.
							qExplanation = new NSRealInterval(pPoint.subtractEps(), c2_minus_a);
							c2 = pPoint.addEps();
							done = true;
							search = false;
						}
					}
					// this condition means iterator already passed the search interval
					if(stepI.getFrom().isBefore(searchInterval_2)){
						iter.next();
						search = false;
					}
					
				} // end of while(searchInterval_2))
				
				if(!done){
					// No failing left value was found back to c2-b, so the right operand is
					// charged over [c2-b, c2-a] and c2 moves just below its old value.
					qExplanation = new NSRealInterval(c2_minus_b, c2_minus_a);
					c2 = c2.subtractEps();
					if(!toCover.isPoint()){
						search = true;	
					}
				}
				// Lastly searchInterval_3 - [c1 - b, c2^-]
				while (iter.hasPrevious() && search) {
					StepInterval stepI = iter.previous();
					if(stepI.isIntersectedBy(searchInterval_3)){
						if(stepI.getValue() == StepValueType.TF){
							NSRealNumber qPoint = stepI.getFrom().isGreaterThan(searchInterval_3.getFrom()) ? 
									stepI.getFrom() : searchInterval_3.getFrom();
							qExplanation = new NSRealInterval(qPoint, c2_minus_a);
							// c2 becomes the right point plus b, so the cover drops every end
							// whose window starts no earlier than that point.
							c2 = qPoint.add(toBound);
							done = true;
						}
					}
					// this condition means iterator already passed the search interval
					if(stepI.getFrom().isBefore(searchInterval_3)){
						iter.next();
						search = false;
					}	
				} // end of while(searchInterval_3))
					if(!pExplanation.isEmpty()){
						leftImplicant.addInterval(pExplanation);					
					}
					if(!qExplanation.isEmpty()){
						rightImplicant.addInterval(qExplanation);
					}
					// The next round covers from the original start to just left of the updated
					// c2; the outer loop stops once this is empty.
					toCover = new NSRealInterval(toCover.getFrom(), c2.leftAdjacent());
				} // end of while(true)
			} // end of for(NSRealInterval implicant)
			ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);

			return out;
	}

	///////////////////////////////////////////
	////// Supporting Functions for Diagnosis
	///////////////////////////////////////////
	/**
	 * Explains rise/fall events at standard points of the operator implicant.
	 * @param operatorImplicant
	 * @param operand
	 * @param flag
	 * @return
	 */
	private static Implicant dEvent(final Implicant operatorImplicant, final BooleanSignal operand, final boolean flag) {
		// One iterator serves all operator intervals, so each operator point continues the signal
		// scan where the previous one stopped. Any operator interval that is not a single standard
		// point ends the method at once with what has been found so far. For a point p, the signal
		// interval ending at p decides the result: if that interval is right-open and false the
		// result is [p^-, p], otherwise [p, p^+]. Example: a signal false on [0,3) then true, with
		// p=3, gives [3^-, 3].
		BooleanSignal in = operand;
		Iterator<IntervalBoolean> iter = in.iterator();
		IntervalBoolean currentInterval;
		NSRealInterval implicant;
		Implicant newImplicant = new Implicant();
		for(NSRealInterval implicant1:operatorImplicant.getIntervals()){
			implicant = implicant1;
			NSRealNumber from = implicant.getFrom();
			NSRealNumber to = implicant.getTo();
			if(!from.isEqualTo(to) || from.isStandard()==false || to.isStandard()==false){
				return newImplicant;
			}
			while(iter.hasNext()){
				boolean currentValue;
				currentInterval = iter.next();
				currentValue = currentInterval.getValue();
				
				// The signal interval is rebuilt from plain double values, so the end comparison
				// below ignores neighbour types on the signal ends.
				NSRealNumber fromSignalInterval = NSRealNumberFactory.getInstance().createNSRealNumber(currentInterval.getFrom().getDoubleValue());
				NSRealNumber toSignalInterval = NSRealNumberFactory.getInstance().createNSRealNumber(currentInterval.getTo().getDoubleValue());
				NSRealInterval signalInterval = new NSRealInterval(fromSignalInterval, toSignalInterval);
				if(signalInterval.getTo().isEqualTo(from)) {
					if(currentInterval.getInterval().isRightOpened() && !currentValue){
						NSRealNumber fromResult = NSRealNumberFactory.createNSRealNumber(from,
						NonStandardRealType.LEFT_NEIGHBOUR);
					
						NSRealNumber toResult = NSRealNumberFactory.createNSRealNumber(from, 
								NonStandardRealType.STANDARD);
					
						NSRealInterval intervalResult = new NSRealInterval(fromResult,toResult);
						newImplicant.addInterval(intervalResult);
						break;
					}
					else{
						NSRealNumber fromResult = NSRealNumberFactory.createNSRealNumber(from,
						NonStandardRealType.STANDARD);
					
						NSRealNumber toResult = NSRealNumberFactory.createNSRealNumber(from, 
								NonStandardRealType.RIGHT_NEIGHBOUR);
					
						NSRealInterval intervalResult = new NSRealInterval(fromResult,toResult);
						newImplicant.addInterval(intervalResult);
						break;
					}
				}
				// Once a signal interval starts after the point, no later interval can end at it,
				// so the method returns.
				if(signalInterval.getFrom().isGreaterThan(from)){
					return newImplicant;
				 }
			}
			
		}
	
		return newImplicant;

	}

	/**
	 * For each operator interval, walks the left signal and adds the overlap of the operator
	 * interval with each signal interval, using the Allen relation to choose the bounds. The
	 * overlap goes to the left part when the signal value equals leftValue and to the right part
	 * otherwise. Example: operator [2,8], left true on [0,5] and false on [5,10], leftValue true:
	 * [2,5] goes left and [5,8] goes right.
	 */
	private static ImplicantPair dBinaryCombinatorial(final Implicant operatorImplicant, final BooleanSignal leftOperand, final BooleanSignal rightOperand, final boolean leftValue, final boolean rightValue) { 
		
		Implicant leftImplicant = new Implicant();
		Implicant rightImplicant = new Implicant();
		for(NSRealInterval implicant : operatorImplicant.getIntervals()) {
			BooleanSignal leftSignal = leftOperand;
			// A fresh iterator per operator interval, so each one is compared from the first
			// signal interval.
			Iterator<IntervalBoolean> iter = leftSignal.iterator();
			boolean flag = false;
			while(iter.hasNext() && flag == false) {
			IntervalBoolean currentBoolInterval = iter.next();
			NSRealInterval signalInterval = currentBoolInterval.getInterval();
				switch(implicant.allenRelation(signalInterval)) {
					// A signal interval lying after the operator interval ends the walk; later
					// ones are further right still.
					case precedes:
					case meets:
					flag = true; 
					break;
					case during:
					case finishes:
					{
						// The operator interval lies inside this signal interval, so the whole
						// operator interval is the overlap.
						NSRealInterval newInterval = new NSRealInterval(implicant.getFrom(), implicant.getTo());
						if(currentBoolInterval.getValue()== leftValue) {
							leftImplicant.addInterval(newInterval);
						} 
						else {
							rightImplicant.addInterval(newInterval);
						}
					}
				
						break;
					
					case contains:
					{
						// The signal interval lies inside the operator interval, so the whole
						// signal interval is the overlap.
						NSRealInterval newInterval = new NSRealInterval(signalInterval.getFrom(), signalInterval.getTo());
						if(currentBoolInterval.getValue()== leftValue) {
							leftImplicant.addInterval(newInterval);
						} 
						else {
							rightImplicant.addInterval(newInterval);
						}
					}

					break;
					
					case overlaps:
					case finishedBy:
					case starts:
					case equals:
						{
							// In these four relations the operator interval ends within the signal
							// interval, so the overlap ends at the operator end and no later
							// signal interval can overlap; the walk stops.
							NSRealInterval newInterval = new NSRealInterval(signalInterval.getFrom(), implicant.getTo());
							if(currentBoolInterval.getValue()== leftValue) {
								leftImplicant.addInterval(newInterval);
							} 
							else {
								rightImplicant.addInterval(newInterval);
							}
							flag = true;
						}
						break;
					
					case overlappedBy:
					case startedBy:
							{
								// Here the signal interval starts no later than the operator and
								// ends inside it, so the overlap runs from the operator start to
								// the signal end and the walk goes on.
								NSRealInterval newInterval = new NSRealInterval(implicant.getFrom(), signalInterval.getTo());
								if(currentBoolInterval.getValue()== leftValue) {
								leftImplicant.addInterval(newInterval);
								} 
								else {
								rightImplicant.addInterval(newInterval);
								}
							}
						break;
					
					default:
					}
			}
		}
		ImplicantPair out = new ImplicantPair(leftImplicant, rightImplicant);
		return out;
	}
	/**
	 * Returns one point at the end of the last operand interval whose value equals value, or empty
	 * when the operator implicant is empty. If the last interval has the other value, the interval
	 * just before it is used; a signal with a single interval of the other value yields nothing.
	 */
	private static Implicant dFutureTemporal(final Implicant operatorImplicant, final BooleanSignal operand, final boolean value) {
		Implicant out = new Implicant();
		if(operatorImplicant.isEmpty()) return out;
		BooleanSignal signal1 = operand;
		IntervalBoolean intervalLast = signal1.getLast();
			if(intervalLast.getValue() != value){
				if(signal1.size() < 2) return out;
				// Opened at the list size, the iterator's first previous() returns the last
				// interval and the second returns the one before it.
				ListIterator<IntervalBoolean> listIterator = signal1.listIterator(signal1.size()); 
				listIterator.previous();
				intervalLast = listIterator.previous();
			}
		NSRealNumber last = intervalLast.getInterval().getTo();
		NSRealInterval newInterval = new NSRealInterval(last, last);
		out.addInterval(newInterval);
		return out;
	}
	/**
	 * Returns one point at the start of the first operand interval whose value equals value; empty
	 * when no interval matches or the operator implicant is empty.
	 */
	private static  Implicant dPastTemporal(final Implicant operatorImplicant, final BooleanSignal operand, final boolean value) {
		Implicant out = new Implicant();
		if(operatorImplicant.isEmpty()) return out;
		BooleanSignal signal1 = operand;
		Iterator<IntervalBoolean> iter =  signal1.iterator();
		NSRealInterval interval1 = null;
		while(iter.hasNext()){
			IntervalBoolean boolInterval = iter.next();
			if(boolInterval.getValue() == value){
				NSRealNumber t = boolInterval.getInterval().getFrom();
				interval1 = new NSRealInterval(t,t);
				break;
			}
		}
		if(interval1 != null)
		out.addInterval(interval1);
		
		return out;
	}
	
	/**
	 * For bound [a,b], each round takes the cover end e and walks the operand backward through the
	 * window [e-b, e-a]. Each matching interval sets t to its start clipped to the window start,
	 * so the earliest match wins. The point t explains every cover point from t+a to e, and the
	 * cover is cut to end just left of t+a. Example with bound [1,3], cover [4,6] and the operand
	 * holding the value on [0,10]: the window is [3,5], t=3, and the cover becomes empty after one
	 * round.
	 */
	private static Implicant dBoundedPastTemporal(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound, final boolean value) {
		Implicant out = new Implicant();
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		BooleanSignal signal1 = operand;

		for(NSRealInterval interval : operatorImplicant.getIntervals()) {
			NSRealInterval toCover = interval;
			// With a point bound [a,a], each cover point x is explained by x-a alone, which no
			// window search below moves past: the explanation is the whole cover shifted by a.
			if (fromBound.isEqualTo(toBound)) {
				out.addInterval(new NSRealInterval(toCover.getFrom().subtract(fromBound), toCover.getTo().subtract(fromBound)));
				continue;
			}
			NSRealNumber currentCoverPoint = toCover.getTo();
			// Opened at the list size, so previous() walks the operand from its last interval
			// backward.
			ListIterator<IntervalBoolean> iter = signal1.listIterator(signal1.size());  //list iterator, not iterator
			while(true) {
				if(toCover.isEmpty()) {
					break;
				}
				NSRealNumber fromSearch = toCover.getTo().subtract(toBound);
				NSRealNumber toSearch = toCover.getTo().subtract(fromBound);
				NSRealInterval searchInterval = new NSRealInterval(fromSearch, toSearch);
				IntervalBoolean currentBooleanInterval = null;
				NSRealInterval currentInterval = null;
				NSRealNumber t = null;
				while(iter.hasPrevious()) {
					currentBooleanInterval = iter.previous();
					currentInterval = currentBooleanInterval.getInterval();
					boolean currentValue = currentBooleanInterval.getValue();
					if(currentInterval.isIntersectedBy(searchInterval)&&currentValue==value){
						t = currentInterval.getFrom().isGreaterOrEqualThan(searchInterval.getFrom()) ? currentInterval.getFrom() :
							searchInterval.getFrom();
					}
					// Once an interval starts before the window, nothing earlier can intersect it,
					// so the walk stops.
					if(currentInterval.getFrom().isBefore(searchInterval)) {
						break;
					}
				}
				NSRealInterval newImplicant = new NSRealInterval(t,t);
				out.addInterval(newImplicant);
				currentCoverPoint = t.add(fromBound);
				// Cover points at or after t+a are explained by t, so only those left of it
				// remain.
				toCover = new NSRealInterval(toCover.getFrom(), currentCoverPoint.leftAdjacent());
			 
				// Moves forward one so the next round rereads the interval where this walk
				// stopped.
				iter.next();
			}
		}
		
		return out;
	}

	/**
	 * For bound [a,b], each round takes the cover start s and walks the operand forward through
	 * the window [s+a, s+b]. Each matching interval sets t to its end clipped to the window end,
	 * so the latest match wins. The point t explains every cover point from s to t-a, and the
	 * cover resumes just right of t-a. Example with bound [1,3], cover [0,2] and the operand
	 * holding the value on [0,10]: the window is [1,3], t=3, and the cover becomes empty after one
	 * round.
	 */
	private static Implicant dBoundedFutureTemporal(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound, final boolean value){
		Implicant out = new Implicant();
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		BooleanSignal signal1 = operand;
		for(NSRealInterval interval : operatorImplicant.getIntervals()) {
			NSRealInterval toCover = interval;
			// With a point bound [a,a], the explanation is the whole cover shifted by a, as in
			// dBoundedPastTemporal.
			if (fromBound.isEqualTo(toBound)) {
				out.addInterval(new NSRealInterval(toCover.getFrom().add(fromBound), toCover.getTo().add(fromBound)));
				continue;
			}
			NSRealNumber currentCoverPoint = toCover.getFrom();
			// One forward iterator per operator interval, kept across rounds so the walk resumes
			// where it stopped.
			ListIterator<IntervalBoolean> iter = signal1.listIterator();  //list iterator, not iterator
			while(true) {
				if(toCover.isEmpty()) {
					break;
				}
				NSRealNumber fromSearch = toCover.getFrom().add(fromBound);
				NSRealNumber toSearch = toCover.getFrom().add(toBound);
				NSRealInterval searchInterval = new NSRealInterval(fromSearch, toSearch);
				
				YJLog.logg.trace("searchInterval={}, signalDomain={}", searchInterval, signal1.getDomain());
				IntervalBoolean currentBooleanInterval = null;
				NSRealInterval currentInterval = null;
				NSRealNumber t = null;
				while(iter.hasNext()) {
					currentBooleanInterval = iter.next();
					currentInterval = currentBooleanInterval.getInterval();
					boolean currentValue = currentBooleanInterval.getValue();
					if(currentInterval.isIntersectedBy(searchInterval)&&currentValue==value){
						t = currentInterval.getTo().isLessOrEqualThan(searchInterval.getTo()) ? currentInterval.getTo() :
							searchInterval.getTo();
					}
					YJLog.logg.trace("searchInterval={}, currentBooleanInterval={}, t={}, value={}", searchInterval, currentBooleanInterval, t, value);

					// Once an interval ends after the window, later intervals lie wholly past it,
					// so the walk stops.
					if(currentInterval.getTo().isAfter(searchInterval)) {
						break;
					}
				}
				NSRealInterval newImplicant = new NSRealInterval(t,t);
				out.addInterval(newImplicant);
				YJLog.logg.trace("fromBound={}, t={}", fromBound, t);
				
				// Every cover point up to t-a has t inside its window, so the cover resumes just
				// right of t-a.
				currentCoverPoint = t.subtract(fromBound);
				toCover = new NSRealInterval(currentCoverPoint.rightAdjacent(), toCover.getTo());
			 
				// Steps back one so the next round rereads the interval where this walk stopped.
				iter.previous();
			}
		}
		
		return out;
	}
	/**
	 * Follows the same forward search as dBoundedFutureTemporal, without its point-bound shortcut,
	 * and traces each step. When no witness is found, it adds nothing and changes the cover only
	 * if the point just left of the window lies after the cover start.
	 */
	private static Implicant dBoundedFutureTemporalDebug(final Implicant operatorImplicant, final BooleanSignal operand, final NSRealInterval bound, final boolean value) {
		Implicant out = new Implicant();
		NSRealNumber fromBound = bound.getFrom();
		NSRealNumber toBound = bound.getTo();
		BooleanSignal signal1 = operand;
		YJLog.logg.trace("bound={}, value={}, signalDomain={}", bound, value, signal1.getDomain());
		for(NSRealInterval interval : operatorImplicant.getIntervals()){
			YJLog.logg.trace("interval={}", interval);
		}
		for(NSRealInterval interval : operatorImplicant.getIntervals()) {
			NSRealInterval toCover = interval;
			NSRealNumber currentCoverPoint = toCover.getFrom();
			ListIterator<IntervalBoolean> iter = signal1.listIterator();  //list iterator, not iterator
			while(true) {
				if(toCover.isEmpty()) {
					break;
				}
				NSRealNumber fromSearch = toCover.getFrom().add(fromBound);
				NSRealNumber toSearch = toCover.getFrom().add(toBound);
				NSRealInterval searchInterval = new NSRealInterval(fromSearch, toSearch);
				
				YJLog.logg.trace("toCover={}, searchInterval={}", toCover,searchInterval);
				IntervalBoolean currentBooleanInterval = null;
				NSRealInterval currentInterval = null;
				NSRealNumber t = null;
				boolean searchIntervalIsPassed = false;
				// The walk ends at the signal end or as soon as an interval ends past the window.
				while(iter.hasNext() &&!searchIntervalIsPassed) {
					currentBooleanInterval = iter.next();
					currentInterval = currentBooleanInterval.getInterval();
					boolean currentValue = currentBooleanInterval.getValue();
					boolean isIntersect = currentInterval.isIntersectedBy(searchInterval);
					boolean rightFlag = currentValue==value;
					if(isIntersect&&rightFlag){
						t = currentInterval.getTo().isLessOrEqualThan(searchInterval.getTo()) ? currentInterval.getTo() :
							searchInterval.getTo();
					}
					searchIntervalIsPassed = currentInterval.getTo().isAfter(searchInterval);
					YJLog.logg.trace("currentBooleanInterval={}, t={}, isIntersect={}, rightFlag={}, searchIntervalIsPassed={}", currentBooleanInterval,t,isIntersect, rightFlag, searchIntervalIsPassed);
				}
				if(t!=null){
					NSRealInterval newImplicant = new NSRealInterval(t,t);
					out.addInterval(newImplicant);
					currentCoverPoint = t.subtract(fromBound);
					toCover = new NSRealInterval(currentCoverPoint.rightAdjacent(), toCover.getTo());
				}
				else {
					NSRealNumber newToCoverTo = searchInterval.getFrom().leftAdjacent();
					if(newToCoverTo.isGreaterThan(toCover.getFrom())){
						toCover = new NSRealInterval(currentCoverPoint.rightAdjacent(), toCover.getTo());
					}
				}
				// Steps back one so the next round rereads the interval where this walk stopped.
				iter.previous();
			}
		}
		
		return out;
	}
}
