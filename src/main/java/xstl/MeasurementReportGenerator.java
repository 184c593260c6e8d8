/*
 * Writes a comma-separated measurement report: the constructor writes a six-column header, then a
 * tree walk writes one row per measure node it reaches. The walk descends through children and
 * into constant assignments, and skips template definitions. It follows template calls by visiting
 * actual-parameter assignments in the caller's context and the return assignment in the call's
 * child context. Each of the five measure kinds is looked up by its key in the evaluation context
 * and written the same way: measurement name, node name, segment count, minimum, maximum and
 * average.
 */
package xstl;

import java.io.IOException;

import measurement.Measurement;

import xstl.dto.XStlAssignment;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefTemplateUser;
import xstl.dto.XStlDefinition;
import xstl.dto.XStlList;
import xstl.dto.XStlNode;
import xstl.dto.XStlTemplateCall;
import xstl.dto.tre.XStlMeasure;
import xstl.dto.tre.XStlMeasureDuration;
import xstl.dto.tre.XStlMeasureFctExprPattern;
import xstl.dto.tre.XStlMeasureTime;
import xstl.dto.tre.XStlMeasureValue;
import xstl.visitor.BaseVisitorElementParameter;

public class MeasurementReportGenerator extends BaseVisitorElementParameter<XStlContextEval> {
	Appendable appendable;
	public MeasurementReportGenerator(Appendable appendable) {
		this.appendable = appendable;
		try {
			appendable.append("Name");
			appendable.append(", ");
			appendable.append("Type");
			appendable.append(", ");
			appendable.append("Number of segments");
			appendable.append(", ");
			appendable.append("Minimum value");
			appendable.append(", ");
			appendable.append("Maximum value");
			appendable.append(", ");
			appendable.append("Average value");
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
	@Override
	public void visit(XStlDefConst e, XStlContextEval context) {
		// Measures nested in a constant's assigned expression are reported through this visit.
		XStlAssignment assignment = e.getAssignment();
		assignment.accept(this, context);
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
		// The call key identifies this particular call, while the identifier's key names the
		// template definition it invokes.
		XStlDefTemplate defTemplate = context.getDefTemplate(e.getIdentifier().getKey());

		XStlList<XStlDefinition> formalParameters = defTemplate.getParameterList();

		// enter into the context belonging to template evaluation's execution
		XStlContextEval  blockContext = context.getChildContext(key);

		for (XStlNode node : formalParameters)
		{
			XStlDefinition formalParam = (XStlDefinition) node;

			// Actual-parameter assignments are keyed callKey_paramName in the caller's context;
			// for call key "t1" and parameter "x" the key is "t1_x".
			XStlAssignment assignment = context.getAssignment(key+"_"+formalParam.getIdentifier().getKey());
			assignment.accept(this, context);

		}
		// obtain the assignment associated to the 'return' associated to the template
		XStlAssignment returnAssignment = blockContext.getAssignment("return");

		// visit 'returnAssignment' in the context created to evaluate the template
		returnAssignment.accept(this, blockContext);
	}

	@Override
	public void visit(XStlMeasure e, XStlContextEval context)
	{
		// Measurement values come from evaluation, so this report needs an evaluated context
		// holding a measurement for every measure key reached.
		Measurement m = context.getMeasurement(e.getKey());
		int size = m.getSegmentList().size();
		try {
			appendable.append(m.getName());
			appendable.append(", ");
			appendable.append(e.getName());
			// The segment count is concatenated as text; a measurement with 3 segments writes ",
			// 3".
			appendable.append(", "+size);
			appendable.append(", ");
			// Min, max and average are written via toString, so their format is whatever those
			// result types print.
			appendable.append(m.getMin().toString());
			appendable.append(", ");
			appendable.append(m.getMax().toString());
			appendable.append(", ");
			appendable.append(m.getAverage().toString());
			appendable.append("\n");
		} catch (IOException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	public void visit(XStlMeasureDuration e, XStlContextEval context)
	{
		// Duration measures use the same row layout as the generic measure row; only the node type
		// that dispatches here differs.
		Measurement m = context.getMeasurement(e.getKey());
		int size = m.getSegmentList().size();
		try {
			appendable.append(m.getName());
			appendable.append(", ");
			appendable.append(e.getName());
			appendable.append(", "+size);
			appendable.append(", ");
			appendable.append(m.getMin().toString());
			appendable.append(", ");
			appendable.append(m.getMax().toString());
			appendable.append(", ");
			appendable.append(m.getAverage().toString());
			appendable.append("\n");
		} catch (IOException ex) {
			ex.printStackTrace();	
		}
	}

	@Override
	public void visit(XStlMeasureFctExprPattern e, XStlContextEval context)
	{
		// Pattern-function measures share the same six-column row as the other measure kinds.
		Measurement m = context.getMeasurement(e.getKey());
		int size = m.getSegmentList().size();
		try {
			appendable.append(m.getName());
			appendable.append(", ");
			appendable.append(e.getName());
			appendable.append(", "+size);
			appendable.append(", ");
			appendable.append(m.getMin().toString());
			appendable.append(", ");
			appendable.append(m.getMax().toString());
			appendable.append(", ");
			appendable.append(m.getAverage().toString());
			appendable.append("\n");
		} catch (IOException ex) {
			ex.printStackTrace();	
		}
	}

	@Override
	public void visit(XStlMeasureTime e, XStlContextEval context)
	{
		// Time measures share the same six-column row as the other measure kinds.
		Measurement m = context.getMeasurement(e.getKey());
		int size = m.getSegmentList().size();
		try {
			appendable.append(m.getName());
			appendable.append(", ");
			appendable.append(e.getName());
			appendable.append(", "+size);
			appendable.append(", ");
			appendable.append(m.getMin().toString());
			appendable.append(", ");
			appendable.append(m.getMax().toString());
			appendable.append(", ");
			appendable.append(m.getAverage().toString());
			appendable.append("\n");
		} catch (IOException ex) {
			ex.printStackTrace();	
		}
	}

	@Override
	public void visit(XStlMeasureValue e, XStlContextEval context)
	{
		// Value measures share the same six-column row as the other measure kinds.
		Measurement m = context.getMeasurement(e.getKey());
		int size = m.getSegmentList().size();
		try {
			appendable.append(m.getName());
			appendable.append(", ");
			appendable.append(e.getName());
			appendable.append(", "+size);
			appendable.append(", ");
			appendable.append(m.getMin().toString());
			appendable.append(", ");
			appendable.append(m.getMax().toString());
			appendable.append(", ");
			appendable.append(m.getAverage().toString());
			appendable.append("\n");
		} catch (IOException ex) {
			ex.printStackTrace();	
		}
	}
}
