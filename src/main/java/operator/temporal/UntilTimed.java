package operator.temporal;

import interval.BoundCat;
import interval.NSRealInterval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import operator.LogicalBinarySignalOperator;
import operator.TemporalBinaryOperator;
import operator.TemporalBinaryTimedOperator;

import signal.BooleanSignal;

import xstl.definition.OperatorDef;

/**
 * the timed until operator
 */
public class UntilTimed extends TemporalBinaryTimedOperator {

    /**
     * One instance is created when the class loads; getInstance always hands out this same object.
     */
    private static UntilTimed INSTANCE = new UntilTimed();

    /**
     * private constructor because singleton
     */
    private UntilTimed() {
        super(OperatorDef.UNTIL);
    }

    /**
     * @return instance of the binarytimedoperator
     */
    public static TemporalBinaryTimedOperator getInstance() {
        return UntilTimed.INSTANCE;
    }

    /**
     * apply a binary and timed operator
     * 
     * @param interval
     *            the interval
     * @param signal1
     *            1st signal
     * @param signal2
     *            2nd signal
     * @return operation result
     */
    @Override
    public BooleanSignal apply(NSRealInterval interval, BooleanSignal signal1, BooleanSignal signal2) {
        // The result is named from both operands and the interval.
        return UntilTimed.untilTimed(interval, signal1, signal2, formSignalName(signal1, signal2, interval));
    }

    /**
     * timed until operator
     * 
     * @param interval
     *            the interval
     * @param bs1
     *            1st operand
     * @param bs2
     *            2nd operand
     * @param name
     *            name for the new created signal
     * @return signal resulting of the operation
     */
    public static BooleanSignal untilTimed(final NSRealInterval interval, final BooleanSignal bs1, final BooleanSignal bs2, String name) {
        // is the interval in R+
        assert NSRealInterval.getPositive().intersect(interval).isEquals(interval);

        BooleanSignal ret = null;

        // The unbounded cases starting at zero need no time window: open-left maps to Until and
        // closed-left to UntilNS. Only the nonzero-left unbounded case and the finite cases build
        // windows.
        switch (BoundCat.get(interval)) {
        case RINF_LOZERO:
            ret = Until.getInstance().apply(bs1, bs2);
            break;

        case RINF_LCZERO:
            ret = UntilNS.getInstance().apply(bs1, bs2);
            break;

        case RINF_LNONZERO:
            ret = UntilTimed.untilRINF_LNONZERO(interval, bs1, bs2);
            break;

        // A point interval goes through the same path as a finite interval.
        case POINT:
        case DEFAULT: // finite interval
            ret = UntilTimed.untilInterval(interval, bs1, bs2);
            break;
        default:
            break;
        }
        // The name is set once here, so the helper methods return unnamed intermediate signals.
        ret.setName(name);
        return ret;
    }

    /**
     * part of {@link #untilTimed(NSRealInterval, BooleanSignal, BooleanSignal, String)} consistent for finite interval
     * 
     * @param interval
     * @param bs1
     * @param bs2
     * @return signal resulting of the operation
     */
    public static BooleanSignal untilInterval(final NSRealInterval interval, final BooleanSignal bs1, final BooleanSignal bs2) {
        BooleanSignal phi1 = bs1, phi2 = bs2;
        BooleanSignal ret = null;
        NSRealInterval inter1, inter2;
        TemporalBinaryOperator until;
        // Precondition: the right bound is finite. Unbounded intervals go through
        // untilRINF_LNONZERO or the untimed operators.
        assert interval.isToInfinity() == false;
        NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
        // When the left bound is zero, the result is "phi2 occurs within the interval" AND the
        // untimed until. The closure of the left bound chooses UntilNS for closed and Until for
        // open.
        if (interval.getFrom().isValueEqualTo(zero)) {
            BooleanSignal bs2Current = EventuallyTimed.getInstance().apply(interval, phi2);
            if (interval.isLeftClosed()) {// [0,b
                ret = LogicalBinarySignalOperator.AND.apply(bs2Current, UntilNS.getInstance().apply(phi1, phi2));
            } else {// (0,b
                ret = LogicalBinarySignalOperator.AND.apply(bs2Current, Until.getInstance().apply(phi1, phi2));
            }
        } else {
            // When the left bound a is nonzero, three conjuncts are needed: phi1 holds from just
            // after zero up to a, the untimed until holds over that same stretch, and phi2 occurs
            // within the interval.
            if (interval.isLeftOpened()) {// (a,b
                // For (a,b the phi1 window reaches a via createStandard. For [a,b it stops at a's
                // left neighbour, because phi2 may already hold at a.
                inter1 = new NSRealInterval(zero.createRightNeighbor(), interval.getFrom().createStandard());
                until = Until.getInstance();
            } else {// [a,b
                inter1 = new NSRealInterval(zero.createRightNeighbor(), interval.getFrom().createLeftNeighbor());
                until = UntilNS.getInstance();
            }

            BooleanSignal bs1Current = AlwaysTimed.getInstance().apply(inter1, phi1);

            // Unlike inter1, this window ends at a in both the open and the closed case.
            inter2 = new NSRealInterval(zero.createRightNeighbor(), interval.getFrom().createStandard());
            BooleanSignal bs2Current = AlwaysTimed.getInstance().apply(inter2, until.apply(phi1, phi2));

            BooleanSignal bs3Current = EventuallyTimed.getInstance().apply(interval, phi2);

            ret = LogicalBinarySignalOperator.AND.apply(bs1Current, LogicalBinarySignalOperator.AND.apply(bs2Current, bs3Current));
        }
        return ret;
    }

    /**
     * Part of {@link #untilTimed(NSRealInterval, BooleanSignal, BooleanSignal, String)} consistent for left non-zero R+ intervals [a, +inf]
     * 
     * @param interval
     *            the interval
     * @param bs1
     *            1st operand
     * @param bs2
     *            2nd operand
     * @return signal resulting of the operation
     */
    public static BooleanSignal untilRINF_LNONZERO(final NSRealInterval interval, final BooleanSignal bs1, final BooleanSignal bs2) {
        BooleanSignal phi1 = bs1, phi2 = bs2;
        NSRealInterval inter1, inter2;
        TemporalBinaryOperator until;
        NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
        // This is the same construction as the nonzero-left branch of untilInterval, minus the
        // "eventually phi2" conjunct, because the interval has no right end.
        if (interval.isLeftOpened()) {// (a, +inf]
            inter1 = new NSRealInterval(zero.createRightNeighbor(), interval.getFrom().createStandard());
            until = Until.getInstance();
        } else {// [a, +inf]
            inter1 = new NSRealInterval(zero.createRightNeighbor(), interval.getFrom().createLeftNeighbor());
            until = UntilNS.getInstance();
        }
        BooleanSignal bs1Current = AlwaysTimed.getInstance().apply(inter1, phi1);

        inter2 = new NSRealInterval(zero.createRightNeighbor(), interval.getFrom().createStandard());
        BooleanSignal bs2Current = AlwaysTimed.getInstance().apply(inter2, until.apply(phi1, phi2));

        return LogicalBinarySignalOperator.AND.apply(bs1Current, bs2Current);
    }
}
