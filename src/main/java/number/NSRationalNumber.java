/*
 * Represents a number as an exact rational value paired with a NonStandardRealType tag that places
 * it at the value itself or just to its left or right. Strings and doubles become fractions
 * through parseFromString, so a double enters as the fraction of its Double.toString text. Add,
 * subtract, times, divide and opposite work exactly on the fractions and build new objects. The
 * comparisons order by value first and by type only on a tie. Functions such as sin, log or floor
 * round-trip through double precision, and the neighbour helpers re-tag the same value.
 */
package number;

import interval.NSRealInterval;

import logging.YJLog;

import org.jscience.mathematics.number.LargeInteger;
import org.jscience.mathematics.number.Rational;

/**
 * This class represents a non standard real number with a rational value.
 */
public class NSRationalNumber extends NSRealNumber implements Comparable<NSRationalNumber> {

    /**
     * Each constant goes through the one-argument constructor and so carries
     * NonStandardRealType.DEFAULT_TYPE.
     */
    public static final NSRationalNumber ZERO = new NSRationalNumber(Rational.ZERO);
    public static final NSRationalNumber ONE = new NSRationalNumber(Rational.ONE);
    public static final NSRationalNumber TWO = new NSRationalNumber(Rational.ONE.plus(Rational.ONE));
    public static final NSRationalNumber MINUS_ONE = new NSRationalNumber(Rational.ONE.opposite());
    public static final NSRationalNumber MINUS_TWO = new NSRationalNumber(Rational.ONE.plus(Rational.ONE).opposite());
    /**
     * The value of this rational number.
     */
    private final Rational value;

    public NSRationalNumber(Rational value) {
        this(value,NonStandardRealType.DEFAULT_TYPE);
    }

    public NSRationalNumber(Rational value, NonStandardRealType type) {
        this.value = value;
        this.nsType = type;
    }
    
    public static NSRationalNumber createNSRationalNumber(String s, NonStandardRealType type){
        // Only elements 0 and 1 of the parse result are used, because the power of ten in element
        // 2 is already folded into them.
        LargeInteger[] number = parseFromString(s);
        Rational value = Rational.valueOf(number[0], number[1]);
        return new NSRationalNumber(value, type);
    }
    
    public static NSRationalNumber createNSRationalNumber(String s){
        return createNSRationalNumber(s, NonStandardRealType.DEFAULT_TYPE);
    }

    public NSRationalNumber(String s) {
        this(s, NonStandardRealType.DEFAULT_TYPE);
    }

    public NSRationalNumber(String s, NonStandardRealType type) {
        // Same parsing as createNSRationalNumber, but assigning the final fields directly.
        LargeInteger[] number = parseFromString(s);
        this.value = Rational.valueOf(number[0], number[1]);
        this.nsType = type;
    }

    public NSRationalNumber(double value, NonStandardRealType type) {
        // Going through Double.toString means 0.1 becomes 1/10 rather than the exact binary
        // fraction of the double, and text such as 1.0E-5 is read by the exponent branch of
        // parseFromString.
        this(Double.toString(value), type);
    }

    public NSRationalNumber(double value) {
        this(Double.toString(value),NonStandardRealType.DEFAULT_TYPE);
    }

    public NSRationalNumber(NSRationalNumber nsrn) {
        // Only the value of nsrn is taken; its type is dropped in favour of the default type.
        this(nsrn, NonStandardRealType.DEFAULT_TYPE);
    }

    public NSRationalNumber(NSRationalNumber nsrn, NonStandardRealType type) {
        this(nsrn.value, type);
    }
    
    @Override
    public NSRealNumber add(NSRealNumber r) {
        // An operand that is not an NSRationalNumber, such as a float infinity, is added through
        // the double values as NSFloatNumber does, here and in subtract. Times and divide give
        // null for it rather than an exception, so their callers must check the result.
        if (!(r instanceof NSRationalNumber)) {
            return new NSFloatNumber(this.getDoubleValue(), this.nsType).add(r);
        }
        NSRationalNumber n = (NSRationalNumber) r;
        // The operand types are merged by combineNSType and the values add exactly, e.g. 1/3 plus
        // 1/6 gives 1/2.
        NonStandardRealType type = this.combineNSType(r);
        Rational value = this.getRational().plus(n.getRational());
        NSRationalNumber result = new NSRationalNumber(value, type);
        return result;
    }

    @Override
    public NSRealNumber subtract(NSRealNumber r) {
        if (!(r instanceof NSRationalNumber)) {
            return new NSFloatNumber(this.getDoubleValue(), this.nsType).subtract(r);
        }
        NSRationalNumber n = (NSRationalNumber) r;
        NonStandardRealType type = this.combineNSType(r);
        // The difference is exact, e.g. 1/2 minus 1/3 gives 1/6.
        Rational value = this.getRational().minus(n.getRational());
        NSRationalNumber result = new NSRationalNumber(value, type);
        return result;
    }

    @Override
    public NSRealNumber times(NSRealNumber r) {
        if (!(r instanceof NSRationalNumber)) {
            return null;
        }
        NSRationalNumber n = (NSRationalNumber) r;
        NonStandardRealType type = this.combineNSType(r);
        // The product is exact, e.g. 2/3 times 3/4 gives 1/2.
        Rational value = this.getRational().times(n.getRational());
        NSRationalNumber result = new NSRationalNumber(value, type);
        return result;
    }

    @Override
    public NSRealNumber opposite() {
        // Negation mirrors the number around zero, so a point just right of 2 becomes one just
        // left of -2. The two neighbour types swap, and every other type, STANDARD included, is
        // kept.
        NonStandardRealType type = this.getNSType();
        if (this.getNSType() == NonStandardRealType.LEFT_NEIGHBOUR) {
            type = NonStandardRealType.RIGHT_NEIGHBOUR;
        } else if (this.getNSType() == NonStandardRealType.RIGHT_NEIGHBOUR) {
            type = NonStandardRealType.LEFT_NEIGHBOUR;
        }
        Rational value = this.getRational().opposite();
        NSRationalNumber result = new NSRationalNumber(value, type);
        return result;
    }
    
    @Override
    public int compareTo(NSRationalNumber that) {
        // Because it is built on isLessThan and isGreaterThan, two numbers with the same rational
        // value are still ordered by their types. The result is 0 only when neither test holds.
        if(this.isLessThan(that)){
            return -1;
        } else if(this.isGreaterThan(that)){
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public boolean isValueEqualTo (NSRealNumber that) {
    	// Unlike isEqualTo, this ignores the type, so 2- and 2+ count as value-equal. A
    	// non-rational operand is compared as doubles after a warning.
    	boolean res = false;
    	if (!(that instanceof NSRationalNumber)) {
	        YJLog.logg.warn("comparing with a non NSRationalNumber !!!");
	        res = this.getDoubleValue() == that.getDoubleValue();
    	}
        else {
	        NSRationalNumber thatr = (NSRationalNumber) that;
	        res = getRational().compareTo(thatr.getRational())==0;
        }
        return res;
    }
    
    
    @Override
    public boolean isGreaterThan (NSRealNumber that) {
        boolean out = false;
        int comparison = 0;
        // A non-rational operand is compared through the doubles, so a fraction finer than double
        // precision, such as 1/3, can tie with it.
        if (!(that instanceof NSRationalNumber)) {
            YJLog.logg.warn("comparing with a non NSRationalNumber !!!");
            comparison = Double.compare(this.getDoubleValue(), that.getDoubleValue());
        } else {
            NSRationalNumber n = (NSRationalNumber) that;
            comparison = this.value.compareTo(n.getRational());
        }
        // The value comparison decides first; only on a tie does NonStandardRealType.isGreaterThan
        // decide.
        if (comparison == 1 || (comparison == 0 && this.nsType.isGreaterThan(that.getNSType()))) {
            out = true;
        }
        return out;
    }

    @Override
    public boolean isGreaterOrEqualThan (NSRealNumber that) {
        // As the negation of isLessThan, it follows the same value-then-type rule and the same
        // double fallback.
        return !this.isLessThan(that);
    }

    @Override
    public boolean isEqualTo (NSRealNumber that) {
        boolean out = false;
        int comparison = 0;
        if (!(that instanceof NSRationalNumber)) {
            YJLog.logg.warn("comparing with a non NSRationalNumber !!!");
            comparison = Double.compare(this.getDoubleValue(), that.getDoubleValue()); 
        } else {
            NSRationalNumber n = (NSRationalNumber) that;
            comparison = this.value.compareTo(n.getRational());
        }
        // Both the value and the type must match, so 2 and 2+ are not equal here.
        if (comparison == 0 && this.nsType.isEqualTo(that.getNSType())) {
            out = true;
        }
        return out;
    }

    @Override
    public boolean isLessThan (NSRealNumber that) {
        boolean out = false;
        int comparison = 0;
        if (!(that instanceof NSRationalNumber)) {
            YJLog.logg.warn("comparing with a non NSRationalNumber !!!");
            comparison = Double.compare(this.getDoubleValue(), that.getDoubleValue());
        } else {
            NSRationalNumber n = (NSRationalNumber) that;
            comparison = this.value.compareTo(n.getRational());
        }
        // The mirror of isGreaterThan: a smaller value wins, and a tie falls to
        // NonStandardRealType.isLessThan.
        if (comparison == -1 || (comparison == 0 && this.nsType.isLessThan(that.getNSType()))) {
            out = true;
        }
        return out;
    }

    @Override
    public boolean isLessOrEqualThan (NSRealNumber that) {
        // As the negation of isGreaterThan, it follows the same value-then-type rule.
        return !this.isGreaterThan(that);
    }

    @Override
    public boolean isBefore (NSRealInterval interval1) {
        boolean out = false;
        // Strictly below the lower bound under the type-aware order, so 1- is before an interval
        // starting at 1 but 1 itself is not.
        if (this.isLessThan(interval1.getFrom())) {
            out = true;
        }
        return out;
    }

    @Override
    public boolean isAfter (NSRealInterval interval1) {
        boolean out = false;
        // Strictly above the upper bound, so 2+ is after an interval ending at 2 but 2 itself is
        // not.
        if (this.isGreaterThan(interval1.getTo())) {
            out = true;
        }
        return out;
    }
    

    @Override
    public boolean isWithin (NSRealInterval interval1) {
        boolean out = false;
        // Both bounds are inclusive under the type-aware order.
        if (this.isGreaterOrEqualThan(interval1.getFrom()) &&
                this.isLessOrEqualThan(interval1.getTo())) {
            out = true;
        }
        return out;
    }

    /**
     * Returns the right neighbour of a standard number; other numbers are returned unchanged.
     * 
     * @return a rational number with type RIGHT_NEIGHBOUR, or this.
     */
    @Override
    public NSRealNumber addEps() {
        if (this.getNSType() == NonStandardRealType.STANDARD) {
            return new NSRationalNumber(this.getRationalValue(), NonStandardRealType.RIGHT_NEIGHBOUR);
        } else {
            return this;
        }
    }

    /**
     * Returns the left neighbour of a standard number; other numbers are returned unchanged.
     * 
     * @return a rational number with type LEFT_NEIGHBOUR, or this.
     */
    @Override
    public NSRealNumber subtractEps() {
        if (this.getNSType() == NonStandardRealType.STANDARD) {
            return new NSRationalNumber(this.getRationalValue(), NonStandardRealType.LEFT_NEIGHBOUR);
        } else {
            return this;
        }
    }

    /**
     * This accessor, getRational and getValue all return the same field.
     */
    public Rational getRationalValue() {
        return value;
    }

    protected Rational getRational() {
        return value;
    }

    public Rational getValue(){
        return value;
    }
    
    @Override
    public double getDoubleValue(){
        // The conversion can lose precision for fractions that no double holds exactly, such as
        // 1/3.
        return value.doubleValue();
    }

    @Override
    public String toString() {
        // The infinity and NaN checks run first. The value branch assigns rather than appends,
        // which replaces the empty start.
        String out = new String("");

        if (this.isPositiveInfinity()) {
            out += "inf";
        } else if (this.isNegativeInfinity()) {
            out += "-inf";
        } else if (this.isNaN()) {
            out += "NaN";
        } else {
            // write rational part
            out = value.toString();

            // write adjacent part
            if (nsType == NonStandardRealType.LEFT_NEIGHBOUR) {
                out += "-";
            } else if (nsType == NonStandardRealType.RIGHT_NEIGHBOUR) {
                out += "+";
            } else if (nsType == NonStandardRealType.UNDEFINED) {
                out += "*";
            }
        }

        return out;
    }

    /**
     * Parses a decimal string, optionally with exponent, into
     * numerator, denominator and the power of ten of the exponent.
     */
    private static LargeInteger[] parseFromString(String s) {
        boolean numberPositive = true;
        boolean exponentPositive = true;
        
        // Whitespace anywhere is removed first. An empty or all-whitespace string then makes
        // charAt(0) throw. One leading minus is taken off here and applied to the numerator later.
        s = s.replaceAll("\\s", "");
        if(s.charAt(0) == '-'){
            numberPositive = false;
            s = s.substring(1);
        }
        
        // Element 0 ends as the signed numerator, element 1 as the denominator, and element 2 as
        // ten to the magnitude of the exponent.
        LargeInteger[] nominatorDenominator = new LargeInteger[3];
        nominatorDenominator[0] = LargeInteger.ONE;
        nominatorDenominator[1] = LargeInteger.ONE;
        nominatorDenominator[2] = LargeInteger.ONE;
        // parse s as rational number
        String[] pointSplitArray = s.split("\\.");
        String nominatorString = null;
        String denominatorString = null;
        String exponentString = null;
        // With a point, the digits after it are the fraction part and the exponent follows them.
        // Without a point, the exponent follows the integer digits, as in 3E5.
        if (pointSplitArray.length > 1) {
            nominatorString = pointSplitArray[0];
            pointSplitArray = pointSplitArray[1].split("[eE]");
            denominatorString = pointSplitArray[0];
            if (pointSplitArray.length > 1) {
                exponentString = pointSplitArray[1];
            }
        }
        else {
            pointSplitArray = pointSplitArray[0].split("[eE]");
            nominatorString = pointSplitArray[0];
            if (pointSplitArray.length > 1) {
                exponentString = pointSplitArray[1];
            }
        }
        if (denominatorString != null) {
            // Each fraction digit multiplies the denominator by ten, and the digits are appended
            // to the numerator, so 1.25 becomes 125/100.
            for (int i = 0; i < denominatorString.length(); i++) {
                nominatorDenominator[1] = nominatorDenominator[1].times(10L);
            }
            nominatorString = nominatorString + denominatorString;
        }
        if (exponentString != null) {
            // A sign on the exponent is stripped, and its magnitude sets element 2 by repeated
            // multiplication by ten, e.g. e-2 gives 100.
            if (exponentString.charAt(0) == '-') {
                exponentPositive = false;
                exponentString = exponentString.substring(1);
            }
            else if (exponentString.charAt(0) == '+') {
                exponentString = exponentString.substring(1);
            }
            Long exponent = Long.valueOf(exponentString);
            for (int i = 0; i < exponent.longValue(); i++) {
                nominatorDenominator[2] = nominatorDenominator[2].times(10L);
            }
        }
        nominatorDenominator[0] = LargeInteger.valueOf(nominatorString);
        if(!numberPositive){
            nominatorDenominator[0] = nominatorDenominator[0].times(-1L);
        }
        // A positive exponent scales the numerator and a negative one scales the denominator. For
        // -1.25e-2, the numerator 125 becomes -125 and the denominator 100 becomes 10000, giving
        // -125/10000. For 1.25e2 the result is 12500/100.
        if (exponentPositive) {
            nominatorDenominator[0] = nominatorDenominator[0].times(nominatorDenominator[2]);
        } else {
            nominatorDenominator[1] = nominatorDenominator[1].times(nominatorDenominator[2]);
        }

        return nominatorDenominator;
    }
    

    @Override
    public boolean isFinite() {
        if (!this.isInfinity() && !this.isNaN()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean isInfinity() {
        boolean out = false;
        if (this.isPositiveInfinity() || this.isNegativeInfinity()) {
            out = true;
        }
        return out;
    }

    @Override
    public boolean isNaN() {
        boolean out = false;
        YJLog.logg.warn("Rational Nan not yet implemented !!!");
        return out;
    }

    @Override
    public boolean isPositiveInfinity() {
        boolean out = false;
        YJLog.logg.warn("Infinity not yet implemented !!!");
        return out;
    }

    @Override
    public boolean isNegativeInfinity() {
        boolean out = false;
        YJLog.logg.warn("Infinity not yet implemented !!!");
        return out;
    }

    @Override
    public NSRealNumber createStandard() {
        // When the type already matches, this object itself is returned, so callers may not get a
        // distinct instance. The two neighbour methods below behave the same way.
        NSRealNumber out = this;
        if (this.getNSType() != NonStandardRealType.STANDARD) {
            out = new NSRationalNumber(this.getRationalValue(), NonStandardRealType.STANDARD);
        }
        return out;
    }

    @Override
    public NSRealNumber createLeftNeighbor() {
        NSRealNumber out = this;
        if (this.getNSType() != NonStandardRealType.LEFT_NEIGHBOUR) {
            out = new NSRationalNumber(this.getRationalValue(), NonStandardRealType.LEFT_NEIGHBOUR);
        }
        return out;
    }

    @Override
    public NSRealNumber createRightNeighbor() {
        NSRealNumber out = this;
        if (this.getNSType() != NonStandardRealType.RIGHT_NEIGHBOUR) {
            out = new NSRationalNumber(this.getRationalValue(), NonStandardRealType.RIGHT_NEIGHBOUR);
        }
        return out;
    }

    @Override
    public NSRealNumber divide(NSRealNumber r) {
        if (!(r instanceof NSRationalNumber)) {
            return null;
        }
        NSRationalNumber n = (NSRationalNumber) r;
        // The type is merged as in times, and the quotient is exact, e.g. 1/2 divided by 1/4 gives
        // 2.
        NonStandardRealType type = this.combineNSType(r);
        Rational value = this.getRational().divide(n.getRational());
        NSRationalNumber result = new NSRationalNumber(value, type);
        return result;
    }

    @Override
    public NSRealNumber rightAdjacent() {
        NSRealNumber out = this;
        // Steps one place right along the sequence left neighbour, standard, right neighbour, so
        // 2- gives 2 and 2 gives 2+. A right neighbour or any other type is returned as this.
        switch (this.getNSType()) {
        case STANDARD:
            out = new NSRationalNumber(this.getRationalValue(), NonStandardRealType.RIGHT_NEIGHBOUR);
            break;
        case LEFT_NEIGHBOUR:
            out = new NSRationalNumber(this.getRationalValue(), NonStandardRealType.STANDARD);
            break;
        default:
            break;
        }
        return out;
    }

    @Override
    public NSRealNumber leftAdjacent() {
        NSRealNumber out = this;
        // Steps one place left, so 2+ gives 2 and 2 gives 2-. A left neighbour or any other type
        // is returned as this.
        switch (this.getNSType()) {
        case STANDARD:
            out = new NSRationalNumber(this.getRationalValue(), NonStandardRealType.LEFT_NEIGHBOUR);
            break;
        case RIGHT_NEIGHBOUR:
            out = new NSRationalNumber(this.getRationalValue(), NonStandardRealType.STANDARD);
            break;
        default:
            break;
        }
        return out;
    }

    @Override
    public NSRealNumber copy() {
        // The copy holds the same Rational value and keeps the type.
        return new NSRationalNumber(this.getRationalValue(), this.getNSType());
    }

	@Override
	public NSRealNumber abs() {
		// Negative values go through opposite, which also mirrors the neighbour side: the absolute
		// value of -2+ is 2-, and that of 0- is 0+.
		if(this.value.isNegative() || (this.value.isZero() && getNSType() == NonStandardRealType.LEFT_NEIGHBOUR)) {
			return this.opposite();
		}
		// Positive values, and zero that is not a left neighbour, come back as this object itself.
		return this;
	}

	@Override
	public NSRealNumber acos() {
		YJLog.logg.warn("NSRationalNumber acos function computed via getDoubleValue() !!!");
		// The result is computed in double precision and converted back through Double.toString,
		// so it is the decimal of the rounded double. acos runs downward, so the neighbour side is
		// mirrored as in opposite; floor and ceil give standard integers, and the other functions
		// carry the type over unchanged. A NaN or an infinity, here or from asin, exp, cosh, sinh,
		// log, log10 and modulo, has no rational and stays the float one.
		return NSRealNumberFactory.getInstance().createNSRealNumber(Math.acos(getDoubleValue()),opposite().getNSType());
	}

	@Override
	public NSRealNumber modulo(NSRealNumber r) {
		// The remainder is Java's double %, whose sign follows the dividend, so -7 modulo 3 gives
		// -1, not 2. The type comes from combineNSType as in add.
		YJLog.logg.warn("Rational modulo operator not yet implemented !!!");
		return NSRealNumberFactory.getInstance().createNSRealNumber(this.getDoubleValue() % r.getDoubleValue(),combineNSType(r));
	}

	@Override
	public NSRealNumber asin() {
		YJLog.logg.warn("NSRationalNumber asin function computed via getDoubleValue() !!!");
		// asin rises with its argument, so the neighbour type is kept as is.
		return NSRealNumberFactory.getInstance().createNSRealNumber(Math.asin(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber atan() {
		YJLog.logg.warn("NSRationalNumber atan function computed via getDoubleValue() !!!");
		// For any finite argument atan gives a finite double, so the rational is built straight
		// from its Double.toString text rather than through the factory. cos, sin, tan and tanh
		// below do the same.
		return new NSRationalNumber(Math.atan(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber ceil() {
		YJLog.logg.warn("NSRationalNumber ceil function computed via getDoubleValue() !!!");
		// Just above an integer, the ceiling is the next integer.
		double v = Math.ceil(getDoubleValue());
		// For example, 2+ gives 3, while 2 and 2- give 2, and 2.5+ gives 3. The result is always
		// STANDARD.
		return new NSRationalNumber(getNSType() == NonStandardRealType.RIGHT_NEIGHBOUR && v == getDoubleValue() ? v + 1 : v, NonStandardRealType.STANDARD);
	}

	@Override
	public NSRealNumber cos() {
		YJLog.logg.warn("NSRationalNumber cos function computed via getDoubleValue() !!!");
		return new NSRationalNumber(Math.cos(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber sin() {
		YJLog.logg.warn("NSRationalNumber sin function computed via getDoubleValue() !!!");
		return new NSRationalNumber(Math.sin(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber tan() {
		YJLog.logg.warn("NSRationalNumber tan function computed via getDoubleValue() !!!");
		return new NSRationalNumber(Math.tan(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber cosh() {
		YJLog.logg.warn("NSRationalNumber cosh function computed via getDoubleValue() !!!");
		return NSRealNumberFactory.getInstance().createNSRealNumber(Math.cosh(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber sinh() {
		YJLog.logg.warn("NSRationalNumber sinh function computed via getDoubleValue() !!!");
		return NSRealNumberFactory.getInstance().createNSRealNumber(Math.sinh(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber tanh() {
		YJLog.logg.warn("NSRationalNumber tanh function computed via getDoubleValue() !!!");
		return new NSRationalNumber(Math.tanh(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber exp() {
		YJLog.logg.warn("NSRationalNumber exp function computed via getDoubleValue() !!!");
		return NSRealNumberFactory.getInstance().createNSRealNumber(Math.exp(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber floor() {
		YJLog.logg.warn("NSRationalNumber floor function computed via getDoubleValue() !!!");
		// Just below an integer, the floor is the integer under it.
		double v = Math.floor(getDoubleValue());
		// For example, 2- gives 1, while 2 and 2+ give 2, and 2.5- gives 2. The result is always
		// STANDARD.
		return new NSRationalNumber(getNSType() == NonStandardRealType.LEFT_NEIGHBOUR && v == getDoubleValue() ? v - 1 : v, NonStandardRealType.STANDARD);
	}

	@Override
	public NSRealNumber log() {
		YJLog.logg.warn("NSRationalNumber log function computed via getDoubleValue() !!!");
		return NSRealNumberFactory.getInstance().createNSRealNumber(Math.log(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber log10() {
		YJLog.logg.warn("NSRationalNumber log10 function computed via getDoubleValue() !!!");
		return NSRealNumberFactory.getInstance().createNSRealNumber(Math.log10(getDoubleValue()),getNSType());
	}

	@Override
	public NSRealNumber divide(int i) {
	    // Divides exactly by i taken as the fraction i/1, keeping the type unchanged, so 3/4
	    // divided by 2 gives 3/8.
	    return new NSRationalNumber(value.divide(Rational.valueOf(i, 1L)), getNSType());
	}

}
