package number;

import interval.NSRealInterval;

/**
 * Non standard real number implementation based on double
 * 
 */
public class NSFloatNumber extends NSRealNumber implements Comparable<NSFloatNumber>{	  
  /** Internal representation of the Real number being wrapped */
  private final double value;

  /** Representing the value '0.0' */
  public static final NSFloatNumber ZERO = new NSFloatNumber(0.0);

  /** Representing the value '0.0' from the right neighbor (0.0+) */
  public static final NSFloatNumber ZERO_RIGHT = new NSFloatNumber(0.0, NonStandardRealType.RIGHT_NEIGHBOUR);
  
  /** Representing the value '0.0' from the left neighbor (0.0-) */
  public static final NSFloatNumber ZERO_LEFT = new NSFloatNumber(0.0, NonStandardRealType.LEFT_NEIGHBOUR);

  /** Representing the value '1.0' */
  public static final NSFloatNumber ONE = new NSFloatNumber(1.0);
  
  /**
   * Representing the value '2.0'.
   */
  public static final NSFloatNumber TWO = new NSFloatNumber(2.0);
  
  /** Representing the value '-1.0' */
  public static final NSFloatNumber MINUS_ONE = new NSFloatNumber(-1.0);
  public static final NSFloatNumber MINUS_TWO = new NSFloatNumber(-2.0);
  
  /** Representing the value '+infinity' */
  public static final NSFloatNumber POSITIVE_INFINITY = new NSFloatNumber(Double.POSITIVE_INFINITY);

  /** Representing the value '-infinity' */
  public static final NSFloatNumber NEGATIVE_INFINITY = new NSFloatNumber(Double.NEGATIVE_INFINITY);

  /** Representing the value 'NaN' */
  public static final NSFloatNumber NaN  = new NSFloatNumber(Double.NaN);

  /**
   * Constructs a NSRealNumber from a given double
   *
   * @param value number to be wrapped
   */
  public NSFloatNumber(double value) {
    this(value, NonStandardRealType.DEFAULT_TYPE);
  }
  
  /**
   * Builds a NSFloatNumber from a String representing a real number
   * It must respect the format specified by java method Double#parseDouble(String)
   * 
   * @param value a String compliable with Double#parseDouble
   * @see Double#parseDouble(String)
   */
  public NSFloatNumber(String value) {
    this(value, NonStandardRealType.DEFAULT_TYPE);
  }
  
  /**
   * Constructs a NSRealNumber from a given double and a given {@link NonStandardRealType}
   *
   * @param value number to be wrapped
   * @param type of non standard real represented by the instance
   */
  public NSFloatNumber(double value, NonStandardRealType type) {
    this.value = value;
    nsType = type;
  }
  
  /**
   * Builds a NSFloatNumber from a String representing a real number and a {@link NonStandardRealType}
   * It must respect the format specified by java method Double#parseDouble(String)
   * 
   * @param value a String compliable with Double#parseDouble
   * @param type of {@link NonStandardRealType} to be used for this NSFloatNumber
   * @see Double#parseDouble(String)
   */
  public NSFloatNumber(String value, NonStandardRealType type) {
    // Double.parseDouble throws NumberFormatException for text it cannot parse and
    // NullPointerException for null.
    this(Double.parseDouble(value), type);
  }
  
  /**
   * Builds a NSFloatNumber from a NSFloatNumber
   * 
   * @param nsrn NSRealNumber to be used as the source of the newly built object
   * @see NSFloatNumber(NSFloatNumber nsrn, NonStandardRealType type)
   */
  public NSFloatNumber(NSFloatNumber nsrn) {
    // Resets the type to DEFAULT_TYPE, so 1.0+ copied this way loses its side; copy() keeps the
    // type.
    this(nsrn, NonStandardRealType.DEFAULT_TYPE);
  }

  /**
   * Builds a NSFloatNumber from a NSFloatNumber
   * with a given non standard real type
   * 
   * @param nsrn NSFloatNumber to be used as the source of the newly built object
   * @param type {@link NonStandardRealType} to be used by the newly built object
   * @see NSFloatNumber#NSFloatNumber(double, NonStandardRealType)
   */
  public NSFloatNumber(NSFloatNumber nsrn, NonStandardRealType type) { 
    this(nsrn.value, type);
  }
  
  @Override
  public double getDoubleValue() {
    return value;
  }

  @Override
  public String toString() {
    String out = new String("");
    // Infinities and NaN are checked first so they print as "inf", "-inf" and "NaN" instead of
    // Double.toString's "Infinity". The type suffix is still appended, e.g. "inf+" or "2.0-".
    if (isPositiveInfinity()) {
      out += "inf";
    }
    else if (isNegativeInfinity()){
      out += "-inf";
    }
    else if (isNaN()) {
      out += "NaN";
    }
    else{
      out += java.lang.Double.toString(value);
    }
    
    // Suffix "-" marks a left neighbour, "+" a right neighbour and "*" an undefined type. Other
    // types get no suffix.
    if(nsType == NonStandardRealType.LEFT_NEIGHBOUR) {
      out += "-";
    }
    else if (nsType == NonStandardRealType.RIGHT_NEIGHBOUR) {
      out += "+";
    }
    else if (nsType == NonStandardRealType.UNDEFINED) {
      out += "*";
    }
    return out;
  }

  
  /***************
   * Arithmetic **
   ***************/

  @Override
  public NSRealNumber add(NSRealNumber r) {
    // The result type comes from combineNSType. The doubles add by IEEE rules, so +inf plus -inf
    // gives NaN.
    NonStandardRealType type = combineNSType(r);
    double value = getDoubleValue() + r.getDoubleValue();
    NSFloatNumber result = new NSFloatNumber(value, type);
    return result;
  }

  @Override
  public NSRealNumber subtract(NSRealNumber r) {
    double v = getDoubleValue() - r.getDoubleValue();
    NonStandardRealType type = combineNSType(r);
    NSFloatNumber result = new NSFloatNumber(v, type);
    return result;
  }

  @Override
  public NSRealNumber times(NSRealNumber r){
    double v = getDoubleValue() * r.getDoubleValue();
    NonStandardRealType type = combineNSType(r);
    NSFloatNumber result = new NSFloatNumber(v, type);
    return result;
  }

  @Override
  public NSRealNumber opposite() {
    NonStandardRealType type = getNSType();
    if (getNSType() == NonStandardRealType.LEFT_NEIGHBOUR)
      type = NonStandardRealType.RIGHT_NEIGHBOUR;
    else if (getNSType() == NonStandardRealType.RIGHT_NEIGHBOUR)
      type = NonStandardRealType.LEFT_NEIGHBOUR;
    // Negation reverses the order, so the neighbour side flips: the opposite of 2.0+ is -2.0-.
    double v = -getDoubleValue();
    NSFloatNumber result = new NSFloatNumber(v, type);
    return result;
  }

  @Override
  public int compareTo(NSFloatNumber o) {
    // Gives 0 only when neither number is less nor greater, which for equal doubles rests on the
    // type ordering.
    if (isLessThan(o))
      return -1;
    if (isGreaterThan(o))
      return 1;
    return 0;
  }

  /** Comparisons */
  
  @Override
  public boolean isValueEqualTo(NSRealNumber that) {
    // Ignores the non-standard type, so 1.0- and 1.0+ are value-equal. NaN is never value-equal to
    // anything, itself included.
    if (this.getDoubleValue() == that.getDoubleValue()) return true;
    else return false;
  }

  @Override
  public boolean isGreaterThan(NSRealNumber that){
    // Equal doubles, 0.0 and -0.0 included, are ordered only by their non-standard types.
    if(value == that.getDoubleValue()) return nsType.isGreaterThan(that.getNSType());

    // Double.compare places NaN above every other value, +inf included.
    int comparaison = Double.compare(value, that.getDoubleValue());
    if(comparaison > 0) return true;
    else return false;
  }

  @Override
  public boolean isGreaterOrEqualThan(NSRealNumber that){
    // Defined as the negation of isLessThan, so the two always agree for every pair, NaN included.
    return !this.isLessThan(that);
  }

  @Override
  public boolean isEqualTo(NSRealNumber place){
    boolean out = false;
    // Requires both the double and the type to match. NaN never matches, since NaN == NaN is
    // false.
    if (this.value == place.getDoubleValue() && nsType.isEqualTo(place.getNSType())) out = true;
    return out;
  }

  @Override
  public boolean isLessThan(NSRealNumber that) {
    if(value == that.getDoubleValue()) return nsType.isLessThan(that.getNSType());

    int comparaison = Double.compare(value, that.getDoubleValue());
    if(comparaison < 0) return true;
    else return false;
  }

  @Override
  public boolean isLessOrEqualThan(NSRealNumber that){
    return !this.isGreaterThan(that);
  }

  @Override
  public boolean isBefore(NSRealInterval interval1) {
    boolean out = false;
    if (this.isLessThan(interval1.getFrom())) out = true;
    return out;
  }

  @Override
  public boolean isAfter(NSRealInterval interval1) {
    boolean out = false;
    if (this.isGreaterThan(interval1.getTo())) out = true;
    return out;
  }

  @Override
  public boolean isWithin(NSRealInterval interval) {
    boolean out = false;
    // Both bounds are inclusive under the type-aware ordering.
    if (this.isGreaterOrEqualThan(interval.getFrom()) && this.isLessOrEqualThan(interval.getTo())) out = true;
    return out;
  }

  @Override
  public NSRealNumber addEps() {
    // Only a standard number moves to its right neighbour. A neighbour or undefined number is
    // returned as is.
    if (this.getNSType() == NonStandardRealType.STANDARD) return new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.RIGHT_NEIGHBOUR);
    else return this;
  }

  @Override
  public NSRealNumber subtractEps() {
    if (this.getNSType() == NonStandardRealType.STANDARD) return new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.LEFT_NEIGHBOUR);
    else return this;
  }

  @Override
  public boolean isPositiveInfinity(){
    if(value == Double.POSITIVE_INFINITY) return true;
    else return false;
  }

  @Override
  public boolean isNegativeInfinity(){
    if(value == Double.NEGATIVE_INFINITY) return true;
    else return false;
  }

  @Override
  public boolean isFinite() {
	  return Double.isFinite(value);
  }
  @Override
  public boolean isInfinity(){
    return Double.isInfinite(value);
  }

  @Override
  public boolean isNaN(){
    return Double.isNaN(value);
  }

  /** Features */

  @Override
  public NSRealNumber createStandard() {
    NSRealNumber out = this;
    // Returns the same instance when it already has the requested type.
    if (this.getNSType() != NonStandardRealType.STANDARD) {
      out = new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.STANDARD);
    }
    return out;
  }

  @Override
  public NSRealNumber createLeftNeighbor(){
    NSRealNumber out = this;
    if (this.getNSType() != NonStandardRealType.LEFT_NEIGHBOUR){
      out = new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.LEFT_NEIGHBOUR);
    }
    return out;
  }

  @Override
  public NSRealNumber createRightNeighbor(){
    NSRealNumber out = this;
    if (this.getNSType() != NonStandardRealType.RIGHT_NEIGHBOUR){
      out = new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.RIGHT_NEIGHBOUR);
    }
    return out;
  }


@Override
public NSRealNumber divide(NSRealNumber r) {
	// Division by zero follows IEEE rules and yields an infinity or NaN instead of throwing.
	double v = getDoubleValue() / r.getDoubleValue();
    NonStandardRealType type = combineNSType(r);
    NSFloatNumber result = new NSFloatNumber(v, type);
    return result;
}

@Override
public NSRealNumber rightAdjacent() {
	NSRealNumber out = this;
    // Steps one place right in the order left neighbour, standard, right neighbour: 1.0- becomes
    // 1.0, and 1.0 becomes 1.0+. A right neighbour or any other type is returned unchanged.
    switch(this.getNSType()) {
    case LEFT_NEIGHBOUR :
    	out = new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.STANDARD);
        break;
    case STANDARD :
    	out = new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.RIGHT_NEIGHBOUR);
    	break;
    default :
      break;
    }
    return out;
}

@Override
public NSRealNumber leftAdjacent() {
	NSRealNumber out = this;
	// Steps one place left: 1.0+ becomes 1.0, and 1.0 becomes 1.0-. A left neighbour or any other
	// type is returned unchanged.
	switch(this.getNSType()) {
    case STANDARD :
    	out = new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.LEFT_NEIGHBOUR);
        break;
    case RIGHT_NEIGHBOUR :
    	out = new NSFloatNumber(this.getDoubleValue(), NonStandardRealType.STANDARD);
    	break;
    default :
      break;
    }
    return out;
}

@Override
public NSRealNumber copy() {
	return new NSFloatNumber(this.getDoubleValue(),this.getNSType());
}

public boolean IsNegativeZero(){
	// 0.0 == -0.0 holds, so the sign is told apart by Double.compare, which orders -0.0 below 0.0.
	if(value == 0.0 ){
        if(Double.compare(value, 0.0) < 0) return true;
        else return false; 
	}
	else return false;
}
@Override
public NSRealNumber abs(){
    // Negative values, and NaN, go through opposite(), which also flips the neighbour side: -2.0+
    // becomes 2.0-. NaN stays NaN.
    if(value > 0.0) return this;
    else if (value == 0.0) {
    	// The absolute value of a number just below zero lies just above it, so 0.0- maps to 0.0+.
    	if (getNSType()==NonStandardRealType.LEFT_NEIGHBOUR){
    		return ZERO_RIGHT;
    	}
    	else {
    		// Negative zero is replaced by the positive-zero constants, keeping a right-neighbour
    		// side.
    		if (IsNegativeZero()) {
    			if (getNSType()==NonStandardRealType.RIGHT_NEIGHBOUR) {
    				return ZERO_RIGHT;
    			}
    			else {
    				return ZERO;
    			}
    		}
    		else { 
    			return this;
    		}
    	}
    }
	else return this.opposite();
}

@Override
public NSRealNumber acos() {
	// acos runs downward, so the neighbour side is mirrored as in opposite; floor and ceil give
	// standard integers, and the other functions here carry the type over unchanged.
	return new NSFloatNumber(Math.acos(this.getDoubleValue()),this.opposite().getNSType());
}

@Override
public NSRealNumber asin() {
	return new NSFloatNumber(Math.asin(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber atan() {
	return new NSFloatNumber(Math.atan(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber ceil() {
	// Just above an integer, the ceiling is the next integer.
	double v = Math.ceil(this.getDoubleValue());
	return new NSFloatNumber(getNSType() == NonStandardRealType.RIGHT_NEIGHBOUR && v == this.getDoubleValue() ? v + 1 : v, NonStandardRealType.STANDARD);
}

@Override
public NSRealNumber cos() {
	return new NSFloatNumber(Math.cos(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber sin() {
	return new NSFloatNumber(Math.sin(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber tan() {
	return new NSFloatNumber(Math.tan(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber cosh() {
	return new NSFloatNumber(Math.cosh(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber sinh() {
	return new NSFloatNumber(Math.sinh(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber tanh() {
	return new NSFloatNumber(Math.tanh(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber exp() {
	return new NSFloatNumber(Math.exp(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber floor() {
	// Just below an integer, the floor is the integer under it: 2.0- gives 1.0.
	double v = Math.floor(this.getDoubleValue());
	return new NSFloatNumber(getNSType() == NonStandardRealType.LEFT_NEIGHBOUR && v == this.getDoubleValue() ? v - 1 : v, NonStandardRealType.STANDARD);
}

@Override
public NSRealNumber log() {
	return new NSFloatNumber(Math.log(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber log10() {
	return new NSFloatNumber(Math.log10(this.getDoubleValue()),this.getNSType());
}

@Override
public NSRealNumber modulo(NSRealNumber r) {
	// Java's % keeps the sign of the dividend, and a zero divisor yields NaN.
	return new NSFloatNumber(this.getDoubleValue() % r.getDoubleValue(), combineNSType(r));
}

@Override
public NSRealNumber divide(int i) {
	// Keeps this number's type unchanged. An int divisor of zero yields an infinity or NaN rather
	// than an exception.
	double v = getDoubleValue() / i;
    NSFloatNumber result = new NSFloatNumber(v, this.getNSType());
    return result;
}
}
