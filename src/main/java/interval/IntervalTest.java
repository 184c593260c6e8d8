/*
 * Tests an interval type over non-standard real numbers, whose bounds are either a standard value
 * or a neighbouring value, with a neighbour used as a bound marking that end as open. Static
 * numbers feed static interval fixtures, and initMembers fills two tables of (left, relation,
 * right) rows before the tests run. isAllenRelationTest checks every row through the thirteen
 * boolean relation predicates, and testAllenRelation checks the same rows through the single
 * classifier, so both must agree on each row. The remaining tests cover the empty and whole-line
 * intervals, bound validity, open and closed ends, points, begin and end matching, convex hull and
 * Minkowski sum.
 */
package interval;

import static org.testng.Assert.assertEquals;
import static org.testng.Assert.assertFalse;
import static org.testng.Assert.assertTrue;

import exceptions.IntervalException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NonStandardRealType;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * All fixtures are static finals built when the class is initialised, so they already exist when
 * initMembers copies them into the relation tables; the tests only read them and pass them to
 * interval methods.
 */
public class IntervalTest {
	/**
	 * Zero, one and two come from the factory singleton, each followed by its left and right
	 * neighbours. Static fields initialise in textual order, so a neighbour must stay below the
	 * value it is derived from, and the intervals must stay below the numbers they use.
	 */
	final static NSRealNumber NSF0 = NSRealNumberFactory.getInstance().createZero();
	final static NSRealNumber NSF0_L = NSF0.createLeftNeighbor();
	final static NSRealNumber NSF0_R = NSF0.createRightNeighbor();
	final static NSRealNumber NSF1 = NSRealNumberFactory.getInstance().createOne();
	final static NSRealNumber NSF1_L = NSF1.createLeftNeighbor();
	final static NSRealNumber NSF1_R = NSF1.createRightNeighbor();
	final static NSRealNumber NSF2 = NSRealNumberFactory.getInstance().createTwo();
	final static NSRealNumber NSF2_L = NSF2.createLeftNeighbor();
	final static NSRealNumber NSF2_R = NSF2.createRightNeighbor();
	/**
	 * Three is parsed from the string "3" with the STANDARD type, so it is a plain value rather
	 * than a neighbour; its own neighbours then bound the open intervals that end at or start
	 * after 3.
	 */
	final static NSRealNumber NSF3 = NSRealNumberFactory.getInstance().createNSRealNumber("3",
			NonStandardRealType.STANDARD);
	final static NSRealNumber NSF3_L = NSF3.createLeftNeighbor();
	final static NSRealNumber NSF3_R = NSF3.createRightNeighbor();
	/**
	 * The infinities are not used as bounds themselves; intervals use values adjacent to them,
	 * taken with leftAdjacent and rightAdjacent rather than the neighbour methods used for finite
	 * values.
	 */
	final static NSRealNumber NSFPLUSINF = NSRealNumberFactory.getInstance().createPositiveInfinity();
	final static NSRealNumber NSFMINUSINF = NSRealNumberFactory.getInstance().createNegativeInfinity();
	/**
	 * NSFPLUSINF_L is the upper bound of every right-unbounded fixture, and NSFMINUSINF_R is the
	 * lower bound of the whole-line interval in testBuildInterval; isValid accepts that pair.
	 */
	final static NSRealNumber NSFPLUSINF_L = NSFPLUSINF.leftAdjacent();
	final static NSRealNumber NSFMINUSINF_R = NSFMINUSINF.rightAdjacent();
	/**
	 * These two outer adjacents appear only in testBuildInterval, where isValid rejects any pair
	 * using them, even when the other bound is the finite value 1.
	 */
	final static NSRealNumber NSFPLUSINF_R = NSFPLUSINF.rightAdjacent();
	final static NSRealNumber NSFMINUSINF_L = NSFMINUSINF.leftAdjacent();

	// build intervals with NSF0, NSF1, NSF2, NSF3, their neighbours and NSFPLUSINF_L
	// LO== Left Open, LC==left Close, RO==Right Open, RC==Right Close
	final static NSRealInterval LC00RC = new NSRealInterval(NSF0, NSF0);
	/**
	 * Point intervals: both bounds are the same standard value, so both ends are closed; LC00RC is
	 * the case isPoint accepts.
	 */
	final static NSRealInterval LC11RC = new NSRealInterval(NSF1, NSF1);
	final static NSRealInterval LC22RC = new NSRealInterval(NSF2, NSF2);
	final static NSRealInterval LC33RC = new NSRealInterval(NSF3, NSF3);
	/**
	 * An open end is written as the endpoint's neighbour: (0,1) is built from the right neighbour
	 * of 0 and the left neighbour of 1, and testBuildInterval checks that isLeftOpened and
	 * isRightOpened then hold. These fixtures go straight through the constructor, with no isValid
	 * check.
	 */
	final static NSRealInterval LO01RO = new NSRealInterval(NSF0_R, NSF1_L);
	final static NSRealInterval LO01RC = new NSRealInterval(NSF0_R, NSF1);
	final static NSRealInterval LC01RO = new NSRealInterval(NSF0, NSF1_L);
	final static NSRealInterval LC01RC = new NSRealInterval(NSF0, NSF1);
	final static NSRealInterval LO12RO = new NSRealInterval(NSF1_R, NSF2_L);
	final static NSRealInterval LO12RC = new NSRealInterval(NSF1_R, NSF2);
	final static NSRealInterval LC12RO = new NSRealInterval(NSF1, NSF2_L);
	final static NSRealInterval LC12RC = new NSRealInterval(NSF1, NSF2);
	final static NSRealInterval LO02RC = new NSRealInterval(NSF0_R, NSF2);
	final static NSRealInterval LC02RC = new NSRealInterval(NSF0, NSF2);
	final static NSRealInterval LO03RC = new NSRealInterval(NSF0_R, NSF3);
	final static NSRealInterval LC03RC = new NSRealInterval(NSF0, NSF3);
	final static NSRealInterval LO13RO = new NSRealInterval(NSF1_R, NSF3_L);
	final static NSRealInterval LO13RC = new NSRealInterval(NSF1_R, NSF3);
	final static NSRealInterval LC13RC = new NSRealInterval(NSF1, NSF3);
	final static NSRealInterval LO23RC = new NSRealInterval(NSF2_R, NSF3);
	final static NSRealInterval LC23RC = new NSRealInterval(NSF2, NSF3);
	/**
	 * Right-unbounded intervals end at the value just left of positive infinity, so every one of
	 * them is right-open; for example [0,+oo) is built from 0 and NSFPLUSINF_L, and (0,+oo) from
	 * 0_R and NSFPLUSINF_L.
	 */
	final static NSRealInterval LO0ooRO = new NSRealInterval(NSF0_R, NSFPLUSINF_L);
	final static NSRealInterval LC0ooRO = new NSRealInterval(NSF0, NSFPLUSINF_L);
	final static NSRealInterval LO1ooRO = new NSRealInterval(NSF1_R, NSFPLUSINF_L);
	final static NSRealInterval LC1ooRO = new NSRealInterval(NSF1, NSFPLUSINF_L);
	final static NSRealInterval LO2ooRO = new NSRealInterval(NSF2_R, NSFPLUSINF_L);
	final static NSRealInterval LC2ooRO = new NSRealInterval(NSF2, NSFPLUSINF_L);
	final static NSRealInterval LO3ooRO = new NSRealInterval(NSF3_R, NSFPLUSINF_L);
	final static NSRealInterval LC3ooRO = new NSRealInterval(NSF3, NSFPLUSINF_L);
	/**
	 * Rows of left interval, expected relation and right interval, all with finite bounds. Each
	 * row is followed by its converse on the swapped pair, e.g. [0,1] precedes [2,3] and then
	 * [2,3] precededBy [0,1]; the equals rows pair a fixture with itself.
	 */
	private final static List<InterAllenRelInter> ARRAY_TEST = new ArrayList<>();
	/**
	 * Same layout, but every row has at least one operand ending at NSFPLUSINF_L, so the relations
	 * are also exercised with an unbounded right side.
	 */
	private final static List<InterAllenRelInter> ARRAY_TEST_wINFINITY = new ArrayList<>();

	@BeforeClass
	public void initMembers() throws IOException {
		ARRAY_TEST.add(new InterAllenRelInter(LC01RC, AllenRelation.precedes, LC23RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC23RC, AllenRelation.precededBy, LC01RC));
		// [0,1) precedes (1,3] rather than meeting it: the point 1 is in neither interval, so a
		// gap lies between the end 1_L and the start 1_R.
		ARRAY_TEST.add(new InterAllenRelInter(LC01RO, AllenRelation.precedes, LO13RC));
		ARRAY_TEST.add(new InterAllenRelInter(LO13RC, AllenRelation.precededBy, LC01RO));
		// [0,1) precedes the point [2,2]: the gap [1,2) separates them, so a point interval
		// behaves like any other operand here.
		ARRAY_TEST.add(new InterAllenRelInter(LC01RO, AllenRelation.precedes, LC22RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC22RC, AllenRelation.precededBy, LC01RO));
		ARRAY_TEST.add(new InterAllenRelInter(LC03RC, AllenRelation.contains, LC12RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC12RC, AllenRelation.during, LC03RC));
		// (1,2) lies during [1,2] although both name 1 and 2: its bounds 1_R and 2_L fall strictly
		// inside the closed bounds 1 and 2, so openness alone makes it strictly inside.
		ARRAY_TEST.add(new InterAllenRelInter(LO12RO, AllenRelation.during, LC12RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC12RC, AllenRelation.contains, LO12RO));
		// The point [2,2] is during (1,3) because 2 lies strictly between the bounds 1_R and 3_L.
		ARRAY_TEST.add(new InterAllenRelInter(LC22RC, AllenRelation.during, LO13RO));
		ARRAY_TEST.add(new InterAllenRelInter(LO13RO, AllenRelation.contains, LC22RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC23RC, AllenRelation.finishes, LC03RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC03RC, AllenRelation.finishedBy, LC23RC));
		// (0,1] finishes [0,1]: both end at the closed bound 1, and the start 0_R lies after 0, so
		// again only the openness of one end decides the relation.
		ARRAY_TEST.add(new InterAllenRelInter(LO01RC, AllenRelation.finishes, LC01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC01RC, AllenRelation.finishedBy, LO01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LO01RO, AllenRelation.finishes, LC01RO));
		ARRAY_TEST.add(new InterAllenRelInter(LC01RO, AllenRelation.finishedBy, LO01RO));
		ARRAY_TEST.add(new InterAllenRelInter(LC13RC, AllenRelation.overlappedBy, LC02RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC02RC, AllenRelation.overlaps, LC13RC));
		// (0,1] is overlappedBy [0,1): the second starts earlier at 0 and ends earlier at 1_L, and
		// the two share the points strictly between 0 and 1.
		ARRAY_TEST.add(new InterAllenRelInter(LO01RC, AllenRelation.overlappedBy, LC01RO));
		ARRAY_TEST.add(new InterAllenRelInter(LC01RO, AllenRelation.overlaps, LO01RC));
		// [0,1] and [1,2] share exactly the point 1, which makes them overlap rather than meet;
		// meeting needs the end and the next start to be neighbours, not the same value.
		ARRAY_TEST.add(new InterAllenRelInter(LC12RC, AllenRelation.overlappedBy, LC01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC01RC, AllenRelation.overlaps, LC12RC));
		// [0,0] meets (0,1]: the end 0 and the start 0_R are neighbours, so together the two cover
		// [0,1] with no gap and no shared point. The rows down to the starts rows repeat this with
		// the open side on either operand, e.g. (0,1) then [1,1], or [1,2) then [2,3].
		ARRAY_TEST.add(new InterAllenRelInter(LO01RC, AllenRelation.metBy, LC00RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC00RC, AllenRelation.meets, LO01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC11RC, AllenRelation.metBy, LO01RO));
		ARRAY_TEST.add(new InterAllenRelInter(LO01RO, AllenRelation.meets, LC11RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC23RC, AllenRelation.metBy, LC12RO));
		ARRAY_TEST.add(new InterAllenRelInter(LC12RO, AllenRelation.meets, LC23RC));
		ARRAY_TEST.add(new InterAllenRelInter(LO23RC, AllenRelation.metBy, LC12RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC12RC, AllenRelation.meets, LO23RC));
		ARRAY_TEST.add(new InterAllenRelInter(LO13RC, AllenRelation.metBy, LC01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC01RC, AllenRelation.meets, LO13RC));
		ARRAY_TEST.add(new InterAllenRelInter(LO12RC, AllenRelation.metBy, LC01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC01RC, AllenRelation.meets, LO12RC));
		// [0,1] starts [0,3]: both have the closed start 0 and the first ends earlier.
		ARRAY_TEST.add(new InterAllenRelInter(LC01RC, AllenRelation.starts, LC03RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC03RC, AllenRelation.startedBy, LC01RC));
		// (0,1) starts (0,1]: both start at 0_R, and 1_L ends before the closed end 1.
		ARRAY_TEST.add(new InterAllenRelInter(LO01RO, AllenRelation.starts, LO01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LO01RC, AllenRelation.startedBy, LO01RO));
		ARRAY_TEST.add(new InterAllenRelInter(LC01RC, AllenRelation.equals, LC01RC));
		ARRAY_TEST.add(new InterAllenRelInter(LC03RC, AllenRelation.equals, LC03RC));
		ARRAY_TEST.add(new InterAllenRelInter(LO01RO, AllenRelation.equals, LO01RO));
		ARRAY_TEST.add(new InterAllenRelInter(LO01RC, AllenRelation.equals, LO01RC));
		// [0,1] precedes [2,+oo): the gap (1,2) separates them, and the unbounded side plays no
		// part in the decision.
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC01RC, AllenRelation.precedes, LC2ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC2ooRO, AllenRelation.precededBy, LC01RC));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO12RO, AllenRelation.during, LC1ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC1ooRO, AllenRelation.contains, LO12RO));
		// (1,+oo) finishes (0,+oo) because both end at the same upper bound NSFPLUSINF_L while 1_R
		// starts after 0_R.
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO1ooRO, AllenRelation.finishes, LO0ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO0ooRO, AllenRelation.finishedBy, LO1ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC1ooRO, AllenRelation.overlappedBy, LC01RC));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC01RC, AllenRelation.overlaps, LC1ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO1ooRO, AllenRelation.metBy, LC01RC));
		// [0,1] meets (1,+oo): the end 1 and the start 1_R are neighbours, as in the finite meets
		// rows.
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC01RC, AllenRelation.meets, LO1ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO01RO, AllenRelation.starts, LO0ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO0ooRO, AllenRelation.startedBy, LO01RO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO0ooRO, AllenRelation.equals, LO0ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC0ooRO, AllenRelation.equals, LC0ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LO1ooRO, AllenRelation.equals, LO1ooRO));
		ARRAY_TEST_wINFINITY.add(new InterAllenRelInter(LC1ooRO, AllenRelation.equals, LC1ooRO));
		// Sanity check, run after the tables are filled, that isEqualTo tells zero from one; every
		// row relies on those bounds being distinct.
		assertFalse(NSF0.isEqualTo(NSF1));
	}

	@Test
	public void isAllenRelationTest() {
		for (InterAllenRelInter iari: ARRAY_TEST) {
			allenRelationAssert(iari.getLeft(), iari.getRight(), iari.getRelation());
		}
		for (InterAllenRelInter iari: ARRAY_TEST_wINFINITY) {
			allenRelationAssert(iari.getLeft(), iari.getRight(), iari.getRelation());
		}
	}

	/**
	 * Checks that the predicate named by relation holds for interI against interJ and that each of
	 * the other twelve predicates is false, so the thirteen predicates must be mutually exclusive
	 * on every fixture pair. The true check's message names the expected relation; each false
	 * check's message names the relation that wrongly held. Each case spells out its own twelve
	 * false checks, so a new predicate has to be added to every case.
	 */
	private void allenRelationAssert(NSRealInterval interI, NSRealInterval interJ, AllenRelation relation) {
		switch (relation) {
		case precedes:
			assertTrue(interI.isPrecedes(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case meets:
			assertTrue(interI.isMeets(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case overlaps:
			assertTrue(interI.isOverlaps(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case finishedBy:
			assertTrue(interI.isFinishedBy(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case contains:
			assertTrue(interI.isContains(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case starts:
			assertTrue(interI.isStarts(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			break;
		case equals:
			assertTrue(interI.isEquals(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case startedBy:
			assertTrue(interI.isStartedBy(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case during:
			assertTrue(interI.isDuring(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case finishes:
			assertTrue(interI.isFinishes(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case overlappedBy:
			assertTrue(interI.isOverlappedBy(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case metBy:
			assertTrue(interI.isMetBy(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecededBy(interJ),
					"the relation " + interI + " " + AllenRelation.precededBy + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		case precededBy:
			assertTrue(interI.isPrecededBy(interJ), "the relation " + interI + " " + relation + " " + interJ);
			assertFalse(interI.isContains(interJ), "the relation " + interI + " " + AllenRelation.contains + " " + interJ);
			assertFalse(interI.isDuring(interJ), "the relation " + interI + " " + AllenRelation.during + " " + interJ);
			assertFalse(interI.isEquals(interJ), "the relation " + interI + " " + AllenRelation.equals + " " + interJ);
			assertFalse(interI.isFinishedBy(interJ),
					"the relation " + interI + " " + AllenRelation.finishedBy + " " + interJ);
			assertFalse(interI.isFinishes(interJ), "the relation " + interI + " " + AllenRelation.finishes + " " + interJ);
			assertFalse(interI.isMeets(interJ), "the relation " + interI + " " + AllenRelation.meets + " " + interJ);
			assertFalse(interI.isMetBy(interJ), "the relation " + interI + " " + AllenRelation.metBy + " " + interJ);
			assertFalse(interI.isOverlappedBy(interJ),
					"the relation " + interI + " " + AllenRelation.overlappedBy + " " + interJ);
			assertFalse(interI.isOverlaps(interJ), "the relation " + interI + " " + AllenRelation.overlaps + " " + interJ);
			assertFalse(interI.isPrecedes(interJ), "the relation " + interI + " " + AllenRelation.precedes + " " + interJ);
			assertFalse(interI.isStartedBy(interJ), "the relation " + interI + " " + AllenRelation.startedBy + " " + interJ);
			assertFalse(interI.isStarts(interJ), "the relation " + interI + " " + AllenRelation.starts + " " + interJ);
			break;
		// Reached only by a relation value that has no case above; it fails the test with a fixed
		// message instead of letting the row pass without checks.
		default:
			assertTrue(false, "case UNDEFINED for Allen relation");
		}
	}

	/**
	 * Builds both bounds from strings and number types, then tries createInterval. An
	 * IntervalException is caught, and the test then passes only if its message is exactly "nop";
	 * any other message fails the assertion. On both paths the pair must afterwards satisfy
	 * isValid.
	 */
	private void checkBuildInterval(String fromStr, NonStandardRealType fromType, String toStr, NonStandardRealType toType,
			String errorMsg) {
		YJLog.logg.trace("checkBuilInterval fromStr={} {}, toStr={} {}", fromStr, fromType, toStr, toType);
		var from = NSRealNumberFactory.getInstance().createNSRealNumber(fromStr, fromType);
		var to = NSRealNumberFactory.getInstance().createNSRealNumber(toStr, toType);
		try {
			NSRealIntervalFactory.createInterval(from, to);
		} catch (IntervalException e) {
			// normal exception we hide the stack trace
			YJLog.logg.trace("IntervalException getMessage()= {}", e.getMessage());
			assertTrue(e.getMessage().equals("nop"));
		}
		assertTrue(NSRealIntervalFactory.isValid(from, to));

	}

	@Test
	public void testEmptyInterval() {
		YJLog.logg.trace("\n<----- test empty & infinity intervals");
		var empty = NSRealInterval.getEmptyInterval();
		YJLog.logg.trace(new StringBuilder("Empty interval: ").append(empty).toString());

		var infinity = NSRealInterval.getInfinityInterval();
		YJLog.logg.trace(new StringBuilder("Infinity interval() : ").append(infinity).toString());
		YJLog.logg.trace("empty isEmpty(): {}", empty.isEmpty());
		assertTrue(empty.isEmpty());
		YJLog.logg.trace("infinity isEmpty(): {}", infinity.isEmpty());
		assertFalse(infinity.isEmpty());

		// Intersection and hull laws: infinity intersected with itself stays infinity, empty
		// absorbs any intersection with infinity in either order, and empty is neutral for
		// convexHull in either order. Results are compared with isEquals, the interval relation,
		// not with object identity.
		var actual = infinity.intersect(infinity);
		var expected = infinity;
		YJLog.logg.trace("infinity inter infinity (actual: {}, expected: {})", actual, expected);
		assertTrue(actual.isEquals(expected));

		actual = empty.intersect(infinity);
		expected = empty;
		YJLog.logg.trace("empty inter infinity (actual: {}, expected: {})", actual, expected);
		assertTrue(actual.isEquals(expected));

		actual = infinity.intersect(empty);
		expected = empty;
		YJLog.logg.trace("infinity inter empty (actual: {}, expected: {})", actual, expected);
		assertTrue(actual.isEquals(expected));

		actual = empty.convexHull(infinity);
		expected = infinity;
		YJLog.logg.trace("empty convexHull infinity (actual: {}, expected: {})", actual, expected);
		assertTrue(actual.isEquals(expected));

		actual = infinity.convexHull(empty);
		expected = infinity;
		YJLog.logg.trace("infinity convexHull empty (actual: {}, expected: {})", actual, expected);
		assertTrue(actual.isEquals(expected));

		YJLog.logg.trace("\n// allenRelation");

		// The classifier treats empty as lying inside infinity: infinity contains empty, empty is
		// during infinity, and each is equals to itself.
		AllenRelation ar_actual = infinity.allenRelation(empty);
		AllenRelation ar_expected = AllenRelation.contains;
		YJLog.logg.trace("infinity allenRelation empty (actual: {}, expected: {})", ar_actual, ar_expected);
		assertEquals(ar_actual, ar_expected);

		ar_actual = empty.allenRelation(infinity);
		ar_expected = AllenRelation.during;
		YJLog.logg.trace("infinity allenRelation empty (actual: {}, expected: {})", ar_actual, ar_expected);
		assertEquals(ar_actual, ar_expected);

		ar_actual = infinity.allenRelation(infinity);
		ar_expected = AllenRelation.equals;
		YJLog.logg.trace("infinity allenRelation infinity (actual: {}, expected: {})", ar_actual, ar_expected);
		assertEquals(ar_actual, ar_expected);

		ar_actual = empty.allenRelation(empty);
		ar_expected = AllenRelation.equals;
		YJLog.logg.trace("empty allenRelation empty (actual: {}, expected: {})", ar_actual, ar_expected);
		assertEquals(ar_actual, ar_expected);

		YJLog.logg.trace("\n// minkowskiSum");
		YJLog.logg.trace(new StringBuilder("empty minkowskiSum infinity: ").append(empty.sum(infinity)).toString());
		YJLog.logg.trace(new StringBuilder("infinity minkowskiSum empty: ").append(infinity.sum(empty)).toString());
		// [2,+oo) summed with itself and [2,3] summed with empty in both orders are logged only,
		// so their bound arithmetic near NSFPLUSINF_L and on empty bounds is not pinned down here.
		YJLog.logg.trace("{} minkowskiSum {}: {}", LC2ooRO, LC2ooRO, LC2ooRO.sum(LC2ooRO));
		YJLog.logg.trace("{} minkowskiSum {}: {}", LC23RC, empty, LC23RC.sum(empty));
		YJLog.logg.trace("{} minkowskiSum {}: {}", empty, LC23RC, empty.sum(LC23RC));
		YJLog.logg.trace("{} minkowskiSum {}: {}", LC23RC, empty, LC23RC.sum(empty));

		// Adds empty's upper bound directly to 3, the upper bound of [2,3], on the number type
		// itself; the result is logged, not asserted.
		YJLog.logg.trace("{} add {}: {}", empty.getTo(), LC23RC.getTo(), empty.getTo().add(LC23RC.getTo()));
		YJLog.logg.trace("\n// convexHull");
		YJLog.logg.trace(new StringBuilder("allenrelation LC2ooRO empty: ").append(LC2ooRO.allenRelation(empty)).toString());

		YJLog.logg.trace(new StringBuilder("allenrelation LC2ooRO empty: ").append(LC2ooRO.allenRelation(empty)).toString());

		// Predicates of empty against itself: it begins, ends and equals like itself, while each
		// order and containment predicate tested below is false.
		assertTrue(empty.isEndAs(empty), "empty.isEndAs(empty)");

		assertFalse(empty.isPoint(), "empty.isPoint(empty)");
		// Empty's own bounds fail isValid, unlike the point [1,1], which isValid accepts in the
		// isValid test.
		assertFalse(NSRealIntervalFactory.isValid(empty.getFrom(), empty.getTo()),
				" isValid(empty.getFrom(), empty.getTo())");

		assertTrue(empty.isBeginAs(empty), "empty.isBeginAs(empty)");

		assertFalse(empty.isContains(empty), "empty.isContains(empty)");
		assertFalse(empty.isDuring(empty), "empty.isDuring(empty)");
		assertTrue(empty.isEndAs(empty), "empty.isEndAs(empty)");
		assertTrue(empty.isEquals(empty), "empty.isEquals(empty)");
		assertTrue(empty.isEqualTo(empty), "empty.isEqualTo(empty)");
		assertFalse(empty.isFinishedBy(empty), "empty.isFinishedBy(empty)");
		// Intersection with empty counts as intersecting: empty is intersected by itself here, and
		// the point [0,0] is intersected by empty further down, so isDisjointFrom is expected
		// false even for empty with itself.
		assertTrue(empty.isIntersectedBy(empty), "empty.isIntersectedBy(empty)");

		assertFalse(empty.isDisjointFrom(empty), "empty.isDisjointFrom(empty)");

		assertFalse(empty.isMeets(empty), empty + ": empty.isMeets(empty)");
		assertFalse(empty.isMetBy(empty), empty + ": empty.isMetBy(empty)");
		assertFalse(empty.isOverlappedBy(empty), empty + ": empty.isOverlappedBy(empty)");
		assertFalse(empty.isOverlaps(empty), empty + ": empty.isOverlaps(empty)");

		assertFalse(empty.isPoint(), empty + ": empty.isPoint()");

		// Both sum and difference of empty with itself must stay empty.
		assertTrue(empty.sum(empty).isEmpty(), empty + ": empty.minkowskiSum(empty).isEmpty()");
		assertTrue(empty.diff(empty).isEmpty(), empty + ": empty.minkowskiDiff(empty).isEmpty()");
		YJLog.logg.trace(new StringBuilder("empty.minkowskiSum(empty).isEmpty(): ").append(empty.sum(empty).isEmpty()).toString());
		YJLog.logg.trace(new StringBuilder("empty.minkowskiDiff(empty).isEmpty(): ").append(empty.diff(empty).isEmpty()).toString());
		// Empty counts as open on both sides and closed on neither, which is consistent with
		// isPoint being false for it.
		assertFalse(empty.isLeftClosed(), "empty.isLeftClosed()");
		assertTrue(empty.isLeftOpened(), empty + ": empty.isLeftOpened()");
		assertFalse(empty.isRightClosed(), "empty.isLeftClosed()");
		assertTrue(empty.isRightOpened(), empty + ": empty.isLeftOpened()");

		assertFalse(empty.isAfter(empty), "empty.isAfter(empty)");

		assertFalse(empty.isBefore(empty), "empty.isBefore(empty)");

		assertFalse(empty.isFinishes(empty), "empty.isFinishes(empty)");
		assertFalse(empty.isPrecededBy(empty), empty + ": empty.isPrecededBy(empty)");
		assertFalse(empty.isPrecedes(empty), empty + ": empty.isPrecedes(empty)");

		// any names the point [0,0]; the check below expects even a non-empty interval to be
		// intersected by empty.
		var any = LC00RC;

		assertTrue(any.isIntersectedBy(empty), "any.isIntersectedBy(empty)");
		YJLog.logg.trace("-----> endof test of interval operator with empty interval");
	}

	@Test
	public void testBuildInterval() {
		// check static method isValid(NSRealNumber from, NSRealNumber to)
		assertTrue(NSRealIntervalFactory.isValid(NSFMINUSINF_R, NSFPLUSINF_L));
		// A bound beyond the infinity adjacents is rejected: negative infinity's left adjacent as
		// start, or positive infinity's right adjacent as end, makes isValid false even when the
		// other end is 1.
		assertFalse(NSRealIntervalFactory.isValid(NSFMINUSINF_L, NSFPLUSINF_R));
		assertFalse(NSRealIntervalFactory.isValid(NSFMINUSINF_L, NSF1));
		assertFalse(NSRealIntervalFactory.isValid(NSF1, NSFPLUSINF_R));
		NSRealInterval interMinusInf_PlusINf = NSRealIntervalFactory.createInterval(NSFMINUSINF_R, NSFPLUSINF_L);
		// The hull and sum results are discarded; these two calls only have to complete without an
		// exception.
		interMinusInf_PlusINf.convexHull(interMinusInf_PlusINf);
		interMinusInf_PlusINf.sum(interMinusInf_PlusINf);
		YJLog.logg.trace("interval = {}", interMinusInf_PlusINf.toStringBoundInterval());
		var inter1 = interMinusInf_PlusINf;
		// inter2 starts as the same object as inter1, so the first block logs the whole line
		// combined with itself; inter2 is then reassigned to [0,0] and to [1,2].
		var inter2 = inter1;
		YJLog.logg.trace("{} intersection {} = {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.intersect(inter2).toStringBoundInterval());
		YJLog.logg.trace("allenRelation({}, {}) is {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.allenRelation(inter2));
		YJLog.logg.trace("{} minkowskiSum {} = {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.sum(inter2).toStringBoundInterval());
		inter2 = LC00RC;
		YJLog.logg.trace("{} intersection {} = {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.intersect(inter2).toStringBoundInterval());
		YJLog.logg.trace("allenRelation({}, {}) is {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.allenRelation(inter2));
		YJLog.logg.trace("{} minkowskiSum {} = {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.sum(inter2).toStringBoundInterval());
		inter2 = LC12RC;
		YJLog.logg.trace("{} intersection {} = {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.intersect(inter2).toStringBoundInterval());
		YJLog.logg.trace("allenRelation({}, {}) is {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.allenRelation(inter2));
		YJLog.logg.trace("{} minkowskiSum {} = {}", inter1.toStringBoundInterval(), inter2.toStringBoundInterval(),
				inter1.sum(inter2).toStringBoundInterval());
		// Logs the sum of [1,2] and the whole line in both operand orders; nothing asserts that
		// the two results match.
		YJLog.logg.trace("{} minkowskiSum {} = {}", inter2.toStringBoundInterval(), inter1.toStringBoundInterval(),
				inter2.sum(inter1).toStringBoundInterval());
		// The lower bound is the right neighbour of the value parsed from "-Infinity", paired with
		// the standard value 0; the helper's own assertions decide whether this passes.
		checkBuildInterval("-Infinity", NonStandardRealType.RIGHT_NEIGHBOUR, "0.0", NonStandardRealType.STANDARD,
				"interval with left minus infinity is not allowed");
		// Confirms that Double.valueOf accepts both signed infinity spellings, the same spelling
		// passed to the number factory above, and maps them to the standard infinity constants.
		Double negativeInfinity = Double.valueOf("-Infinity");
		Double positiveInfinity = Double.valueOf("+Infinity");
		assertTrue(negativeInfinity.isInfinite());
		assertTrue(positiveInfinity.isInfinite());
		assertTrue(negativeInfinity.equals(Double.valueOf(Double.NEGATIVE_INFINITY)));
		assertTrue(positiveInfinity.equals(Double.valueOf(Double.POSITIVE_INFINITY)));

		// A standard-value bound makes its side closed and a neighbour makes it open. Each fixture
		// is checked against the LO/LC and RO/RC letters of its name, and the unbounded ones come
		// out right-open because they end at NSFPLUSINF_L.
		assertTrue(LC00RC.isLeftClosed() && LC00RC.isRightClosed());
		assertTrue(LC11RC.isLeftClosed() && LC11RC.isRightClosed());
		assertTrue(LC22RC.isLeftClosed() && LC22RC.isRightClosed());
		assertTrue(LC33RC.isLeftClosed() && LC33RC.isRightClosed());
		assertTrue(LO01RO.isLeftOpened() && LO01RO.isRightOpened());
		assertTrue(LO01RC.isLeftOpened() && LO01RC.isRightClosed());
		assertTrue(LC01RO.isLeftClosed() && LC01RO.isRightOpened());
		assertTrue(LC01RC.isLeftClosed() && LC01RC.isRightClosed());
		assertTrue(LO12RO.isLeftOpened() && LO12RO.isRightOpened());
		assertTrue(LO12RC.isLeftOpened() && LO12RC.isRightClosed());
		assertTrue(LC12RO.isLeftClosed() && LC12RO.isRightOpened());
		assertTrue(LC12RC.isLeftClosed() && LC12RC.isRightClosed());
		assertTrue(LO02RC.isLeftOpened() && LO02RC.isRightClosed());
		assertTrue(LC02RC.isLeftClosed() && LC02RC.isRightClosed());
		assertTrue(LO03RC.isLeftOpened() && LO03RC.isRightClosed());
		assertTrue(LC03RC.isLeftClosed() && LC03RC.isRightClosed());
		assertTrue(LO13RO.isLeftOpened() && LO13RO.isRightOpened());
		assertTrue(LO13RC.isLeftOpened() && LO13RC.isRightClosed());
		assertTrue(LC13RC.isLeftClosed() && LC13RC.isRightClosed());
		assertTrue(LO23RC.isLeftOpened() && LO23RC.isRightClosed());
		assertTrue(LC23RC.isLeftClosed() && LC23RC.isRightClosed());
		assertTrue(LO0ooRO.isLeftOpened() && LO0ooRO.isRightOpened());
		assertTrue(LC0ooRO.isLeftClosed() && LC0ooRO.isRightOpened());
		assertTrue(LO1ooRO.isLeftOpened() && LO1ooRO.isRightOpened());
		assertTrue(LC1ooRO.isLeftClosed() && LC1ooRO.isRightOpened());
		assertTrue(LO2ooRO.isLeftOpened() && LO2ooRO.isRightOpened());
		assertTrue(LC2ooRO.isLeftClosed() && LC2ooRO.isRightOpened());
		assertTrue(LO3ooRO.isLeftOpened() && LO3ooRO.isRightOpened());
		assertTrue(LC3ooRO.isLeftClosed() && LC3ooRO.isRightOpened());

	}

	@Test
	public void isPoint() {
		assertTrue(LC00RC.isPoint(), LC00RC + " is a point");
		assertFalse(LC01RO.isPoint(), LC01RO + " is NOT a point");
		assertFalse(LC0ooRO.isPoint(), LC0ooRO + " is NOT a point");
	}

	@Test
	public void isValid() {
		NSRealNumber from = null;
		NSRealNumber to = NSF0;

		assertFalse(NSRealIntervalFactory.isValid(from, to), "from is null");
		from = NSF0;
		to = null;
		assertFalse(NSRealIntervalFactory.isValid(NSF0, null), "to is null");
		from = NSF1;
		to = NSF0;
		assertFalse(NSRealIntervalFactory.isValid(from, to),
				new StringBuilder("from(").append(from).append(") is greater than to(").append(to).append(")").toString());
		from = NSF1_R;
		to = NSF1;
		assertFalse(NSRealIntervalFactory.isValid(NSF1_R, NSF1),
				new StringBuilder("interval [").append(from).append(", ").append(to).append("] is not a valid interval").toString());
		from = NSF1_L;
		to = NSF1;
		assertFalse(NSRealIntervalFactory.isValid(from, to),
				new StringBuilder("interval [").append(from).append(", ").append(to).append("] is not a valid interval").toString());
		from = NSF1;
		to = NSF1_R;
		assertFalse(NSRealIntervalFactory.isValid(from, to),
				new StringBuilder("interval [").append(from).append(", ").append(to).append("] is not a valid interval").toString());
		from = NSF1;
		to = NSF1_L;
		assertFalse(NSRealIntervalFactory.isValid(from, to),
				new StringBuilder("interval [").append(from).append(", ").append(to).append("] is not a valid interval").toString());
		from = NSF1;
		to = NSF1;
		assertTrue(NSRealIntervalFactory.isValid(from, to),
				new StringBuilder("interval [").append(from).append(", ").append(to).append("] is a valid interval").toString());

	}

	@Test
	public void isBeginAs() {
		assertTrue(LC01RC.isBeginAs(LC01RC), LC01RC + " beginAs " + LC01RC);
		assertTrue(LC01RC.isBeginAs(LC01RO), LC01RC + " beginAs " + LC01RO);
		assertTrue(LO01RC.isBeginAs(LO01RO), LO01RC + " beginAs " + LO01RO);
		assertTrue(LO01RC.isBeginAs(LO0ooRO), LO01RC + " beginAs " + LO0ooRO);
		assertFalse(LC01RC.isBeginAs(LO01RO), LC01RC + " beginAs " + LO01RO);
		assertFalse(LO01RO.isBeginAs(LC01RC), LO01RO + " beginAs " + LC01RC);
		assertFalse(LC01RC.isBeginAs(LC12RC), LC01RC + " beginAs " + LC12RC);
		assertFalse(LC12RC.isBeginAs(LC01RC), LC12RC + " beginAs " + LC01RC);
	}

	@Test
	public void isEndAs() {
		assertTrue(LC01RC.isEndAs(LC01RC), LC01RC + " endAs " + LC01RC);
		assertTrue(LC01RC.isEndAs(LO01RC), LC01RC + " endAs " + LO01RC);
		assertTrue(LO03RC.isEndAs(LO13RC), LO03RC + " endAs " + LO13RC);
		assertTrue(LO0ooRO.isEndAs(LO0ooRO), LO0ooRO + " endAs " + LO0ooRO);
		assertFalse(LC01RC.isEndAs(LO0ooRO), LC01RC + " endAs " + LO0ooRO);
		assertFalse(LC01RC.isEndAs(LO01RO), LC01RC + " endAs " + LO01RO);
		assertFalse(LO01RO.isEndAs(LC01RC), LO01RO + " endAs " + LC01RC);
		assertFalse(LC01RC.isEndAs(LC12RC), LC01RC + " endAs " + LC12RC);
		assertFalse(LC12RC.isEndAs(LC01RC), LC12RC + " endAs " + LC01RC);
	}

	@Test
	public void convexHull() {
		assertTrue(LC01RC.isEquals(LC01RC.convexHull(LC01RC)), LC01RC + " convexHull " + LC01RC);
		assertTrue(LC01RC.isEquals(LO01RO.convexHull(LC01RC)), LO01RO + " convexHull " + LC01RC);
		assertTrue(LO03RC.isEquals(LO01RC.convexHull(LC23RC)), LC01RC + " convexHull " + LC23RC);
		assertTrue(LC1ooRO.isEquals(LC1ooRO.convexHull(LC1ooRO)), LC1ooRO + " convexHull " + LC1ooRO);
		assertTrue(LC0ooRO.isEquals(LC01RC.convexHull(LC1ooRO)), LC01RC + " convexHull " + LC1ooRO);
	}

	@Test
	public void minkowskiSum() {
		assertTrue(LC13RC.isEquals(LC12RC.sum(LC01RC)), LC12RC + " minkowskiSum " + LC01RC);
		assertTrue(LO13RO.isEquals(LO12RO.sum(LC01RC)), LO12RO + " minkowskiSum " + LC01RC);
		assertTrue(LO13RO.isEquals(LC12RC.sum(LO01RO)), LC12RC + " minkowskiSum " + LO01RO);
		assertTrue(LO13RO.isEquals(LO12RC.sum(LC01RO)), LO12RC + " minkowskiSum " + LC01RO);
		assertTrue(LO13RO.isEquals(LC12RO.sum(LO01RC)), LC12RO + " minkowskiSum " + LO01RC);
		assertTrue(LO1ooRO.isEquals(LO01RC.sum(LC1ooRO)), LO01RC + " minkowskiSum " + LC1ooRO);
		assertTrue(LO1ooRO.isEquals(LC01RC.sum(LO1ooRO)), LC01RC + " minkowskiSum " + LO1ooRO);
		assertTrue(LO1ooRO.isEquals(LO01RC.sum(LO1ooRO)), LO01RC + " minkowskiSum " + LO1ooRO);
		assertTrue(LC1ooRO.isEquals(LC01RC.sum(LC1ooRO)), LC01RC + " minkowskiSum " + LC1ooRO);
	}

	/**
	 * Asks the static classifier for the one relation of intI to intJ and compares it with the
	 * tabled relation. The argument order here is (left, relation, right), unlike
	 * allenRelationAssert's (left, right, relation).
	 */
	private void assertAllenRelation(NSRealInterval intI, AllenRelation reference, NSRealInterval intJ) {
		AllenRelation computed = NSRealInterval.allenRelation(intI, intJ);
		assertEquals(computed, reference, new StringBuilder("AllenRelation: ").append(intI).append(" '")
				.append(reference).append("' ").append(intJ).toString());

	}

	@Test
	public void testAllenRelation() {
		for (InterAllenRelInter iari: ARRAY_TEST) {
			assertAllenRelation(iari.getLeft(), iari.getRelation(), iari.getRight());
		} // for
		for (InterAllenRelInter iari: ARRAY_TEST_wINFINITY) {
			assertAllenRelation(iari.getLeft(), iari.getRelation(), iari.getRight());
		} // for

	}
}
