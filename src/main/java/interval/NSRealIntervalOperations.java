package interval;

/**
 * Interval arithmetic and Allen relation predicates for NSRealInterval. Each relation is declared
 * next to its converse.
 */
public interface NSRealIntervalOperations {

    /**
     * Addition operation
     * @param interval1
     */
    public NSRealInterval sum(NSRealInterval interval1);

    /**
     * Difference 
     * @param interval1
     */
    public NSRealInterval diff(NSRealInterval interval1);

    /**
     * Convex hull: the smallest interval containing both intervals
     * @param interval1
     */
    public NSRealInterval convexHull(NSRealInterval interval1);

    /* ********* Allen Relation ********** */

    public  boolean isBeginAs(NSRealInterval interval1);
    public  boolean isEndAs(NSRealInterval interval1);

    public boolean isPrecedes(NSRealInterval interval1);
    public boolean isMeets(NSRealInterval interval1);
    public boolean isOverlaps(NSRealInterval interval1);
    public boolean isFinishedBy(NSRealInterval interval1);
    public boolean isContains(NSRealInterval interval1);
    public boolean isStarts(NSRealInterval interval1);
    public boolean isEquals(NSRealInterval interval1);
    public boolean isStartedBy(NSRealInterval interval1);
    public boolean isDuring(NSRealInterval interval1);
    public boolean isFinishes(NSRealInterval interval1);
    public boolean isOverlappedBy(NSRealInterval interval1);
    public boolean isMetBy(NSRealInterval interval1);
    public boolean isPrecededBy(NSRealInterval interval1);

    /**
     * True if the intersection of the two intervals is not empty,
     * also true when either interval is empty
     * @param that
     */
    public default boolean isIntersectedBy(NSRealInterval that) {
        // An empty operand returns true at once. So isDisjointFrom is never true when either
        // interval is empty, and intersect is only reached with two non-empty intervals.
        if (this.isEmpty() || that.isEmpty()) {
            return true;
        }
        NSRealInterval interval = this.intersect(that);
        return !interval.isEmpty();
    }

    /**
     * True if the two intervals are disjoint
     * @param that
     */
    public default boolean isDisjointFrom(NSRealInterval that) {
        return !this.isIntersectedBy(that);
    }

    public boolean isBefore(NSRealInterval interval1);
    public boolean isAfter(NSRealInterval interval1);

    /**
     * Must return an interval, never null, when nothing is shared, because isIntersectedBy calls
     * isEmpty on the result.
     */
    public NSRealInterval intersect(NSRealInterval interval1);

    public boolean isEmpty();

    public AllenRelation allenRelation(NSRealInterval interval1);

}
