/*
 * Orders Zone3D values ascending by ZoneUtils.getVerticalLowerBound. Equal bounds compare as 0 and
 * keep their relative order under List.sort.
 */
package zone;

import java.util.Comparator;

import number.NSRealNumber;

/**
 *
 *         Compare the zones in function of their vertical lower bound.
 */
public class Zone3DEndComparator implements Comparator<Zone3D> {

    @Override
    public int compare(Zone3D o1, Zone3D o2) {
        NSRealNumber zone1End = ZoneUtils.getVerticalLowerBound(o1);
        NSRealNumber zone2End = ZoneUtils.getVerticalLowerBound(o2);

        if (zone1End.isLessThan(zone2End)) {
            return -1;
        }
        if (zone1End.isGreaterThan(zone2End)) {
            return 1;
        }
        return 0;
    }
}
