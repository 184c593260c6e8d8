/*
 * Holds a square matrix of NSRealNumber bounds and combines zones cell by cell. Intersection takes
 * the smaller bound of each pair of cells, and inclusion holds when no cell exceeds its partner.
 * normalize tightens each cell with a shortest-path closure over the matrix. Every cell must be
 * set before comparing, intersecting or normalizing.
 */
package zone;

import number.NSRealNumber;

public class Zone {
	/**
	 * Indexed as [row][column]. Cells start as null and stay null until setValue fills them.
	 */
	NSRealNumber[][] zoneArray;
	int size;
	
	public Zone(int size){
		this.size=size;
		this.zoneArray= new NSRealNumber[this.size][this.size];

	}

	public int getSize() {
		return size;
	}


	
	//Le call renvoie true si les indices sont dans la zone et la valeur a été écrite
	public boolean setValue(int x, int y, NSRealNumber value) {
		// Only the upper limit is tested. An index of size or more returns false with nothing
		// written, while a negative index reaches the array and throws
		// ArrayIndexOutOfBoundsException.
		if (x<size  && y<size){
			
			zoneArray[x][y]=value;
			return true;
		} else {
			return false;
		}
	}
	
	//Le call renvoie null si la valeur est hors de range
	public NSRealNumber getValue(int x, int y) {
		// Out-of-range indices give null here, and isIncludedIn and intersect pass that null
		// straight into a comparison when z is smaller than this zone.
		if (x<size  && y<size){
			return zoneArray[x][y];
		} else {
			return null;
		}
	}
	
	//Le call retourne true si cette zone est incluse dans l'autre.
	public boolean isIncludedIn(Zone z){
		// Inclusion means every cell of this zone is at most the matching cell of z. The loops
		// keep running after the first failure, which leaves the result unchanged.
		boolean out = true;
		for (int i=0;i<size;i++){
			for (int j=0;j<size;j++){
				//when a bound from zoneArray is greater than its equivalent in z then it is not included in z
				if(zoneArray[i][j].isGreaterThan(z.getValue(i, j))){
					out = false;
				}
			}
		}
		return out;
	}
	
	public Zone intersect(Zone z) { 
		// Zones of different sizes give null rather than throwing.
		if(z.getSize()!=size) {
			return null;
		}else {
			Zone out = new Zone(size);
			for (int i=0;i<size;i++){
				for (int j=0;j<size;j++){
					// Example: cells 5 and 3 give 3. On a tie min_bound returns this zone's value.
					out.setValue(i, j, min_bound(this.zoneArray[i][j], z.getValue(i, j)));
				}
			}
		// Taking minima can make a cell looser than a path through other cells implies, so the
		// result is closed again before it is returned.
		out.normalize();
		return out;
		}
	}
	
	/**
	 * Floyd-Warshall closure with k outermost, so paths through every intermediate index are
	 * covered in one pass. Example: (0,1)=2, (1,2)=3, (0,2)=10 gives (0,2)=5 at k=1. The method
	 * always returns true.
	 */
	public boolean normalize() {
		
		
		for (int k=0;k<size;k++) {
			for (int i=0;i<size;i++){
				for (int j=0;j<size;j++){
					NSRealNumber sum = getValue(i,k).add(getValue(k,j));
					if(sum.isLessThan(getValue(i, j))) {
						setValue(i,j, sum);
					}
					
					
				}
			}

			
		}
		return true;
		
	}
	
	protected NSRealNumber add_bound(NSRealNumber n1, NSRealNumber n2){
		NSRealNumber out = n1.add(n2);
		return out;
	}
	
	protected NSRealNumber min_bound(NSRealNumber n1, NSRealNumber n2){
		NSRealNumber out;
		// Ties return n1.
		if((n1).isLessOrEqualThan(n2)){
			out=n1;
		} else {
			out = n2;
		}
		return out;
	}
	
	protected NSRealNumber max_bound(NSRealNumber n1, NSRealNumber n2){
		NSRealNumber out ;
		// Ties return n1.
		if(n1.isGreaterOrEqualThan(n2)){
			out=n1;
		} else {
			out = n2;
		}
		return out;
		
	}
	
	/**
	 * Prints one row per line with entries separated by spaces.
	 */
	public String toPrettyString() {
		StringBuilder sb = new StringBuilder();

        final int iMax = zoneArray.length - 1;

    		    for (int i = 0; i <= iMax; i++) {
            
        		final int kMax = zoneArray[i].length - 1;
    			
        		for (int k = 0; k <= iMax; k++) {
                
                sb.append(zoneArray[i][k]);
                
                if (k == kMax) {
                    sb.append('\n');
                }
                else {
                    sb.append(" ");
                }
            }
        }
        
        return sb.toString();
    }
	
	@Override
	  public String toString() {
	    // Size 0 gives "[]". Size 2 gives "[[a, b], [c, d]]".
	    final int iMax = zoneArray.length - 1;
	    if (iMax == -1) {
	        return "[]";
	    }

	    final StringBuilder b = new StringBuilder();
	    b.append('[');
	    for (int i = 0; i <= iMax; i++) {
	    	
	    	final int kMax = zoneArray[i].length - 1;
	        b.append('[');
	        for (int k = 0; k <= kMax; k++) {
	            b.append(zoneArray[i][k]);
	            if (k == kMax) {
	                b.append(']');

	            }
	            else {
	            	b.append(", ");
	            }
	        }
	        if (i == iMax) {
                b.append(']');
	        } else {
	        b.append(", ");
	        }
	        

	        
	    }
	    return b.toString();

	  }

}
