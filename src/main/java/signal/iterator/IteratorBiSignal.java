/*
 * Walks two sample iterators together and yields, at each step, a BiSuccRealSample pairing the
 * current segment of each signal. The constructor seeds each side with a single-point segment,
 * then slides whichever segment lies wholly before the other until the two share time. next
 * returns the current pair and then advances the side whose segment ends first, or both sides on a
 * tie. Samples are consumed in order and never revisited.
 */
package signal.iterator;

import interval.AllenRelation;

import java.util.Iterator;
import java.util.NoSuchElementException;

import signal.SampleReal;

public class IteratorBiSignal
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
  private boolean isLastSample = false;

  public IteratorBiSignal(Iterator<SampleReal> iterA, Iterator<SampleReal> iterB)
  {
    this.iterA = iterA;
    this.iterB = iterB;
    hasNext = true;
    isLastSample = false;

    if (iterA.hasNext() && iterB.hasNext())
    {

      // Previous and current start as the same first sample, giving each side a zero-length
      // segment.
      this.previousSampleA = sampleA = iterA.next();
      previousSampleB = sampleB = iterB.next();

      BiSuccRealSample biSuccSample;

      biSuccSample = new BiSuccRealSample(sampleA, previousSampleA, sampleB, previousSampleB);

      AllenRelation allenRelation = biSuccSample.getAllenRelation();

      if (iterA.hasNext() && iterB.hasNext())
      {

        sampleA = iterA.next();
        sampleB = iterB.next();

        boolean initIsDone = false;
        while (initIsDone == false)
        {
          biSuccSample = new BiSuccRealSample(sampleA, previousSampleA, sampleB, previousSampleB);

          allenRelation = biSuccSample.getAllenRelation();

          // precedes or meets means A's segment lies before B's, so A advances; metBy or
          // precededBy means B advances; any overlapping relation ends the search.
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
      // Set once either iterator is empty: with A at 0,2,4 and B at 1,3, only A[0,2] with B[1,3]
      // is returned.
      isLastSample = (!(iterA.hasNext() && iterB.hasNext()));
      hasNext = (!biSuccSample.getIntersection(allenRelation).isEmpty());
    }
    else
      hasNext = false;
  }

  public boolean hasNext()
  {
    return hasNext;
  }

  public BiSuccRealSample next()
  {
    if (!hasNext)
      throw new NoSuchElementException();

    BiSuccRealSample res = new BiSuccRealSample(sampleA, previousSampleA, sampleB, previousSampleB);

    // search the next intersection
    if (isLastSample)
      hasNext = false;
    else
    {
      // it's not the last point
      int comp = sampleA.getTime().compareTo(sampleB.getTime());
      // The earlier current sample marks the segment that ends first. With A at 0,2,4 and B at
      // 1,3,5, calls return A[0,2]B[1,3], A[2,4]B[1,3], A[2,4]B[3,5], and then A collapsed to
      // [4,4] with B[3,5].
      if (comp > 0)
      {
        previousSampleB = sampleB;
        if (iterB.hasNext())
          sampleB = iterB.next();
        else
          isLastSample = true;
      }

      else if (comp < 0)
      {
        previousSampleA = sampleA;
        if (iterA.hasNext())
          sampleA = iterA.next();
        else
          isLastSample = true;
      }
      else
      {
        previousSampleA = sampleA;
        previousSampleB = sampleB;
        if (iterA.hasNext() && iterB.hasNext())
        {
          sampleA = iterA.next();
          sampleB = iterB.next();
        }
        else
          isLastSample = true;
      }
    }
    return res;
  }

}
