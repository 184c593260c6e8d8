/*
 * Holds the per-scope symbol tables used while evaluating an XStl specification, arranged as a
 * tree that copies the layout of a semantic-check context tree. build copies each checked
 * context's signals, assignments, templates, symbolic links and free symbols into a new node, then
 * does the same for its children. Lookups by key follow a symbolic link, the local table and then
 * the parent chain toward the root. Evaluation results (implicants, patterns, measurements,
 * assertion evaluations) start out empty and are added per key or per node. boundFreeSignals binds
 * free symbols to input signals from a collector.
 */
package xstl;

import implicant.Implicant;

import input.InputSignalCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import logging.YJLog;

import measurement.Measurement;

import signal.Signal;

import xstl.dto.AssertionEval;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlNode;

import zone.Zone3DList;

public class XStlContextEval extends XStlContext {
	private Map<String, Signal> signalTable = new HashMap<String, Signal>();
	/**
	 * Maps a key to another key that the lookups resolve in its place; a key linked to itself is
	 * logged and yields null.
	 */
	private Map<String, String> symLinkTable = new HashMap<String, String>();
	private Map<String, XStlDefTemplate> defTemplateTable = new HashMap<String, XStlDefTemplate>();
	private Map<String, XStlAssignment> assignTable = new HashMap<String, XStlAssignment>();

	/**
	 * Symbols with no binding of their own. Signal and implicant lookups do not climb to the
	 * parent for these. Insertion order sets the order in which boundFreeSignals visits them.
	 */
	private Set<String> freeSymb = new LinkedHashSet<String>();

	/**
	 * Keyed by assertion name. Insertion order is kept so getAssertionsList returns assertions in
	 * the order they were first added.
	 */
	private Map<String, AssertionEval> assertionsTable = new LinkedHashMap<String, AssertionEval>();

	private Map<String, Implicant> implicantTable = new HashMap<String, Implicant>();
	/**
	 * Results stored per parse node; they are read only here, with no link or parent fallback.
	 */
	private Map<XStlNode, Implicant> implicantNodeTable = new HashMap<XStlNode, Implicant>();

	private Map<String, Zone3DList> patternTable = new HashMap<String, Zone3DList>();
	private Map<XStlNode, Zone3DList> patternNodeTable = new HashMap<XStlNode, Zone3DList>();
	/**
	 * Linked so getMeasurements returns this context's measurements in insertion order.
	 */
	private Map<String, Measurement> measurementTable = new LinkedHashMap<String, Measurement>();
	private Map<XStlNode, Measurement> measurementNodeTable = new HashMap<XStlNode, Measurement>();

	private XStlContextEval() {
	}

	private XStlContextEval(XStlContextEval parent, String key) {
		super(parent, key);
	}

	/**
	 * The reference context pushes its entries into this context's maps, so the two trees do not
	 * share map instances.
	 */
	private void copyTable(XStlContextCheckSem ref) {
		ref.putAllSignalsTo(signalTable);
		ref.putAllAssignmentsTo(assignTable);
		ref.putAllDefTemplatesTo(defTemplateTable);
		ref.putAllSymLinksTo(symLinkTable);
		ref.putAllFreeSymbolsTo(freeSymb);
	}

	/**
	 * Depth first: each child's own subtree is built before its tables are copied and before it is
	 * attached to parent. A terminal reference stops the recursion.
	 */
	private static void buildChild(XStlContextEval parent, XStlContextCheckSem ref) {
		if (ref.isTerminal()) {
			return;
		}
		for (String key : ref.getChildrenKeySet()) {
			XStlContextEval evalChild = new XStlContextEval(parent, key);
			XStlContextCheckSem refChild = ref.getChildContext(key);
			buildChild(evalChild, ref.getChildContext(key));
			evalChild.copyTable(refChild);
			parent.add(evalChild);
		}
	}

	/**
	 * The root gets its tables first, then the children are attached under it.
	 */
	public static XStlContextEval build(XStlContextCheckSem ref) {
		XStlContextEval res = new XStlContextEval();
		res.copyTable(ref);
		buildChild(res, ref);
		return res;
	}

	@Override
	public XStlContextEval getParent() {
		return (XStlContextEval) super.getParent();
	}

	@Override
	public XStlContextEval getChildContext(String key) {
		XStlContextEval res = (XStlContextEval) super.getChildContext(key);
		return res;
	}

	/**
	 * Resolution order: a link on the key is followed first, restarting the lookup in this same
	 * context. Without a link, the local table is checked, then the parent unless the key is a
	 * free symbol. Example: with link "x"->"s1" and "s1" stored only in the parent, getSignal("x")
	 * becomes getSignal("s1"), misses locally, then finds it in the parent. A free symbol missing
	 * from the local table logs an error and returns null.
	 */
	public Signal getSignal(String key) {

		String keyLink = getSymLink(key);
		if (keyLink != null) {
			if (keyLink.equals(key)) {
				YJLog.logg.error(" circular link : getSymLink for key '{}' return '{}'", key, keyLink);
				return null;
			} else {
				return getSignal(keyLink);
			}
		} else {
			Signal res = signalTable.get(key);
			if (res == null) {
				if (freeSymb.contains(key)) {
					YJLog.logg.error(" unbounded free symbol for key '{}'", key);
				} else if (!isRoot()) {
					res = getParent().getSignal(key);
				}
			}
			return res;
		}
	}

	public Signal getSignal(XStlNode node) {
		Signal res = getSignal(node.getKey());
		return res;
	}
	
	/**
	 * Same order as getSignal, but an implicant stored under the key itself comes first, as the
	 * diagnostics store them under operand keys that may be links; nothing is logged and a free
	 * symbol silently yields null.
	 */
	public Implicant getImplicant(String key) {
		String keyLink = getSymLink(key);
		if (implicantTable.containsKey(key)) {
			return implicantTable.get(key);
		} else if (keyLink != null) {
			if (keyLink.equals(key)) {
				return null;
			} else {
				return getImplicant(keyLink);
			}
		} else {
			Implicant res = implicantTable.get(key);
			// The parent is consulted only for keys that are not free here, matching getSignal but
			// without the error log.
			if ((res == null) && (! freeSymb.contains(key))  && (! isRoot())) {
				res = getParent().getImplicant(key);
			}
			return res;
		}
	}

	/**
	 * Only the node table of this context is searched.
	 */
	public Implicant getImplicant(XStlNode key) {
		Implicant res = implicantNodeTable.get(key);
		return res;
	}


	/**
	 * Differs from getSignal: the local table wins over a link, and the parent is tried only when
	 * the key has no link. Free symbols get no special treatment. Only the key table is searched,
	 * not patternNodeTable.
	 */
	public Zone3DList getPattern(String key) {
		Zone3DList res = patternTable.get(key);
		if (res == null) {
			String keyLink = getSymLink(key);
			if (keyLink == null) {
				if (!isRoot()) {
					res = getParent().getPattern(key);
				} else {
					res = null;
				}
			} else if (keyLink.equals(key)) {
				YJLog.logg.error("getPattern: getSymLink('" + key + "' return same key '" + keyLink + "'");
				res = null;
			} else {
				res = getPattern(keyLink);
			}
		}
		return res;
	}
	
	/**
	 * Uses the same resolution order as getPattern, over the measurement table.
	 */
	public Measurement getMeasurement(String key) {
		Measurement res = measurementTable.get(key);
		if (res == null) {
			String keyLink = getSymLink(key);
			if (keyLink == null) {
				if (!isRoot()) {
					res = getParent().getMeasurement(key);
				} else {
					res = null;
				}
			} else if (keyLink.equals(key)) {
				YJLog.logg.error("getPattern: getSymLink('" + key + "' return same key '" + keyLink + "'");
				res = null;
			} else {
				res = getMeasurement(keyLink);
			}
		}
		return res;
	}
	/**
	 * Only this context's measurements, not its ancestors' or children's, copied into a new list.
	 */
	public List<Measurement> getMeasurements() {
		List<Measurement> list =  new ArrayList<>(measurementTable.values());
		return list;
	}
	

	@Override
	public String getInfo() {
		String res = getClass().getSimpleName() + "\n";
		res += "contextKey '" + getKey() + "'\n";
		res += "parent= " + getParent() + ", #ofchildren(s) " + getChildrenSize() + "\n";
		res += "freeSymb: " + this.freeSymb + "\n";
		res += "signalTable KeySet: " + this.signalTable.keySet() + "\n";
		res += "defTemplateTable KeySet: " + this.defTemplateTable.keySet() + "\n";
		res += "assignTable KeySet: " + this.assignTable.keySet() + "\n";
		res += "contextTable KeySet: " + getChildrenKeySet() + "\n";
		res += "symLinkTable KeySet: " + this.symLinkTable.keySet() + "\n";
		res += "pattern KeySet: " + this.patternTable.keySet() + "\n";
		int i = 0;

		for (String key : getChildrenKeySet()) {
			res += "child_" + (i++) + " ----------------- " + "\n";
			res += getChildContext(key).getInfo();
		}
		return res;
	}

	public XStlAssignment getAssignment(String key) {
		return assignTable.get(key);
	}

	public String getSymLink(String key) {
		return symLinkTable.get(key);
	}

	/**
	 * An existing link for the key is replaced.
	 */
	public void addSymlink(String key, String propkey) {

		symLinkTable.put(key, propkey);
	}

	/**
	 * Local table first, then the parent chain. Links are not followed here.
	 */
	public XStlDefTemplate getDefTemplate(String key) {
		XStlDefTemplate res = defTemplateTable.get(key);
		if (res == null && !isRoot()) {
			res = getParent().getDefTemplate(key);
		}
		return res;
	}

	/**
	 * Replaces any signal already under the key, warns, and returns the replaced one, or null for
	 * a new key.
	 */
	public Signal addSignal(String key, Signal signal) {
		YJLog.logg.trace("add signal '{}'\u00a0associated to key '{}'", signal.getName(), key);
		Signal res = signalTable.put(key, signal);
		if (res != null) {
			YJLog.logg.warn("signal associated to '" + key + "' was already defined ");
		}
		return res;

	}

	/**
	 * The first implicant for a key is stored and null is returned. Later ones are merged into the
	 * stored object, which is mutated and returned. Example: adding I1 then I2 under "a" returns
	 * null, then I1, which now includes I2.
	 */
	public Implicant addImplicant(String key, Implicant implicant) {
		Implicant previous = implicantTable.get(key);
		if (previous == null) {
			previous = implicantTable.put(key, implicant);
		} else {
			// merge implicant 
			previous.add(implicant);
		}
		return previous;
	}

	/**
	 * Unlike the key version, a second implicant for the same node replaces the first instead of
	 * merging.
	 */
	public Implicant addImplicant(XStlNode key, Implicant implicant) {
		Implicant res = implicantNodeTable.put(key, implicant);
		if (res != null) {
			YJLog.logg.warn("implicant associated to XStlNode '" + key + "' was already defined ");
		}
		return res;
	}


	/**
	 * Replaces any pattern already under the key and returns the old one.
	 */
	public Zone3DList addPattern(String key, Zone3DList pattern) {
		Zone3DList res = patternTable.put(key, pattern);
		if (res != null) {
			YJLog.logg.warn("implicant associated to '" + key + "' was already defined ");
		}
		return res;
	}

	public Zone3DList addPattern(XStlNode key, Zone3DList pattern) {
		Zone3DList res = patternNodeTable.put(key, pattern);
		if (res != null) {
			YJLog.logg.warn("pattern associated to XStlNode '" + key + "' was already defined ");
		}
		return res;
	}

	public Measurement addMeasurement(String key, Measurement measurement) {
		Measurement res = measurementTable.put(key, measurement);
		if (res != null) {
			YJLog.logg.warn("measurement associated to '" + key + "' was already defined ");
		}
		return res;
	}


	/**
	 * Each free symbol found in the collector has its signal stored under the signal's own name.
	 * When the symbol is an alias, a link from the symbol to that name is also added, so getSignal
	 * on the symbol reaches it. Symbols the collector lacks are only warned about. Only this
	 * context's free symbols are processed; children are not visited.
	 */
	public void boundFreeSignals(InputSignalCollector signalCollector) {

		for (String stlId : freeSymb) {
			YJLog.logg.trace("looking for signal id '{}'", stlId);
			Signal signal = signalCollector.get(stlId);
			if (signal != null) {
				YJLog.logg.trace("map'{}' to '{}'", stlId, signal.getName());
				if (signalCollector.isAnAlias(stlId)) {
					YJLog.logg.trace("addSymlink '{}' -> '{}'", stlId, signal.getName());
					this.addSymlink(stlId, signal.getName());
				}
				this.addSignal(signal.getName(), signal);
			} else {
				YJLog.logg.warn("No input signal associated with key '{}'", stlId);
			}
		}
	}

	/**
	 * Entries from the argument replace existing ones with the same key; the same holds for the
	 * next three maps.
	 */
	public void putAllAssignments(Map<String, XStlAssignment> assignTable) {
		this.assignTable.putAll(assignTable);
	}

	public void putAllSignals(Map<String, Signal> signalTable) {
		this.signalTable.putAll(signalTable);
	}

	public void putAllDefTemplates(Map<String, XStlDefTemplate> defTemplateTable) {
		this.defTemplateTable.putAll(defTemplateTable);
	}

	public void putAllSymLinks(Map<String, String> symLinkTable) {
		this.symLinkTable.putAll(symLinkTable);
	}

	/**
	 * The sets are unioned, keeping the order in which symbols first appeared.
	 */
	public void putAllFreeSymbols(Set<String> freeSymb) {
		this.freeSymb.addAll(freeSymb);
	}

	/**
	 * A second evaluation with the same assertion name replaces the first but keeps the first
	 * one's position in the list order; the replaced one is returned.
	 */
	public AssertionEval addAssertionEval(AssertionEval assertionEval) {
		return assertionsTable.put(assertionEval.getXstlAssertion().getName(), assertionEval);
	}

	public List<AssertionEval> getAssertionsList() {
		return new ArrayList<AssertionEval>(assertionsTable.values());
	}

	public AssertionEval getAssertionsEval(String name) {
		return assertionsTable.get(name);
	}

}
