/*
 * Describes a value type as a tree node: a DomainType, plus a bus size used only for the BUS type.
 * Shared constants cover the plain types. The public constructors build either a sizeless type or
 * a BUS type of a given size. The text form (the domain type followed by any size) serves as the
 * node name, toString and the cached key.
 */
package xstl.dto;

import xstl.definition.DomainType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * Class to define a type
 */
public final class XStlType extends XStlNode {
	public static final XStlType REAL = new XStlType(DomainType.REAL);
	public static final XStlType INT = new XStlType(DomainType.INT);
	public static final XStlType BOOL = new XStlType(DomainType.BOOL);
	public static final XStlType VOID = new XStlType(DomainType.VOID);
	public static final XStlType BOUND = new XStlType(DomainType.BOUND);
	public static final XStlType ASSERTION = new XStlType(DomainType.ASSERTION);

	
	public static final XStlType UNKNOWN = new XStlType(DomainType.UNKNOWN);
	
	protected static final String nodeTypeName = "type";
	private final DomainType type;
	/**
	 * Null means no size; only the BUS constructor can set it.
	 */
	private final Integer busSize;
	
	
	/**
	 * Type without bus size
	 * 
	 * @param type - domain type
	 */
	public XStlType(DomainType type) {
		this(type, null);
	}
	
	private XStlType(DomainType type, Integer busSize) {
		// Example: BUS with size 8 gets the BUS text followed by 8; a null size adds nothing.
		super(type.toString() + (busSize == null? "": busSize));
		this.type = type;
		this.busSize = busSize;
	}
	
	public XStlType(Integer busSize) {
		this(DomainType.BUS, busSize);
	}


	@Override
	public String toString() {
		String res = type.toString();
		
		if (busSize != null) {
			res += busSize;
		}
		
		return res;
	}
	
	public DomainType getDomainType() {
		return type;
	}

	public Integer getBusSize() {
		return busSize;
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}
	
	@Override
	public XStlType copy() {
		// Goes through the private constructor so the bus size is carried over.
		return new XStlType(this.getDomainType(), this.getBusSize());
	}
	
	@Override
	public String getKey() {
		// The key is computed on first use and stored in the inherited key field for later calls.
		if (key == null) {
			key = this.toString();
		}
		return key;
	}	

	@Override
	public void accept(VisitorElement v) {
		v.visit(this);		
	}

	@Override
	public <R> R accept(VisitorElementResult<R> v) {
		return v.visit(this);
	}	

	@Override
	public <P> void accept(VisitorElementParameter<P> v, P p) {
		v.visit(this, p);
	}

	@Override
	public <R, P> R accept(VisitorElementResultParameter<R, P> v, P p) {
		return v.visit(this, p);
	}
	
	@Override
	public <P> void accept(VisitorElementParameterFlag<P> v, P p, boolean flag) {
		v.visit(this, p, flag);
	}
	
	@Override
	public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P p, boolean flag) {
		return v.visit(this, p, flag);
	}
}
