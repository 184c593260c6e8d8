/*
 * Orders Zone3D values ascending by ZoneUtils.getHorizontalLowerBound. Equal bounds give 0, so the
 * stable List.sort keeps their order.
 */
package zone;

import java.util.Comparator;

import number.NSRealNumber;

/**
 *
 *         Compare the zones in function of their horizontal lower bound.
 */
public class Zone3DBeginComparator implements Comparator<Zone3D> {

    @Override
    public int compare(Zone3D o1, Zone3D o2) {
        NSRealNumber zone1Begin = ZoneUtils.getHorizontalLowerBound(o1);
        NSRealNumber zone2Begin = ZoneUtils.getHorizontalLowerBound(o2);

        if (zone1Begin.isLessThan(zone2Begin)) {
            return -1;
        }
        if (zone1Begin.isGreaterThan(zone2Begin)) {
            return 1;
        }
        return 0;
    }
}
