/*
 * A 3×3 zone that can be narrowed by an interval, compared cell by cell, and checked for
 * consistency through the sum of its (2,1) and (1,2) cells.
 */
package zone;

import interval.NSRealInterval;

import number.NSRealNumber;
import number.NSRealNumberFactory;

public class Zone3D extends Zone {
	
	public Zone3D() {
		super(3);
	}
	
	/**
	 * Returns a normalized copy with (1,2) capped by -from minus eps and (2,1) capped by to minus
	 * eps. This zone is left unchanged.
	 */
	public Zone3D restrict(NSRealInterval interval1) {
		Zone3D out = new Zone3D();
		NSRealNumber min = (interval1.getFrom().opposite()).subtractEps() ;
		NSRealNumber max = interval1.getTo().subtractEps();
		out.setValue(0, 0, getValue(0,0));
		out.setValue(0, 1, getValue(0,1));
		out.setValue(0, 2, getValue(0,2));
		out.setValue(1, 0, getValue(1,0));
		out.setValue(1, 1, getValue(1,1));
		out.setValue(1, 2, min_bound(getValue(1,2),min));
		out.setValue(2, 0, getValue(2,0));
		out.setValue(2, 1, min_bound(getValue(2,1),max));
		out.setValue(2, 2, getValue(2,2));
		out.normalize();
		return out;
	}
	
	public boolean isEqual(Zone3D zone1) {
		boolean out = true;
		for (int i=0;i<3;i++){
			for (int j=0;j<3;j++){
				if(!((this.getValue(i, j)).isEqualTo(zone1.getValue(i, j)))) {
					out = false;
				};
			}
		}
		return out;
	}
	
	public boolean isConsistent() {
		boolean out = true;
		// Inconsistent when (2,1)+(1,2) is below zero.
		if ((this.getValue(2, 1).add(this.getValue(1,2))).isLessThan(NSRealNumberFactory.getInstance().createZero())) {
			out = false;
		}
		return out;
		
	}

}
