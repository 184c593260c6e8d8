package signal;

import xstl.definition.DomainType;

/**
 * Type representing signal domain.
 * 
 */
public final class SignalDomainType {
	
	private final SignalDomainTypeE type;
	private final int size;
	
	private SignalDomainType(SignalDomainTypeE newType, int newSize) {
		size = newSize;
		type = newType;
	}
	
	public int getSize() {
		return size;
	}
	
	public DomainType toDomainType() {
		DomainType res = null;
		// Any kind not matched by the cases above, which in the enum can only be REAL, falls
		// through to DomainType.REAL.
		switch(type) {
		case BOOL: res = DomainType.BOOL;break;
		case BUS: res = DomainType.BUS;break;
		case INT: res = DomainType.INT;break;
		default: res = DomainType.REAL;break;}
		
		return res;
	}
	
	public String toString() {
		// Example: BUS8 gives the DomainType BUS string followed by "_8", while REAL, BOOL and
		// INT, all of width 1, print the bare domain name.
		return new StringBuilder(this.toDomainType().toString())
			.append(size > 1 ? ("_" + size) : "")
			.toString();
	}

	

	// enum
	
	enum SignalDomainTypeE {
		
		BOOL,
		
		BUS,
		
		INT,
		
		REAL;
	}
	
	
	// public members
	
	public static final SignalDomainType REAL  = new SignalDomainType(SignalDomainTypeE.REAL, 1);
	public static final SignalDomainType BOOL  = new SignalDomainType(SignalDomainTypeE.BOOL, 1);
	public static final SignalDomainType INT   = new SignalDomainType(SignalDomainTypeE.INT, 1);
	
	public static final SignalDomainType BUS2  = new SignalDomainType(SignalDomainTypeE.BUS, 2);
	public static final SignalDomainType BUS4  = new SignalDomainType(SignalDomainTypeE.BUS, 4);
	public static final SignalDomainType BUS8  = new SignalDomainType(SignalDomainTypeE.BUS, 8);
	public static final SignalDomainType BUS16 = new SignalDomainType(SignalDomainTypeE.BUS, 16);
	public static final SignalDomainType BUS24 = new SignalDomainType(SignalDomainTypeE.BUS, 24);
	public static final SignalDomainType BUS32 = new SignalDomainType(SignalDomainTypeE.BUS, 32);
	public static final SignalDomainType BUS48 = new SignalDomainType(SignalDomainTypeE.BUS, 48);
	public static final SignalDomainType BUS64 = new SignalDomainType(SignalDomainTypeE.BUS, 64);
}
