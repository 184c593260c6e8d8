/*
 * Extends a Swing tree node so that each node holds a JamtTreeNodeType, takes its label from that
 * type, and carries an icon name. For the typed constructor, the name is picked from the kind of
 * payload: signal type and constancy, assertion verdict, scope or measurement. When no name was
 * set, getIconName falls back to the payload's class-like string.
 */
package gui.treeNode;

import javax.swing.Icon;
import javax.swing.tree.DefaultMutableTreeNode;

import signal.BooleanSignal;
import signal.IntegerSampleSignal;
import signal.RealSampleSignal;
import signal.Signal;

public class DefaultJamtTreeNode extends DefaultMutableTreeNode {
	private static final long serialVersionUID = -4785147681821326314L;
	protected Icon icon;
	protected String iconName;

	protected DefaultJamtTreeNode() {
		super(null);
	}

	protected DefaultJamtTreeNode(String name) {
		super(null);
		this.iconName = name;
	}

	public DefaultJamtTreeNode(JamtTreeNodeType userObject) {
		super(userObject);
		// "scope" is the default, so a payload of any other type, or a sampled signal of some
		// other class, keeps the scope icon.
		iconName = "scope";		
		if (userObject instanceof ScopeTreeNodeType) {
			iconName = "scope";		
		} else if (userObject instanceof SampledSignalTreeNodeType) {
			SampledSignalTreeNodeType t = (SampledSignalTreeNodeType) userObject;
			Signal signal = t.getSignal();		
			if (signal instanceof RealSampleSignal) {
				iconName = (signal.isConstant() ? "creal" : "real");
			} else if (signal instanceof BooleanSignal) {
				iconName = (signal.isConstant() ? "cbool" : "bool");		
			} else if (signal instanceof IntegerSampleSignal) {
				iconName = (signal.isConstant() ? "cbus" : "bus");
			} 
		} else if (userObject instanceof AssertionTreeNodeType) {
			AssertionTreeNodeType t = (AssertionTreeNodeType) userObject;	
			// Only VIOLATED and SATISFIED have their own icons. Every other verdict maps to
			// "unknown".
			switch (t.getVerdict()) {
			case VIOLATED:
				iconName = "ko";
				break;
			case SATISFIED:
				iconName = "ok";
				break;
			default:
				iconName = "unknown";
				break;
			} 
		} else if (userObject instanceof MeasurementTreeNodeType) {
			iconName = "measure16";		
		} 
	}

	public DefaultJamtTreeNode(JamtTreeNodeType userObject, String name) {
		super(userObject);
		this.iconName = name;

	}

	/**
	 * This constructor leaves iconName null, so getIconName derives it from the payload.
	 */
	public DefaultJamtTreeNode(JamtTreeNodeType userObject, boolean allowsChildren) {
		super(userObject, allowsChildren);
	}

	public void add(DefaultJamtTreeNode newChild) {
		super.add(newChild);
	}

	public JamtTreeNodeType getUserObject() {
		return (JamtTreeNodeType) userObject;
	}

	public String toString() {
		return ((JamtTreeNodeType) userObject).displayTreeNodeText();
	}

	/**
	 * The Icon object is stored apart from iconName, and neither one updates the other.
	 */
	public void setIcon(Icon icon) {
		this.icon = icon;
	}

	public Icon getIcon() {
		return this.icon;
	}

	public void setIconName(String name) {
		this.iconName = name;
	}

	/**
	 * Without an explicit name, it returns the text after the last dot of the payload's toString,
	 * e.g. "a.b.Leaf" gives "Leaf". If there is no dot, it returns null.
	 */
	public String getIconName() {
		if (iconName != null) return this.iconName;
		String str = userObject.toString();
		int index = str.lastIndexOf(".");
		if (index != -1) {
			index += 1;
			return str.substring(index);
		}
		return null;
	}
}
