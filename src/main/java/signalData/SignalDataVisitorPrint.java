/*
 * Turns a SignalData parse tree into a nested, parenthesised string for inspection and tests.
 * visitFile wraps the output of visitSignals. That method prints all interval signals first, then
 * all boolean signals, then all implicant signals, each on a new tab-indented line. Each signal
 * lists its data items, which are points or segments. Times print as "(int n)" or "(float x)", and
 * a non-standard time carries a trailing + or -. The expected output in SignalDataVisitorPrintTest
 * shows the exact format, for example "(segment LCRO (int 10) (float 12.5))".
 */
package signalData;

import generated.antlr4.SignalDataBaseVisitor;
import generated.antlr4.SignalDataParser;

import interval.BoundType;

import java.util.List;

/**
 * Rules without an override here, such as time, use the base visitor's default. visitChildren
 * returns the aggregated child result, which for a rule with a single child is that child's
 * string.
 */
public final class SignalDataVisitorPrint extends SignalDataBaseVisitor<String>
{


    /***************************************************************************
     * visitFile
     **************************************************************************/
    
    @Override
    public String visitFile(SignalDataParser.FileContext ctx) {
		String res = "(file ";
		// If there is no signals child the result is "(file ()\n)\n". Otherwise the signal lines
		// come straight after "(file ".
		if (ctx.signals() != null) {
			res += ctx.signals().accept(this);
		} else {
			res += "()";
		}
		res += "\n)\n";
		return res;
	}


    /***************************************************************************
     *  signals : (   interSignalData
     *              | boolSignalData
     *              | implicantSignalData
     *            )*
     *            EOF
     *            ;
     **************************************************************************/
    @Override
    public String visitSignals(SignalDataParser.SignalsContext ctx) {
        //list of  signalValue
        String res = "";

        // Output is grouped by kind rather than source order: an interval declared after a boolean
        // signal still prints before it.
        List<SignalDataParser.InterSignalDataContext> isdL = ctx.interSignalData();
        // An empty list just skips the loop, so a file with only implicants prints no interval or
        // bool lines.
        if (isdL != null) {
            for (SignalDataParser.InterSignalDataContext isdCtx : isdL) {
                res += "\n\t" + isdCtx.accept(this);
            }
        }

        List<SignalDataParser.BoolSignalDataContext> bsdL = ctx.boolSignalData();
        if (bsdL != null) {
            for (SignalDataParser.BoolSignalDataContext ibdCtx : bsdL) {
                res += "\n\t" + ibdCtx.accept(this);
            }
        }

        List<SignalDataParser.ImplicantSignalDataContext> impsdL = ctx.implicantSignalData();
        if (impsdL != null) {
            for (SignalDataParser.ImplicantSignalDataContext imsdCtx : impsdL) {
                res += "\n\t" + imsdCtx.accept(this);
            }
        }

        return res;
    }

    /***************************************************************************
     * InterSignalData
     * interSignalData : Interval Id L_PAREN data interData* R_PAREN ;
     **************************************************************************/
    @Override
    public String visitInterSignalData(SignalDataParser.InterSignalDataContext ctx) {
        // The signal name comes from the Id token. The word "data" is a fixed literal, and the
        // grammar's data token itself is not visited.
        String res = "(interval " + ctx.Id().getText() + " (data ";

        List<SignalDataParser.InterDataContext> idL = ctx.interData();
        if (idL != null) {
            for (SignalDataParser.InterDataContext idCtx : idL) {
                // Each item is followed by a space, so the closing "))" comes after a space, as in
                // "(float 12.5)) ))".
                res += idCtx.accept(this) + " ";
            }
        }

        res += "))";
        return res;
    }


    /***************************************************************************
     *  ImplicantSignalData
     *  implicantSignalData :  Implicant Id L_PAREN data interData* R_PAREN ;
     **************************************************************************/
    @Override
     public String visitImplicantSignalData(SignalDataParser.ImplicantSignalDataContext ctx){
		// Same layout as visitInterSignalData; only the leading tag "implicant" differs.
		String res = "(implicant " + ctx.Id().getText() + " (data ";
	
		List<SignalDataParser.InterDataContext> idL = ctx.interData();
		if (idL != null) {
			for (SignalDataParser.InterDataContext idCtx : idL) {
				res += idCtx.accept(this) + " ";
			}
		}
	
		res += "))";
		return res;
	}


    /***************************************************************************
     * BooleanSignalData
     * boolSignalData : ( boolean | discret | stdLogic | stdLogicVector ) Id L_PAREN data boolData* R_PAREN ;
     **************************************************************************/
    @Override
    public String visitBoolSignalData(SignalDataParser.BoolSignalDataContext ctx) {
		// The signal's kind keyword (boolean, discret, stdLogic, stdLogicVector) is not printed;
		// every kind appears under the tag "bool".
		String res = "(bool " + ctx.Id().getText() + " (data ";
	
		List<SignalDataParser.BoolDataContext> bdL = ctx.boolData();
		if (bdL != null) {
			for (SignalDataParser.BoolDataContext bdCtx : bdL) {
				res += bdCtx.accept(this) + " ";
			}
		}
	
		res += "))";
        return res;
    }


    /***************************************************************************
     * BooleanData
     * boolData: (point | segment) boolValue;
     **************************************************************************/
    @Override
    public String visitBoolData(SignalDataParser.BoolDataContext ctx) {
		// Each boolean item gets its own parentheses around the point or segment and its value,
		// for example "((point (int 0)) t)".
		String res = "(";
	
		if (ctx.point() != null) {
			res += ctx.point().accept(this);
		} else {
			res += ctx.segment().accept(this);
		}
		// The boolean value is copied as its raw token text, with no normalisation.
		res += " " +   ctx.booleanValue().getText();
		res += ")";
		return res;
	}


    /***************************************************************************
     * InterData
     *  interData: (point | segment);
     **************************************************************************/
    @Override
     public String visitInterData(SignalDataParser.InterDataContext ctx){
		// Unlike visitBoolData, no extra parentheses are added; the point or segment string is
		// returned as is.
		if (ctx.point() != null) {
			return ctx.point().accept(this);
		} else {
			return ctx.segment().accept(this);
		}
	}


    /***************************************************************************
     * Define a point
     * point :   time realValue? ;
     **************************************************************************/
    @Override
    public String visitPoint(SignalDataParser.PointContext ctx) {
		// Only the time is printed; the optional realValue of a point is not part of the output.
		String res = "(point ";
		// There is no visitTime override, so this gets the string from visitStdTime or
		// visitNonStdTime through the default visitChildren.
		res += ctx.time().accept(this);
		res += ')' ;
		return res;
	}

    /***************************************************************************
     * DefineSegment
     * segment :  (LBRACK | LPAREN) time time (RBRACK | RPAREN) ;
     **************************************************************************/
    @Override
    public String visitSegment(SignalDataParser.SegmentContext ctx) {
		String res = "(segment ";
		// A bracket marks a closed side and a parenthesis an open one. So "[" with ")" gives left
		// closed, right open, which prints as LCRO.
		boolean leftIsClosed = ctx.LBRACK() != null;
		boolean rigthIsClosed = ctx.RBRACK() != null;
		BoundType type = BoundType.get(leftIsClosed, rigthIsClosed);
	
		// The enum constant's name is printed, for example LORO when both sides are open.
		res += type.name() + " ";
		// The first time is the segment's start and the second its end, printed in that order with
		// one space between.
		res += ctx.time(0).accept(this) + " " + ctx.time(1).accept(this);
		res += ')';
		return res;
	}

    /***************************************************************************
     * time : stdTime | nonStdTime ;
     * nonStdTime :  (IntegerLiteral | FloatingPointLiteral) (PLUS|MINUS) ;
     **************************************************************************/
    @Override
    public String visitNonStdTime(SignalDataParser.NonStdTimeContext ctx) {
		String res = "(";
		// The integer literal is checked first; otherwise the float literal must be present, since
		// the rule requires one of them.
		if (ctx.IntegerLiteral() != null) {
			res += "int " + ctx.IntegerLiteral().getText();

		} else {
			res += "float " + ctx.FloatingPointLiteral().getText();
		}
		// The sign is appended directly after the number with no space, so "1" followed by MINUS
		// prints as "(int 1-)".
		if (ctx.PLUS() != null) {
			res += ctx.PLUS().getText();
		} else {
			res += ctx.MINUS().getText();
		}
		res += ")";
		return res;
	}

	/*--------------------------------------------------------------------------
	 										stdTime
	 *-------------------------------------------------------------------------*/
	@Override
	public String visitStdTime(SignalDataParser.StdTimeContext ctx) {
		String res = "(";

		// Same as visitNonStdTime but without a sign suffix, for example "(float 3.5)".
		if (ctx.IntegerLiteral() != null) {
			res += "int " + ctx.IntegerLiteral().getText();

		} else {
			res += "float " + ctx.FloatingPointLiteral().getText();
		}
		res += ")";
		return res;
	}


}
