/*
 * Renders a parsed VCD header tree as one parenthesised string, which the tests compare against
 * fixed text. visitVcdHeader visits each declaration command in order and joins the non-empty
 * results with single spaces inside "(vcdHeader ...)". The current scope is tracked across calls,
 * so each scope entry prints its whole parent chain. $upscope, declaration end and error nodes
 * render as empty strings and drop out, and the timescale and version fields are kept only to
 * build their own entries.
 */
package input.vcd;

import generated.antlr4.VcdHeaderParser;
import generated.antlr4.VcdHeaderParserBaseVisitor;

import input.vcd.def.ScopeType;
import input.vcd.def.VcdTimeScale;
import input.vcd.def.VcdTimeScaleNumber;
import input.vcd.def.VcdTimeScaleUnitType;
import input.vcd.def.VcdVarType;

import java.util.Iterator;
import java.util.List;

import logging.YJLog;

import org.antlr.v4.runtime.tree.ErrorNode;
import org.antlr.v4.runtime.tree.TerminalNode;

/**
 * Visitor entre for des fichiers.
 */
public class VcdHeaderVisitorString extends  VcdHeaderParserBaseVisitor<String> {


	VcdScope rootScope = new VcdScope();
	VcdScope currentScope = rootScope;
	VcdTimeScale timeScale = null;
	String vcdWriterVersion = "unknown";

	private static final String EMPTY_STRING = "";

    @Override
    public String visitVcdHeader(VcdHeaderParser.VcdHeaderContext ctx) {
        // With no declarations, the result is just "(vcdHeader)".
        StringBuilder res = new StringBuilder("(vcdHeader");
        List<VcdHeaderParser.DeclCommandContext> declCmdL = ctx.declCommand();

        if ( declCmdL != null ) {
            for (VcdHeaderParser.DeclCommandContext declctx : declCmdL) {
                String ctxret = declctx.accept(this);
                if (!ctxret.isEmpty()) {
                    // Octal escape for a space. It is added only before a non-empty entry, so
                    // dropped commands leave no doubled spaces.
                    res.append('\040');
                    res.append(ctxret);
                }
            }
        }
        else
            YJLog.logg.trace("declaration section empty ! ");

        res.append(')');
        return res.toString();
    }

    @Override
    public String visitErrorNode(ErrorNode node) {
        // Error nodes are only traced and add nothing to the output string.
        YJLog.logg.trace("ErrorNode {}. !! should be traited", node.getText());
        return EMPTY_STRING;
    }

    @Override
    public String visitDeclEnd(VcdHeaderParser.DeclEndContext ctx) {
        YJLog.logg.trace("DeclEndContext {}.", ctx.getText());
        return EMPTY_STRING;
    }

    @Override
    public String visitDeclVersion(VcdHeaderParser.DeclVersionContext ctx) {
        // token type 25: plain string tokens (the version words)
        Iterator<TerminalNode> iter =  ctx.getTokens(25).iterator();
        if ( iter.hasNext()) {
            vcdWriterVersion = iter.next().getText();
            while (iter.hasNext()) {
                vcdWriterVersion += " " + iter.next().getText();
            }
        }
        // Unlike the other commands, this one is rendered even when there are no word tokens, then
        // showing "unknown" or the value from an earlier $version.
        String msg = "(vcdWriterVersion " + vcdWriterVersion + ")";
        YJLog.logg.trace(msg);
        return msg;
    }

    @Override
    public String visitDeclTimescale(VcdHeaderParser.DeclTimescaleContext ctx) {
        VcdTimeScaleUnitType unit = VcdTimeScaleUnitType.get(ctx.TIME_SCALE_UNIT().getText());
        VcdTimeScaleNumber number = VcdTimeScaleNumber.get(ctx.TIMESCALE_VALUE().getText());
        timeScale = new VcdTimeScale(unit, number);
        // Wrapped as "(" + toString + ")", which for 1 us gives "(VcdTimeScale [number=1,
        // unit=us])" as in the expected test text.
        return new StringBuilder("(").append(timeScale.toString()).append(")").toString();
    }

    @Override
    public String visitDeclDate(VcdHeaderParser.DeclDateContext ctx) {
        // getText joins token texts with no separator, and the date words yield no tokens, hence
        // '$date$end' in the expected strings.
        String msg = new StringBuilder("(date '").append(ctx.getText()).append("' ignored)").toString();
        return msg;
    }

    @Override
    public String visitDeclScope(VcdHeaderParser.DeclScopeContext ctx) {
        ScopeType scopeType = ScopeType.TASK;
        if ( ctx.BEGIN() != null)		scopeType = ScopeType.BEGIN;
        else if ( ctx.FORK() != null)	scopeType = ScopeType.FORK;
        else if ( ctx.FUNCTION() != null) scopeType = ScopeType.FUNCTION;
        else if ( ctx.MODULE() != null)	scopeType = ScopeType.MODULE;
        else assert( ctx.TASK() != null);
        String scopeId = ctx.identify().getText();
        currentScope = new VcdScope(scopeType,scopeId, currentScope );
        YJLog.logg.trace("new scope: {}, {}", scopeType, scopeId);
        // The new scope's toString includes its parent chain, for example scopeId=top with the
        // unnamed root as parent.
        String msg = new StringBuilder("(scope ").append(currentScope).append(')').toString();
        return msg;
	}

	@Override
	public String visitDeclUpscope(VcdHeaderParser.DeclUpscopeContext ctx) {
		if ( currentScope != null ) {
			currentScope = currentScope.getParent();
		}
		return EMPTY_STRING;
	}

	@Override
	public String visitDeclVar(VcdHeaderParser.DeclVarContext ctx) {
		// The type goes to its string form and back through VcdVarType.get, and that string, such
		// as "real", is also what gets printed.
		String typeStr = ctx.varType().accept(this);
		VcdVarType type = VcdVarType.get(typeStr);
		int size = Integer.parseInt(ctx.DECIMAL_NUMBER().getText());
		String ref = ctx.varReference().accept(this);
		VcdTrace trace = new VcdTrace( type, size, ctx.identify().getText(), ref, currentScope);
		// The output order is type, size, quoted identifier code, then the rendered reference, as
		// in "(var real 64 '0' (id 'temp'))".
		String msg = new StringBuilder("(var ").append(typeStr)
				.append(' ').append(size)
                .append(" '").append(ctx.identify().getText())
                .append("' ").append(ref)
                .append(')').toString();
		return msg;
	}

	@Override
	public String visitVarType(VcdHeaderParser.VarTypeContext ctx) {
		// WOR is the starting value and the result when no other type keyword is present.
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
		return varType.toString();
	}

	/**
	 * Each reference alternative gets its own tag (id, idBitIndex or idMsbLsbIndex), so the
	 * rendered text shows which alternative matched.
	 */
	@Override
	public String visitVarRef(VcdHeaderParser.VarRefContext ctx) {
		return new StringBuilder("(id '").append(ctx.getText()).append("')").toString();
	}

	@Override
	public String visitVarRefBitIdx(VcdHeaderParser.VarRefBitIdxContext ctx) {
		return new StringBuilder("(idBitIndex '").append(ctx.getText()).append("')").toString();
	}

	@Override
	public String visitVarRefMsbLsbIdx(VcdHeaderParser.VarRefMsbLsbIdxContext ctx) {
		return new StringBuilder("(idMsbLsbIndex '").append(ctx.getText()).append("')").toString();
	}

	@Override
	public String visitVcdName(VcdHeaderParser.VcdNameContext ctx) { return ctx.getText();	}

	@Override
	public String visitIdentify(VcdHeaderParser.IdentifyContext ctx) { return ctx.getText();	}

	@Override
	public String visitComment_c(VcdHeaderParser.Comment_cContext ctx) {
		// The comment text is not included; every comment renders the same fixed entry.
		String msg = "($comment ignored)";
		return msg;
	}

}
