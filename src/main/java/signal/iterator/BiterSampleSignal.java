package signal.iterator;

import interval.AllenRelation;

import java.util.Iterator;
import java.util.NoSuchElementException;

import signal.SampleReal;

/**
 * Walks two sample iterators together and yields pairs of segments, one from each signal, that
 * share time. Each iterator must give nondecreasing times, because PairConsecutiveSample asserts
 * it.
 */
public class BiterSampleSignal
{

  // members
  SampleReal sampleA;
  SampleReal previousSampleA;

  SampleReal sampleB;
  SampleReal previousSampleB;

  // attributes
  private Iterator<SampleReal> iterA;
  private Iterator<SampleReal> iterB;

  private boolean hasNext;

  // members for the last point
  private boolean lastPoint = false;

  public BiterSampleSignal(Iterator<SampleReal> iterA, Iterator<SampleReal> iterB)
  {
    this.iterA = iterA;
    this.iterB = iterB;
    hasNext = true;
    lastPoint = false;

    if (iterA.hasNext() && iterB.hasNext())
    {

      // The first pair of each signal is degenerate (previous equals current). Its interval is the
      // closed point [t, t].
      this.previousSampleA = sampleA = iterA.next();
      previousSampleB = sampleB = iterB.next();

      // compare sampleA and sampleB
      PairConsecutiveSample pairA = new PairConsecutiveSample(previousSampleA, sampleA);
      PairConsecutiveSample pairB = new PairConsecutiveSample(previousSampleB, sampleB);

      BiPairConsecutiveSample biSuccSample = new BiPairConsecutiveSample(pairA, pairB);
      AllenRelation allenRelation = biSuccSample.getAllenRelation();

      if (iterA.hasNext() && iterB.hasNext())
      {

        sampleA = iterA.next();
        sampleB = iterB.next();

        // Advance A while its segment lies wholly before B's, and B while it lies wholly after.
        // Stop at the first shared point, or when the lagging signal runs out. Meeting segments
        // share no point, since they are right-open.
        boolean initIsDone = false;
        while (initIsDone == false)
        {
          biSuccSample = new BiPairConsecutiveSample(previousSampleA, sampleA, previousSampleB,
              sampleB);

          allenRelation = biSuccSample.getAllenRelation();

          switch (allenRelation)
          {

            case precedes:
            case meets:
              previousSampleA = sampleA;
              if (iterA.hasNext())
                sampleA = iterA.next();
              else
                initIsDone = true;
              break;

            case overlaps:
            case finishedBy:
            case contains:
            case starts:
            case equals:
            case startedBy:
            case during:
            case finishes:
            case overlappedBy:
              initIsDone = true;
              break;

            case metBy:
            case precededBy:
              previousSampleB = sampleB;
              if (iterB.hasNext())
                sampleB = iterB.next();
              else
                initIsDone = true;
              break;

            default:
              break;
          }
        }
      }
      else
      // one of the signals has no second sample:
      // the first pair is the last one
      {
        // A signal with only one sample leaves the degenerate first pairs as the only candidate.
        lastPoint = true;
      }
      // check whether the current intervals really intersect
      hasNext = (!biSuccSample.getIntersection(allenRelation).isEmpty());
    }
    else
      hasNext = false;
  }

  public boolean hasNext()
  {
    return hasNext;
  }

  /**
   * Returns the current pair, then advances the signal whose current sample is earlier, because
   * its segment ends first. Example: A ends at 3 and B at 5, so A's next segment starts at 3,
   * still inside B's.
   */
  public BiPairConsecutiveSample next()
  {
    if (!hasNext)
      throw new NoSuchElementException();

    BiPairConsecutiveSample res = new BiPairConsecutiveSample(previousSampleA, sampleA,
        previousSampleB, sampleB);

    // search the next intersection
    int comp = sampleA.getTime().compareTo(sampleB.getTime());
    if (lastPoint)
      hasNext = false;
    else if (iterA.hasNext() && iterB.hasNext() || iterB.hasNext() && comp > 0 || iterA.hasNext() && comp < 0)
    {
      // it's not the last point
      if (comp > 0)
      {
        previousSampleB = sampleB;
        sampleB = iterB.next();
      }
      else if (comp < 0)
      {
        previousSampleA = sampleA;
        sampleA = iterA.next();
      }
      else
      {
        // Equal end times: both segments end together, so both advance.
        previousSampleA = sampleA;
        previousSampleB = sampleB;
        sampleA = iterA.next();
        sampleB = iterB.next();
      }
    }
    else
    {
      // it's the last point
      lastPoint = true;
      // The signal whose current sample comes first (both on a tie) collapses to that sample, so
      // the final pair returned is a point [t, t] inside the other signal's segment.
      if (comp <= 0)
        previousSampleA = sampleA;
      if (comp >= 0)
        previousSampleB = sampleB;
    }
    return res;
  }

}
