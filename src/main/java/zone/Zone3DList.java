package zone;

import interval.NSRealInterval;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

public class Zone3DList {
	List<Zone3D> list = new LinkedList<>();
	NSRealInterval domain;
	String name;
	
	public Zone3DList(String name, NSRealInterval domain) {
		this.domain=domain;
		this.name=name;
	}
	
	public String getName() {
		return this.name;
	}
	
	public void add(Zone3D zone1) {
		this.list.add(zone1);
	}
	
	public NSRealInterval getDomain() {
		return this.domain;
	}
	
	/**
	 * Returns the live list. Since filter replaces it, a reference taken earlier stops tracking
	 * this object.
	 */
	public List<Zone3D> getZone3DList() {
		return this.list;
	}
	
	public void sort_begin() {
		Zone3DBeginComparator comparator = new Zone3DBeginComparator();
		this.list.sort(comparator);
	}

	public void sort_end() {
		Zone3DEndComparator comparator = new Zone3DEndComparator();
		this.list.sort(comparator);
	}
	
	/**
	 * Drops each zone that is included in a still-active zone, and removes active zones included
	 * in a newly added one. The input is sorted by horizontal lower bound first, and a zone moved
	 * to out is never compared again.
	 */
	public void filter() {
		sort_begin();
		
		//liste de sortie, remplie au fur et à mesure
		Zone3DList out = new Zone3DList(this.name,this.domain);
		
		//Contient les zones actives, un vecteur vide tmp
		Vector<Zone3D> active=new Vector<Zone3D>();
		Vector<Zone3D> temp =new Vector<Zone3D>();
		
		//Boucle sur les zones z1 originales par ordre de lower bound
		for(Zone3D z1 : this.list) {
			//on regarde si z1 est un sous-ensemble de zone z2 déjà présent dans active
			boolean included=false;
			for (Zone3D z2 : active) {
				if(z1.isIncludedIn(z2)) {
					included=true;
					break;
				}
			}
			//si z1 n'est pas un sous-ensemble d'une zone dans active
			if(!included) {
				//on enlève de active les zones z2 incluses dans z1,
				//via l'itérateur pour éviter une modification concurrente,
				//puis on ajoute z1
				Iterator<Zone3D> iter = active.iterator();
				while (iter.hasNext()) {
					Zone3D z2 = iter.next();
					if(z2.isIncludedIn(z1)) {
						iter.remove();
					}
				}
				active.add(z1);
				//selon la borne (0,1), une zone active passe dans out ou reste active
				temp = new Vector<Zone3D>();
				for (Zone3D z2 : active) {
						// Compares negated (0,1) bounds. z1 is already in active at this point and
						// goes through the same test.
						if(z2.getValue(0, 1).opposite().isGreaterThan(z1.getValue(0, 1).opposite())) {
							out.add(z2);
						}else{
							temp.add(z2);
						}
					
				}
				// Building temp and swapping it in, rather than removing in place, avoids changing
				// active while iterating over it.
				active = temp;
			}
		}
		
		//ajoute les zones restantes
		for (Zone3D z : active) { 
			out.add(z);
		}
		//le vecteur de sortie out remplace le vecteur d'entrée;
		this.list=out.getZone3DList();
	}
	
	public String toPrettyString() {
		String out= new String("");
		for (Zone3D zone1 : this.list) {	
			out=out+ zone1.toString();
			out=out+"\n";
		}
		return out;
	}
	
	@Override
	  public String toString() {
	    final StringBuilder b = new StringBuilder();
	    b.append('[');
	    Iterator<Zone3D> iter = this.list.iterator();
	        if (iter.hasNext()) {
               b.append(iter.next().toString());
	        }
	        while (iter.hasNext()) {
	        	b.append(", ");
	        	b.append(iter.next().toString());
	        }
	    
	    
	    b.append(']');
	    
	    return b.toString();

	  }

}
