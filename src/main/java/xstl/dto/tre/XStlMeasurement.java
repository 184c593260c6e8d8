/*
 * A named measurement holding two child lists, pattern definitions and measures. Both start empty
 * in the constructor and are filled afterwards through the add overloads, which choose the list by
 * the static type of the argument. The node's name is the identifier's name. The key depends only
 * on the identifier, so measurements with the same identifier but different contents share a key.
 * copy rebuilds the identifier and then re-adds a copy of each entry in list order.
 */
package xstl.dto.tre;

import xstl.dto.XStlId;
import xstl.dto.XStlList;
import xstl.dto.XStlNode;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlMeasurement extends XStlNode {

	protected static final String nodeTypeName = "measurement";

	private final XStlId identifier;
	private final XStlList<XStlDefPattern> patternList;
	private final XStlList<XStlMeasure> measureList;

	public XStlMeasurement(XStlId identifier) {
		super(identifier.getName());
		this.identifier = identifier;
		// Children are added in the order identifier, patterns, measures, and later additions go
		// into the lists rather than directly under this node.
		addChildren(identifier);
		this.patternList = new XStlList<XStlDefPattern>("patterns");
		addChildren(patternList);
		this.measureList = new XStlList<XStlMeasure>("measures");
		addChildren(measureList);
	}

	public XStlId getIdentifier() {
		return identifier;
	}

	public XStlList<XStlDefPattern> getPatternDeclarations() {
		return patternList;
	}

	public XStlList<XStlMeasure> getMeasures() {
		return measureList;
	}

	/**
	 * Overload resolution happens at compile time, so an argument declared only as XStlNode cannot
	 * reach either method without a cast.
	 */
	public void add(XStlDefPattern definition) {
		getPatternDeclarations().add(definition);
	}

	public void add(XStlMeasure measure) {
		getMeasures().add(measure);
	}

	@Override
	public String getNodeTypeName() {
		return nodeTypeName;
	}

	@Override
	public XStlMeasurement copy() {
		XStlMeasurement res = new XStlMeasurement(getIdentifier().copy());
		// Iteration yields XStlNode, hence the casts. An element of any other type in these lists
		// would throw ClassCastException here.
		for (XStlNode node : getPatternDeclarations()) {
			res.add(((XStlDefPattern) node).copy());
		}
		for (XStlNode node : getMeasures()) {
			res.add((XStlMeasure) node.copy());
		}
		return res;
	}

	@Override
	public String getKey() {
		// Pattern and measure lists are left out, so adding entries never invalidates the cached
		// key.
		if (key == null) {
			key = "(measurement " + getIdentifier().getKey() + ")";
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
