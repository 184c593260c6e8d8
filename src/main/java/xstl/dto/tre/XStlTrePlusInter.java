/*
 * Models a timed regular expression node that repeats one inner expression one or more times, with
 * an optional integer interval. The constructor registers the inner expression and, when a lower
 * bound is given, the bounds as children through addChildren, in this order: expression, lower
 * bound, upper bound. getKey builds a bracketed text key once and caches it in the inherited key
 * field. copy rebuilds the node from copies of its parts, and the accept overloads hand the node
 * to each visitor kind.
 */
package xstl.dto.tre;

import logging.YJLog;

import xstl.dto.XStlExpressionValueInt;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * An XStlTrePlusInter object is an expression built with an XStlTimedRegularExpression iterated
 * one or more times, optionally bounded by an interval [inf:sup].
 * 
 *         (tre+I [+inf:sup] tre)
 *
 */
public class XStlTrePlusInter extends XStlTimedRegularExpression {
	//--------------------------------------------------------------------------------------
	protected static final String nodeTypeName = "tre+I";
	//-------------------------------------------------------------------------------------

	private final XStlTimedRegularExpression timedRegularExpression;
	
	private final XStlExpressionValueInt inf;
	private final XStlExpressionValueInt sup;

	public XStlTrePlusInter(XStlTimedRegularExpression aTimedRegularExpression, 
						XStlExpressionValueInt inf,
						XStlExpressionValueInt sup)  {
		super(nodeTypeName);
		this.timedRegularExpression 	= aTimedRegularExpression;
		addChildren(aTimedRegularExpression); // required.
		this.inf = inf;
		this.sup = sup;
		// Without a lower bound no bound children are added at all, even if an upper bound was
		// passed.
		if(inf!=null){
			addChildren(inf);// required
			if(sup==null){
				sup = inf;
			}
			addChildren(sup); // required.
		}
		
		YJLog.logg.trace("new key={}, XStlTrePlusInter={}, inf={}, sup={}", 
				getKey(),
				aTimedRegularExpression.getKey(),
				inf == null ? null : inf.getKey(), 
				sup == null ? null : sup.getKey());
	} // ()
	
	public XStlTrePlusInter(XStlTimedRegularExpression aTimedRegularExpression)  {
		this(aTimedRegularExpression, null, null);
	}
	//--------------------------------------------------------------------------------------
	public XStlExpressionValueInt getIntervalInf(){
		return inf;
	}
	//--------------------------------------------------------------------------------------
	public XStlExpressionValueInt getIntervalSup(){
		return sup;
	}
	//--------------------------------------------------------------------------------------
	public boolean hasInterval(){
		// Both fields must be set, so a node built with the one-argument constructor reports no
		// interval.
		if(inf==null || sup==null) return false;
		return true;
	}
	//--------------------------------------------------------------------------------------
	public XStlTimedRegularExpression getTimedRegularExpression() {
		return this.timedRegularExpression;
	} // ()
	
	@Override
	public String getKey() {
		// The key is built on the first call and reused afterwards; e.g. inner key a with bounds 2
		// and 5 gives (tre+I [+2:5] a), and with no interval it gives (tre+I [+] a).
		if (null == key) {
			StringBuilder sb = new StringBuilder();
			sb.append("(" + nodeTypeName + " [+");
			if(hasInterval()){
				sb.append(inf.getKey()+":"+sup.getKey());
			}			
			sb.append("]");
			sb.append(" ").append(getTimedRegularExpression().getKey()).append(")");			
			key = sb.toString();
		} // if
		return key;
	} // ()
	
	@Override
	public XStlTrePlusInter copy() {
		XStlTrePlusInter tmp = null;
		// The new node is built from copies of the parts, and the interval is carried over only
		// when hasInterval holds.
		if(hasInterval()){
			tmp = new XStlTrePlusInter(getTimedRegularExpression().copy(), inf.copy(), sup.copy());
		}else{
			tmp = new XStlTrePlusInter(getTimedRegularExpression().copy());			
		}
		return tmp;
	}
	
	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}
	
	/**
	 * Each accept overload calls the visitor's visit with this, so Java overload resolution picks
	 * the visitor method written for this node type.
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
