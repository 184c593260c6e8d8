/*
 * Builds a tree of named scopes whose dotted path prefixes signal names. A new scope adds itself
 * to its parent's child list, so constructing it with a parent is all it takes to attach it, and
 * toString walks up through the parents to join their names with dots.
 */
package input.vcd;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import signal.InputSampleSignal;

public class Scope
{
    public final static String SCOPE_NAME_SEPARATOR = ".";
    
    private String scopeName;  // may be null for global scope
    private Scope parent; // null for global scope
    private final List<Scope> childScopes = new ArrayList<>();
    private final List<InputSampleSignal> childSignals = new ArrayList<>();
    
    public Scope(String scopeName, Scope parent)
    {
        super();
        this.scopeName = scopeName;
        this.parent = parent;
        if (parent != null) { parent.childScopes.add(this); }
    }
    
    @Override
    public final String toString() {
        if (parent != null) {
            return parent.toString()+SCOPE_NAME_SEPARATOR+scopeName;
        } else {
            return scopeName!=null ? scopeName : "";
        }
    }

    public Scope getParent() { return parent; }

    /**
     * A root with no name gives the bare signal name; scope path top.cpu with signal clk gives
     * top.cpu.clk.
     */
    public String formSignalFullName(String signalName) {
        String ret = toString();
        if (ret.isEmpty()) return signalName;
        else return ret + SCOPE_NAME_SEPARATOR + signalName;
    }

    /** Create the intermediate scopes defined in a scopeFullName */
    public static Scope createScopes(String scopeFullName) {
        // For "top.cpu.alu" this makes top with no parent, cpu under top and alu under cpu, and
        // returns alu, the deepest; empty pieces are skipped and an empty string returns null.
        StringTokenizer tok = new StringTokenizer(scopeFullName, Scope.SCOPE_NAME_SEPARATOR);
        Scope sc = null;
        while(tok.hasMoreElements()) {
            sc=new Scope(tok.nextToken(), sc);
        }
        return sc;
    }

    public List<Scope> getChildScopes() { return childScopes; }
    public List<InputSampleSignal> getChildSignals() { return childSignals; }

    public String getScopeName() { return scopeName; }



}
