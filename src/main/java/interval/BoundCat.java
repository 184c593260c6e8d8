package interval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

/**
 * The relative positions of bounds of an interval are divided in different boundCategory when we deal with relations of intervals.
 * This enumeration identifies those categories
 */
public enum BoundCat {
		RINF_LOZERO,
		RINF_LCZERO,
		RINF_LNONZERO,
		POINT,
		DEFAULT;
		/*
		 * Strings identifying each category.
		 */
				
		public final static String STR_RINF_LOZERO="(0,+inf)";
		public final static String STR_RINF_LCZERO="[0,+inf)";
		public final static String STR_RINF_LNONZERO="[(a,+inf) a>0";
		public final static String STR_POINT="[a,a]";		
		public final static String STR_DEFAULT="[(a,b)] a<b";
		
/**
 * @param lhs the interval to get the category
 * @return the BoundCategory associated with the interval
 */
public static BoundCat get(NSRealInterval lhs) {
	// Zero is compared by value through isValueEqualTo.
	NSRealNumber zero = NSRealNumberFactory.getInstance().createZero();
	BoundCat result = DEFAULT;
	// Unbounded intervals are tested first, so they are never categorised POINT. Any other
	// interval that is not a point is DEFAULT.
	if (lhs.isToInfinity()) {
		boolean isLeftZero = lhs.getFrom().isValueEqualTo(zero);
		if( isLeftZero ) {
			if (lhs.isLeftClosed())
			  result = RINF_LCZERO;
			else
			  result = RINF_LOZERO;
		}
		else result = RINF_LNONZERO;
	} else
	  if (lhs.isPoint()) result = POINT;
	return result;
}
	
}
