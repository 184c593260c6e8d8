/*
 * Builds a tree of VCD scopes in which each scope holds its child scopes and its variable traces.
 * Creating a scope with a parent adds it to that parent's child list, so the tree is linked at
 * construction time. toStringBis walks up the parent chain to form a dotted path, and
 * formTraceFullName prefixes a trace name with that path.
 */
package input.vcd;

import input.vcd.def.ScopeType;

import java.util.ArrayList;
import java.util.List;

import logging.YJLog;

public class VcdScope {

	private static final String ROOT_SCOPE_NAME="";
	private static final ScopeType ROOT_SCOPE_TYPE = ScopeType.MODULE;
	public static final String SCOPE_NAME_SEPARATOR = ".";
	public static final String SCOPE_EMPTY = "";
	private final ScopeType scopeType;
	private final String scopeId;
	private final VcdScope parent;
	private List<VcdScope> childScopes;
	private List<VcdTrace> vars;

	public VcdScope() {
		this(ROOT_SCOPE_TYPE, ROOT_SCOPE_NAME, null);
	}
	public VcdScope(final ScopeType scopeType, final String scopeId, final VcdScope parent) {
		this.scopeType = scopeType;
		this.scopeId = scopeId;
		this.parent = parent;
		this.vars = new ArrayList<>();
		this.childScopes = new ArrayList<>();
		// Each construction appends once, so building the same scope twice lists it twice under
		// its parent.
		if (parent != null) {
			parent.childScopes.add(this);
		}

	}

	public String getScopeId() {
		return this.scopeId;
	}

	public ScopeType getScopeType() {
		return this.scopeType;
	}

	public void addVarToScope(final VcdTrace var) {
		YJLog.logg.info("scope = {} add var {}", this, var);
		this.vars.add(var);
	}

	public final String toStringBis() {
		String out = SCOPE_EMPTY;
		// Example: root "" then child "logic" then "sub" gives "logic.sub"; the empty root path
		// skips the separator, so there is no leading dot.
		if (!this.isRoot()) {
			String parentStr = this.parent.toStringBis();
			if (!parentStr.isEmpty()) {
				out += parentStr + VcdScope.SCOPE_NAME_SEPARATOR;
			}
			out += this.scopeId;
		} else if (scopeId != null){
			// The root contributes its own id, which is empty for the no-argument root.
			out = this.scopeId;
		}
		return out;
	}

	@Override
	public String toString() {
		return "VcdScope [scopeType=" + this.scopeType + ", scopeId=" + this.scopeId + ", parent=" + this.parent + "]";
	}
	/**
	 * @return the parent
	 */
	public VcdScope getParent() {
		return this.parent;
	}
	/**
	 * Example: scope path "logic" and trace "data" give "logic.data"; under the empty root the
	 * name stays "data".
	 */
	public String formTraceFullName(final String traceName) {
		final String ret = this.toStringBis();
		if (ret.isEmpty()) {
			return traceName;
		}
		return ret + SCOPE_NAME_SEPARATOR + traceName;
	}

	/**
	 * @return the child scopes
	 */
	public List<VcdScope> getChildScopes() {
		// Returns the live list, so callers' changes alter the tree.
		return this.childScopes;
	}
	/**
	 * @return the vars
	 */
	public List<VcdTrace> getChildSignals() {
		return this.vars;
	}

	public boolean isRoot() {
		if (parent == null) return true;
		return false;
	}


}
