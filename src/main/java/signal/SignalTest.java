/*
 * Contains TestNG tests for boolean signals, with setup that fixes float numbers and linear
 * interpolation before any test asks the factories for an instance. One test logs the domain, size
 * and validity of the shared false constant and copies its intervals into a SignalBool. The other
 * builds alternating samples, copies their intervals into a BooleanSignal and asserts that both
 * hold the same intervals.
 */
package signal;

import interpolation.InterpolationType;

import interval.NSRealInterval;

import java.util.Iterator;

import logging.YJLog;

import number.NSFloatNumber;
import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.amisc.SignalBool;

public class SignalTest {
		
	private static final int SIZE = 10;

	/**
	 * Runs once before the tests of this class, so SignalFactory is initialized before getInstance
	 * would otherwise fall back to its default interpolation.
	 */
	@BeforeClass
	public void initMembers() {
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
	}

	@Test
	public void signalConstTest() {
		BooleanSignal cstFalse = SignalFactory.getInstance().createBooleanConstFalseSignal();
		
		
		YJLog.logg.info("Domain of {}: {}", cstFalse.getName(), cstFalse.getDomain());
		NSRealInterval infinity = NSRealInterval.getInfinityInterval();
		YJLog.logg.info("cstFalse.getDomain().isEquals(infinity): {}",
				cstFalse.getDomain().isEquals(infinity));
		YJLog.logg.info("cstFalse.size(): {}", cstFalse.size());
		YJLog.logg.info("cstFalse.isValid(): {}", cstFalse.isValid());
		
		// Copies the constant's intervals into a separate SignalBool so that its samples, domain
		// and intervals can be logged through that class.
		SignalBool sbFalse = new SignalBool("sbFalse");
		Iterator<IntervalBoolean> iterBi = cstFalse.iterator();
		while (iterBi.hasNext()) {
			sbFalse.addSafe(iterBi.next());
		}
		
		YJLog.logg.trace(sbFalse.printSamples());
		
		YJLog.logg.trace("Domain of {}: {}", sbFalse.getName(), sbFalse.getDomain());
		
		Iterator<IntervalBoolean> iter = sbFalse.intervalIterator();
		while (iter.hasNext()) {
			IntervalBoolean bi = iter.next();
			YJLog.logg.trace("bi " + bi);
		}
		
	}

	@Test
	public void booleanSampleSignalTest() {		
		YJLog.logg.info("");
		BooleanSampleSignal bss1 = new BooleanSampleSignal("booleanSampleSignal1");
		NSFloatNumber time = new NSFloatNumber(SignalTest.SIZE);
		boolean value = true;
		// Values alternate starting at true, so the samples at times 0.0 to 9.0 hold true, false,
		// true and so on, and consecutive samples always differ.
		for(int i = 0; i < 10; i++) {
			time = new NSFloatNumber(i*1.0);
			SampleBoolean sample = new SampleBoolean(time, value);
			bss1.add(sample);
			value = !value;
		}
	
		BooleanSignal bs2 = new BooleanSignal("booleanSignal2");
		Iterator<IntervalBoolean> iter = bss1.iterator();
		while (iter.hasNext()) {
			bs2.addSafe(iter.next());
		}
		
		YJLog.logg.trace(bss1.printSamples());
		YJLog.logg.trace(bs2.printSamples());
		
		YJLog.logg.trace(bss1.printIntervals());
		YJLog.logg.trace(bs2.printIntervals());
		
		// Passes when the intervals derived from the samples match those copied one by one with
		// addSafe.
		Assert.assertTrue(bss1.hasSameIntervalBoolean(bs2));		
	}
	
	private String buildIntervalsString(Iterator<IntervalBoolean> iter) {
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("(");
		while(iter.hasNext()) {
			sbuilder.append(iter.next());
		}
		sbuilder.append(")");
		
		return sbuilder.toString();
	}
	
	private String buildSamplesString(Iterator<? extends Sample> iter) {
		StringBuilder sbuilder = new StringBuilder();
		sbuilder.append("(");
		while(iter.hasNext()) {
			sbuilder.append(iter.next());
		}
		sbuilder.append(")");
		
		return sbuilder.toString();
	}
}
