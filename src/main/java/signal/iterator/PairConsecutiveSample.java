/*
 * Represents one segment of a signal between a previous and a current sample, giving its time
 * interval and interpolated values inside it. getInterval derives the span from the two sample
 * times, and getValueAt delegates to the interpolator held by the SignalFactory singleton.
 */
package signal.iterator;

import interpolation.Interpolator;

import interval.BoundType;
import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import number.NSRealNumber;

import signal.SampleReal;
import signal.SignalFactory;

public class PairConsecutiveSample
{

  // //////////////////
  // private members //
  // //////////////////

  private final SampleReal previousSample;
  private final SampleReal sample;

  // /////////////
  // constructor //
  // /////////////

  public PairConsecutiveSample(SampleReal previousSample, SampleReal sample)
  {
    // Only checked when assertions are enabled; equal times are allowed.
    assert (previousSample.getTime().isLessOrEqualThan(sample.getTime()));
    this.previousSample = previousSample;
    this.sample = sample;
  }

  // ///////////
  // accessors //
  // ///////////

  public SampleReal getPreviousSample()
  {
    return previousSample;
  }

  public SampleReal getSample()
  {
    return sample;
  }

  public NSRealInterval getInterval()
  {
    // Left-closed, right-open, so consecutive segments such as [0,2) and [2,4) share no point;
    // equal times would give the empty [3,3), so they switch to the closed [3,3].
    BoundType boundType = BoundType.LCRO;
    // avoid empty intervals and generate a degenerate interval
    if (previousSample.getTime().isEqualTo(sample.getTime()))
      boundType = BoundType.LCRC;

    return NSRealIntervalFactory.createInterval(previousSample.getTime(), sample.getTime(),
        boundType);
  }

  // ////////////////////
  // Object overriding //
  // ////////////////////
  @Override
  public String toString()
  {
    StringBuilder builder;
    builder = new StringBuilder();
    builder.append("succSample ");
    builder.append("[" + getPreviousSample().getTime());
    builder.append(", " + getSample().getTime() + "]");
    return builder.toString();

  }

  // //////////////
  // interpolate //
  // //////////////
  public NSRealNumber getValueAt(NSRealNumber time)
  {

    // Fetched on every call, so the value comes from whatever interpolator the factory holds at
    // that moment.
    Interpolator interpolator = SignalFactory.getInstance().getInterpolator();
    return interpolator.getValueAt(previousSample, sample, time);
  }
}
