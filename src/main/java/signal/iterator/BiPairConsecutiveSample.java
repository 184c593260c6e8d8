/*
 * Pairs one segment from each of two signals, each a PairConsecutiveSample spanning a previous and
 * a current sample, and relates their time intervals. The Allen relation of A's interval to B's is
 * computed on first request and cached. The intersection methods hand that relation, or one the
 * caller supplies, to the interval's intersection, so the relation is not worked out again.
 */
package signal.iterator;

import interval.AllenRelation;
import interval.NSRealInterval;

import signal.SampleReal;

public class BiPairConsecutiveSample
{

  // //////////////////
  // private members //
  // //////////////////

  private final PairConsecutiveSample pairA;
  private final PairConsecutiveSample pairB;

  /**
   * Null until getAllenRelation first runs; both pairs are final, so the cached value never goes
   * stale.
   */
  private AllenRelation allenRelation = null;

  // /////////////
  // constructor //
  // /////////////
  public BiPairConsecutiveSample(SampleReal previousSampleA, SampleReal sampleA,
      SampleReal previousSampleB, SampleReal sampleB)

  {

    // Arguments come previous-then-current for each signal, the reverse of the BiSuccRealSample
    // constructor order.
    this.pairA = new PairConsecutiveSample(previousSampleA, sampleA);
    this.pairB = new PairConsecutiveSample(previousSampleB, sampleB);
  }

  public BiPairConsecutiveSample(PairConsecutiveSample pairA, PairConsecutiveSample pairB)
  {
    this.pairA = pairA;
    this.pairB = pairB;
  }

  // ///////////
  // accessors //
  // ///////////

  public PairConsecutiveSample getPairA()
  {
    return pairA;
  }

  public PairConsecutiveSample getPairB()
  {
    return pairB;
  }

  public AllenRelation getAllenRelation()
  {
    if (allenRelation == null)
      allenRelation = NSRealInterval.allenRelation(pairA.getInterval(), pairB.getInterval());
    return allenRelation;
  }

  public NSRealInterval getIntersection()
  {
    return getPairA().getInterval().intersection(getPairB().getInterval(), getAllenRelation());
  }

  /**
   * Passes the caller's relation instead of the cached one, so a relation already in hand is not
   * recomputed; it is read as A's relation to B.
   */
  public NSRealInterval getIntersection(AllenRelation allenRelation)
  {
    return getPairA().getInterval().intersection(getPairB().getInterval(), allenRelation);
  }

  // ////////////////////
  // Object overriding //
  // ////////////////////

  public String toString()
  {
    StringBuilder builder;
    builder = new StringBuilder();
    builder.append(this.getClass().getSimpleName() + " (A ");
    builder.append(getPairA().toString());
    builder.append(", B " + getPairB().toString() + ")");
    return builder.toString();

  }

}
