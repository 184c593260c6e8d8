/*
 * TestNG test that checks the relational operators on real sample signals against expected Boolean
 * signals read from a data file. For each file the data provider supplies, it opens the file as a
 * classpath resource and compiles it with TestSignalBDataCompiler. It then fetches real signals a
 * and b and the expected results by name, and computes comparisons of a against a constant 5.0
 * signal, plus a equal to b. Finally it asserts that each computed signal has the same Boolean
 * intervals as the expected one. Class-level setup switches SignalFactory to step interpolation
 * and teardown restores the earlier type, because the operators read their interpolator from that
 * shared factory.
 */
package operator;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import interpolation.InterpolationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URISyntaxException;

import logging.YJLog;

import org.testng.Assert;
import org.testng.annotations.AfterClass;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import signal.BooleanSignal;
import signal.RealSampleSignal;
import signal.SignalFactory;

public class RelationalSignalOperatorTest {

	// ----------------------- Input Files ----------------------
	// Only one Step
	private final String inputFile1 = "./inputFiles/relationalTest/input_1Step.txt";

	/**
	 * Input signals filled in by comparisonTest from the compiled file.
	 */
	protected RealSampleSignal a, b;

	/**
	 * The first group holds expected results read from the file; the computed group holds the
	 * operator outputs compared against them.
	 */
	protected BooleanSignal aLess5, aLessEqual5, aGreater5, aGreaterEqual5, aEquals5, aEqualsB;
	protected BooleanSignal computedALess5, computedALessEqual5, computedAGreater5, computedAGreaterEqual5,
	computedAEquals5, computedAEqualsB;

	/**
	 * Interpolation type to restore after this class's tests, so later test classes sharing the
	 * SignalFactory singleton see it again.
	 */
	private InterpolationType backup;

	@BeforeClass
	public void initMembers() {
		// The first init sets LINEAR and the type read back is stored. The second init, with its
		// extra true argument, then switches the factory to STEP for every test in this class.
		SignalFactory.init(InterpolationType.LINEAR);
		backup = SignalFactory.getInstance().getInterpolationType();
		SignalFactory.init(InterpolationType.STEP, true);
	}

	@AfterClass
	public void restore() {
		// Re-initializes with the saved type, using the same two-argument form as the setup.
		SignalFactory.init(backup, true);
	}

	// get the signals from the file and calculate the correct results.
	@Test(dataProvider = "dp_valid")
	public void comparisonTest(final String s) {
		System.out.println("Continuous real signal comparison: " + s);

		FileInputStream filePath = null;
		try {
			filePath = new FileInputStream(new File(this.getClass().getResource(s).toURI()));
		} catch (final FileNotFoundException e1) {
			Assert.fail();
			e1.printStackTrace();
		} catch (final URISyntaxException e1) {
			Assert.fail("Invalid resource location: " + s);
		}

		// Read all the input signals
		final TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		try {
			// A false result from doCompile fails the test; the finally block closes the stream in
			// every outcome.
			if (!def.doCompile(filePath)) {
				Assert.fail();
			}
		} catch (final IOException e) {
			Assert.fail();
			e.printStackTrace();
		} catch (final SignalException e) {
			Assert.fail();
		} finally {
			if (filePath != null) {
				try {
					filePath.close();
				} catch (final IOException e) {
					e.printStackTrace();
				}
			}
		}

		// Signals are looked up by the names used in the data file. The file's Boolean names, such
		// as aLessFive, differ from the field names here.
		a = def.getRealSampleSignall("a");
		if (a == null) {
			YJLog.logg.error("Couldn't find signal \"a\"");
			Assert.fail("Couldn't find signal \"a\"");
		}
		YJLog.logg.trace("signal a: {}", a.printSamples());
		// isValid is asserted on every fetched signal, so a malformed input fails at this point
		// rather than as a comparison mismatch later.
		Assert.assertTrue(a.isValid());

		b = def.getRealSampleSignall("b");
		if (b == null) {
			YJLog.logg.error("Couldn't find signal \"b\"");
			Assert.fail("Couldn't find signal \"b\"");
		}
		YJLog.logg.trace("signal b: {}", b.printSamples());
		Assert.assertTrue(b.isValid());

		aLess5 = def.getBooleanSignal("aLessFive");
		if (aLess5 == null) {
			YJLog.logg.error("Couldn't find signal \"aLess5\"");
			Assert.fail();
		}
		Assert.assertTrue(aLess5.isValid());

		aLessEqual5 = def.getBooleanSignal("aLessEqualFive");
		if (aLessEqual5 == null) {
			YJLog.logg.error("Couldn't find signal \"aLessEqualFive\"");
			Assert.fail();
		}
		Assert.assertTrue(aLessEqual5.isValid());

		aGreater5 = def.getBooleanSignal("aGreaterFive");
		if (aGreater5 == null) {
			YJLog.logg.error("Couldn't find signal \"aGreaterFive\"");
			Assert.fail();
		}
		Assert.assertTrue(aGreater5.isValid());

		aGreaterEqual5 = def.getBooleanSignal("aGreaterEqualFive");
		if (aGreaterEqual5 == null) {
			YJLog.logg.error("Couldn't find signal \"aGreaterEqualFive\"");
			Assert.fail();
		}
		Assert.assertTrue(aGreaterEqual5.isValid());

		aEquals5 = def.getBooleanSignal("aEqualsFive");
		if (aEquals5 == null) {
			YJLog.logg.error("Couldn't find signal \"aEqualsFive\"");
			Assert.fail();
		}
		Assert.assertTrue(aEquals5.isValid());

		aEqualsB = def.getBooleanSignal("aEqualsB");
		if (aEqualsB == null) {
			YJLog.logg.error("Couldn't find signal \"aEqualsB\"");
			Assert.fail();
		}
		Assert.assertTrue(aEqualsB.isValid());

		// Create the constant 5- and 6-signal as reference
		final RealSampleSignal five = SignalFactory.getInstance().createRealConstSignal(5.0);
		final RealSampleSignal six = SignalFactory.getInstance().createRealConstSignal(6.0);
		YJLog.logg.trace("five :{}", five.printSamples());
		YJLog.logg.trace("six :{}", six.printSamples());
		final BooleanSignal FiveEquals6 = RelationalSignalOperator.EQUAL.apply(five, six);
		YJLog.logg.trace("FiveEquals6 computed:{}", FiveEquals6.printIntervals());
		final BooleanSignal FiveEquals5 = RelationalSignalOperator.EQUAL.apply(five, five);
		YJLog.logg.trace("FiveEquals5 computed:{}", FiveEquals5.printIntervals());
		final BooleanSignal FiveNotEquals5 = RelationalSignalOperator.NOTEQUAL.apply(five, five);
		YJLog.logg.trace("FiveNotEquals5 computed:{}", FiveNotEquals5.printIntervals());
		YJLog.logg.trace("FiveNotEquals5 computed:{}", FiveNotEquals5.printSamples());

		final RealSampleSignal FivePlus5 = ArithmeticBinarySignalOperator.ADD.apply(five, five);
		YJLog.logg.trace("FivePlus5 computed:{}", FivePlus5.printSamples());

		// A SignalException from any comparison fails the test, so the assertions below run only
		// if all six computations succeed.
		try {
			YJLog.logg.trace("-----------------------   computedALess5");
			computedALess5 = RelationalSignalOperator.LESSER.apply(a, five);
			YJLog.logg.trace("-----------------------   computedALessEqual5");
			computedALessEqual5 = RelationalSignalOperator.LESSEREQUAL.apply(a, five);
			YJLog.logg.trace("-----------------------   computedAGreater5");
			computedAGreater5 = RelationalSignalOperator.GREATER.apply(a, five);
			YJLog.logg.trace("-----------------------   computedAGreaterEqual5");
			computedAGreaterEqual5 = RelationalSignalOperator.GREATEREQUAL.apply(a, five);
			YJLog.logg.trace("-----------------------   computedAEquals5");
			computedAEquals5 = RelationalSignalOperator.EQUAL.apply(a, five);
			YJLog.logg.trace("-----------------------   computedAEqualsB");
			computedAEqualsB = RelationalSignalOperator.EQUAL.apply(a, b);
		} catch (final SignalException e) {
			e.printStackTrace();
			Assert.fail();
		}

		// LESS

		YJLog.logg.trace("expected:{}", aLess5.printIntervals());
		YJLog.logg.trace("computed:{}", computedALess5.printIntervals());
		// Comparison is by Boolean intervals, which is why the expected and computed values are
		// logged with printIntervals before each assertion.
		Assert.assertTrue(computedALess5.hasSameIntervalBoolean(aLess5));

		// LESSEQUAL

		YJLog.logg.trace("expected:{}", aLessEqual5.printIntervals());
		YJLog.logg.trace("computed:{}", computedALessEqual5.printIntervals());
		Assert.assertTrue(computedALessEqual5.hasSameIntervalBoolean(aLessEqual5));

		// GREATER

		YJLog.logg.trace("expected:{}", aGreater5.printIntervals());
		YJLog.logg.trace("computed:{}", computedAGreater5.printIntervals());
		Assert.assertTrue(computedAGreater5.hasSameIntervalBoolean(aGreater5));

		// GREATEREQUAL

		YJLog.logg.trace("expected:{}", aGreaterEqual5.printIntervals());
		YJLog.logg.trace("computed:{}", computedAGreaterEqual5.printIntervals());
		Assert.assertTrue(computedAGreaterEqual5.hasSameIntervalBoolean(aGreaterEqual5));

		// EQUAL

		YJLog.logg.trace("expected:{}", aEquals5.printIntervals());
		YJLog.logg.trace("computed:{}", computedAEquals5.printIntervals());
		Assert.assertTrue(computedAEquals5.hasSameIntervalBoolean(aEquals5));

		// EQUAL

		YJLog.logg.trace("expected:{}", aEqualsB.printIntervals());
		YJLog.logg.trace("computed:{}", computedAEqualsB.printIntervals());
		// The a == b case has no constant operand: both sides come from the data file.
		Assert.assertTrue(computedAEqualsB.hasSameIntervalBoolean(aEqualsB));
	}

	@DataProvider
	public Object[][] dp_valid() {
		// One row per input file; comparisonTest runs once for each row, so adding a file here
		// adds a run.
		return new Object[][] { //
				{ inputFile1 } };
	}
}
