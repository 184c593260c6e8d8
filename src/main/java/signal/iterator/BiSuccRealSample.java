/*
 * Holds one SuccContinuousRealSample per signal, each built from a current and a previous sample,
 * and relates their bound intervals. The Allen relation of A's bound interval to B's is computed
 * once on demand and cached. The intersection methods pass that relation, or one given by the
 * caller, on to the interval's intersection. IteratorBiSignal produces these objects as it walks
 * two signals.
 */
package signal.iterator;

import interval.AllenRelation;
import interval.NSRealInterval;

import signal.SampleReal;

public class BiSuccRealSample
{

  // //////////////////
  // private members //
  // //////////////////

  private final SuccContinuousRealSample succA;
  private final SuccContinuousRealSample succB;

  /**
   * Cached on the first getAllenRelation call; succA and succB are final, so it stays valid.
   */
  private AllenRelation allenRelation = null;
  private SampleReal sampleA, sampleB, previousSampleA, previousSampleB;

  // /////////////
  // constructor //
  // /////////////
  public BiSuccRealSample(SampleReal sampleA, SampleReal previousSampleA, SampleReal sampleB,
      SampleReal previousSampleB)

  {

    this.previousSampleA = previousSampleA;
    this.previousSampleB = previousSampleB;
    this.sampleA = sampleA;
    this.sampleB = sampleB;

    // Constructor arguments run current-then-previous, the reverse of BiPairConsecutiveSample.
    this.succA = new SuccContinuousRealSample(sampleA, previousSampleA);
    this.succB = new SuccContinuousRealSample(sampleB, previousSampleB);
  }

  // ///////////
  // accessors //
  // ///////////

  public SuccContinuousRealSample getSampleA()
  {
    // Returns the wrapped consecutive pair, not a raw sample.
    return succA;
  }

  public SuccContinuousRealSample getSampleB()
  {
    return succB;
  }

  public AllenRelation getAllenRelation()
  {
    if (allenRelation == null)
      allenRelation = NSRealInterval.allenRelation(succA.getBoundInterval(),
          succB.getBoundInterval());
    return allenRelation;
  }

  public NSRealInterval getIntersection()
  {
    return getSampleA().getBoundInterval().intersection(getSampleB().getBoundInterval(),
        getAllenRelation());
  }

  public NSRealInterval getIntersection(AllenRelation allenRelation)
  {
    return getSampleA().getBoundInterval().intersection(getSampleB().getBoundInterval(),
        allenRelation);
  }

  // ////////////////////
  // Object overriding //
  // ////////////////////

  public String toString()
  {
    StringBuilder builder;
    builder = new StringBuilder();
    builder.append("BiSuccContinuousRealSample (A ");
    builder.append(getSampleA().toString());
    builder.append(", B " + getSampleB().toString() + ")");
    return builder.toString();

  }

}
