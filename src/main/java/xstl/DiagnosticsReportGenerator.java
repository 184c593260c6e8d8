/*
 * Writes a comma-separated diagnostics report listing, for each unassigned variable reached from a
 * violated assertion, the intervals of the implicant stored for it in the evaluation context. The
 * walk enters an assertion's expression only when its verdict is VIOLATED. It follows symbolic
 * links to their assignments. For template calls, it visits the actual-parameter assignments in
 * the caller's context and the return assignment in the call's child context.
 */
package xstl;

import evaluation.Verdict;

import implicant.Implicant;

import interval.NSRealInterval;

import java.io.IOException;

import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefTemplateUser;
import xstl.dto.XStlDefVar;
import xstl.dto.XStlDefinition;
import xstl.dto.XStlExpression;
import xstl.dto.XStlList;
import xstl.dto.XStlNode;
import xstl.dto.XStlSymLink;
import xstl.dto.XStlTemplateCall;
import xstl.visitor.BaseVisitorElementParameter;

public class DiagnosticsReportGenerator extends BaseVisitorElementParameter<XStlContextEval> {
	Appendable appendable;
	public DiagnosticsReportGenerator(Appendable appendable) {
		this.appendable = appendable;
		try {
			appendable.append("Name");
			appendable.append(", ");
			appendable.append("From");
			appendable.append(", ");
			appendable.append("To");
			appendable.append("\n");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}
	public void visit(XStlNode  e, XStlContextEval context) {
		for (XStlNode child : e.getChildren()) {
			child.accept(this, context);
		}
	}
	public void visit(XStlAssertion e, XStlContextEval context) {
		XStlExpression expression = e.getExpression();
		// Only violated assertions are explained; other verdicts produce no rows.
		if(context.getAssertionsEval(e.getName()).getVerdict() == Verdict.VIOLATED) {
			expression.accept(this, context);
		}
	}
	public void visit(XStlDefVar e, XStlContextEval context) {
		XStlAssignment assignment;
		
		// variable 'e' has an associated assignment
		assignment=e.getAssignment();
		// Variables with their own assignment produce no rows; only unassigned ones are reported.
		if(assignment!=null){
			return;
		}
		else{
			Implicant implicant = context.getImplicant(e.getName());
			if (implicant != null)
			{
				// Each interval gets one row, so an implicant for x with two intervals yields "x,
				// from1, to1" and "x, from2, to2"; a null implicant yields none.
				for (NSRealInterval interval: implicant.getIntervals())
				{
					try {
						appendable.append(e.getName());
						appendable.append(", ");
						appendable.append(Double.toString(interval.getFrom().getDoubleValue()));
						appendable.append(", ");
						appendable.append(Double.toString(interval.getTo().getDoubleValue()));
						appendable.append("\n");
					} catch (IOException ex) {
						ex.printStackTrace();
					}	
				}
			}
		}
	}
	@Override
	public void visit(XStlSymLink e, XStlContextEval context) {
		String key;
		XStlAssignment assigment; 
		key = e.getKey();
		// A link with no assignment in this context is ignored without output.
		assigment = context.getAssignment(key);
		if(assigment!=null) {
			assigment.accept(this, context);
		}
	}
	/**
	 * Template definitions are not walked on their own; they are reached through the calls that use
	 * them, in the call's context.
	 */
	@Override
	public void visit(XStlDefTemplateUser e, XStlContextEval context) {
	}
	@Override
	public void visit(XStlTemplateCall e, XStlContextEval context) {

		String  key = e.getKey();

		XStlDefTemplate defTemplate = context.getDefTemplate(e.getIdentifier().getKey());

		XStlList<XStlDefinition> formalParameters = defTemplate.getParameterList();

		// enter into the context belonging to template evaluation's execution
		XStlContextEval  blockContext = context.getChildContext(key);

		for (XStlNode node : formalParameters)
		{
			XStlDefinition formalParam = (XStlDefinition) node;

			// Actual parameters are stored in the caller's context under callKey_paramName, so
			// call key "c1" with parameter "a" gives "c1_a", and they are visited in the caller's
			// context.
			XStlAssignment assignment = context.getAssignment(key+"_"+formalParam.getIdentifier().getKey());
			assignment.accept(this, context);

		}
		// obtain the assignment associated to the 'return' associated to the template
		XStlAssignment returnAssignment = blockContext.getAssignment("return");

		// visit 'returnAssignment' in the context created to evaluate the template
		returnAssignment.accept(this, blockContext);
	}

}
