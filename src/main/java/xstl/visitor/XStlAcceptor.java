package xstl.visitor;

/**
 * Each accept overload pairs with one visitor interface, so the static type of the visitor
 * argument selects the overload. The flag variants carry an extra boolean alongside the generic
 * parameter. R and P are inferred per call, so one element accepts visitors of any result and
 * parameter types.
 */
public interface XStlAcceptor {

    /**
     * Accept a visitor with a simple signature.
     *
     * @param visitor the visitor to accept.
     */
    public void accept(VisitorElement visitor);

    /**
     * Accept a visitor with a result signature.
     *
     * @param <R> the return type.
     * @param visitor the visitor to accept.
     * @return the result of the visit.
     */
    public <R> R accept(VisitorElementResult<R> visitor);

    /**
     * Accept a visitor with a parameter signature.
     *
     * @param <P> the parameter type.
     * @param visitor the visitor to accept.
     * @param param the value of the generic parameter.
     */
    public <P> void accept(VisitorElementParameter<P> visitor, P param);

    /**
     * Accept a visitor with a result and parameter signature.
     *
     * @param <R> the return type.
     * @param <P> the parameter type.
     * @param visitor the visitor to accept.
     * @param param the value of the generic parameter.
     * @return the result of the visit.
     */
    public <R, P> R accept(VisitorElementResultParameter<R, P> visitor, P param);

    //vers paramflag
    public <P> void accept(VisitorElementParameterFlag<P> visitor, P param, boolean bParam);

    /**
     * Accept a visitor with a result and parameter signature.
     *
     * @param <R> the return type.
     * @param <P> the parameter type.
     * @param visitor the visitor to accept.
     * @param param the value of the generic parameter.
     * @return the result of the visit.
     */
    public <R, P> R accept(VisitorElementResultParameterFlag<R, P> visitor, P param, boolean bParam);

}
