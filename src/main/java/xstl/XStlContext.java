/*
 * Tree of named scopes: each context has a key, an optional parent and a table of children indexed
 * by key, and the no-argument constructor makes a root keyed "/" with no parent.
 */
package xstl;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public abstract class XStlContext {

	private static final String ROOT_KEY = "/";
	
	private final String key;
	private final Map<String, XStlContext> contextTable;
	private final XStlContext parent;

	
	
	public XStlContext() {
		this(null, ROOT_KEY);
	}


	XStlContext(XStlContext parent, String key) {
		contextTable = new HashMap<String, XStlContext>();
		this.parent=parent;
		this.key=key;
	}

	public String getKey() {
		return key;
	}

	public Set<String> getChildrenKeySet() {
		return contextTable.keySet();
	}

	public int getChildrenSize() {
		return contextTable.size();
	}

	public boolean isTerminal() {
		return contextTable.isEmpty();
	}

	public boolean isRoot() {
		if(parent==null) {
			return true;
		}
		return false;
	}

	public XStlContext add(XStlContext aContext) {
		// A child with an existing key replaces the old one, which is returned; otherwise null is
		// returned.
		return contextTable.put(aContext.getKey(), aContext);
	}

	public XStlContext getParent() {
		return parent;
	}

	public XStlContext getChildContext(String key) {
		return (XStlContext) contextTable.get(key);
	}

	public String getInfo() {
		String res="\n";
		
		res += "contextKey '" + getKey() + "'\n";
		
		res += "parent= " + parent + ", #ofchildren(s) " + contextTable.size() +"\n";

		res += "contextTable KeySet: " + contextTable.keySet() + "\n";
		int i=0;
		// Children are dumped recursively in HashMap iteration order, so their numbering is not
		// stable.
		for(XStlContext child: contextTable.values()) {
			res+= "child_"+(i++) + " ----------------- ";
			res+= child.getInfo();
		}
		return res;
	}
}
