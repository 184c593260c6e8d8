/*
 * Abstract base for pattern nodes, with a default node name of "pattern" and copy narrowed to
 * return XStlPattern.
 */
package xstl.dto.tre;

public abstract class XStlPattern extends XStlTimedRegularExpression {

	protected static final String nodeTypeName = "pattern";

	public XStlPattern() {
		super(nodeTypeName);
	}

	public XStlPattern(String name) {
		super(name);
	}

	@Override
	public abstract XStlPattern copy();	
}
