package signal.iterator;

import interval.AllenRelation;
import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import number.NSRealNumber;

/**
 * This class is to represents the intersection between 2 signals represented by
 * an {@link BiSuccRealSample} object. It means that the 2 signals are known on
 * the associated intersections. It is based on the AllenRelation of the
 * BiSuccRealSample.
 */
class InterBiSucc
{

  // /////////////////
  // private members //
  // /////////////////

  /**
   * The intersection between the 2 associated
   * {@link SuccContinuousRealSample} objects
   */
  private final NSRealInterval interval;

  /**
   * For the interval of the first signal, value at the beginning of the interval
   */
  private final NSRealNumber prevXvalue;

  /**
   * For the interval of the first signal, value at the end of the interval
   */
  private final NSRealNumber currXvalue;

  /**
   * For the interval of the second signal, value at the beginning of the interval
   */
  private final NSRealNumber prevYvalue;

  /**
   * For the interval of the second signal, value at the end of the interval
   */
  private final NSRealNumber currYvalue;

  // /////////////////
  // constructor //
  // /////////////////

  /**
   * Constructor of the InterBiSucc, compatible with the Allen's relation of the
   * given samples
   * 
   * @param bisuccContinuousRealSample
   *          the consecutive samples of both signals
   */
  public InterBiSucc(BiSuccRealSample bisuccContinuousRealSample)

  {
    // the intervals of the real signal samples
    // have to include at least one point in common

    AllenRelation allenRelation;
    NSRealInterval intervalA, intervalB;
    SuccContinuousRealSample sampleA, sampleB;
    NSRealNumber prevAvalue, currAvalue, prevBvalue, currBvalue;

    // extract the different elements that will be needed to compute the
    // final values

    allenRelation = bisuccContinuousRealSample.getAllenRelation();

    intervalA = bisuccContinuousRealSample.getSampleA().getBoundInterval();
    intervalB = bisuccContinuousRealSample.getSampleB().getBoundInterval();

    sampleA = bisuccContinuousRealSample.getSampleA();
    sampleB = bisuccContinuousRealSample.getSampleB();

    // extract the values that are required before anything else

    prevAvalue = sampleA.getPreviousSample().getValue();
    currAvalue = sampleA.getSample().getValue();
    prevBvalue = sampleB.getPreviousSample().getValue();
    currBvalue = sampleB.getSample().getValue();

    // The intersection starts at the later start and ends at the earlier end. An endpoint at a
    // signal's own sample time takes that sample's value; otherwise the value is interpolated on
    // that signal's segment.
    switch (allenRelation)
    {
      // Example: A = [0, 4), B = [2, 6) gives [2, 4). X at 2 is interpolated and X at 4 is currA.
      // Y at 2 is prevB and Y at 4 is interpolated. The left closure comes from B and the right
      // from A.
      case overlaps:
        // build the intersection interval
        this.interval = NSRealIntervalFactory.createInterval(intervalB.getFrom(),
            intervalA.getTo(), intervalB.isLeftClosed(), intervalA.isRightClosed());

        this.prevXvalue = sampleA.interpolate(this.interval.getFrom());
        this.currXvalue = currAvalue;
        this.prevYvalue = prevBvalue;
        this.currYvalue = sampleB.interpolate(this.interval.getTo());

      break;

      // B starts inside A and both end together, so only A's start value needs interpolating.
      case finishedBy:
        // return the shortest interval
        this.interval = intervalB;

        this.prevXvalue = sampleA.interpolate(interval.getFrom());
        this.currXvalue = currAvalue;
        this.prevYvalue = prevBvalue;
        this.currYvalue = currBvalue;

      break;

      // B lies strictly inside A, so both of A's endpoint values are interpolated.
      case contains:
        // return the shortest interval
        this.interval = intervalB;

        this.prevXvalue = sampleA.interpolate(interval.getFrom());
        this.currXvalue = sampleA.interpolate(interval.getTo());
        this.prevYvalue = prevBvalue;
        this.currYvalue = currBvalue;

      break;

      // Same start, A ends first, so only B's value at A's end is interpolated.
      case starts:

        // return the shortest interval
        this.interval = intervalA;

        this.prevXvalue = prevAvalue;
        this.currXvalue = currAvalue;
        this.prevYvalue = prevBvalue;
        this.currYvalue = sampleB.interpolate(interval.getTo());

      break;

      // Both segments span the same times, so all four sample values are used directly.
      case equals:

        // both intervals are the same

        this.interval = intervalA;

        this.prevXvalue = prevAvalue;
        this.currXvalue = currAvalue;
        this.prevYvalue = prevBvalue;
        this.currYvalue = currBvalue;

      break;

      // Same start, B ends first, so only A's value at B's end is interpolated.
      case startedBy:

        // return the shortest interval
        this.interval = intervalB;

        this.prevXvalue = prevAvalue;
        this.currXvalue = sampleA.interpolate(interval.getTo());
        this.prevYvalue = prevBvalue;
        this.currYvalue = currBvalue;

      break;

      // A lies strictly inside B, so both of B's endpoint values are interpolated.
      case during:

        // return the shortest interval
        this.interval = intervalA;

        this.prevXvalue = prevAvalue;
        this.currXvalue = currAvalue;
        this.prevYvalue = sampleB.interpolate(interval.getFrom());
        this.currYvalue = sampleB.interpolate(interval.getTo());

      break;

      // Same end, A starts later, so only B's value at A's start is interpolated.
      case finishes:

        // return the shortest interval
        this.interval = intervalA;

        this.prevXvalue = prevAvalue;
        this.currXvalue = currAvalue;
        this.prevYvalue = sampleB.interpolate(interval.getFrom());
        this.currYvalue = currBvalue;

      break;

      // B starts first and ends first, giving [A start, B end]. A's end value and B's start value
      // are interpolated.
      case overlappedBy:

        // build the intersection interval
        this.interval = NSRealIntervalFactory.createInterval(intervalA.getFrom(),
            intervalB.getTo(), intervalA.isLeftClosed(), intervalB.isRightClosed());

        this.prevXvalue = prevAvalue;
        this.currXvalue = sampleA.interpolate(interval.getTo());
        this.prevYvalue = sampleB.interpolate(interval.getFrom());
        this.currYvalue = currBvalue;

      break;

      // Reached for precedes, meets, metBy and precededBy. getInterval then returns null, and the
      // values are the raw sample values.
      default:
        // the intervals do not intersect,
        // but the final fields still need to be assigned

        this.interval = null;

        this.prevXvalue = prevAvalue;
        this.currXvalue = currAvalue;
        this.prevYvalue = prevBvalue;
        this.currYvalue = currBvalue;

      break;

    }

  }

  /**
   * Return the interval computed
   */
  public NSRealInterval getInterval()
  {
    return this.interval;
  }

  /**
   * The value computed at the beginning of the interval for the first signal
   */
  public NSRealNumber getPrevXvalue()
  {
    return prevXvalue;
  }

  /**
   * The value computed at the end of the interval for the first signal
   */
  public NSRealNumber getCurrXvalue()
  {
    return currXvalue;
  }

  /**
   * The value computed at the beginning of the interval for the second signal
   */
  public NSRealNumber getPrevYvalue()
  {
    return prevYvalue;
  }

  /**
   * The value computed at the end of the interval for the second signal
   */
  public NSRealNumber getCurrYvalue()
  {
    return currYvalue;
  }

  // /////////////////////
  // Object overriding //
  // /////////////////////

  @Override
  public String toString()
  {
    StringBuilder builder;
    builder = new StringBuilder();
    builder.append("{" + this.getInterval() + ", X(" + this.getPrevXvalue() + ", "
        + this.getCurrXvalue() + "), Y(" + this.getPrevYvalue() + "," + this.getCurrYvalue()
        + ")}");
    return builder.toString();
  }

}
