/*
 * Represents an interval of nonstandard reals as a pair of bounds, where an open side is stored as
 * the neighbour just inside the interval rather than as a flag. Emptiness, the bound type and
 * every comparison are therefore read from the two NSRealNumber endpoints alone. Sum, diff and
 * convex hull combine the endpoints. The Allen relation tests compare them, and allenRelation
 * picks the first relation that holds. intersect classifies the pair with allenRelation and then
 * lets intersection choose the resulting bounds. Static fields cache the empty interval, the whole
 * line and [0,+inf] once they are first requested.
 */
package interval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

public class NSRealInterval implements NSRealIntervalOperations {

    // Fields 

    private final NSRealNumber from;
    private final NSRealNumber to;

    /**
     * Each of these is built on the first call to its static getter and then the same instance is
     * returned. The bound fields are final, so a cached interval's bounds are never reassigned.
     */
    private static NSRealInterval EMPTY = null;
    private static NSRealInterval INFINITY = null;
    private static NSRealInterval POSITIV = null;

    // Static methods 

    static NSRealInterval getEmptyInterval() {
        // Built from the private constructor, whose lower bound 0+ sits above its upper bound 0-,
        // so isEmpty reports true for it.
        if (EMPTY == null)
            EMPTY = new NSRealInterval();
        return EMPTY;
    }

    public static NSRealNumber getToInfinity() {
        return NSRealNumberFactory.getInstance().createPositiveInfinity();
    }

    public static NSRealNumber getFromInfinity() {
        return NSRealNumberFactory.getInstance().createNegativeInfinity();
    }

    public static NSRealInterval getInfinityInterval() {
        if (INFINITY == null)
            INFINITY = new NSRealInterval(getFromInfinity(), getToInfinity());
        return INFINITY;
    }

    /**
     * Returns the interval [ 0 , + infinity ]
     */
    public static NSRealInterval getPositive() {
        if (POSITIV == null) {
            POSITIV = new NSRealInterval(
                    NSRealNumberFactory.getInstance().createZero(),
                    NSRealNumberFactory.getInstance().createPositiveInfinity());
        }
        return POSITIV;
    }

    // constructor

    /**
     * Constructor of the empty interval
     */
    private NSRealInterval() {
        // The right neighbour of zero as from and the left neighbour as to make from greater than
        // to, which is the condition isEmpty tests.
        from = NSRealNumberFactory.getInstance().createZero().rightAdjacent();
        to = NSRealNumberFactory.getInstance().createZero().leftAdjacent();
    }

    /**
     * Constructor
     */
    public NSRealInterval(NSRealNumber from, NSRealNumber to) {
        // No validity check is done here, unlike NSRealIntervalFactory.createInterval. Bounds with
        // from above to simply give an interval whose isEmpty is true.
        this.from = from;
        this.to = to;
    }
    
    /**
     * Constructor, the bound types are given separately. 
     */
    public NSRealInterval(NSRealNumber from, NSRealNumber to, BoundType type) {
        // A closed side keeps the standard value and an open side becomes its inner neighbour. For
        // example, from 1, to 2 with a left-open type store from = 1+ and to = 2.
        if (type.isLeftClosed())
            this.from = from.createStandard();
        else
            this.from = from.createRightNeighbor();
        if (type.isRightClosed())
            this.to = to.createStandard();
        else
            this.to = to.createLeftNeighbor();
    }

    public NSRealInterval(NSRealInterval interval1) {
        // The new interval refers to the same bound objects as interval1.
        this.from = interval1.getFrom();
        this.to = interval1.getTo();
    }

    // Getters

    public NSRealNumber getFrom() {
        return from;
    }

    public NSRealNumber getTo() {
        return to;
    }


    /**
     * <p>
     * returns True only if the interval is a point - that is [t,t]
     * where t is a standard real.
     * </p>
     * @return boolean
     */
    public boolean isPoint() {
        boolean out = false;
        // Equal bounds are not enough: from and to must both be standard, so a pair of equal
        // neighbour bounds is not a point.
        if (from.isEqualTo(to) && from.isStandard() && to.isStandard()) {
            out = true;
        }
        return out;
    }

    /* -------------------------------- Operations ------------------------------------------- */

    @Override
    public NSRealInterval sum(NSRealInterval that) {
        // Bounds are added pairwise, so [1,2] + [3,5] gives [4,7]. As in diff, an empty operand
        // gives the empty interval.
        if (this.isEmpty() || that.isEmpty()) {
            return NSRealIntervalFactory.getEmpty();
        }
        NSRealNumber from = this.getFrom().add(that.getFrom());
        NSRealNumber to = this.getTo().add(that.getTo());
        NSRealInterval result = new NSRealInterval(from, to);
        return result;
    }

    public BoundType getBoundType() {
        // Closedness is read only from whether each stored bound is standard. For example, from =
        // 1+ and to = 2 gives LORC.
        if (from.isStandard()) {
            if (to.isStandard()) {
                return BoundType.LCRC;
            } else {
                return BoundType.LCRO;
            }
        } else {
            if (to.isStandard()) {
                return BoundType.LORC;
            } else {
                return BoundType.LORO;
            }
        }
    }

    @Override
    public NSRealInterval diff(NSRealInterval that) {
        // case of an empty operand
        if (this.isEmpty()) {
            return NSRealIntervalFactory.getEmpty();
        }
        if (that.isEmpty()) {
            return NSRealIntervalFactory.getEmpty();
        }
        // result
        NSRealNumber from = this.getFrom().subtract(that.getTo());
        NSRealNumber to = this.getTo().subtract(that.getFrom());
        // The lower bound is this.from minus that.to and the upper bound is this.to minus
        // that.from, so [5,8] - [1,2] gives [3,7]. The bound type is combined by BoundType.diff
        // and reapplied through the factory, which can throw IntervalException when the resulting
        // bounds are not valid.
        BoundType boundType = this.getBoundType().diff(that.getBoundType());
        NSRealInterval result = NSRealIntervalFactory.createInterval(from, to, boundType);
        return result;
    }

    /**
     * Compute the difference between the current interval and
     * that one set in the given domain.
     * @param that
     * @param domain
     * @return the result intersection if not empty
     *         or the EMPTY interval
     */
    public NSRealInterval diff(NSRealInterval that, NSRealInterval domain) {
        // The raw difference is clipped to domain through intersect, so the result is empty when
        // it does not reach into domain.
        return this.diff(that).intersect(domain);
    }

    @Override
    public NSRealInterval convexHull(NSRealInterval interval1) {
        NSRealNumber from, to;
        // Takes the smaller lower bound and the larger upper bound, so [1,3] and [2,5] give [1,5].
        // On ties the bound of interval1 is used.
        if (this.from.isLessThan(interval1.getFrom()))
            from = this.from;
        else {
            from = interval1.getFrom();
        }
        if (this.to.isGreaterThan(interval1.getTo()))
            to = this.to;
        else {
            to = interval1.getTo();
        }
        NSRealInterval result = new NSRealInterval(from, to);
        return result;
    }

    /* -------------------------------- Allen Relations----------------------------------------- */
    @Override
    public boolean isPrecedes(NSRealInterval interval1) {
        boolean out = false;
        if (!this.isEmpty() && !interval1.isEmpty()) {
            // Needs this.to strictly below interval1.from, and the meets case is excluded so that
            // the two relations never both hold. An empty operand gives false.
            int compEnd = this.getTo().compareTo(interval1.getFrom());
            out = (compEnd < 0 && !isMeets(interval1));
        }
        return out;
    }

    @Override
    public boolean isPrecededBy(NSRealInterval interval1) {
        return interval1.isPrecedes(this);
    }

    @Override
    public boolean isMeets(NSRealInterval interval1) {
        boolean out = false;
        // True when the touching bounds match under isValueEqualTo and exactly one of the two
        // touching sides is closed. For example, [1,2] against (2,3] has a closed right side and
        // an open left side.
        out = this.getTo().isValueEqualTo(interval1.getFrom()) && this.isRightClosed() != interval1.isLeftClosed();
        return out;
    }

    @Override
    public boolean isMetBy(NSRealInterval interval1) {
        return interval1.isMeets(this);
    }

    @Override
    public boolean isOverlaps(NSRealInterval interval1) {
        boolean out = false;
        // The start must be strictly earlier, the end strictly earlier, and the end must reach the
        // other start. For example, [1,3] overlaps [2,5].
        if ((this.getFrom().isLessThan(interval1.getFrom()))
                && this.getTo().isLessThan(interval1.getTo())
                && this.getTo().isGreaterOrEqualThan(interval1.getFrom()))
            out = true;
        return out;
    }

    @Override
    public boolean isOverlappedBy(NSRealInterval interval1) {
        return interval1.isOverlaps(this);
    }

    @Override
    public boolean isContains(NSRealInterval interval1) {
        boolean out = false;
        // Both comparisons are strict, so a shared endpoint falls to starts, finishes or equals
        // instead.
        if (((this.getFrom().isLessThan(interval1.getFrom())))
                && ((this.getTo().isGreaterThan(interval1.getTo()))))
            out = true;
        return out;
    }

    @Override
    public boolean isDuring(NSRealInterval interval1) {
        return interval1.isContains(this);
    }

    @Override
    public boolean isStarts(NSRealInterval interval1) {
        boolean out = false;
        // Same stored lower bound and a strictly smaller upper bound, as with [1,2] and [1,5].
        if ((this.getFrom().isEqualTo(interval1.getFrom()))
                && (this.getTo().isLessThan(interval1.getTo())))
            out = true;
        return out;
    }

    @Override
    public boolean isStartedBy(NSRealInterval interval1) {
        return interval1.isStarts(this);
    }

    @Override
    public boolean isEquals(NSRealInterval interval1) {
        boolean out = false;
        if ((this.getFrom().isEqualTo(interval1.getFrom()))
                && (this.getTo().isEqualTo(interval1.getTo())))
            out = true;
        return out;
    }

    @Override
    public boolean isFinishes(NSRealInterval interval1) {
        boolean out = false;
        // Strictly larger lower bound and the same stored upper bound, as with [3,5] and [1,5].
        if ((this.getFrom().isGreaterThan(interval1.getFrom()))
                && (this.getTo().isEqualTo(interval1.getTo())))
            out = true;
        return out;
    }

    @Override
    public boolean isFinishedBy(NSRealInterval interval1) {
        return interval1.isFinishes(this);
    }

    @Override
    public AllenRelation allenRelation(NSRealInterval interval1) {
        // An empty interval counts as during any non-empty one, and a non-empty interval contains
        // an empty one. The tests then run in a fixed order and the first match wins. UNDEFINED is
        // returned only if none of them holds.
        AllenRelation relation = AllenRelation.UNDEFINED;
        if (this.isEmpty()) {
            if (interval1.isEmpty())
                relation = AllenRelation.equals;
            else {
                relation = AllenRelation.during;
            }
        } else {
            if (interval1.isEmpty()) {
                relation = AllenRelation.contains;
            } else if (this.isPrecedes(interval1)) {
                relation = AllenRelation.precedes;
            } else if (this.isMeets(interval1)) {
                relation = AllenRelation.meets;
            } else if (this.isOverlaps(interval1)) {
                relation = AllenRelation.overlaps;
            } else if (this.isFinishedBy(interval1)) {
                relation = AllenRelation.finishedBy;
            } else if (this.isContains(interval1)) {
                relation = AllenRelation.contains;
            } else if (this.isStarts(interval1)) {
                relation = AllenRelation.starts;
            } else if (this.isEquals(interval1)) {
                relation = AllenRelation.equals;
            } else if (this.isStartedBy(interval1)) {
                relation = AllenRelation.startedBy;
            } else if (this.isDuring(interval1)) {
                relation = AllenRelation.during;
            } else if (this.isFinishes(interval1)) {
                relation = AllenRelation.finishes;
            } else if (this.isOverlappedBy(interval1)) {
                relation = AllenRelation.overlappedBy;
            } else if (this.isMetBy(interval1)) {
                relation = AllenRelation.metBy;
            } else if (this.isPrecededBy(interval1)) {
                relation = AllenRelation.precededBy;
            }
        }
        return relation;
    }

    @Override
    public boolean isDisjointFrom(NSRealInterval interval1) {
        // Goes through isIntersectedBy, which treats an empty operand as intersecting, so this
        // returns false whenever either interval is empty.
        return !this.isIntersectedBy(interval1);
    }

    @Override
    public boolean isBefore(NSRealInterval interval1) {
        boolean out = false;
        if (!this.isEmpty() && !interval1.isEmpty()) {
            // Compares the stored bounds strictly and, unlike isPrecedes, does not exclude the
            // meets case.
            out = this.to.isLessThan(interval1.getFrom());
        }
        return out;
    }

    @Override
    public boolean isAfter(NSRealInterval interval1) {
        boolean out = false;
        if (!this.isEmpty() && !interval1.isEmpty()) {
            out = this.from.isGreaterThan(interval1.getTo());
        }
        return out;
    }

    @Override
    public String toString() {
        String out = new String();
        // Prints the stored bounds without bracket characters, so openness shows only through how
        // each bound prints itself.
        out += "[" + from.toString() + ","
                + to.toString() + "]";
        return out;
    }

    public String toStringBoundInterval() {
        // The brackets come from the bound types: a standard from gives '[' and a right neighbour
        // gives '('. A standard to gives ']' and a left neighbour gives ')'. Any other type prints
        // '|'.
        String out = NSRealIntervalFactory.getFromBoundChar(from)
                + from.toString() + ","
                + to.toString()
                + NSRealIntervalFactory.getToBoundChar(to);
        return out;
    }

    @Override
    public NSRealInterval intersect(NSRealInterval interval1) {
        // applies intersection considering the Allen relation
        return intersection(interval1, this.allenRelation(interval1));
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when the lower bound exceeds the upper bound, so [3,3] is not empty.
        if (from.isGreaterThan(to))
            return true;

        return false;
    }

    public boolean isLeftClosed() {
        return from.isStandard();
    }

    /**
     * Tests for a right-neighbour bound directly instead of negating isLeftClosed.
     */
    public boolean isLeftOpened() {
        return from.isRightNeighbour();
    }

    public boolean isRightClosed() {
        return to.isStandard();
    }

    public boolean isRightOpened() {
        return to.isLeftNeighbour();
    }


    // allenRelation : relation of this interval to interval1
    public NSRealInterval intersection(NSRealInterval interval1, AllenRelation allenRelation) {
        // allenRelation must describe this against interval1. The relations where one interval
        // lies inside the other return the inner interval as is. overlaps returns [interval1.from,
        // this.to], so [1,3] against [2,5] gives [2,3]. Precedes, meets, their inverses and
        // UNDEFINED give the empty interval.
        if (this.isEmpty() || interval1.isEmpty())
            return NSRealIntervalFactory.getEmpty();

        switch (allenRelation) {
            case contains:
            case finishedBy:
            case startedBy:
                return interval1;
            case during:
            case equals:
            case finishes:
            case starts:
                return this;
            case overlaps:
                return new NSRealInterval(interval1.getFrom(), this.getTo());
            case overlappedBy:
                return new NSRealInterval(this.getFrom(), interval1.getTo());
            default:
                return NSRealIntervalFactory.getEmpty();
        }
    }

    /**
     * Equality test
     * @param  interval1
     * @return true if the two intervals have the same extreme
     */
    public boolean isEqualTo(NSRealInterval interval1) {
        // A null argument returns false instead of failing. Otherwise this matches isEquals, which
        // compares both stored bounds.
        if (interval1 == null)
            return false;
        return this.isEquals(interval1);
    }

    public static AllenRelation allenRelation(NSRealInterval intI, NSRealInterval intJ) {
        AllenRelation relation = intI.allenRelation(intJ);
        return relation;
    }

    public static AllenRelation allenRelation(NSRealNumber fromA, NSRealNumber toA,
                                              NSRealNumber fromB, NSRealNumber toB) {
        // The bounds are used as given, without the factory's validity check or any bound-type
        // conversion.
        NSRealInterval intA = new NSRealInterval(fromA, toA);
        NSRealInterval intB = new NSRealInterval(fromB, toB);
        return intA.allenRelation(intB);
    }

    @Override
    public boolean isBeginAs(NSRealInterval interval1) {
        // Compares the stored bounds, so [1,2] and (1,2] do not begin alike, since one holds 1 and
        // the other 1+.
        return this.getFrom().isEqualTo(interval1.getFrom());
    }

    @Override
    public boolean isEndAs(NSRealInterval interval1) {
        return this.getTo().isEqualTo(interval1.getTo());
    }

    /**
     * tells whether "to" is the positive infinity
     * @return True if to is positive infinity
     */
    public boolean isToInfinity() {
        return this.to.isPositiveInfinity();
    }

    /**
     * tells whether "from" is the negative infinity
     * @return True if from is negative infinity
     */
    public boolean isFromInfinity() {
        return this.from.isNegativeInfinity();
    }
}
