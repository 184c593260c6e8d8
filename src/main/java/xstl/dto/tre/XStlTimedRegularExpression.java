/*
 * Abstract root of the timed regular expression nodes, with a default node name of "tre" and copy
 * narrowed so that copies keep this type.
 */
package xstl.dto.tre;

import xstl.dto.XStlNode;

public abstract class XStlTimedRegularExpression extends XStlNode {

	protected static final String nodeTypeName = "tre";

	public XStlTimedRegularExpression() {
		super(nodeTypeName);
	}

	public XStlTimedRegularExpression(String name) {
		super(name);
	}

	@Override
	public abstract XStlTimedRegularExpression copy();
}
