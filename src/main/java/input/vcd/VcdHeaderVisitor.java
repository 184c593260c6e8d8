/*
 * Walks a parsed VCD header tree and collects its content into a VcdHeader: the timescale, the
 * writer version, the scope tree and one VcdTrace per variable. The visit methods share mutable
 * fields, so commands must be visited in file order. Each $scope makes a child of the current
 * scope, $upscope moves back to the parent, and each $var is tied to the scope current at that
 * moment. The header exists only after the $enddefinitions command has been visited, and no field
 * is ever reset, so one instance serves one header.
 */
package input.vcd;

import exceptions.Problem;
import exceptions.ProblemCollector;

import generated.antlr4.VcdHeaderParser;
import generated.antlr4.VcdHeaderParserBaseVisitor;

import input.vcd.def.ScopeType;
import input.vcd.def.VcdTimeScale;
import input.vcd.def.VcdTimeScaleNumber;
import input.vcd.def.VcdTimeScaleUnitType;
import input.vcd.def.VcdVarType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.YJLog;

import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Visitor entre for des fichiers.
 */
public class VcdHeaderVisitor extends  VcdHeaderParserBaseVisitor<Object> {
	
	/**
	 * The default (1 s), as for an empty header, if no $timescale is visited before
	 * $enddefinitions.
	 */
	private VcdTimeScale timeScale = new VcdTimeScale();
	/**
	 * Stays "unknown" when there is no $version command or that command has no word tokens.
	 */
	private String vcdWriterVersion = "unknown";
	private List<VcdTrace> listVar = new ArrayList<VcdTrace>();
	/**
	 * Unnamed root of the scope tree; top-level scopes in the file become its children.
	 */
	private VcdScope rootScope = new VcdScope();
	private VcdScope currentScope = rootScope;
	private VcdHeader header = null;

	/**
	 * Receives one Problem per error node met during the walk; a caller that passes its own
	 * collector can read them afterwards.
	 */
	private final ProblemCollector problems;

	/**
	 * Constructor
	 */
	public VcdHeaderVisitor() {
		this(new ProblemCollector());
	}

	public VcdHeaderVisitor(ProblemCollector problemCollector) {
		this.problems = problemCollector;
	}

	@Override
	public Object visitTerminal(TerminalNode node) {
		YJLog.logg.error("TerminalNode {}!! should never be", node.getText());
		return null;
	}

	/**
	 * Null until visitDeclEnd has run.
	 */
	public VcdHeader getHeader()  {	return header;	}

	@Override
	public Object visitErrorNode(ErrorNode node) {
		YJLog.logg.error("ErrorNode {}. !! should be traited", node.getText());
		problems.add(new Problem("ErrorNode " + node.getText()+"."));
		return null;
	}

	@Override
	public Object visitDeclEnd(VcdHeaderParser.DeclEndContext ctx) {
		// The header is built from what the earlier commands gathered; a later $timescale or
		// $version reassigns the fields and does not change this header.
		header = new VcdHeader( listVar, rootScope, timeScale, vcdWriterVersion);
		return null;
	}

	@Override
	public Object visitDeclVersion(VcdHeaderParser.DeclVersionContext ctx) {
		// token type 25: plain string tokens (the version words)
		Iterator<TerminalNode> iter =  ctx.getTokens(25).iterator();
		// Words are joined with single spaces, so "VERILOG-SIMULATOR" and "1.0a" give
		// "VERILOG-SIMULATOR 1.0a". With no such tokens the previous value is kept.
		if ( iter.hasNext()) {
			vcdWriterVersion = iter.next().getText();
			while (iter.hasNext()) {
				vcdWriterVersion += " " + iter.next().getText();
			}
			return null;
		}
		else
			return null;
	}

	@Override
	public Object visitDeclTimescale(VcdHeaderParser.DeclTimescaleContext ctx) {
		// Both texts are mapped through the lookup methods of the def types, and a later
		// $timescale replaces an earlier one.
		VcdTimeScaleUnitType unit = VcdTimeScaleUnitType.get(ctx.TIME_SCALE_UNIT().getText());
		VcdTimeScaleNumber number = VcdTimeScaleNumber.get(ctx.TIMESCALE_VALUE().getText());
		timeScale = new VcdTimeScale(unit, number);
		return null;
	}

	@Override
	public Object visitDeclDate(VcdHeaderParser.DeclDateContext ctx) {
		return null;
	}

	@Override
	public Object visitDeclScope(VcdHeaderParser.DeclScopeContext ctx) {
		// TASK is the starting value and also what remains when none of the other four keywords is
		// present; the assert checks this only when assertions are enabled.
		ScopeType scopeType = ScopeType.TASK;
		if ( ctx.BEGIN() != null)		scopeType = ScopeType.BEGIN;
		else if ( ctx.FORK() != null)	scopeType = ScopeType.FORK;
		else if ( ctx.FUNCTION() != null) scopeType = ScopeType.FUNCTION;
		else if ( ctx.MODULE() != null)	scopeType = ScopeType.MODULE;
		else assert( ctx.TASK() != null);
		String scopeId = ctx.identify().getText();
		currentScope = new VcdScope(scopeType,scopeId, currentScope );
		return null;
	}

	@Override
	public Object visitDeclUpscope(VcdHeaderParser.DeclUpscopeContext ctx) {
		// At the root the parent is null, so an extra $upscope leaves the current scope on the
		// root.
		if ( currentScope.getParent() != null ) {
			currentScope = currentScope.getParent();
		}
		return null;
	}

	@Override
	public String visitDeclVar(VcdHeaderParser.DeclVarContext ctx) {
		// The type comes back from visitVarType through accept, hence the cast. The reference text
		// comes from whichever reference alternative matched.
		VcdVarType type = (VcdVarType) ctx.varType().accept(this);
		// A size beyond int range makes parseInt throw NumberFormatException out of the walk.
		int size = Integer.parseInt(ctx.DECIMAL_NUMBER().getText());
		String ref = (String) ctx.varReference().accept(this);
		VcdTrace trace = new VcdTrace( type, size, ctx.identify().getText(), ref, currentScope);
		listVar.add(trace);
		return null;
	}

	@Override
	public VcdVarType visitVarType(VcdHeaderParser.VarTypeContext ctx) {
		VcdVarType varType = VcdVarType.WOR;  // default value
		if ( ctx.EVENT() != null ) 			varType = VcdVarType.EVENT;
		else if ( ctx.INTEGER() != null ) 	varType = VcdVarType.INTEGER;
		else if ( ctx.PARAMETER() != null ) varType = VcdVarType.PARAMETER;
		else if ( ctx.REAL() != null ) 		varType = VcdVarType.REAL;
		else if ( ctx.REG() != null ) 		varType = VcdVarType.REG;
		else if ( ctx.SUPPLY0() != null ) 	varType = VcdVarType.SUPPLY0;
		else if ( ctx.SUPPLY1() != null ) 	varType = VcdVarType.SUPPLY1;
		else if ( ctx.TIME() != null ) 		varType = VcdVarType.TIME;
		else if ( ctx.TRI() != null ) 		varType = VcdVarType.TRI;
		else if ( ctx.TRIAND() != null ) 	varType = VcdVarType.TRIAND;
		else if ( ctx.TRIOR() != null ) 	varType = VcdVarType.TRIOR;
		else if ( ctx.TRIREG() != null ) 	varType = VcdVarType.TRIREG;
		else if ( ctx.TRI0() != null ) 		varType = VcdVarType.TRI0;
		else if ( ctx.TRI1() != null ) 		varType = VcdVarType.TRI1;
		else if ( ctx.WAND() != null ) 		varType = VcdVarType.WAND;
		else if ( ctx.WIRE() != null ) 		varType = VcdVarType.WIRE;
		else assert( ctx.WOR() != null);
		return varType;
	}
	/**
	 * The reference text is returned as written, index included, for example "accumulator[31:0]".
	 */
	@Override
	public String visitVarRef(VcdHeaderParser.VarRefContext ctx) {		return ctx.getText();	}

	@Override
	public String visitVarRefBitIdx(VcdHeaderParser.VarRefBitIdxContext ctx) {return ctx.getText(); }

	@Override
	public String visitVarRefMsbLsbIdx(VcdHeaderParser.VarRefMsbLsbIdxContext ctx) {return ctx.getText(); }

	@Override
	public String visitVcdName(VcdHeaderParser.VcdNameContext ctx) { return ctx.getText();	}

	@Override
	public String visitIdentify(VcdHeaderParser.IdentifyContext ctx) { return ctx.getText();	}

	@Override
	public Object visitComment_c(VcdHeaderParser.Comment_cContext ctx) {
		return null;
	}

}
