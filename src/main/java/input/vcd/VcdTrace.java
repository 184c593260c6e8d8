package input.vcd;

import input.InputTrace;
import input.vcd.def.VcdVarType;

import java.util.Optional;

import signal.SignalDomainType;

public class VcdTrace extends InputTrace {

	private final VcdVarType type;
	private final int size;
	private final String shortId;
	private final String reference;
	private final VcdScope scope;

	/**
	 * Net and reg kinds give BOOL at width 1 and INT at any other width, including 0. INTEGER
	 * gives INT, REAL and TIME give REAL, and every other type gives an empty Optional.
	 */
	private static Optional<SignalDomainType> getSignalDomainType(final VcdVarType vcdType, final int size) {
		SignalDomainType type = null;
		switch (vcdType) {
		case EVENT:
		case REG:
		case SUPPLY0:
		case SUPPLY1:
		case TRI:
		case TRIAND:
		case TRIOR:
		case TRIREG:
		case TRI0:
		case TRI1:
		case WAND:
		case WIRE:
		case WOR:
			if (size == 1) {
				type = SignalDomainType.BOOL;
			} else {
				type = SignalDomainType.INT;
			}
			break;
		case INTEGER:
			type = SignalDomainType.INT;
			break;
		case REAL:
			type = SignalDomainType.REAL;
			break;
		case TIME:
			type = SignalDomainType.REAL;
			break;
		default:
			break;

		}
		return Optional.ofNullable(type);

	}

	/**
	 * create a VcdTrace.
	 *
	 * @param type
	 *            of this VcdTrace
	 * @param size
	 *            of this VcdTrace
	 * @param shortId
	 *            of this VcdTrace
	 * @param reference
	 *            of this VcdTrace
	 * @param scope
	 *            of this VcdTrace
	 */
	public VcdTrace(final VcdVarType type, final int size, final String shortId,
	final String reference, final VcdScope scope) {
		// The scope path goes into the name, so equal references in different scopes stay
		// distinct. Example: "data" declared in module "logic" becomes "logic.data".
		super(scope.formTraceFullName(reference), getSignalDomainType(type, size));
		this.type = type;
		this.size = size;
		this.shortId = shortId;
		this.reference = reference;
		this.scope = scope;
	}

	/**
	 * get vcd type of this trace.
	 *
	 * @return vcd type of this trace
	 */
	public VcdVarType getVcdVarType() {
		return this.type;
	}

	/**
	 * Get size of this VcdTrace.
	 *
	 * @return the size of this VcdTrace
	 */
	public int getSize() {
		return this.size;
	}

	/**
	 * Get shortId of this VcdTrace.
	 *
	 * @return the shortId of this VcdTrace
	 */
	public String getShortId() {
		// This is the identifier code that value-change lines refer to, such as "#" in "b10000001
		// #".
		return this.shortId;
	}

	/**
	 * Get reference of this VcdTrace.
	 *
	 * @return the reference of this VcdTrace
	 */
	public String getReference() {
		return this.reference;
	}

	@Override
	public String toString() {
		return "(" + this.getClass().getSimpleName() + " " + super.toString()
		+ " [Vcd type=" + this.getVcdVarType() + ", size=" + this.size + ", shortId=" + this.shortId + ", reference=" + this.reference
		+ ", scope=" + this.scope + "])";
	}

}
