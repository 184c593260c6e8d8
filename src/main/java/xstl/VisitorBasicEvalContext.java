/*
 * Evaluates an XStl syntax tree against recorded signals and stores the results in an
 * XStlContextEval. The results are signals for expressions, Zone3DList match sets for timed
 * regular expressions, and Measurement objects for measures. Most visit methods first look in the
 * context under the node's key. On a miss they make the children accept this visitor, read the
 * children's results back from the context under the children's keys, combine them with an
 * operator or a TREMatchUtils call, and store the result under the node's own key. Symlinks tie
 * definition and assertion keys to expression keys, so shared subexpressions are computed once.
 * Template calls bind the argument signals into a child context and evaluate the template's
 * "return" assignment there. Assertions turn the first sample of their boolean signal into a
 * verdict.
 */
package xstl;

import evaluation.Verdict;

import java.util.Iterator;

import logging.YJLog;

import match.TREMatchUtils;

import measurement.Measurement;
import measurement.MeasurementAverage;
import measurement.MeasurementDuration;
import measurement.MeasurementInf;
import measurement.MeasurementIntegral;
import measurement.MeasurementSup;
import measurement.MeasurementTime;
import measurement.MeasurementValue;

import operator.OperatorUtil;
import operator.RelationalSignalOperator;
import operator.TREProjectionOperationUtils;

import signal.BooleanSignal;
import signal.IntegerSampleSignal;
import signal.RealSampleSignal;
import signal.Signal;
import signal.SignalFactory;

import xstl.definition.OperatorDef;
import xstl.dto.AssertionEval;
import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefTemplateUser;
import xstl.dto.XStlDefVar;
import xstl.dto.XStlDefinition;
import xstl.dto.XStlExpression;
import xstl.dto.XStlExpressionValueInt;
import xstl.dto.XStlList;
import xstl.dto.XStlMatchTre;
import xstl.dto.XStlNode;
import xstl.dto.XStlOpArithmeticBinary;
import xstl.dto.XStlOpArithmeticUnary;
import xstl.dto.XStlOpPropertyBinary;
import xstl.dto.XStlOpPropertyTimedBinary;
import xstl.dto.XStlOpPropertyTimedUnary;
import xstl.dto.XStlOpPropertyUnary;
import xstl.dto.XStlOpRelational;
import xstl.dto.XStlSymLink;
import xstl.dto.XStlTemplateCall;
import xstl.dto.tre.MeasureExprPatternType;
import xstl.dto.tre.TreOperatorType;
import xstl.dto.tre.XStlEbtreInter;
import xstl.dto.tre.XStlEbtreTreEbtre;
import xstl.dto.tre.XStlEbtreUnion;
import xstl.dto.tre.XStlEventBoundedTre;
import xstl.dto.tre.XStlEventTre;
import xstl.dto.tre.XStlMeasureDuration;
import xstl.dto.tre.XStlMeasureFctExprPattern;
import xstl.dto.tre.XStlMeasureTime;
import xstl.dto.tre.XStlMeasureValue;
import xstl.dto.tre.XStlPattern;
import xstl.dto.tre.XStlPatternConcret;
import xstl.dto.tre.XStlPatternSymLink;
import xstl.dto.tre.XStlPropSatTre;
import xstl.dto.tre.XStlTimedRegularExpression;
import xstl.dto.tre.XStlTreEventTre;
import xstl.dto.tre.XStlTreExpression;
import xstl.dto.tre.XStlTreInterval;
import xstl.dto.tre.XStlTreOperator;
import xstl.dto.tre.XStlTrePlusInter;
import xstl.dto.tre.XStlTreStar;
import xstl.visitor.BaseVisitorElementParameter;

import zone.Zone3DList;

/**
 * Holds no fields of its own. Every intermediate result lives in the context passed to each visit,
 * so the order of visits only decides when a value is computed, not whether it can be found later.
 */
public class VisitorBasicEvalContext extends BaseVisitorElementParameter<XStlContextEval> {

	/**
	 * evaluate the XStlAssertion if the expression associated to the
	 * assertion is not already computed
	 * compute the verdict
	 */
	@Override
	public void visit(XStlAssertion e, XStlContextEval context) {
		XStlExpression expression = e.getExpression();
		String propkey = expression.getKey();
		YJLog.logg.trace(" Assertion " + e.getNodeTypeName() + " '" + e.getName() + "' key= '" + e.getKey() + "'");
		
		// The lookup uses the expression's key, not the assertion's, so an expression already
		// evaluated for another node is reused here; the cast requires the assertion expression to
		// yield a BooleanSignal.
		BooleanSignal propertySignal = (BooleanSignal) context.getSignal(propkey);
		if (propertySignal == null) {
			expression.accept(this, context);
			// add the sym link
			context.addSymlink(e.getKey(), propkey);
			propertySignal = (BooleanSignal) context.getSignal(propkey);
		}
		// The verdict depends only on the first sample. For example, a signal true at its start
		// and false later gives SATISFIED, false at its start gives VIOLATED, and a signal with no
		// samples gives UNKNOWN.
		Verdict verdict = Verdict.UNKNOWN;
		if (propertySignal == null) {
			// this case should not occur
			verdict = Verdict.UNKNOWN;
		} else if (propertySignal.isEmpty()) {
			verdict = Verdict.UNKNOWN;
		} else {
			if (propertySignal.getFirst().getValue()) {
				verdict = Verdict.SATISFIED;
			} else {
				verdict = Verdict.VIOLATED;
			}
		}
		// One AssertionEval is added on each call, whether the signal was freshly computed or
		// found in the cache.
		context.addAssertionEval(new AssertionEval(e, verdict));

	}

	/**
	 * Define the visitor's pattern for XStlDefVar: the variable is linked
	 * to the expression of its assignment
	 */
	@Override
	public void visit(XStlDefVar e, XStlContextEval context) {
		String key = e.getIdentifier().getKey();
		YJLog.logg.trace("{} {} '{}' key={}", e.getNodeTypeName(), e.getType(), e.getName(), e.getKey());
		// The variable is looked up by its identifier's key rather than by e.getKey(); if a signal
		// is already bound there, nothing more is done.
		Signal signal = context.getSignal(key);
		if (signal == null) {
			if (e.hasAssignment()) {
				XStlAssignment assignment = e.getAssignment();
				assignment.accept(this, context);
				// After the assignment is evaluated, the identifier key is linked to the
				// assignment expression's key, so reading the variable yields that expression's
				// signal.
				context.addSymlink(key,assignment.getExpression().getKey());
			} else {
				// A variable with no assignment is only logged; nothing is stored, so later
				// lookups of this key still return null.
				YJLog.logg.error(key + " is free variable, is not associated with any signal ");
			}
		}
	}

	/**
	 * Define the visitor's pattern for XStlDefConst: the constant is linked
	 * to the expression of its assignment
	 */
	@Override
	public void visit(XStlDefConst e, XStlContextEval context) {
		// The warning is logged on every call, but evaluation continues exactly as for a variable
		// with an assignment.
		YJLog.logg.warn("visit XStlDefCons in Evaluation process should not occurred");
		String key = e.getIdentifier().getKey();
		Signal signal = context.getSignal(key);
		if (signal == null) {
			XStlAssignment assignment = e.getAssignment();
			assignment.accept(this, context);
			context.addSymlink(key, assignment.getExpression().getKey());
		} else { // key signal was already computed
			YJLog.logg.trace(key + " is associated with signal " + signal.printSamples());
		}
	}

	/**
	 * Define the visitor's pattern for XStlDefTemplateUser;
	 * only traces the node
	 */
	@Override
	public void visit(XStlDefTemplateUser e, XStlContextEval context) {
		// Nothing is evaluated or stored for a template definition; templates are only run through
		// XStlTemplateCall.
		YJLog.logg.trace(
				" XStlDefTemplateUser " + e.getNodeTypeName() + " (" + e.getClass().getSimpleName() + ") '"
						+ e.getName() + "' key= '" + e.getKey() + "'");

	}

	/**
	 * Define the visitor's pattern for XstlOpArithmeticUnary; 
	 * Something like: >> expr = ( -expr ) 
	 */
	@Override
	public void visit(XStlOpArithmeticUnary e, XStlContextEval context) {
		YJLog.logg.trace(
				" XStlOpArithmeticUnary " + e.getNodeTypeName() + " " + e.getOperator().getName());
		// The operand must yield a real or integer sample signal. The result is cached under this
		// node's key.
		if (context.getSignal(e.getKey()) == null) {
			XStlExpression operand = e.getOperand();
			// The operand is visited before its signal is read, so its result is in the context
			// when realOperand looks it up.
			operand.accept(this, context);
			RealSampleSignal operandSignal = realOperand(operand, context);
			// The unary operator works on the real signal; its result is cached under this node's
			// key, and later visits skip the whole block.
			Signal res = e.getOperator().apply(operandSignal);
			context.addSignal(e.getKey(), res);
		}
	}

	/**
	 * Both operands are evaluated before their signals are read, and each must be a real or
	 * integer sample signal.
	 */
	@Override
	public void visit(XStlOpArithmeticBinary e, XStlContextEval context) {
		if (context.getSignal(e.getKey()) == null) {
			e.getOperandLeft().accept(this, context);
			e.getOperandRight().accept(this, context);
			// Integer operands are converted here for this computation only; the converted signal
			// is not written back under the operand's key.
			RealSampleSignal operandLSignal = realOperand(e.getOperandLeft(), context);
			RealSampleSignal operandRSignal = realOperand(e.getOperandRight(), context);
			Signal res = e.getOperator().apply(operandLSignal, operandRSignal);
			context.addSignal(e.getKey(), res);
		}
	}

	/**
	 * @return the operand's signal, an integer sample signal being turned into a real one
	 */
	private static RealSampleSignal realOperand(XStlExpression operand, XStlContextEval context) {
		// A null signal passes through as null, since instanceof is false and a cast of null
		// succeeds; any other type that is not a RealSampleSignal makes the cast throw
		// ClassCastException.
		Signal signal = context.getSignal(operand.getKey());
		if (signal instanceof IntegerSampleSignal) {
			return SignalFactory.getInstance().createRealSampleSignal((IntegerSampleSignal) signal);
		}
		return (RealSampleSignal) signal;
	}

	/**
	 * Same evaluate-then-cache scheme as the arithmetic visits, but the operand must yield a
	 * BooleanSignal.
	 */
	@Override
	public void visit(XStlOpPropertyUnary e, XStlContextEval context) {
		if (context.getSignal(e.getKey()) == null) {
			XStlExpression operand = e.getOperand();
			operand.accept(this, context);
			BooleanSignal operandSignal = (BooleanSignal) context.getSignal(operand.getKey());
			Signal res = e.getOperator().apply(operandSignal);
			context.addSignal(e.getKey(), res);
		}
	}

	@Override
	public void visit(XStlOpPropertyBinary e, XStlContextEval context) {
		// Left and right operands are evaluated in that order, and both must yield BooleanSignals.
		if (context.getSignal(e.getKey()) == null) {
			e.getOperandLeft().accept(this, context);
			e.getOperandRight().accept(this, context);
			BooleanSignal operandLSignal = (BooleanSignal) context.getSignal(e
					.getOperandLeft().getKey());
			BooleanSignal operandRSignal = (BooleanSignal) context.getSignal(e
					.getOperandRight().getKey());
			Signal res = e.getOperator().apply(operandLSignal, operandRSignal);
			context.addSignal(e.getKey(), res);
		}
	}

	/**
	 * Like the untimed unary property, except that the node's interval is passed to the operator
	 * ahead of the operand signal.
	 */
	@Override
	public void visit(XStlOpPropertyTimedUnary e, XStlContextEval context) {
		if (context.getSignal(e.getKey()) == null) {
			XStlExpression operand = e.getOperand();
			operand.accept(this, context);
			BooleanSignal operandSignal = (BooleanSignal) context.getSignal(operand.getKey());
			Signal res = e.getOperator().apply(e.getInterval().getInterval(), operandSignal);
			context.addSignal(e.getKey(), res);
		}
	}

	@Override
	public void visit(XStlOpPropertyTimedBinary e, XStlContextEval context) {
		// Evaluation order is left then right; the node's interval goes first to the operator,
		// followed by the left and right signals.
		if (context.getSignal(e.getKey()) == null) {
			e.getOperandLeft().accept(this, context);
			e.getOperandRight().accept(this, context);
			BooleanSignal operandLSignal = (BooleanSignal) context.getSignal(e
					.getOperandLeft().getKey());
			BooleanSignal operandRSignal = (BooleanSignal) context.getSignal(e
					.getOperandRight().getKey());
			Signal res = e.getOperator().apply(e.getInterval().getInterval(),
					operandLSignal, operandRSignal);
			context.addSignal(e.getKey(), res);
		}

	}

	/**
	 * Relational comparison always works on real signals; the result is a BooleanSignal cached
	 * under this node's key.
	 */
	@Override
	public void visit(XStlOpRelational e, XStlContextEval context) {
		String key = e.getKey();
		Signal signal = context.getSignal(key);
		if (signal == null) {
			e.getOperandLeft().accept(this, context);
			e.getOperandRight().accept(this, context);
			Signal signalL = context.getSignal(e.getOperandLeft().getKey());
			// A non-real operand is assumed to be an IntegerSampleSignal. It is converted, and the
			// real version replaces the operand's cached signal, so later readers of that key get
			// the real signal.
			if (!(signalL instanceof RealSampleSignal)) {
				YJLog.logg.warn("XStlOpRelational with other than RealSampleSignal Not Yet Implemented");
				signalL = SignalFactory.getInstance().createRealSampleSignal(
						(IntegerSampleSignal) signalL);
				context.addSignal(e.getOperandLeft().getKey(), signalL);
			}
			RealSampleSignal operandL = (RealSampleSignal) signalL;
			Signal signalR = context.getSignal(e.getOperandRight().getKey());
			if (!(signalR instanceof RealSampleSignal)) {
				YJLog.logg.warn("XStlOpRelational with other than RealSampleSignal Not Yet Implemented");
				signalR = SignalFactory.getInstance().createRealSampleSignal(
						(IntegerSampleSignal) signalR);
				context.addSignal(e.getOperandRight().getKey(), signalR);
			}
			RealSampleSignal operandR = (RealSampleSignal) signalR;
			// The relational operator object is looked up by the operator's name through
			// OperatorUtil, rather than taken from the node.
			RelationalSignalOperator op = OperatorUtil.getRelational(e.getOperator()
					.getName());
			BooleanSignal res = op.apply(operandL, operandR);
			context.addSignal(e.getKey(), res);
		}
	}

	@Override
	public void visit(XStlSymLink e, XStlContextEval context) {
		YJLog.logg.trace(e.getNodeTypeName() + " '" + e.getName() + "' key= '" + e.getKey() + "'");
		String key = e.getKey();
		Signal signal = context.getSignal(e.getKey());
		// On a miss, the link is resolved through an assignment registered in the context under
		// the same key. That assignment is evaluated, and the key is linked to its expression's
		// key.
		if (signal == null) { // compute the signal associated to the rhd
			XStlAssignment assignment = context.getAssignment(key);
			YJLog.logg.trace("context.getAssignment(key) context_key= '" + context.getKey() + "'  key= '" + key +"'");
			assignment.accept(this, context);
			context.addSymlink(key,assignment.getExpression().getKey());
		}
	}

	@Override
	public void visit(XStlTemplateCall e, XStlContextEval context) {
		YJLog.logg.trace(
				" TemplateCall " + e.getNodeTypeName() + " '" + e.getName() + "' key= '" + e.getKey()
						+ "'");
		// The call is evaluated only once per call key; a repeated visit finds the returned signal
		// already cached.
		if (context.getSignal(e.getKey()) == null) {
			// the template called was registered in context
			XStlDefTemplate defTemplate = context.getDefTemplate(e.getIdentifier().getKey());
			// the formal parameters
			XStlList<XStlDefinition> formalParameters = defTemplate.getParameterList();
			// Each call site gets its own child context keyed by the call's key, so two calls of
			// one template keep separate parameter bindings.
			XStlContextEval blockContext = context.getChildContext(e
					.getKey());
			YJLog.logg.info(" blockContext printInfo:\n=  {}" , blockContext.getInfo());
			for (XStlNode node : formalParameters) {
				XStlDefinition formalParam = (XStlDefinition) node;
				// Argument assignments are registered in the caller's context under the call key,
				// an underscore and the formal's key. For example, call key "c1" and formal "x"
				// give "c1_x".
				XStlAssignment assignment = context.getAssignment(e.getKey() + "_"
						+ formalParam.getIdentifier().getKey());
				// Arguments are evaluated in the caller's context, so they see the caller's names,
				// not the template's.
				assignment.accept(this, context);
				String key = assignment.getExpression().getKey();
				Signal signal = context.getSignal(key); // signal may
				// already be present
				blockContext.addSignal(formalParam.getIdentifier().getKey(), signal);
			}
			// Evaluate the return Expression and put its corresponding Signal
			// associated to "return" in the blockContext
			XStlAssignment returnAssignment = blockContext.getAssignment("return");
			// The return expression is evaluated in the block context, so it resolves formal
			// parameters to the signals bound above.
			returnAssignment.accept(this, blockContext);
			Signal returnSignal = blockContext.getSignal(returnAssignment.getExpression()
					.getKey());
			blockContext.addSignal("return", returnSignal);
			// the called block has produced "return" signal
			context.addSignal(e.getKey(), blockContext.getSignal("return"));
			return;
		}
	}
	@Override
	public void visit(XStlEbtreInter e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		YJLog.logg.trace("XStlEbtreInter key={}-> pattern {}", key,pattern);
		// On a miss, both event-bounded operands are visited, and their match sets are intersected
		// through TREMatchUtils.intersect.
		if (pattern == null) {
			XStlEventBoundedTre left = e.getEventBoundedTreLeft();
			XStlEventBoundedTre right = e.getEventBoundedTreRight();
			left.accept(this, context);
			right.accept(this, context);
			Zone3DList leftPattern = context.getPattern(left.getKey());
			Zone3DList rightPattern = context.getPattern(right.getKey());
			Zone3DList result = TREMatchUtils.intersect(leftPattern, rightPattern);
			context.addPattern(e.getKey(), result);
		}
	}
	/**
	 * Builds the match set of left, then timed expression, then right.
	 */
	@Override
	public void visit(XStlEbtreTreEbtre e, XStlContextEval context) {
		// pattern = pattern1 * tre * pattern2
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		YJLog.logg.trace("XStlEbtreTreEbtre key={}-> pattern {}", key,pattern);
		if (pattern == null) {
			XStlEventBoundedTre left = e.getEventBoundedTreLeft();
			XStlTimedRegularExpression center = e.getTimedRegularExpression();
			XStlEventBoundedTre right = e.getEventBoundedTreRight();
			
			// Each of the three parts is visited only when its pattern is not already cached, and
			// that check is made in this method itself.
			Zone3DList leftPattern = context.getPattern(left.getKey());
			if (leftPattern == null) {
				YJLog.logg.trace("---> visit left {}", left.getKey());
				left.accept(this, context);
				leftPattern = context.getPattern(left.getKey());
			}
			Zone3DList rightPattern = context.getPattern(right.getKey());
			if (rightPattern == null) {
				YJLog.logg.trace("---> visit right {}", right.getKey());
				right.accept(this, context);
				rightPattern = context.getPattern(right.getKey());
			}
			Zone3DList centerPattern = context.getPattern(center.getKey());
			if (centerPattern == null) {
				YJLog.logg.trace("---> visit center {}" , center.getKey());
				center.accept(this, context);
				centerPattern = context.getPattern(center.getKey());
			}
			// Concatenation groups from the left: left is concatenated with center first, and that
			// result is then concatenated with right.
			Zone3DList result = TREMatchUtils.concatenation(leftPattern , centerPattern);
			result = TREMatchUtils.concatenation(result, rightPattern);
			context.addPattern(e.getKey(), result);
		}
	}

	@Override
	public void visit(XStlEbtreUnion e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		YJLog.logg.trace("XStlEbtreUnion key={}-> pattern {}", key,pattern);
		// Both operands are visited before their match sets are read, then merged with
		// TREMatchUtils.union.
		if (pattern == null) {
			XStlEventBoundedTre left = e.getEventBoundedTreLeft();
			XStlEventBoundedTre right = e.getEventBoundedTreRight();
			left.accept(this, context);
			right.accept(this, context);
			Zone3DList leftPattern = context.getPattern(left.getKey());
			Zone3DList rightPattern = context.getPattern(right.getKey());
			Zone3DList result = TREMatchUtils.union(leftPattern, rightPattern);
			context.addPattern(e.getKey(), result);
		}
	}

	@Override
	public void visit(XStlEventTre e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		YJLog.logg.trace("XStlEventTre key={}-> pattern {}", key,pattern);
		// The event's expression must yield a BooleanSignal; it is evaluated only if no signal is
		// cached under its key.
		if (pattern == null) {
			// visit the Signal
			// it should be a BooleanSignal
			BooleanSignal signal = (BooleanSignal) context.getSignal(e.getExpression()
					.getKey());
			if (signal == null) {
				e.getExpression().accept(this, context);
				signal = (BooleanSignal) context.getSignal(e.getExpression().getKey());
			}
			// A start event matches through matchStart on the signal, and any other event through
			// matchEnd.
			if (e.isStart()) {
				pattern = TREMatchUtils.matchStart(signal);
			} else {
				pattern = TREMatchUtils.matchEnd(signal);
			}
			context.addPattern(key, pattern);
		}
	}
	@Override
	public void visit(XStlMeasureDuration e, XStlContextEval context) {
		String key=e.getKey();
		Measurement measure=context.getMeasurement(key);
		YJLog.logg.trace("XStlMeasureDuration key={}, measure={}" , key,measure);
		// The duration is computed from the pattern's match set alone, so only the pattern has to
		// be evaluated first.
		if (measure==null) {
			XStlPattern pattern=e.getPattern(); 
			String patternKey=pattern.getKey();
			YJLog.logg.trace("patternKey={}" , patternKey);
			
			Zone3DList patternList=context.getPattern(patternKey);

			// The pattern is visited only on a cache miss, and its match set is then read back
			// under the pattern's key before the MeasurementDuration is built.
			if (patternList==null) {
				pattern.accept(this, context);
				patternList=context.getPattern(patternKey);
			}
			//create and eval the measure
			measure=new MeasurementDuration(patternList, e);
			//store the measure
			context.addMeasurement(key, measure);
		}

	}
	

	@Override
	public void visit(XStlMeasureFctExprPattern e, XStlContextEval context) {
		String key=e.getKey();
		Measurement measure=context.getMeasurement(key);
		// Both the expression signal and the pattern's match set are needed, and each is evaluated
		// only on a cache miss.
		if (measure==null) {
			MeasureExprPatternType type =e.getFunction();
			XStlPattern pattern=e.getPattern(); 
			XStlExpression expression=e.getExpression();
			String patternKey=pattern.getKey();
			YJLog.logg.trace("XStlMeasureFctExprPattern tyupe={}, pattern={}, expression={}" ,type,pattern,expression);
			String expressionKey=expression.getKey();
			// The cast requires a RealSampleSignal; unlike realOperand, no integer-to-real
			// conversion is done here.
			RealSampleSignal signal= (RealSampleSignal) context.getSignal(expressionKey);
			if (signal==null) {
				expression.accept(this,context);
				signal= (RealSampleSignal) context.getSignal(expressionKey);
			}
			
			Zone3DList patternList=context.getPattern(patternKey);
			if (patternList==null) {
				pattern.accept(this,context);
				patternList=context.getPattern(patternKey);
			}
			//create the measurement
			switch (type) {
			case INF:
				measure=new MeasurementInf(patternList, signal, e);
				break;
			case SUP:
				measure=new MeasurementSup(patternList, signal, e);
				break;
			case INTEGRAL:
				measure=new MeasurementIntegral(patternList, signal, e);
				break;
			case AVERAGE:
				measure=new MeasurementAverage(patternList, signal, e);
				break;
			}
			//store the measure
			context.addMeasurement(key, measure);
		}

	}

	@Override
	public void visit(XStlMeasureTime e, XStlContextEval context) {
		String key=e.getKey();
		Measurement measure=context.getMeasurement(key);
		// A time measurement needs only the event's match set, not any signal values.
		if (measure==null) {
			XStlEventTre pattern=e.getEvent(); 
			String patternKey=pattern.getKey();
			Zone3DList patternList=context.getPattern(patternKey);
			if (patternList==null) {
				pattern.accept(this, context);
				patternList=context.getPattern(patternKey);
			}
			//create and eval the measure
			measure=new MeasurementTime(patternList, e);
			//store the measure
			context.addMeasurement(key, measure);
		}

	}

	@Override
	public void visit(XStlMeasureValue e, XStlContextEval context) {
		String key=e.getKey();
		Measurement measure=context.getMeasurement(key);
		// The event pattern is evaluated before the expression, and the value measurement combines
		// the event's matches with the expression's real signal.
		if (measure==null) {
			XStlEventTre pattern=e.getEvent(); 
			String patternKey=pattern.getKey();
			Zone3DList patternList=context.getPattern(patternKey);
			if (patternList==null) {
				pattern.accept(this, context);
				patternList=context.getPattern(patternKey);
			}
			XStlExpression expression=e.getExpression();
			String expressionKey=expression.getKey();
			RealSampleSignal signal= (RealSampleSignal) context.getSignal(expressionKey);
			if (signal==null) {
				expression.accept(this,context);
				signal= (RealSampleSignal) context.getSignal(expressionKey);
			}
			//create and eval the measure
			measure=new MeasurementValue(patternList, signal, e);
			//store the measure
			context.addMeasurement(key, measure);
		}
	}

	@Override
	public void visit(XStlTreInterval e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		// The child expression is always visited on a miss; a bound restricts its match set to the
		// interval through TREMatchUtils.restrict.
		if (pattern == null) {
			XStlTimedRegularExpression child = e.getTimedRegularExpression();
			child.accept(this, context);
			Zone3DList childPattern = context.getPattern(child.getKey());
			// Without a bound the match set is the child's, unrestricted.
			Zone3DList result = e.isBounded() ? TREMatchUtils.restrict(childPattern, e.getBound().getInterval())
					: childPattern;
			context.addPattern(e.getKey(), result);
		}
	}

	@Override
	public void visit(XStlTrePlusInter e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		if (pattern == null) {
			XStlExpressionValueInt fromLiteral = e.getIntervalInf();
			// With a lower bound, its integer value is passed to TREMatchUtils.plus; without one,
			// the single-argument plus is used.
			if (fromLiteral != null) {
				long from = fromLiteral.getValue();
				XStlTimedRegularExpression child = e.getTimedRegularExpression();
				child.accept(this, context);
				Zone3DList childPattern = context.getPattern(child.getKey());
				Zone3DList result = TREMatchUtils.plus(childPattern,from);
				context.addPattern(e.getKey(), result);
			} else {
				XStlTimedRegularExpression child = e.getTimedRegularExpression();
				child.accept(this, context);
				Zone3DList childPattern = context.getPattern(child.getKey());
				Zone3DList result = TREMatchUtils.plus(childPattern);
				context.addPattern(e.getKey(), result);
			}
		}
	}

	@Override
	public void visit(XStlTreStar e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		// The child is visited on a miss, and the stored pattern is TREMatchUtils.plus applied to
		// the child's match set.
		if (pattern == null) {
			XStlTimedRegularExpression child = e.getTimedRegularExpression();
			child.accept(this, context);
			Zone3DList childPattern = context.getPattern(child.getKey());
			Zone3DList result = TREMatchUtils.plus(childPattern);
			context.addPattern(e.getKey(), result);
		}
	}

	@Override
	public void visit(XStlMatchTre e, XStlContextEval context) {
		String key = e.getKey();
		Signal signal = context.getSignal(key);
		YJLog.logg.trace("XStlMatchTre key={}-> signal {}", key,signal);
		// Turns the child's match set into a BooleanSignal cached under this node's key.
		if (signal == null) {
			XStlTimedRegularExpression child = e.getTRE();
			child.accept(this, context);
			Zone3DList childPattern = context.getPattern(child.getKey());
			BooleanSignal s = null;
			// MATCH_BEGIN projects with match_begin; any other operator value projects with
			// match_end.
			if (e.getOperator() == OperatorDef.MATCH_BEGIN) {
				s = TREProjectionOperationUtils.match_begin(childPattern);
			} else {
				s = TREProjectionOperationUtils.match_end(childPattern);
			}
			context.addSignal(e.getKey(),s);
		}
	}
	@Override
	public void visit(XStlTreOperator e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		// Needs at least two operands in the list; only the first two are read, and any further
		// operands are not evaluated here.
		if (pattern == null) {
			TreOperatorType type = e.getOperator();
			XStlList<XStlTimedRegularExpression> list = e.getOperandList();
			Iterator<XStlTimedRegularExpression> iter = list.iterator();
			XStlTimedRegularExpression leftOperand = iter.next();
			XStlTimedRegularExpression rightOperand = iter.next();
			
			// Each operand is visited only when its pattern is not already cached under its key.
			Zone3DList leftPattern = context.getPattern(leftOperand.getKey());
			if (leftPattern == null) {
				YJLog.logg.trace("---> visit left {}", leftOperand.getKey());
				leftOperand.accept(this, context);
				leftPattern = context.getPattern(leftOperand.getKey());
			}
			Zone3DList rightPattern = context.getPattern(rightOperand.getKey());
			if (rightPattern == null) {
				YJLog.logg.trace("---> visit right {}", rightOperand.getKey());
				rightOperand.accept(this, context);
				rightPattern = context.getPattern(rightOperand.getKey());
			}
			// FOLLOWBY concatenates left then right, INTER intersects and UNION merges the two
			// match sets.
			if (type == TreOperatorType.FOLLOWBY) {
				pattern = TREMatchUtils.concatenation(leftPattern, rightPattern);
			} else if (type == TreOperatorType.INTER) {
				pattern = TREMatchUtils.intersect(leftPattern, rightPattern);
			} else if (type == TreOperatorType.UNION) {
				pattern = TREMatchUtils.union(leftPattern, rightPattern);
			}
			context.addPattern(e.getKey(), pattern);
		}
		
	}
	@Override
	public void visit(XStlPatternConcret e, XStlContextEval context) {
		// The parts are evaluated under their own keys. Without pre and post the pattern's key is
		// the body's, so only a pre or post part leaves the pattern to be stored.
		visit((XStlNode) e, context);
		// An absent pre or post part is passed to TREMatchUtils.condition as null, with the
		// event-bounded body's match set in the middle.
		if (context.getPattern(e.getKey()) == null) {
			Zone3DList pre = e.hasPre() ? context.getPattern(e.getPre().getKey()) : null;
			Zone3DList post = e.hasPost() ? context.getPattern(e.getPost().getKey()) : null;
			context.addPattern(e.getKey(), TREMatchUtils.condition(pre,
					context.getPattern(e.getEventBoundedTre().getKey()), post));
		}
	}
	@Override
	public void visit(XStlPatternSymLink e, XStlContextEval context) {
		// Hands the node to the base class's XStlNode visit; no caching or storing is done in this
		// method.
		visit((XStlNode) e, context);
	}
	@Override
	public void visit(XStlPropSatTre e, XStlContextEval context) {
		// Hands the node to the base class's XStlNode visit; no caching or storing is done in this
		// method.
		visit((XStlNode) e, context);
	}

	@Override
	public void visit(XStlTimedRegularExpression e, XStlContextEval context) {
		// Hands the node to the base class's XStlNode visit; no caching or storing is done in this
		// method.
		visit((XStlNode) e, context);
	}
	@Override
	public void visit(XStlTreEventTre e, XStlContextEval context) {
		// Hands the node to the base class's XStlNode visit; no caching or storing is done in this
		// method.
		visit((XStlNode) e, context);
		
	}
	@Override
	public void visit(XStlTreExpression e, XStlContextEval context) {
		String key = e.getKey();
		Zone3DList pattern = context.getPattern(key);
		YJLog.logg.trace("XStlTreExpression key={}-> pattern {}", e.getKey(),pattern);
		if (pattern == null) {
			// Evaluates the wrapped expression, then reads the signal stored under this node's own
			// key and casts it to a BooleanSignal for matching.
			e.getExpression().accept(this, context);
			
			Signal signal = context.getSignal(key);
			pattern = TREMatchUtils.match((BooleanSignal) signal);
			// If an assignment is registered under this key, the match set is also stored under
			// that assignment expression's key, so pattern lookups through that key hit the cache.
			if (context.getAssignment(key)!= null) {
				String assignmentKey=context.getAssignment(key).getExpression().getKey();
				context.addPattern(assignmentKey, pattern);
			}
			context.addPattern(key, pattern);

		}
	}
}
