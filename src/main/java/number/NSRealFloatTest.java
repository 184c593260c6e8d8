/*
 * TestNG tests for the factory-built non-standard real numbers in float mode. Each number is a
 * value plus a side tag (standard, left neighbour or right neighbour). The tests check parsing,
 * signed zero, sign flips, abs, ordering, neighbour stepping and infinity arithmetic. The factory
 * is a shared singleton that the class setup switches to FLOAT, so every later getInstance() call
 * yields float-backed numbers. testZeroNSRealFloat only logs values; the other tests assert.
 */
package number;

import java.io.IOException;

import logging.YJLog;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

/**
 * The tests share no fields; they share only the factory singleton that initMembers configures, so
 * they do not depend on each other's run order.
 */
public class NSRealFloatTest
{
    /**
     * Runs once before any test; without it getInstance() could return another number type, and
     * the casts to NSFloatNumber further down would fail.
     */
    @BeforeClass
    public void initMembers() throws IOException
    {
        NSRealNumberFactory.forceInit(NSRealNumberType.FLOAT);
    }


    /**
     * Has no assertions. It logs how plain doubles treat negative zero, then what the factory
     * makes of the same string, so the two can be compared by eye.
     */
    @Test
    public void testZeroNSRealFloat()
    {
        final String negZeroDisplay = "-0.0000000000000000";
        // Double.parseDouble keeps the sign of a zero literal, so negZero holds -0.0 and not 0.0.
        final double negZero = Double.parseDouble(negZeroDisplay);
        YJLog.logg.warn("negZero'{}' convert via Double.parseDouble(String)={}",negZeroDisplay, negZero);
        // By IEEE 754 rules the logged results are -0.0 + -0.0 = -0.0, -0.0 * -0.0 = 0.0, -0.0 *
        // 0.0 = -0.0 and abs(-0.0) = 0.0.
        YJLog.logg.warn("{} + {} =  {}",negZero, negZero, (negZero + negZero));
        YJLog.logg.warn("{} * {} =  {}",negZero, negZero, (negZero * negZero));
        YJLog.logg.warn("{} * {} =  {}",negZero, 0d, (negZero * 0d));
        YJLog.logg.warn("abs({}) =  {}", negZero, Math.abs(negZero));
        // Double.compare separates signed zeros and returns -1 here, while the ==, >= and <= tests
        // below are true and > and < are false, because primitive comparison treats -0.0 and 0.0
        // as equal.
        YJLog.logg.warn("Double.compare({}, {}) =  {}", negZero, 0d, Double.compare(negZero, 0d));
        YJLog.logg.warn("test: {} == {} : {}", negZero, 0d, (negZero == 0d));
        YJLog.logg.warn("test: {} >= {} : {}", negZero, 0d, (negZero >= 0d));
        YJLog.logg.warn("test: {} > {} : {}", negZero, 0d, (negZero > 0d));
        YJLog.logg.warn("test: {} < {} : {}", negZero, 0d, (negZero < 0d));
        YJLog.logg.warn("test: {} <= {} : {}", negZero, 0d, (negZero <= 0d));

        // Only logs the factory's parse and abs of the same string; whether the sign survives is
        // asserted in testOperatorAbs through IsNegativeZero.
        NSRealNumber tt = NSRealNumberFactory.getInstance().createNSRealNumber(negZeroDisplay);
        YJLog.logg.info("'{}' convert NSRealNumber  equal to {}", negZeroDisplay, tt);
        YJLog.logg.info("'{}' convert NSRealNumber then abs equal to {}", negZeroDisplay, tt.abs());

    }

    /**
     * Checks that opposite() and abs() mirror the side tag along with the value. For example, -1+
     * negated is 1-, because the point just right of -1 maps to the point just left of 1.
     */
    @Test
    public void testOperatorAbs()
    {
        // addEps yields the right neighbour and subtractEps the left neighbour of the same base
        // value, as the side assertions for one and minus one show.
        NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
        NSRealNumber zeroRight = zero.addEps();
        NSRealNumber zeroLeft = zero.subtractEps();

        // Parsing "-0.0" keeps a negative-zero flag, asserted further down through the
        // NSFloatNumber cast.
        NSRealNumber negZero = NSRealNumberFactory.getInstance().createNSRealNumber("-0.0");
        NSRealNumber negZeroRight = negZero.addEps();
        NSRealNumber negZeroLeft = negZero.subtractEps();


        NSRealNumber oneStd = NSRealNumberFactory.getInstance().createOne();
        NSRealNumber oneRight = oneStd.addEps();
        NSRealNumber oneLeft = oneStd.subtractEps();

        Assert.assertTrue(oneStd.isStandard());
        Assert.assertFalse(oneStd.isLeftNeighbour());
        Assert.assertFalse(oneStd.isRightNeighbour());

        Assert.assertTrue(oneRight.isRightNeighbour());
        Assert.assertFalse(oneRight.isLeftNeighbour());
        Assert.assertFalse(oneRight.isStandard());

        Assert.assertTrue(oneLeft.isLeftNeighbour());
        Assert.assertFalse(oneLeft.isRightNeighbour());
        Assert.assertFalse(oneLeft.isStandard());

        YJLog.logg.info("oneStd= {}, oneRight={}, oneLeft={}", oneStd, oneRight, oneLeft);

        // Negating a standard value leaves it standard; only neighbours change side under
        // opposite().
        NSRealNumber negOneStd = oneStd.opposite();
        NSRealNumber negOneRight = negOneStd.addEps();
        NSRealNumber negOneLeft = negOneStd.subtractEps();

        YJLog.logg.info("negOneStd= {}, negOneRight={}, negOneLeft={}", negOneStd, negOneRight, negOneLeft);

        Assert.assertTrue(negOneStd.isStandard());
        Assert.assertFalse(negOneStd.isLeftNeighbour());
        Assert.assertFalse(negOneStd.isRightNeighbour());

        Assert.assertTrue(negOneRight.isRightNeighbour());
        Assert.assertFalse(negOneRight.isLeftNeighbour());
        Assert.assertFalse(negOneRight.isStandard());

        Assert.assertTrue(negOneLeft.isLeftNeighbour());
        Assert.assertFalse(negOneLeft.isRightNeighbour());
        Assert.assertFalse(negOneLeft.isStandard());

        Assert.assertTrue(oneStd.isEqualTo(negOneStd.opposite()));
        Assert.assertTrue(negOneStd.isEqualTo(oneStd.opposite()));
        Assert.assertTrue(negOneStd.abs().isEqualTo(oneStd));
        Assert.assertTrue(oneStd.abs().isEqualTo(oneStd));

        // Negation swaps sides: 1- equals the opposite of -1+, and 1+ equals the opposite of -1-.
        Assert.assertTrue(oneLeft.isEqualTo(negOneRight.opposite()));
        Assert.assertTrue(oneRight.isEqualTo(negOneLeft.opposite()));

        Assert.assertTrue(negOneLeft.isEqualTo(oneRight.opposite()));
        Assert.assertTrue(negOneRight.isEqualTo(oneLeft.opposite()));

        // abs of a negative neighbour negates it, so -1+ gives 1- and -1- gives 1+.
        Assert.assertTrue(negOneRight.abs().isEqualTo(oneLeft));
        Assert.assertTrue(negOneLeft.abs().isEqualTo(oneRight));

        // isEqualTo treats -0 and 0 as equal even though IsNegativeZero tells them apart, so
        // equality alone cannot catch a lost sign.
        Assert.assertTrue(negZero.abs().isEqualTo(zero));
        Assert.assertTrue(negZero.opposite().isEqualTo(zero));
        Assert.assertTrue(zeroLeft.isEqualTo(negZeroRight.opposite()));
        Assert.assertTrue(zeroRight.isEqualTo(negZeroLeft.opposite()));

        Assert.assertTrue(((NSFloatNumber) negZero).IsNegativeZero());

        Assert.assertFalse(((NSFloatNumber) zero).IsNegativeZero());

        // At zero the side still flips under negation: 0+ becomes 0- and 0- becomes 0+.
        Assert.assertTrue(zeroRight.opposite().isEqualTo(zeroLeft));
        Assert.assertTrue(zeroLeft.opposite().isEqualTo(zeroRight));

        Assert.assertTrue(zero.abs().isEqualTo(zero));
        Assert.assertTrue(zeroRight.abs().isEqualTo(zeroRight));
        // abs of 0- is 0+ and not 0-. The side is mirrored as for any negative value, so abs never
        // returns a left neighbour of zero.
        Assert.assertTrue(zeroLeft.abs().isEqualTo(zeroRight));

        Assert.assertTrue(negZero.abs().isEqualTo(zero));
        // abs must also clear the negative-zero flag; isEqualTo alone would pass even if it kept
        // it.
        Assert.assertFalse(((NSFloatNumber) (negZero.abs())).IsNegativeZero());
        // Neighbours of -0 behave like neighbours of 0, so both sides of -0 have 0+ as their abs.
        Assert.assertTrue(negZeroRight.abs().isEqualTo(zeroRight));
        Assert.assertTrue(negZeroLeft.abs().isEqualTo(zeroRight));

        // Neighbours of the infinities are only logged here; the assertions below pin down how
        // they behave under opposite() and abs().
        NSRealNumber posInf = NSRealNumberFactory.getInstance().createPositiveInfinity();
        NSRealNumber posInfRight = posInf.addEps();
        NSRealNumber posInfLeft = posInf.subtractEps();

        YJLog.logg.info("posInf= {}, posInfRight={}, posInfLeft={}", posInf, posInfRight, posInfLeft);

        NSRealNumber negInf = NSRealNumberFactory.getInstance().createNegativeInfinity();
        NSRealNumber negInfRight = negInf.addEps();
        NSRealNumber negInfLeft = negInf.subtractEps();

        YJLog.logg.info("negInf= {}, negInfRight={}, negInfLeft={}", negInf, negInfRight, negInfLeft);
        YJLog.logg.info("negInf= {}, negInfRight={}, negInfLeft={}", negInf.opposite(),
                negInfRight.opposite(), negInfLeft.opposite());

        Assert.assertTrue(negInf.opposite().isEqualTo(posInf));
        Assert.assertTrue(posInf.opposite().isEqualTo(negInf));

        // Negation mirrors infinite neighbours as it does finite ones: -inf+ becomes +inf- and
        // -inf- becomes +inf+.
        Assert.assertTrue(negInfRight.opposite().isEqualTo(posInfLeft));
        Assert.assertTrue(posInfLeft.opposite().isEqualTo(negInfRight));

        Assert.assertTrue(negInfLeft.opposite().isEqualTo(posInfRight));
        Assert.assertTrue(posInfRight.opposite().isEqualTo(negInfLeft));

        Assert.assertTrue(negInf.abs().isEqualTo(posInf));

        // abs of -inf- is +inf+, following the same side mirroring as abs of -1-.
        Assert.assertTrue(negInfLeft.abs().isEqualTo(posInfRight));
        Assert.assertTrue(negInfRight.abs().isEqualTo(posInfLeft));

        // A rational abs mirrors the side too. acos runs downward, so its side flips, and floor
        // and ceil give standard integers: 1.0- has floor 0.0, and 1.0+ has ceiling 2.0.
        Assert.assertTrue(new NSRationalNumber("-1", NonStandardRealType.RIGHT_NEIGHBOUR).abs()
                .isEqualTo(new NSRationalNumber("1", NonStandardRealType.LEFT_NEIGHBOUR)));
        Assert.assertTrue(NSRealNumberFactory.getInstance().createNSRealNumber("0.5").addEps().acos().isLeftNeighbour());
        Assert.assertTrue(oneLeft.floor().isEqualTo(zero));
        Assert.assertTrue(oneRight.ceil().isEqualTo(NSRealNumberFactory.getInstance().createTwo()));
    }

    /**
     * Checks that the string parser accepts signed, unsigned, decimal and hexadecimal forms. It
     * then checks the total order 0- < 0 < 0+ through every comparison method and the
     * neighbour-stepping operations.
     */
    @Test
    public void testCreatNSRealFloat()
    {
        NSRealNumber tt = NSRealNumberFactory.getInstance().createNSRealNumber("0.0");
        NSRealNumber nsrZero = NSRealNumberFactory.getInstance().createZero();

        NSRealNumber nsrOne = NSRealNumberFactory.getInstance().createOne();
        NSRealNumber nsrPosInf = NSRealNumberFactory.getInstance().createPositiveInfinity();
        NSRealNumber nsrNegInf = NSRealNumberFactory.getInstance().createNegativeInfinity();

        Assert.assertTrue(nsrZero.isEqualTo(tt));

        // "-0.0" must compare equal to the created zero, matching the signed-zero equality shown
        // in testOperatorAbs.
        tt = NSRealNumberFactory.getInstance().createNSRealNumber("-0.0");
        Assert.assertTrue(nsrZero.isEqualTo(tt));

        tt = NSRealNumberFactory.getInstance().createNSRealNumber("-Infinity");
        Assert.assertTrue(nsrNegInf.isEqualTo(tt));

        tt = NSRealNumberFactory.getInstance().createNSRealNumber("+Infinity");
        Assert.assertTrue(nsrPosInf.isEqualTo(tt));

        // An unsigned "Infinity" parses as positive infinity, the same as "+Infinity".
        tt = NSRealNumberFactory.getInstance().createNSRealNumber("Infinity");
        Assert.assertTrue(nsrPosInf.isEqualTo(tt));

        tt = NSRealNumberFactory.getInstance().createNSRealNumber("1");
        Assert.assertTrue(nsrOne.isEqualTo(tt));

        tt = NSRealNumberFactory.getInstance().createNSRealNumber("1.0");
        Assert.assertTrue(nsrOne.isEqualTo(tt));

        tt = NSRealNumberFactory.getInstance().createNSRealNumber("+1.0");
        Assert.assertTrue(nsrOne.isEqualTo(tt));

        tt = NSRealNumberFactory.getInstance().createNSRealNumber("1.0");
        Assert.assertTrue(nsrOne.isEqualTo(tt));


        // Double.valueOf accepts a hex significand with a binary exponent and a trailing float
        // suffix: 0x1.0p0 is 1 × 2^0 = 1.0. The factory must give the same value, which is checked
        // both through isEqualTo and through getDoubleValue.
        Double ttt = Double.valueOf("0x1.0p0f");
        tt = NSRealNumberFactory.getInstance().createNSRealNumber("0x1.0p0f");
        Assert.assertTrue(nsrOne.isEqualTo(tt));
        Assert.assertTrue(ttt.doubleValue() == nsrOne.getDoubleValue());

        //test the plus and minus

        NSRealNumber nsrZroPlus = NSRealNumberFactory.createNSRealNumber(nsrZero, NonStandardRealType.RIGHT_NEIGHBOUR);
        // The static overload rebuilds an existing number with a given side tag. A neighbour is
        // never isEqualTo its standard base value.
        NSRealNumber nsrZroMinus = NSRealNumberFactory.createNSRealNumber(nsrZero, NonStandardRealType.LEFT_NEIGHBOUR);

        Assert.assertFalse(nsrZero.isEqualTo(nsrZroPlus));
        Assert.assertFalse(nsrZero.isEqualTo(nsrZroMinus));

        // Each comparison is reflexive for neighbours, and 0- sits strictly below 0+, so the mixed
        // less-or-equal and greater-or-equal checks hold in only one direction.
        Assert.assertTrue(nsrZroPlus.isLessOrEqualThan(nsrZroPlus));
        Assert.assertTrue(nsrZroPlus.isGreaterOrEqualThan(nsrZroPlus));
        Assert.assertTrue(nsrZroMinus.isLessOrEqualThan(nsrZroMinus));
        Assert.assertTrue(nsrZroMinus.isGreaterOrEqualThan(nsrZroMinus));

        Assert.assertFalse(nsrZroPlus.isLessOrEqualThan(nsrZroMinus));
        Assert.assertFalse(nsrZroMinus.isGreaterOrEqualThan(nsrZroPlus));
        Assert.assertTrue(nsrZroMinus.isLessOrEqualThan(nsrZroPlus));
        Assert.assertTrue(nsrZroPlus.isGreaterOrEqualThan(nsrZroMinus));
        Assert.assertTrue(nsrZroPlus.isGreaterThan(nsrZroMinus));
        Assert.assertTrue(nsrZroMinus.isLessThan(nsrZroPlus));

        // Zero lies strictly between its neighbours: above 0- and below 0+, with neither strict
        // nor loose comparison crossing that order.
        Assert.assertFalse(nsrZero.isLessOrEqualThan(nsrZroMinus));
        Assert.assertFalse(nsrZero.isLessThan(nsrZroMinus));

        Assert.assertTrue(nsrZero.isGreaterOrEqualThan(nsrZroMinus));
        Assert.assertTrue(nsrZero.isGreaterThan(nsrZroMinus));
        Assert.assertFalse(nsrZero.isGreaterOrEqualThan(nsrZroPlus));
        Assert.assertFalse(nsrZero.isGreaterThan(nsrZroPlus));

        Assert.assertTrue(nsrZero.isLessOrEqualThan(nsrZroPlus));
        Assert.assertTrue(nsrZero.isLessThan(nsrZroPlus));

        // compareTo follows the same order by sign: negative when the receiver is lower, positive
        // when higher, zero for the same value and side.
        Assert.assertTrue(nsrZero.compareTo(nsrZroPlus) < 0);
        Assert.assertTrue(nsrZero.compareTo(nsrZroMinus) > 0);
        Assert.assertTrue(nsrZroMinus.compareTo(nsrZroMinus) == 0);
        Assert.assertTrue(nsrZroPlus.compareTo(nsrZroPlus) == 0);
        Assert.assertTrue(nsrZroPlus.compareTo(nsrZroMinus) > 0);
        Assert.assertTrue(nsrZroMinus.compareTo(nsrZroPlus) < 0);


        // Each neighbour reports exactly one side, and neither reports standard.
        Assert.assertTrue(nsrZroMinus.isLeftNeighbour());
        Assert.assertTrue(nsrZroPlus.isRightNeighbour());

        Assert.assertFalse(nsrZroPlus.isLeftNeighbour());
        Assert.assertFalse(nsrZroMinus.isRightNeighbour());
        Assert.assertFalse(nsrZroPlus.isStandard());
        Assert.assertFalse(nsrZroMinus.isStandard());

        //test the nearby

        Assert.assertTrue(nsrZroPlus.createLeftNeighbor().isEqualTo(nsrZroMinus));
        // createLeftNeighbor and createRightNeighbor set the side tag whatever it was before, so
        // 0- stays 0- and 0- turns into 0+ without passing through 0.
        Assert.assertTrue(nsrZroMinus.createLeftNeighbor().isEqualTo(nsrZroMinus));

        Assert.assertTrue(nsrZroPlus.createRightNeighbor().isEqualTo(nsrZroPlus));
        Assert.assertTrue(nsrZroMinus.createRightNeighbor().isEqualTo(nsrZroPlus));

        // leftAdjacent steps one place down the order 0- < 0 < 0+: 0+ goes to 0 and 0 goes to 0-,
        // while 0- stays 0- instead of moving to a lower base value. rightAdjacent mirrors this
        // upward.
        Assert.assertTrue(nsrZroPlus.leftAdjacent().isEqualTo(nsrZero));
        Assert.assertTrue(nsrZero.leftAdjacent().isEqualTo(nsrZroMinus));
        Assert.assertTrue(nsrZroMinus.leftAdjacent().isEqualTo(nsrZroMinus));

        Assert.assertTrue(nsrZroMinus.rightAdjacent().isEqualTo(nsrZero));
        Assert.assertTrue(nsrZero.rightAdjacent().isEqualTo(nsrZroPlus));
        Assert.assertTrue(nsrZroPlus.rightAdjacent().isEqualTo(nsrZroPlus));


    }

    /**
     * Checks the IEEE 754 infinity rules through the NSRealNumber operations: ordering, add,
     * subtract and divide. NaN results are checked with isNaN and never with isEqualTo.
     */
    @Test
    public void testFloatInfinity()
    {

        // Double.valueOf accepts the signed spellings "+Infinity" and "-Infinity" and maps them to
        // the Double constants.
        Double negativeInfinity = Double.valueOf("-Infinity");
        Double positiveInfinity = Double.valueOf("+Infinity");
        Assert.assertTrue(negativeInfinity.isInfinite());
        Assert.assertTrue(positiveInfinity.isInfinite());

        Assert.assertTrue(negativeInfinity.equals(Double.NEGATIVE_INFINITY));
        Assert.assertTrue(positiveInfinity.equals(Double.POSITIVE_INFINITY));

        // Guards the rest of the test: the expected results below assume float-backed numbers, so
        // the factory type set in initMembers must still be FLOAT.
        Assert.assertTrue(NSRealNumberFactory.getInstance().getRealNumberType() == NSRealNumberType.FLOAT);

        //Expected results of operations with infinity:
        //2 + inf = inf
        //2 + (-inf) = -inf
        //inf + inf = inf
        //-inf + -inf = -inf
        //-inf + inf = NaN
        //2 - inf = -inf
        //2 - (-inf) = inf
        //inf - inf = NaN
        //-inf - -inf = NaN
        //2 / inf = 0
        NSRealNumber posinf = NSRealNumberFactory.getInstance().createPositiveInfinity();
        NSRealNumber neginf = NSRealNumberFactory.getInstance().createNegativeInfinity();
        // nan is used only inside assertion messages; NaN results are tested through isNaN.
        NSRealNumber nan = NSRealNumberFactory.getInstance().createNaN();
        NSRealNumber two = NSRealNumberFactory.getInstance().createNSRealNumber(2.0);
        NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
        // Both flags are reused for every check. testTrue holds results expected to be true and
        // testFalse results expected to be false.
        boolean testTrue, testFalse;

        ////////positive infinity test//////////////////////
        testTrue = posinf.isGreaterThan(two);
        YJLog.logg.info("Is " + posinf + " greater than " + two + "?: " + testTrue);
        Assert.assertTrue(testTrue, posinf + " greater than " + two);
        testTrue = posinf.isGreaterThan(neginf);
        YJLog.logg.info("Is " + posinf + " greater than " +
                neginf + " ?: " + testTrue);
        Assert.assertTrue(testTrue, posinf + " greater than " + neginf);
        testTrue = two.isGreaterThan(neginf);
        YJLog.logg.info("Is " + two + " greater than " +
                neginf + "?: " + testTrue);
        Assert.assertTrue(testTrue, two + " greater than " + neginf);

        // +inf is not greater than itself, yet it is equal to itself, so infinities take part in
        // equality like ordinary values.
        testFalse = posinf.isGreaterThan(posinf);
        YJLog.logg.info("Is " + posinf + " greater than " +
                posinf + "?: " + testFalse);
        Assert.assertFalse(testFalse, posinf + " greater than " + posinf);

        testTrue = posinf.isEqualTo(posinf);
        YJLog.logg.info("Is " + posinf + " equal to " +
                posinf + "?: " + testTrue);
        Assert.assertTrue(testTrue, posinf + " equal to " + posinf);
        ////////////////////////////////////////////////////////////

        //////positive infinity operator test//////////////
        NSRealNumber n1;
        // A finite value added to an infinity yields that infinity: 2 + inf = inf and 2 + (-inf) =
        // -inf.
        n1 = two.add(posinf);
        testTrue = n1.isEqualTo(posinf);
        YJLog.logg.info("Is 2 + +inf equal to " + posinf + "?: " + testTrue);
        Assert.assertTrue(testTrue, " 2+inf equal to " + posinf);
        NSRealNumber n2 = two.add(neginf);
        NSRealNumber expected = neginf;
        testTrue = n2.isEqualTo(expected);
        YJLog.logg.info("Is 2 + -inf equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " 2 + -inf equal to " + expected);
        NSRealNumber n3 = posinf.add(posinf);
        expected = posinf;
        testTrue = n3.isEqualTo(expected);
        YJLog.logg.info("Is inf + inf equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " inf + inf equal to " + expected);

        NSRealNumber n4 = neginf.add(neginf);
        expected = neginf;
        testTrue = n4.isEqualTo(expected);
        YJLog.logg.info("Is -inf + -inf equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " -inf + -inf equal to " + expected);

        // Adding infinities of opposite sign has no defined value, so the result must be NaN.
        NSRealNumber n5 = neginf.add(posinf);

        testTrue = n5.isNaN();
        YJLog.logg.info("Is -inf + inf is NaN?: " + testTrue + " n5 is " + n5);
        Assert.assertTrue(testTrue, " -inf + inf is " + nan);

        // Zero is treated as a finite value here, so zero + ±inf keeps the infinity and its sign.
        n5 = zero.add(posinf);
        expected = posinf;
        testTrue = n5.isEqualTo(expected);
        YJLog.logg.info("Is zero + +inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " zero + +inf equal to " + expected);
        n5 = zero.add(neginf);
        expected = neginf;
        testTrue = n5.isEqualTo(expected);
        YJLog.logg.info("Is zero + -inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " zero + -inf equal to " + expected);


        n1 = two.subtract(posinf);
        testTrue = n1.isEqualTo(neginf);
        YJLog.logg.info("Is 2 - inf equal to " + neginf + "?: " + testTrue);
        Assert.assertTrue(testTrue, " 2 - inf equal to " + neginf);
        n2 = two.subtract(neginf);
        testTrue = n2.isEqualTo(posinf);
        YJLog.logg.info("Is 2 - -inf equal to " + posinf + "?: " + testTrue);
        Assert.assertTrue(testTrue, " 2 - -inf equal to " + posinf);
        // Subtracting an infinity from an equal infinity is undefined: inf - inf and -inf - (-inf)
        // are both NaN.
        n3 = posinf.subtract(posinf);

        testTrue = n3.isNaN();
        YJLog.logg.info("Is inf - inf is NaN?: " + testTrue + " n3 is " + n3);
        Assert.assertTrue(testTrue, " inf - inf is " + nan);
        n4 = neginf.subtract(neginf);
        testTrue = n4.isNaN();
        YJLog.logg.info("Is -inf - -inf is NaN?: " + testTrue + " n4 is " + n4);
        Assert.assertTrue(testTrue, " -inf - -inf is " + nan);

        // Subtracting an infinity of the opposite sign is the same as adding two like infinities,
        // so -inf - inf = -inf and inf - (-inf) = inf.
        n5 = neginf.subtract(posinf);
        testTrue = n5.isEqualTo(neginf);
        YJLog.logg.info("Is -inf - inf " + " equal to " + neginf + "?: " + testTrue);
        Assert.assertTrue(testTrue, " -inf - inf equal to " + neginf);
        n5 = posinf.subtract(neginf);
        expected = posinf;
        testTrue = n5.isEqualTo(posinf);
        YJLog.logg.info("Is +inf - -inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " +inf - -inf " + " equal to " + expected);
        n5 = zero.subtract(posinf);
        expected = neginf;
        testTrue = n5.isEqualTo(expected);
        YJLog.logg.info("Is zero - +inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " zero - +inf equal to " + expected);
        n5 = zero.subtract(neginf);
        expected = posinf;
        testTrue = n5.isEqualTo(expected);
        YJLog.logg.info("Is zero - -inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " zero - -inf equal to " + expected);

        // By IEEE rules 0.0 / -inf is -0.0. That result must still match zero under isEqualTo, as
        // "-0.0" did in testCreatNSRealFloat.
        n5 = zero.divide(posinf);
        expected = zero;
        testTrue = n5.isEqualTo(expected);
        YJLog.logg.info("Is zero / +inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " zero / +inf equal to " + expected);
        n5 = zero.divide(neginf);
        expected = zero;
        testTrue = n5.isEqualTo(expected);
        YJLog.logg.info("Is zero / -inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " zero / -inf equal to " + expected);
        // A finite non-zero value over infinity underflows to zero: 2 / inf = 0.
        n5 = two.divide(posinf);
        expected = zero;
        testTrue = n5.isEqualTo(expected);
        YJLog.logg.info("Is two / +inf " + " equal to " + expected + "?: " + testTrue);
        Assert.assertTrue(testTrue, " two / +inf equal to " + expected);
    }

}
