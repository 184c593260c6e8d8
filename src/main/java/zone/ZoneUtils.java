package zone;

import interval.NSRealInterval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

/**
 *  Zone utilities
 */
public final class ZoneUtils {

    private ZoneUtils() {
        // Pure utility class, no instances.
    }

    /*
     * Concatenates z1 and z2: both are combined in a 4-dimensional zone, which is normalized and
     * projected back to a 3-dimensional zone.
     */
    public static Zone3D concatenate(Zone3D z1, Zone3D z2) {
        Zone3D z = new Zone3D();

        // Rows and columns 0 to 2 become the result; index 3 carries the bounds shared by z1 and
        // z2 and is dropped after normalize.
        Zone temp = new Zone(4);

        // Row and column 0 take z1's (0,1) and (1,0) and z2's (0,2) and (2,0), so dimension 1
        // comes from z1 and dimension 2 from z2.
        temp.setValue(0, 0, NSRealNumberFactory.getInstance().createZero());
        temp.setValue(0, 1, z1.getValue(0, 1));
        temp.setValue(0, 2, z2.getValue(0, 2));
        // Where z1's dimension 2 meets z2's dimension 1, the tighter bound wins: with -2- and -3-,
        // as in ZoneConcatenationTest, this is -3-.
        temp.setValue(0, 3, min_bound(z1.getValue(0, 2), z2.getValue(0, 1)));
        temp.setValue(1, 0, z1.getValue(1, 0));
        temp.setValue(1, 1, NSRealNumberFactory.getInstance().createZero());
        temp.setValue(1, 2, NSRealNumberFactory.getInstance().createZero());
        temp.setValue(1, 3, z1.getValue(1, 2));
        temp.setValue(2, 0, z2.getValue(2, 0));
        // Left unbounded here so that only normalize sets it; in ZoneConcatenationTest it ends as
        // 3-.
        temp.setValue(2, 1, NSRealNumberFactory.getInstance().createPositiveInfinity());
        temp.setValue(2, 2, NSRealNumberFactory.getInstance().createZero());
        temp.setValue(2, 3, z2.getValue(2, 1));
        temp.setValue(3, 0, min_bound(z1.getValue(2, 0), z2.getValue(1, 0)));
        temp.setValue(3, 1, z1.getValue(2, 1));
        temp.setValue(3, 2, z2.getValue(1, 2));
        temp.setValue(3, 3, NSRealNumberFactory.getInstance().createZero());
        // Must run before the copy below, or the bounds carried through index 3 never reach rows
        // and columns 0 to 2.
        temp.normalize();

        // Only the top-left 3x3 block is kept; every index-3 entry is discarded.
        z.setValue(0, 0, temp.getValue(0, 0));
        z.setValue(0, 1, temp.getValue(0, 1));
        z.setValue(0, 2, temp.getValue(0, 2));
        z.setValue(1, 0, temp.getValue(1, 0));
        z.setValue(1, 1, temp.getValue(1, 1));
        z.setValue(1, 2, temp.getValue(1, 2));
        z.setValue(2, 0, temp.getValue(2, 0));
        z.setValue(2, 1, temp.getValue(2, 1));
        z.setValue(2, 2, temp.getValue(2, 2));
        z.normalize();
        return z;
    }

    /*
     * Earlier variant of concatenate.
     */
    public static Zone3D concatenateOld(Zone3D z1, Zone3D z2) {
        Zone3D z = new Zone3D();
        Zone temp = new Zone(4);
        // Differs from concatenate in (0,0), (1,1), (1,2) and (2,2), which come from the inputs or
        // infinity instead of zero.
        temp.setValue(0, 0, z1.getValue(0, 0));
        temp.setValue(0, 1, z1.getValue(0, 1));
        temp.setValue(0, 2, z2.getValue(0, 2));
        temp.setValue(0, 3, min_bound(z2.getValue(0, 1), z1.getValue(0, 2)));
        temp.setValue(1, 0, z1.getValue(1, 0));
        temp.setValue(1, 1, z1.getValue(1, 1));
        temp.setValue(1, 2, NSRealNumberFactory.getInstance().createPositiveInfinity());
        temp.setValue(1, 3, z1.getValue(1, 2));
        temp.setValue(2, 0, z2.getValue(2, 0));
        temp.setValue(2, 1, NSRealNumberFactory.getInstance().createPositiveInfinity());
        temp.setValue(2, 2, z2.getValue(0, 0));
        temp.setValue(2, 3, z2.getValue(2, 1));
        temp.setValue(3, 0, min_bound(z2.getValue(1, 0), z1.getValue(2, 0)));
        temp.setValue(3, 1, z1.getValue(2, 1));
        temp.setValue(3, 2, z2.getValue(1, 2));
        temp.setValue(3, 3, NSRealNumberFactory.getInstance().createZero());
        temp.normalize();

        z.setValue(0, 0, temp.getValue(0, 0));
        z.setValue(0, 1, temp.getValue(0, 1));
        z.setValue(0, 2, temp.getValue(0, 2));
        z.setValue(1, 0, temp.getValue(1, 0));
        z.setValue(1, 1, temp.getValue(1, 1));
        z.setValue(1, 2, temp.getValue(1, 2));
        z.setValue(2, 0, temp.getValue(2, 0));
        z.setValue(2, 1, temp.getValue(2, 1));
        z.setValue(2, 2, temp.getValue(2, 2));
        z.normalize();
        return z;
    }

    /*
     * returns z1 ⊆z2   
     */
    public static boolean isIncludedIn(Zone z1, Zone z2) {
        // z1 lies in z2 when no entry of z1 is greater than the matching entry of z2. Both zones
        // are compared as given, without normalizing, and every entry is visited even after a
        // mismatch.
        boolean out = true;

        for (int i = 0; i < z1.getSize(); i++) {
            for (int j = 0; j < z1.getSize(); j++) {
                /**
                 * If at least one element from the zone z1 is greater than the
                 * corresponding element from the zone z2, then out is false.
                 */
                if (z1.getValue(i, j).isGreaterThan(z2.getValue(i, j))) {
                    out = false;
                }
            }
        }
        return out;
    }

    /*
     * TODO: check for !z1.isValid() || !z2.isValid()
     * TODO: check out.normalize();
     */
    public static Zone intersect(Zone z1, Zone z2) {
        // Zones of different sizes give null, so callers must check the result.
        if (z1.getSize() != z2.getSize()) {
            // TODO: error
            return null;
        }
        Zone out = new Zone(z1.getSize());

        for (int i = 0; i < z1.getSize(); i++) {
            for (int j = 0; j < z1.getSize(); j++) {
                // The entrywise minimum keeps the tighter bound of each pair; normalize then
                // restores the tightened form.
                out.setValue(i, j, min_bound(z1.getValue(i, j), z2.getValue(i, j)));
            }
        }
        out.normalize();
        return out;
    }

    public static Zone3D intersect(Zone3D z1, Zone3D z2) {
        // Returns null on a size mismatch, like the general version.
        if (z1.getSize() != z2.getSize()) {
            // TODO: error
            return null;
        }
        Zone3D out = new Zone3D();

        for (int i = 0; i < z1.getSize(); i++) {
            for (int j = 0; j < z1.getSize(); j++) {
                out.setValue(0, 0, min_bound(z1.getValue(0, 0), z2.getValue(0, 0)));
                out.setValue(0, 1, min_bound(z1.getValue(0, 1), z2.getValue(0, 1)));
                out.setValue(0, 2, min_bound(z1.getValue(0, 2), z2.getValue(0, 2)));
                out.setValue(1, 0, min_bound(z1.getValue(1, 0), z2.getValue(1, 0)));
                out.setValue(1, 1, min_bound(z1.getValue(1, 1), z2.getValue(1, 1)));
                out.setValue(1, 2, min_bound(z1.getValue(1, 2), z2.getValue(1, 2)));
                out.setValue(2, 0, min_bound(z1.getValue(2, 0), z2.getValue(2, 0)));
                out.setValue(2, 1, min_bound(z1.getValue(2, 1), z2.getValue(2, 1)));
                out.setValue(2, 2, min_bound(z1.getValue(2, 2), z2.getValue(2, 2)));
            }
        }
        out.normalize();
        return out;
    }
    
    protected static NSRealNumber min_bound(NSRealNumber n1, NSRealNumber n2) {
        NSRealNumber out;
        // On a tie n1 is returned.
        if (n1.isLessOrEqualThan(n2)) {
            out = n1;
        } else {
            out = n2;
        }
        return out;
    }
    
    // ------------------------------------------------------------------------------------------------- //
   
        /*
     * returns the upper bound of the signal, generated from the given zone (signal which will be between this upper bound and
     * the getHorizontalLowerBound of it)
     */
    public static NSRealNumber getHorizontalUpperBound(Zone3D zone1) {
        // Example: createFromInterval of [1, 3] stores 3 here.
        return zone1.getValue(1, 0);
    }

    /*
     * returns the lower bound of the signal, generated from the given zone (signal which will be between the getHorizontalUpperBound
     * and this lower bound of it )
     */
    public static NSRealNumber getHorizontalLowerBound(Zone3D zone1) {
        // Lower bounds are stored negated in row 0, hence opposite(): for [1, 3], (0,1) holds -1
        // and this returns 1.
        return zone1.getValue(0, 1).opposite();

    }

    /*
     * returns the upperbound for the signal which is the first derivative of the signal defined by this zone(so the signal
     * must have always a value lower than it)
     */
    public static NSRealNumber getVerticalUpperBound(Zone3D zone1) {
        return zone1.getValue(2, 0);
    }

    /*
     * returns the lowerbound for the signal which is the first derivative of the signal defined by this zone(so the signal
     * must have always a value greater than it)
     */
    public static NSRealNumber getVerticalLowerBound(Zone3D zone1) {
        // Stored negated like the horizontal lower bound.
        return zone1.getValue(0, 2).opposite();
    }

    /*
     * returns the upperbound for the signal which is the second derivative of the signal defined by this zone(so the signal
     * must have always a value lower than it)
     */
    public static NSRealNumber getDiagonalUpperBound(Zone3D zone1) {
        return zone1.getValue(2, 1);
    }

    /*
     * returns the lowerbound for the signal which is the second derivative of the signal defined by this zone(so the signal
     * must have always a value greater than it)
     */
    public static NSRealNumber getDiagonalLowerBound(Zone3D zone1) {
        // Stored negated like the other lower bounds.
        return zone1.getValue(1, 2).opposite();
    }

    public static Zone3D createFromInterval(final NSRealInterval interval) {
        final Zone3D zone = new Zone3D();

        // Both endpoints go through createStandard() before use, but the emptiness test below
        // compares the original endpoints.
        final NSRealNumber fromOpposite = interval.getFrom().createStandard().opposite();
        final NSRealNumber to = interval.getTo().createStandard();

        if (interval.getTo().isGreaterThan(interval.getFrom())) { // Non-empty interval
            // Example [1, 3]: (0,1) and (0,2) hold -1, and (1,0) and (2,0) hold 3.
            zone.setValue(0, 0, NSRealNumberFactory.getInstance().createZero());
            zone.setValue(0, 1, fromOpposite);
            zone.setValue(0, 2, fromOpposite);

            zone.setValue(1, 0, to);
            zone.setValue(1, 1, NSRealNumberFactory.getInstance().createZero());
            // Strictly below zero by eps, unlike the plain zero used by createFromPoint.
            zone.setValue(1, 2, NSRealNumberFactory.getInstance().createZero().subtractEps());

            zone.setValue(2, 0, to);
            zone.setValue(2, 1, NSRealNumberFactory.getInstance().createPositiveInfinity());
            zone.setValue(2, 2, NSRealNumberFactory.getInstance().createZero());
        } else { // Empty or single-point interval: fixed zone
            // These constants do not depend on the interval at all.
            zone.setValue(0, 0, NSRealNumberFactory.getInstance().createZero());
            zone.setValue(0, 1, NSRealNumberFactory.getInstance().createMinusTwo());
            zone.setValue(0, 2, NSRealNumberFactory.getInstance().createMinusOne());

            zone.setValue(1, 0, NSRealNumberFactory.getInstance().createTwo());
            zone.setValue(1, 1, NSRealNumberFactory.getInstance().createZero());
            zone.setValue(1, 2, NSRealNumberFactory.getInstance().createZero());

            zone.setValue(2, 0, NSRealNumberFactory.getInstance().createOne());
            zone.setValue(2, 1, NSRealNumberFactory.getInstance().createPositiveInfinity());
            zone.setValue(2, 2, NSRealNumberFactory.getInstance().createZero());
        }
        zone.normalize();

        return zone;
    }

    public static Zone3D createFromPoint(NSRealNumber number) {
        final Zone3D zone = new Zone3D();

        // Both the horizontal and the vertical bounds equal the number, and (2,1) is zero rather
        // than infinity. For 2: (0,1) and (0,2) hold -2, and (1,0) and (2,0) hold 2.
        number = number.createStandard();
        zone.setValue(0, 0, NSRealNumberFactory.getInstance().createZero());
        zone.setValue(0, 1, number.opposite());
        zone.setValue(0, 2, number.opposite());

        zone.setValue(1, 0, number);
        zone.setValue(1, 1, NSRealNumberFactory.getInstance().createZero());
        zone.setValue(1, 2, NSRealNumberFactory.getInstance().createZero());

        zone.setValue(2, 0, number);
        zone.setValue(2, 1, NSRealNumberFactory.getInstance().createZero());
        zone.setValue(2, 2, NSRealNumberFactory.getInstance().createZero());
        zone.normalize();

        return zone;
    }
}
