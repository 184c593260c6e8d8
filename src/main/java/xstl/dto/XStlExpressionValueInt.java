/*
 * Represents an integer constant as a leaf expression node holding a fixed long. The base node is
 * named with the decimal text of the value, while getKey lazily builds and caches a signal name
 * from it. The two apply overloads fold a binary arithmetic operator over this constant and
 * another operand. They give an integer node when both sides are integers and a double node when
 * the right side is a double. The accept overloads route visitors to the visit method for this
 * type.
 */
package xstl.dto;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.SignalNameUtil;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;
import xstl.definition.OperatorDef;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * <p>Title: S#</p>
 *
 * <p>Description: XStlExpressionValueInt</p>
 *
 */

public final class XStlExpressionValueInt extends XStlExpressionValue {
	/**
	 * Node Type Name
	 */
	protected static final String nodeTypeName = "valueINT";
	
	/**
	 * Значение
	 */
	private final long value;
	
	public XStlExpressionValueInt(long value) {
		super(String.valueOf(value));
		this.value = value;
	}

	/**
	 * Возвращает строку, описывающую данную конструкцию
	 * 
	 * Обязательно переопределяется всеми наследниками, возвращает
	 * наименование сигнала
	 * 
	 * @return названия сигнала
	 */
	@Override
	public String getKey() {
		if (key == null)
			key = SignalNameUtil.formIntegerConstSignalName(getValue());
		return key;
	}

	/**
	 * Возвращает значение
	 * 
	 * @return Значение
	 */
	public long getValue() {
		return value;
	}

	@Override
	public NSRealNumber getNSRealNumber() {
		return NSRealNumberFactory.getInstance().createNSRealNumber(getValue());
	}

	@Override
	public double getDoubleValue() {
		return value;
	}

	@Override
	public XStlExpressionValueInt copy() {
		return new XStlExpressionValueInt(getValue());
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}

	/**
	 * @return тип выражения
	 */
	@Override
	public DomainType getDomainType(XStlContextCheckSem context) {
		return DomainType.INT;
	}

	/**
	 * Uses Java long arithmetic, so overflow wraps silently and division and remainder truncate
	 * toward zero: -7 / 2 gives -3 and -7 % 2 gives -1. A zero right operand in DIVIDE or MODULO
	 * throws ArithmeticException, and any other operator leaves res at 0.
	 */
	public XStlExpressionValueInt apply(OperatorDef op, XStlExpressionValueInt express) {
		long res = 0;
		long left = getValue();
		long right = express.getValue();
		switch (op) {
		case ADD:
			res = left + right;
			break;
		case SUBTRACT:
			res = left - right;
			break;
		case MULTIPLY:
			res = left * right;
			break;
		case DIVIDE:
			res = left / right;
			break;
		case MODULO:
			res = left % right;
			break;
		}
		return new XStlExpressionValueInt(res);
	}

	/**
	 * The long left operand is widened to double, so DIVIDE by 0.0 yields an infinity or NaN
	 * instead of throwing; for example 7 / 2.0 gives 3.5 and 7 % 2.5 gives 2.0.
	 */
	public XStlExpressionValueDouble apply(OperatorDef op, XStlExpressionValueDouble express) {
		double res = 0;
		long left = getValue();
		double right = express.getDoubleValue();
		switch (op) {
		case ADD:
			res = left + right;
			break;
		case SUBTRACT:
			res = left - right;
			break;
		case MULTIPLY:
			res = left * right;
			break;
		case DIVIDE:
			res = left / right;
			break;
		case MODULO:
			res = left % right;
			break;
		}
		return new XStlExpressionValueDouble(res);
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
