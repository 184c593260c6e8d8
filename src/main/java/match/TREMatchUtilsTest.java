package match;

import interpolation.InterpolationType;

import interval.NSRealInterval;

import measurement.Measurement;
import measurement.MeasurementAverage;
import measurement.MeasurementDuration;
import measurement.MeasurementIntegral;
import measurement.MeasurementSup;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.BooleanSampleSignal;
import signal.RealSampleSignal;
import signal.SignalFactory;

import zone.Zone3DList;

/**
 * Match sets of timed regular expressions and the measures taken on them, on a clock that is
 * high on [0,2), [5,7) and a real signal rising from 0 to 10 over [0,10].
 */
public class TREMatchUtilsTest {

	private BooleanSampleSignal clk;
	private RealSampleSignal ramp;

	@BeforeClass
	public void init() {
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
		clk = new BooleanSampleSignal("clk");
		String[][] samples = { { "0", "1" }, { "2", "0" }, { "5", "1" }, { "7", "0" }, { "10", "0" } };
		for (String[] s : samples) {
			clk.addSample(s[0], s[1]);
		}
		ramp = new RealSampleSignal("ramp");
		ramp.addSample("0", "0");
		ramp.addSample("10", "10");
	}

	private static NSRealInterval interval(double from, double to) {
		return new NSRealInterval(NSRealNumberFactory.getInstance().createNSRealNumber(from),
				NSRealNumberFactory.getInstance().createNSRealNumber(to));
	}

	@Test
	public void eventsAndConcatenation() {
		// start(clk):clk:end(clk) matches the whole high phase after the rise at 5; the phase
		// that begins the signal at 0 has no rise.
		Zone3DList pattern = TREMatchUtils.concatenation(
				TREMatchUtils.concatenation(TREMatchUtils.matchStart(clk), TREMatchUtils.match(clk)),
				TREMatchUtils.matchEnd(clk));
		Measurement duration = new MeasurementDuration(pattern, null);
		Assert.assertEquals(duration.getName(), "(duration start(clk):clk:end(clk))");
		Assert.assertEquals(duration.getSegmentList().toString(), "[[5.0,7.0]]");
		Assert.assertEquals(duration.getMeasureList().toString(), "[2.0]");
	}

	@Test
	public void unionIntersectionRestriction() {
		Zone3DList high = TREMatchUtils.match(clk);
		Assert.assertEquals(new MeasurementDuration(high, null).getSegmentList().toString(), "[[0.0,2.0], [5.0,7.0]]");
		// A restriction keeps the matches whose duration lies in the interval: both high
		// phases last 2, so they hold matches of duration 0 to 1 but none of 3 to 4.
		Zone3DList shortOnes = TREMatchUtils.restrict(high, interval(0, 1));
		Assert.assertEquals(shortOnes.getName(), "{clk}[0.0,1.0]");
		Assert.assertEquals(shortOnes.getZone3DList().size(), 2);
		Assert.assertEquals(TREMatchUtils.restrict(high, interval(3, 4)).getZone3DList().size(), 0);
		Assert.assertEquals(TREMatchUtils.intersect(TREMatchUtils.matchStart(clk), high).getZone3DList().size(), 0);
		Assert.assertEquals(TREMatchUtils.union(TREMatchUtils.matchStart(clk), TREMatchUtils.matchEnd(clk))
				.getZone3DList().size(), 3);
		// Nothing follows a high phase directly, so the plus adds no segment.
		Assert.assertEquals(TREMatchUtils.plus(high).getZone3DList().size(), 2);
	}

	@Test
	public void valueMeasures() {
		Zone3DList high = TREMatchUtils.match(clk);
		Assert.assertEquals(new MeasurementSup(high, ramp, null).getMeasureList().toString(), "[2.0, 7.0]");
		Measurement integral = new MeasurementIntegral(high, ramp, null);
		Assert.assertEquals(integral.getMeasureList().toString(), "[2.0, 12.0]");
		Assert.assertEquals(integral.getAverage().getDoubleValue(), 7.0);
		Assert.assertEquals(new MeasurementAverage(high, ramp, null).getMeasureList().toString(), "[1.0, 6.0]");
	}
}
