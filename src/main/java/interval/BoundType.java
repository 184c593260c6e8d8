package interval;

/**
 * Represent the interval type concerning the inclusion or exclusion of its bounds.
 * A bound is considered to be closed, if it belongs to the interval, opened otherwise.
 *
 */
public enum BoundType {
	/**
	 * Order matters: the ordinal is a bit mask, with 2 meaning left closed and 1 meaning right
	 * closed (LORO=0, LORC=1, LCRO=2, LCRC=3). Reordering breaks value, get(int) and conjonction.
	 */
	LORO,
	LORC,
	LCRO,
	LCRC,
	/**
	 * UNDEFINED has ordinal 4, which the & 3 masks reduce to LORO. The closure tests treat it as
	 * open on both sides.
	 */
	UNDEFINED;
	
	public int value() {
		return this.ordinal();
	}

	public final static String LO_STR="(";
	public final static String LC_STR="[";
	public final static String RO_STR=")";
	public final static String RC_STR="]";
	
	public String leftToString() {
		return (( (this == LORC) || (this == LORO) ) ? LO_STR : LC_STR);
	}

    public String rightToString() {
    	return (((this == LORO) || (this == LCRO)) ? RO_STR : RC_STR);
    }

	public boolean isRightClosed() {
		return ((this == LORC) || (this == LCRC));
	}

	public boolean isRightOpen() {
		return ((this == LORO) || (this == LCRO));
	}
	
	public boolean isLeftOpen() {
		return ((this == LORO) || (this == LORC));
	}
	
	public boolean isLeftClosed() {
		return ((this == LCRO) || (this == LCRC));
	}


	public boolean isClosed() {
		return ((this == LCRC));
	}

	public boolean isOpen() {
		return ((this == LORO));
	}
	
	/**
	 * @param t another bound type
	 * @return true if both intervals are both closed on the left |or| both opened
	 */
	public boolean isLeftEqual(BoundType t) {
		// Same result as comparing isLeftClosed() on both values.
		return ( (isLeftClosed()) ? t.isLeftClosed() : (t.isLeftClosed() == false) );
	}
	
	/**
	 * @param t another bound type
	 * @return true if both intervals are both closed on the right |or| both opened
	 */
	public boolean isRightEqual(BoundType t) {
		return ( (isRightClosed()) ? t.isRightClosed() : (t.isRightClosed() == false) );
	}

	/**
	 * @return the closure of the interval on the left
	 */
	public BoundType closeLeft() {
		return ((isRightClosed())?LCRC:LCRO);
	}

	public BoundType closeRight() {
		return ((isLeftClosed())?LCRC:LORC);
	}


	public BoundType openLeft() {
		return ((isRightClosed())?LORC:LORO);
	}

	public BoundType openRight() {
		return ((isLeftClosed())?LCRO:LORO);
	}
	
	public static BoundType sum(BoundType btLeft, BoundType btRight) {
		return btLeft.sum(btRight);
	}

	/**
	 * The LCRC and UNDEFINED cases of btRight both fall to default and return btLeft unchanged.
	 */
	public static BoundType diffSwitch(BoundType btLeft, BoundType btRight) {
		BoundType ret;
		switch(btRight) {
		case LORO: ret=BoundType.LORO;break;
		case LORC: 
			switch(btLeft) {
			case LCRO:
			case LCRC: ret=BoundType.LCRO;break;
			default: ret=BoundType.LORO;
			}
			break;
		case LCRO: 
			switch(btLeft) {
			case LORC: 
			case LCRC: ret=BoundType.LORC;break;
			default: ret=BoundType.LORO;
			}
			break;

		default: ret=btLeft;
		}
		return ret;
	}

	public static BoundType diff(BoundType btLeft, BoundType btRight) {
		return btLeft.conjonction(btRight.permutation());
	}

	public BoundType diff(BoundType bt) {
		return conjonction(bt.permutation());
	}

	public BoundType sum(BoundType bt) {
		return conjonction(bt);
	}
	/**
	 * Swaps the left and right closure; LORO and LCRC map to themselves. UNDEFINED falls to LCRC.
	 */
	public BoundType permutation() {
		switch(this) {
		case LORO: return BoundType.LORO;
		case LORC: return BoundType.LCRO;
		case LCRO: return BoundType.LORC;
		default: return BoundType.LCRC;
		}
	}

	/**
	 * Flips both bounds, which equals 3 - value() for the four defined types.
	 */
	public BoundType negation() {
		switch(this) {
		case LORO: return BoundType.LCRC;
		case LORC: return BoundType.LCRO;
		case LCRO: return BoundType.LORC;
		default: return BoundType.LORO;
		}
	}
	

	/**
	 * A bound is closed only if it is closed in both types. Example: LCRC & LORC = 3 & 1 = 1,
	 * which is LORC.
	 */
	public BoundType conjonction(BoundType t) {
		return BoundType.get(value() & t.value() & 3);
	}

	public static BoundType get(final int v) {
		BoundType type = LORO;
		// Only the two low bits are used, so any int maps to a defined type.
		switch(v & 3) {
			case 0 : type= BoundType.LORO;
			         break;      
			case 1 : type= BoundType.LORC;
			         break;      
			case 2 : type= BoundType.LCRO;
			         break;      		
            case 3 : type= BoundType.LCRC;
			         break;      		
		}
		return type;
	}

	
	public static BoundType get(final boolean leftClose, final boolean rightClose) {
		if(leftClose) {
			return rightClose ? LCRC : LCRO;
		} else {
			return rightClose ? LORC : LORO;
		}
	}
	
	/**
	 * Returns null when either string is not one of the four bound strings.
	 */
	public static BoundType get(final String left, final String right) {
		
		BoundType res = null;
		
		switch(left){
			case LO_STR: // left open
				switch(right) {
					case RC_STR: // right closed
						res = LORC;
						break;
					case RO_STR: // right open
						res = LORO;
						break;
				}
				break;
			case LC_STR: // left closed
				switch(right) {
					case RC_STR: // right closed
						res = LCRC;
						break;
					case RO_STR: // right open
						res = LCRO;
						break;
				}
		}
		
		return res;
	}
	
	/**
	 * Construction of a BoundType interleaving the left bound of a type by the right bond of the second type
	 * @param x the type to which the left bound is taken
	 * @param y the type to which the right bound is taken
	 * @return the BoundType with the left bound of x and the right bound of y
	 */
	public static BoundType getXLeftYRight(final BoundType x, final BoundType y) {
		// UNDEFINED reaches the default branches, so both of its bounds count as closed here.
		switch (x) {
		case LORO:
		case LORC:
			switch (y) {
				case LORO:
				case LCRO:
					return LORO;
				case LORC:
				case LCRC:
				default:
					return LORC;
			}
		case LCRO:
		case LCRC:
		default:
			switch (y) {
				case LORO:
				case LCRO:
					return LCRO;
				case LORC:
				case LCRC:
				default:
					return LCRC;	
			}
		}
	}

	/**
	 * Construction of a BoundType interleaving the left bound of a type by the right bond of the second type
	 * @param x the type to which the right bound is taken
	 * @param y the type to which the left bound is taken
	 * @return the BoundType with the left bound of y and the right bound of x
	 */
	public static BoundType getXRightYLeft(final BoundType x, final BoundType y) {
		return getXLeftYRight(y, x);
	}



	
}
