/*
 * Wraps an NSRealNumber as a leaf expression node whose domain type is always REAL, whatever
 * context is passed. The base node is named with the number's toString, so constructing with null
 * fails there. getKey builds and caches a key from REAL's name and the number. getDoubleValue
 * delegates to the number, and the accept overloads dispatch visitors to the visit method for this
 * type.
 */
package xstl.dto;

import number.NSRealNumber;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public final class XStlExpressionValueNSReal extends XStlExpressionValue {
    /**
     * Node Type Name
     */
    protected static final String nodeTypeName = "NSReal";

    /**
     * Значение
     */
    private final NSRealNumber value;

    public XStlExpressionValueNSReal(NSRealNumber value) {
        super(value.toString());
        this.value = value;
    }

    /**
     * Возвращает строку, описывающую данную конструкцию
     * <p>
     * Обязательно переопределяется всеми наследниками, возвращает
     * наименование сигнала
     *
     * @return названия сигнала
     */
    @Override
    public String getKey() {
        // The key is computed on the first call and stored in the inherited key field; since value
        // is final, the cached string stays consistent with it.
        if (key == null) {
            key = "(" + DomainType.REAL.getName() + " " +
                    getNSRealNumber() + ")";
        }
        return key;
    }

    @Override
    public double getDoubleValue() {
        return value.getDoubleValue();
    }

    @Override
    public NSRealNumber getNSRealNumber() {
        return value;
    }

    @Override
    public XStlExpressionValueNSReal copy() {
        // The copy is a new node but wraps the same NSRealNumber object rather than a duplicate of
        // it.
        return new XStlExpressionValueNSReal(getNSRealNumber());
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
        return DomainType.REAL;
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
