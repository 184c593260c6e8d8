/*
 * Scope used during semantic checking that records definitions, templates, constants, assignments,
 * signals, symbolic links, free symbols and formal parameters. Child scopes are created with
 * enterContext and registered in the parent's child table. Lookups of symbol types, definitions,
 * constants, templates and signals fall back to the parent chain on a local miss, while
 * assignments, links, free symbols and formal parameters are checked only locally. Signals are
 * resolved by following symbolic links first, then the local table, then ancestors.
 */
package xstl;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import logging.YJLog;

import signal.Signal;

import xstl.definition.DomainType;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefinition;

public class XStlContextCheckSem extends XStlContext {

	private Map<String, Signal> signalTable = new HashMap<String, Signal>();


	private Map<String, XStlDefinition> symbolTable = new LinkedHashMap<String, XStlDefinition>();
	
	/**
	 * Maps a name to another name it stands for; getSignal follows these links before searching
	 * signal tables.
	 */
	private Map<String, String> symLinkTable = new HashMap<String, String>();

	private Map<String, XStlDefTemplate> defTemplateTable = new HashMap<String, XStlDefTemplate>();
	
	private Map<String, XStlAssignment> assignTable = new HashMap<String, XStlAssignment>();
	
	/**
	 * Names of definitions added as free; such names are not resolved to a signal in ancestors.
	 */
	private Set<String> freeSymb = new LinkedHashSet<String>();
	
	private Set<String> formalParameters = new LinkedHashSet<String>();
	
	private final Map<String, XStlDefConst> defconstTable = new HashMap<>();

	private XStlContextCheckSem(XStlContextCheckSem parent, String key) {
		super(parent, key);
	}

	public XStlContextCheckSem() {
		super();
	}

	/**
	 * The new child is registered under its key, replacing any earlier child with the same key in
	 * this scope.
	 */
	public XStlContextCheckSem enterContext(String key) {
		XStlContextCheckSem res=new XStlContextCheckSem(this, key);
		add(res);
		return res;
	}

	@Override
	public XStlContextCheckSem getParent() {
		return (XStlContextCheckSem) super.getParent();
	}

	@Override
	public XStlContextCheckSem getChildContext(String key) {
		return (XStlContextCheckSem) super.getChildContext(key);
	}

	/**
	 * The nearest scope defining the name wins; UNKNOWN is returned when no scope up to the root
	 * defines it.
	 */
	public DomainType getSymbolType(String name) {
		DomainType res=DomainType.UNKNOWN;

		XStlDefinition definition = symbolTable.get(name);

		if (definition != null) {
			res = definition.getDomainType();
		} else if (!isRoot()) {
			res = getParent().getSymbolType(name);
		}
		return res;
	}
	
	public void addDefTemplate(XStlDefTemplate defTemplate) {
		// Templates are stored by identifier key and also as ordinary symbols by name, never
		// marked free.
		defTemplateTable.put(defTemplate.getIdentifier().getKey(), defTemplate);
		addDefinition(defTemplate,false);
	}
	
	public void addDefinition(XStlDefinition symbol,boolean isFree) {
		// A redefinition in the same scope replaces the earlier one; a free flag once set is not
		// cleared by a later non-free definition.
		symbolTable.put(symbol.getName(), symbol);
		if(isFree) {
			freeSymb.add(symbol.getName());
		}
	}
	
	public boolean hasDefinition(String key) {
		boolean res = symbolTable.containsKey(key);
		if (!res && !isRoot()) {
			res = getParent().hasDefinition(key);
		}
		return res;
	}	
	
	public XStlDefinition getDefinition(String key) {
		XStlDefinition res=symbolTable.get(key);
		if (res==null && !isRoot()) {
			res=getParent().getDefinition(key);
		}
		return res;
	}
	
	public XStlDefConst addDefConst(XStlDefConst defConst) {
		// Constants are keyed by identifier name; the previous constant with that name, or null,
		// is returned.
		return defconstTable.put(defConst.getIdentifier().getName(), defConst);
	}

	public XStlDefConst getDefConst(String id) {
		XStlDefConst res = defconstTable.get(id);
		if(res==null && !isRoot()) {
			res = getParent().getDefConst(id);
		}
		return res;
	}
	
	public boolean isFreeSymbol(String identifier) {
		return freeSymb.contains(identifier);
	}

	
	public XStlDefTemplate getDefTemplate(String key) {
		XStlDefTemplate res=defTemplateTable.get(key);
		if (res==null && !isRoot()) {
			res=getParent().getDefTemplate(key);
		}
		return res;
	}
	
	
	
	public String getInfo() {
		String res="\n";
		res += "parent= " + getParent()  + ", #ofchildren " + getChildrenSize() +"\n";
		
		res += "defConstTable KeySet: " + defconstTable.keySet() + "\n";
		
		res += "freeSymb: " + freeSymb + "\n";
		
		res += "signalTable KeySet: " + signalTable.keySet() + "\n";
		
		res += "symbolTable KeySet: " + symbolTable.keySet() + "\n";
		res += "defTemplateTable KeySet: " + defTemplateTable.keySet() + "\n";
		res += "assignTable KeySet: " + assignTable.keySet() + "\n";
		
		res += "symLinkTable KeySet: " + symLinkTable.keySet() + "\n";

		res += "contextTable KeySet: " + getChildrenKeySet() + "\n";
		int i=0;
		for(String key: getChildrenKeySet()) {
			res+= "child_"+(i++) + " ----------------- ";
			res += getChildContext(key).getInfo();
		}
		
		return res;
	}

	public void addAssignment(String key, XStlAssignment assignment){
		// The first assignment for a key wins; later ones are logged as a warning and dropped.
		if(containsAssignment(key)) {
			YJLog.logg.warn("assignment associated to '"+ key + "' was already defined, ignored");
		} else {
			assignTable.put(key, assignment);
		}
	}
	
	public boolean containsAssignment(String key){
		return assignTable.containsKey(key);
	}
	
	public XStlAssignment getAssignment(String key){
		return assignTable.get(key); 
	}

	public void addSymlink(String key, String propkey){
		symLinkTable.put(key, propkey);
	}
	
	public String getSymLink(String key){
		return symLinkTable.get(key);
	}
	
	public boolean isContainedSymbol(String identifier){
		return symbolTable.containsKey(identifier);
	}
	
	public void addFormalParameter(String identifier) {
		formalParameters.add(identifier);
	}
	
	public boolean isAFormalParameter(String identifier) {
		return formalParameters.contains(identifier);
	}
	
	
	
	



	/**
	 * Local signal first; on a miss, a free symbol of this scope stops the search with null after
	 * logging an error, and any other name is resolved in the parent via getSignal, so the
	 * parent's links apply too.
	 */
	private Signal getTableSignal(String key) {
		Signal res = signalTable.get(key);
		if(res==null) {
			if(freeSymb.contains(key)) {
				YJLog.logg.error("'"+ key + "' is freeSymbol, is asssociated with no signal.");			}
			else {
				if(!isRoot()) {
					res=getParent().getSignal(key);
				}
			}
		}
		return res;
	}

	public Signal getSignal(String key) {
		// Links are followed recursively: if a links to b and b has a signal, getSignal(a) returns
		// it; a name linked to itself returns null.
		String keyLink=getSymLink(key);
		if(keyLink!=null) {
			if(keyLink.equals(key)) {
				return null;
			}
			return getSignal(keyLink);
		}
		return getTableSignal(key);
	}
	
	
	public Signal addSignal(String key, Signal signal) {
		// Unlike addAssignment, the newer signal replaces the old one; the old one is returned and
		// a warning logged.
		Signal res=signalTable.put(key, signal);
		if(res!=null) {
			YJLog.logg.warn("signal associated to '"+ key + "' was already defined ");
		}
		return res;
	}
	
	public void putAllAssignmentsTo(Map<String, XStlAssignment> assignTable) {
		assignTable.putAll(this.assignTable);
	}
	
	public void putAllDefContantTo(Map<String, XStlDefConst> defconstTable) {
		defconstTable.putAll(this.defconstTable);
	}
	
	public void putAllDefTemplatesTo(Map<String, XStlDefTemplate> defTemplateTable) {
		defTemplateTable.putAll(this.defTemplateTable);
	}
	
	public void putAllFormalParametersTo(Set<String> formalParameters) {
		formalParameters.addAll(this.formalParameters);
	}
	
	public void putAllFreeSymbolsTo(Set<String> freeSymb) {
		freeSymb.addAll(this.freeSymb);
	}
	
	public void putAllSignalsTo(Map<String, Signal> signalTable) {
		signalTable.putAll(this.signalTable);
	}
	
	public void putAllSymbolsTo(Map<String, XStlDefinition> symbolTable) {
		symbolTable.putAll(this.symbolTable);
	}

	public void putAllSymLinksTo(Map<String, String> symLinkTable) {
		symLinkTable.putAll(this.symLinkTable);
	}

	/**
	 * Entries from this scope overwrite same-key entries in the destination and sets are unioned;
	 * child contexts and the parent are not copied.
	 */
	public void putAllTablesTo(XStlContextCheckSem destination) {
		putAllAssignmentsTo(destination.assignTable);
		putAllDefContantTo(destination.defconstTable);
		putAllDefTemplatesTo(destination.defTemplateTable);
		putAllFormalParametersTo(destination.formalParameters);
		putAllFreeSymbolsTo(destination.freeSymb);
		putAllSignalsTo(destination.signalTable);
		putAllSymbolsTo(destination.symbolTable);
		putAllSymLinksTo(destination.symLinkTable);
	}
}
