/*
 * Represents the star node of a timed regular expression tree: one inner expression repeated zero,
 * one or more times, registered as a child through addChildren. The key, the copy and the visitor
 * dispatch are each derived from that inner expression or from this node's type.
 */
package xstl.dto.tre;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * 
 * 	A XStlTreStar object repeats its embedded tre zero, one or more times.
 * 
 */
public class XStlTreStar extends XStlTimedRegularExpression {
	//-------------------------------------------------------------------------------------
	protected static final String nodeTypeName = "treStar";
	//-------------------------------------------------------------------------------------

	private final XStlTimedRegularExpression timedRegularExpression;
 
	public XStlTreStar(XStlTimedRegularExpression aTimedRegularExpression) {
		super(nodeTypeName);
		this.timedRegularExpression = aTimedRegularExpression;
		addChildren(timedRegularExpression); // required.
	} // ()
	
	public XStlTimedRegularExpression getTimedRegularExpression() {
		return this.timedRegularExpression;
	} // ()
	
	@Override
	public String getKey() {
		// The key is rebuilt on every call and is not cached; an inner key a yields *a, with no
		// node type name in it.
		return new StringBuilder().append("*").append(getTimedRegularExpression().getKey()).toString();
	} // ()
	
	@Override
	public XStlTreStar copy() {
		// The copy wraps a copy of the inner expression, not the same instance.
		return new XStlTreStar(getTimedRegularExpression().copy());
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}
	
	/**
	 * Every accept overload passes this to the matching visit method, so the visitor chooses its
	 * handling by this node's type.
	 */
	@Override
	public void accept(VisitorElement aVisitor) {
		aVisitor.visit(this); 		
	}

	@Override
	public <R> R accept(VisitorElementResult<R> aVisitor) {
		return aVisitor.visit(this);
	}

	@Override
	public <P> void accept(VisitorElementParameter<P> aVisitor, P aParam) {
		aVisitor.visit(this, aParam); 		
	}

	@Override
	public <R, P> R accept(VisitorElementResultParameter<R, P> aVisitor,
			P aParam) {
		return aVisitor.visit(this, aParam);
	}

	@Override
	public <P> void accept(VisitorElementParameterFlag<P> aVisitor, P aParam,
			boolean aFlag) {
		aVisitor.visit(this, aParam, aFlag);
	}

	@Override
	public <R, P> R accept(VisitorElementResultParameterFlag<R, P> aVisitor,
			P aParam, boolean aFlag) {
		return aVisitor.visit(this, aParam, aFlag);
	}

}
