package interval;

/**
 * This enum is used to identify the 13 Allen relations between intervals, plus UNDEFINED.
 */
public enum AllenRelation {
    /**
     * A lower-case letter names a relation and the same letter in upper case names its converse;
     * 'e' and 'u' have no pair.
     */
    precedes('p'),
    meets('m'),
    overlaps('o'),
    finishedBy('F'),
    contains('D'),
    starts('s'),
    equals('e'),
    startedBy('S'),
    during('d'),
    finishes('f'),
    overlappedBy('O'),
    metBy('M'),
    precededBy('P'),
    UNDEFINED('u');

    private final char abrv;

    AllenRelation(char abrv) {
        this.abrv = abrv;
    }

    /**
     * @return the character associated to the relation.
     */
    public char getAbrv() {
        return abrv;
    }

    /**
     * Conversion of the relation to its 'converse'
     *
     * @param relation the relation to convert
     *
     * @return the converse of the relation, UNDEFINED if none
     */
    public static AllenRelation converse(AllenRelation relation) {
        // The converse holds after the two intervals are swapped. A null relation throws
        // NullPointerException in this switch.
        switch (relation) {
            case precedes:
                return precededBy;
            case meets:
                return metBy;
            case overlaps:
                return overlappedBy;
            case finishedBy:
                return finishes;
            case contains:
                return during;
            case starts:
                return startedBy;
            case equals:
                return equals;
            case startedBy:
                return starts;
            case during:
                return contains;
            case finishes:
                return finishedBy;
            case overlappedBy:
                return overlaps;
            case metBy:
                return meets;
            case precededBy:
                return precedes;
            // Only UNDEFINED reaches this case.
            default:
                return UNDEFINED;
        }
    }
}
