/*
 * Walks an ANTLR parse tree of an XStl specification and turns it into a tree of XStlNode objects,
 * checking semantics as it goes. Problems such as unknown names, duplicates, type mismatches, bad
 * arity and malformed literals go into a ProblemCollector and the walk carries on, so one pass can
 * report several errors. Scopes are XStlContextCheckSem objects kept on a stack whose bottom is
 * the root context. A template declaration pushes a child scope for its parameters and body. A
 * template call builds a child context by copying the template's tables. Literals and constants
 * also register constant signals in the current context, and visitors that evaluate constants
 * share the same collector and context.
 */
package xstl;

import exceptions.IntervalException;
import exceptions.Position;
import exceptions.Problem;
import exceptions.ProblemCollector;

import generated.antlr4.XStlParser;
import generated.antlr4.XStlParser.*;
import generated.antlr4.XStlParserBaseVisitor;

import interval.BoundType;
import interval.NSRealInterval;
import interval.NSRealIntervalFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import operator.ArithmeticBinarySignalOperator;
import operator.ArithmeticUnarySignalOperator;
import operator.LogicalBinarySignalOperator;
import operator.LogicalUnarySignalOperator;
import operator.OperatorUtil;
import operator.PropertyBinarySignalOperator;
import operator.PropertyUnarySignalOperator;
import operator.RelationalSignalOperator;
import operator.TemporalBinaryOperator;
import operator.TemporalBinaryTimedOperator;
import operator.TemporalUnaryOperator;
import operator.TemporalUnaryTimedOperator;

import signal.IntegerSampleSignal;
import signal.RealSampleSignal;
import signal.Signal;
import signal.SignalFactory;

import xstl.definition.DomainType;
import xstl.definition.IOType;
import xstl.definition.KeywordStr;
import xstl.definition.OperatorAssignType;
import xstl.definition.OperatorDef;
import xstl.definition.OperatorType;
import xstl.definition.PredefinedTemplateType;
import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlBlockReturn;
import xstl.dto.XStlBlockTemplate;
import xstl.dto.XStlBooleanValue;
import xstl.dto.XStlDeclVariable;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefTemplateUser;
import xstl.dto.XStlDefVar;
import xstl.dto.XStlDefinition;
import xstl.dto.XStlExpression;
import xstl.dto.XStlExpressionValueDouble;
import xstl.dto.XStlExpressionValueInt;
import xstl.dto.XStlIOType;
import xstl.dto.XStlId;
import xstl.dto.XStlInterval;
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
import xstl.dto.XStlProperty;
import xstl.dto.XStlSpecification;
import xstl.dto.XStlStatementAssignment;
import xstl.dto.XStlSymLink;
import xstl.dto.XStlTemplateCall;
import xstl.dto.XStlTemplatePredifinedCall;
import xstl.dto.XStlType;
import xstl.dto.tre.MeasureExprPatternType;
import xstl.dto.tre.TreOperatorType;
import xstl.dto.tre.XStlDefPattern;
import xstl.dto.tre.XStlEbtreEventTre;
import xstl.dto.tre.XStlEbtreInter;
import xstl.dto.tre.XStlEbtreTreEbtre;
import xstl.dto.tre.XStlEbtreUnion;
import xstl.dto.tre.XStlEventBoundedTre;
import xstl.dto.tre.XStlEventTre;
import xstl.dto.tre.XStlMeasure;
import xstl.dto.tre.XStlMeasureDuration;
import xstl.dto.tre.XStlMeasureFctExprPattern;
import xstl.dto.tre.XStlMeasureTime;
import xstl.dto.tre.XStlMeasureValue;
import xstl.dto.tre.XStlMeasurement;
import xstl.dto.tre.XStlPattern;
import xstl.dto.tre.XStlPatternConcret;
import xstl.dto.tre.XStlPatternSymLink;
import xstl.dto.tre.XStlTimedRegularExpression;
import xstl.dto.tre.XStlTreEventTre;
import xstl.dto.tre.XStlTreExpression;
import xstl.dto.tre.XStlTreInterval;
import xstl.dto.tre.XStlTreOperator;
import xstl.dto.tre.XStlTrePlusInter;
import xstl.dto.tre.XStlTreStar;

/**
 * Each visitX method returns the XStlNode subtype for its grammar rule, and callers cast the
 * result of accept(this) to the type they expect. When a check fails the method still builds a
 * node, so the parent always gets a subtree to keep working on.
 */
public class XStlVisitorBuildDtoCheckSem extends XStlParserBaseVisitor<XStlNode> {

	/**
	 * Used as a stack through addFirst, removeFirst and peekFirst, so the head is the current
	 * scope. The constructor pushes the root context, and the only shown pop in
	 * visitTemplateDeclaration follows its own push, so the root stays at the bottom for the whole
	 * visit.
	 */
	private final ArrayDeque<XStlContextCheckSem> scopeStack= new ArrayDeque<XStlContextCheckSem>();
	
	/**
	 * Shared with the constant-evaluating visitors created in visitDeclConst and visitInterval, so
	 * their problems end up here too and count toward isSuccessful.
	 */
	private final ProblemCollector problems;
	
	/**
	 *  holds the symbolic table
	 */
	private final XStlContextCheckSem rootContext;

	/**
	 * Starts with an empty collector, so isSuccessful holds until the first problem is recorded.
	 */
	public XStlVisitorBuildDtoCheckSem() {
		this(new ProblemCollector());
	}
	/**
	 * Lets the caller pass in a collector so that problems from several passes end up in one
	 * place. The root context is built and pushed here, before any visit, so getCurrentContext has
	 * a scope from the first call.
	 */
	public XStlVisitorBuildDtoCheckSem(ProblemCollector problems) {
		this.rootContext= new XStlContextCheckSem();
		pushContext(this.rootContext);
		this.problems=problems;
	}
	
	/**
	 * Accessor of rootContext
	 * @return the rootContext
	 */
	public XStlContextCheckSem getRootContext() {
		return rootContext;
	}
	private XStlContextCheckSem getCurrentContext() {
		// peekFirst returns null on an empty deque, which cannot happen while the root stays
		// pushed.
		return scopeStack.peekFirst();
	}
	private XStlContextCheckSem popContext() {
		// removeFirst throws NoSuchElementException on an empty deque, so each call must match an
		// earlier pushContext.
		return scopeStack.removeFirst();
	}
	private void pushContext(XStlContextCheckSem context) {
		scopeStack.addFirst(context);
	}
	
	/**
	 * True only while the shared collector is empty, so a problem recorded by any visitor sharing
	 * it makes the whole check fail.
	 */
	public boolean isSuccessful() {
		return problems.isEmpty();
	}
	public ProblemCollector getProblemCollector() {
		return problems;
	}
	private void addProblem(Problem pb) {
		this.problems.add(pb);
	}
	/**
	 * 
	 * @param ctx must not null, contain not null data
	 * @return instance of Problem if identifier is a reserved keyword else return null
	 */
	private Problem checkIdentifierIsNotReservedKeyword(IdentifierContext ctx){
		// Works on the raw token text, so the check applies to declared names only, not to
		// references; the caller decides whether to record the returned problem.
		Problem res=null;
		String identifier=ctx.Identifier().getText();
		if(KeywordStr.isKeyword(identifier)) {
			String msg= new StringBuilder("syntax error, '").append(identifier).append("' is a reserved keyword").toString();
			res=new Problem(msg, ctx);
		}
		return res;
	}

	/**
	 * 
	 * @param ctx must not null, contain not null data
	 * @return instance of Problem if identifier is already defined in the current scope else return null
	 */
	private Problem checkIdentifierIsAlreadyDefined(IdentifierContext ctx){
		// Asks the context on top of the stack, so the same name declared inside a template scope
		// is judged against that scope's table, not the root's.
		Problem res=null;
		String identifier=ctx.Identifier().getText();
		XStlContextCheckSem scope=getCurrentContext();
		if(scope.isContainedSymbol(identifier)) {
			String msg= new StringBuilder("'")
					.append(identifier)
					.append("' duplicate identifier").toString();
			res=new Problem(msg, ctx);
		}
		return res;
	}
	
	/**
	 * Looks the template up by its identifier text through the current context and builds a
	 * problem naming it when no definition is found.
	 */
	private Problem checkUserDefTemplateExist(IdentifierContext ctxIdentifier) {
		Problem res = null;
		String tempaleId = ctxIdentifier.Identifier().getText();
		XStlDefTemplate defTemplate=getCurrentContext().getDefTemplate(tempaleId);
		if(defTemplate==null) {
			String msg = new StringBuilder("the template '")
					.append(tempaleId)
					.append("' is undefined").toString();
			res=new Problem(msg, ctxIdentifier);
		}
		return res;
	}
	/**
	 * Conversion is tested in one direction only: the expression's type must convert into the
	 * required type. For example, an assertion asks for BOOL, and an expression of any type that
	 * does not convert into BOOL yields a problem spanning that expression's text.
	 */
	private Problem checkTypeCompatibility(ExpressionContext expressionCtx, DomainType type, DomainType expressionType) {
		Problem res=null;
		if(!expressionType.isConvertibleIn(type)) {
			String msg=new StringBuilder(
					"expression '")
					.append(expressionCtx.getText())
					.append("' is ")
					.append(expressionType)
					.append(", can not be converted in ")
					.append(type)
					.toString();
			res=new Problem(msg, expressionCtx);
		}
		
		return res;
	}
	
	/**
	 * A null argument list means the call had no parenthesised arguments; that is fine only if the
	 * template takes no parameters. Otherwise counts must be equal and each argument must convert
	 * into the matching formal type. The problem message lists the actual argument types, for
	 * example "(INT, REAL)", and its position spans only the template identifier.
	 */
	private Problem checkTypeCompatibilityListParameters(TemplateCallContext ctx,
			String templateId, 
			List<DomainType> formalParameterTypeList,
			XStlList<XStlExpression> paramExpressionList) {
		// check applicable arguments types
		Problem res=null;
		if(paramExpressionList==null) {
			if(!formalParameterTypeList.isEmpty()) {
				String message = new StringBuilder("the template '")
				.append(templateId)
				.append("' is not applicable for the arguments ()").toString();
				res = new Problem(message, 
						new Position(ctx.identifier().start, ctx.identifier().stop));
			}
		}else {
			// ok stays true when the counts differ because the loop is skipped; the size test
			// below then catches the arity mismatch.
			boolean ok=true;
			if(paramExpressionList.size()==formalParameterTypeList.size()) {
				Iterator<XStlExpression> iterExpression = paramExpressionList.iterator();
				Iterator<DomainType> iterParameterType = formalParameterTypeList.iterator();
				// Stops at the first argument that does not convert, since ok is tested before
				// each further pair.
				while(ok&&iterExpression.hasNext() && iterParameterType.hasNext()) {
					XStlExpression expression=iterExpression.next();
					DomainType domainT = expression.getDomainType(getCurrentContext());
					DomainType domainTexpected = iterParameterType.next();
					ok=domainT.isConvertibleIn(domainTexpected);
				}
			}
			
			if(!ok || paramExpressionList.size()!=formalParameterTypeList.size()) {
				Iterator<XStlExpression> iter=paramExpressionList.iterator();
				// The argument type list is rebuilt from scratch for the message: an empty list
				// gives "()" and two arguments give "(T1, T2)".
				String lTypeSTR="(";
				if(iter.hasNext()) {
					XStlExpression expression=iter.next();
					lTypeSTR += new StringBuilder().append(expression.getDomainType(getCurrentContext())).toString();
				}
				while(iter.hasNext()) {
					XStlExpression expression=iter.next();
					lTypeSTR += new StringBuilder().append(", ").append(expression.getDomainType(getCurrentContext())).toString();
				}
				lTypeSTR += new StringBuilder().append(")").toString();
				String message = new StringBuilder("the template '")
						.append(templateId)
						.append("' is not applicable for the arguments ")
						.append(lTypeSTR).toString();
				res = new Problem(message, 
						new Position(ctx.identifier().start, ctx.identifier().stop));			
			}// else paramExpressionList compatible with the declared formalParameterTypeList
		}
		return res;
	}

	/**
	 * Reports in two stages: a name with no definition at all gets the "declared variable"
	 * message, while a name that is defined but has no constant entry gets the "declared constant"
	 * message.
	 */
	private Problem checkConstantIsAvailable(IdentifierContext identifierCtx, XStlContextCheckSem context) {
		Problem res=null;
		String id = identifierCtx.Identifier().getText();
		if(!context.hasDefinition(id)){
			String msg = "the identifier "
					+ id
					+ " does not refer to a declared variable.";
			msg += " Cannot reference a symbol before it is defined.";
			res = new Problem(msg, identifierCtx);
		}else {// it has already been defined, but is it a constant ?
			XStlDefConst cdef =context.getDefConst(id);
			if(cdef==null) {
				String msg = "the identifier "
						+ id
						+ " does not refer to a declared constant.";
				msg += " Cannot reference a symbol before it is defined.";
				res = new Problem(msg, identifierCtx);
			}
		}
		return res;
	}

	/**
	 * Operands are visited left then right before their types are compared. Comparability in
	 * either direction is enough, so a type pair passes if one side accepts the other. The problem
	 * spans from the start of the left operand to the end of the right one, and the relational
	 * node is returned either way.
	 */
	private XStlOpRelational buildPropComparator(RelationalSignalOperator opRelational,
			List<ExpressionContext> listExpressionCtx) {
		
		XStlExpression left= (XStlExpression) listExpressionCtx.get(0).accept(this);
		XStlExpression right=(XStlExpression) listExpressionCtx.get(1).accept(this);
		// check binary operand types
		DomainType leftType = left.getDomainType(getCurrentContext());
		DomainType rightType = right.getDomainType(getCurrentContext());
		if(!leftType.isComparableTo(rightType)&&!rightType.isComparableTo(leftType)) {
			String msg = new StringBuilder().append("invalid comparaison: ")
					.append(leftType).append(" can not be compared with ")
					.append(rightType).toString();
			Problem pb = new Problem(msg, 
					new Position(listExpressionCtx.get(0).getStart(), listExpressionCtx.get(1).getStop()));					
			this.addProblem(pb);
		}
		XStlOpRelational xopRelational= new XStlOpRelational(opRelational, left, right);
		return xopRelational;
	}

	/**
	 * Shared by logical not, rise and fall, and the untimed temporal unary operators; the single
	 * operand must convert into BOOL.
	 */
	private XStlProperty buildPropOperatorUnary(PropertyUnarySignalOperator operator,
			ExpressionContext expressionCtx) {
		XStlProperty res=null;
		XStlExpression expression= (XStlExpression) expressionCtx.accept(this);
		// check operands types
		Problem pb = this.checkTypeCompatibility(expressionCtx, DomainType.BOOL, 
				expression.getDomainType(getCurrentContext()));
		if(pb!=null)addProblem(pb);
		res=new XStlOpPropertyUnary(operator, expression);
		return res;
	}

	/**
	 * Serves the logical binary operators and untimed until and since. Each operand must convert
	 * into BOOL, and the left one is checked before the right one is visited, so problems come out
	 * in source order.
	 */
	private XStlProperty buildPropOperatorBinary(PropertyBinarySignalOperator operator, List<ExpressionContext> listExpressionCtx) {
		XStlProperty res=null;
		XStlExpression expressLeft=(XStlExpression) listExpressionCtx.get(0).accept(this);
		// check operands types
		Problem pb = this.checkTypeCompatibility(listExpressionCtx.get(0), DomainType.BOOL, 
				expressLeft.getDomainType(getCurrentContext()));
		
		if(pb!=null)this.addProblem(pb);
		
		XStlExpression expressRight=(XStlExpression) listExpressionCtx.get(1).accept(this);
		// check operands types
		pb = this.checkTypeCompatibility(listExpressionCtx.get(1), DomainType.BOOL, 
				expressRight.getDomainType(getCurrentContext()));
		if(pb!=null)this.addProblem(pb);
		res=new XStlOpPropertyBinary(operator, expressLeft, expressRight);
		return res;
	}
	/**
	 * Same operand rules as buildPropOperatorBinary; the interval is visited after both operands,
	 * and its bound problems come from visitInterval.
	 */
	private XStlProperty buildPropTimedOperatorBinary(TemporalBinaryTimedOperator operator, IntervalContext intervalCtx, List<ExpressionContext> listExpressionCtx) {
		assert(intervalCtx!=null);
		XStlExpression expressLeft=(XStlExpression) listExpressionCtx.get(0).accept(this);
		// check operands types
		Problem pb = this.checkTypeCompatibility(listExpressionCtx.get(0), DomainType.BOOL, 
				expressLeft.getDomainType(getCurrentContext()));
		if(pb!=null)this.addProblem(pb);
		
		XStlExpression expressRight=(XStlExpression) listExpressionCtx.get(1).accept(this);
		// check operands types
		pb = this.checkTypeCompatibility(listExpressionCtx.get(1), DomainType.BOOL, 
				expressRight.getDomainType(getCurrentContext()));
		if(pb!=null)this.addProblem(pb);
		XStlInterval interval=(XStlInterval) intervalCtx.accept(this);
		return new XStlOpPropertyTimedBinary(operator, expressLeft, expressRight, interval);
	}
	/**
	 * Timed counterpart of buildPropOperatorUnary; the interval node comes from visitInterval,
	 * which never yields a null interval.
	 */
	private XStlProperty buildPropTimedOperatorUnary(TemporalUnaryTimedOperator operator, IntervalContext intervalCtx, ExpressionContext expressionCtx) {
		assert(intervalCtx!=null);
		XStlExpression expression= (XStlExpression) expressionCtx.accept(this);
		// check operands types
		Problem pb = this.checkTypeCompatibility(expressionCtx, DomainType.BOOL, 
				expression.getDomainType(getCurrentContext()));
		if(pb!=null)this.addProblem(pb);
		XStlInterval interval=(XStlInterval) intervalCtx.accept(this);
		
		return new XStlOpPropertyTimedUnary(operator, expression, interval);
	}
	// TRE_OPERATOR
	private XStlTimedRegularExpression[] getTreOperands(List<TreContext> listCtxOperands){
		List<XStlTimedRegularExpression> listOperand = new ArrayList<XStlTimedRegularExpression>(listCtxOperands.size());
		for(TreContext operandCtx :listCtxOperands) {
			listOperand.add((XStlTimedRegularExpression) operandCtx.accept(this));
		}
		XStlTimedRegularExpression[] array = new XStlTimedRegularExpression[listOperand.size()];
		array=listOperand.toArray(array);
		return array;
	}

//	stlSpecification 
//	    : (declaration | assertion | measurement)*
//	    ;
	@Override
	public XStlSpecification visitStlfile(StlfileContext ctx) {
		// Entry point: the file rule only wraps the specification.
		return (XStlSpecification) ctx.stlSpecification().accept(this);
	}

	@Override
	public XStlSpecification visitStlSpecification(StlSpecificationContext ctx) {
		// Processes all declarations first, then all assertions, then all measurements, whatever
		// their order in the source. So an assertion written before a declaration still sees that
		// declaration, while declarations among themselves are resolved in source order. ANTLR
		// list accessors return empty lists rather than null, so each loop simply runs zero times
		// when a kind is absent.
		XStlSpecification res = new XStlSpecification();
		if(ctx.declaration()!=null) {
			List<DeclarationContext> declarationL=ctx.declaration();
			for(DeclarationContext varctx:declarationL) {
				XStlDefinition definition=(XStlDefinition) varctx.accept(this);
				res.addDefinition(definition);
			}
			YJLog.logg.trace(new StringBuilder("declarations: ").append(declarationL.size()).toString());
		}
		if(ctx.assertion()!=null) {
			List<AssertionContext> assertionL=ctx.assertion();
			for(AssertionContext assertctx:assertionL) {
				XStlAssertion assertion=(XStlAssertion) assertctx.accept(this);
				res.addAssertion(assertion);
			}
			YJLog.logg.trace(new StringBuilder("assertions: ").append(assertionL.size()).toString());
		}
		if(ctx.measurement()!=null) {
			List<MeasurementContext> measurementL=ctx.measurement();
			for(MeasurementContext measurementctx:measurementL) {
				XStlMeasurement measurement=(XStlMeasurement) measurementctx.accept(this);
				res.addMeasurement(measurement);
			}
			YJLog.logg.trace(new StringBuilder("measurements: ").append(measurementL.size()).toString());
		}
		return res;
	}

	@Override
	public XStlAssertion visitAssertion(AssertionContext ctx) {
		// The assertion's name goes into the symbol table only after its expression has been
		// visited, so later declarations with the same name are reported as duplicates, and the
		// expression cannot resolve that name.
		XStlId id = (XStlId) ctx.identifier().accept(this);
		// check identifier is not a reserved keyword
		Problem pb = checkIdentifierIsNotReservedKeyword(ctx.identifier());
		if(pb!=null)this.addProblem(pb);
		// check identifier is not already defined
		pb = checkIdentifierIsAlreadyDefined(ctx.identifier());
		if(pb!=null)this.addProblem(pb);
		// check expression type can be converted in bool
		XStlExpression expression= (XStlExpression) ctx.expression().accept(this);
		pb = this.checkTypeCompatibility(ctx.expression(), DomainType.BOOL, 
				expression.getDomainType(getCurrentContext()));
		if(pb!=null)this.problems.add(pb);
		XStlAssertion res = new XStlAssertion(id, expression);
		this.getCurrentContext().addDefinition(res, false);
		return res;
	}

//	declaration 
//	    : variableDeclaration      # declVariable
//	    | templateDeclaration      # declTemplate
//	    | constantDeclaration      # declConst      
//	    ;
	@Override
	public XStlDeclVariable visitDeclVariable(DeclVariableContext ctx) {
		return (XStlDeclVariable) ctx.variableDeclaration().accept(this);
	}

	@Override
	public XStlDefTemplate visitDeclTemplate(DeclTemplateContext ctx) {
		// The template definition is registered only after its whole body has been visited, so a
		// call to the template from inside its own body finds no definition.
		XStlDefTemplate res= (XStlDefTemplate) ctx.templateDeclaration().accept(this);
		this.getCurrentContext().addDefTemplate(res);
		return res;
	}

//	constantDeclaration
//	    : domainType identifier EQUAL expression SEMICOLON
//	    ;
	@Override
	public XStlDefConst visitDeclConst(DeclConstContext ctx) {
		// For REAL, BOOL and INT the right-hand side is evaluated right away by a
		// constant-evaluating visitor that shares this collector and scope. A constant signal
		// keyed by the evaluated value is added only if none exists yet, so two constants with
		// equal values share one signal. Other domain types are visited as ordinary expressions.
		XStlDefConst res=null;

		XStlType type = (XStlType) ctx.domainType().accept(this);
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		// check identifier is not a reserved keyword
		Problem pb = checkIdentifierIsNotReservedKeyword(ctx.identifier());
		if(pb!=null)this.addProblem(pb);		
		// check identifier is not already defined
		pb = checkIdentifierIsAlreadyDefined(ctx.identifier());
		if(pb!=null)this.addProblem(pb);

		XStlExpression expression = null;
		switch (type.getDomainType()) {
		case REAL:
			XStlVisitorEvalCstDoubleExpr visitorEvalDouble = new XStlVisitorEvalCstDoubleExpr(problems, getCurrentContext());
			XStlExpressionValueDouble realexpression= (XStlExpressionValueDouble) ctx.expression().accept(visitorEvalDouble);
			// The lookup uses the expression's key while the insertion uses the new signal's name.
			if(getCurrentContext().getSignal(realexpression.getKey())==null) {
				RealSampleSignal realSignal=SignalFactory.getInstance().createRealConstSignal(realexpression.getDoubleValue());
				this.getCurrentContext().addSignal(realSignal.getName(), realSignal);

			}
			expression=realexpression;
			break;
		case BOOL:
			// load const boolean expression value
			XStlVisitorEvalCstBooleanExpr visitorEvalBoolean = new XStlVisitorEvalCstBooleanExpr(problems, getCurrentContext());
			XStlBooleanValue boolexpression= (XStlBooleanValue) ctx.expression().accept(visitorEvalBoolean);
			if(getCurrentContext().getSignal(boolexpression.getKey())==null) {
				// The boolean value picks which of the two predefined constant signals is stored
				// under the expression's key.
				if(boolexpression.getValue()){
					this.getCurrentContext().addSignal(boolexpression.getKey(), SignalFactory.getInstance().createBooleanConstTrueSignal());
				}else {
					this.getCurrentContext().addSignal(boolexpression.getKey(), SignalFactory.getInstance().createBooleanConstFalseSignal());
				}
			}
			expression=boolexpression;
			break;
		case INT:
			// load const integer expression value
			XStlVisitorEvalCstIntegerExpr visitorEvalInt = new XStlVisitorEvalCstIntegerExpr(problems, getCurrentContext());
			XStlExpressionValueInt intexpression= (XStlExpressionValueInt) ctx.expression().accept(visitorEvalInt);
			if(getCurrentContext().getSignal(intexpression.getKey())==null) {
				IntegerSampleSignal intSignal=SignalFactory.getInstance().createIntegerConstSignal(intexpression.getValue());
				this.getCurrentContext().addSignal(intSignal.getName(), intSignal);
			}
			expression=intexpression;
			break;
		default:
			// Only domain types other than REAL, BOOL and INT reach here, and their expression is
			// visited without constant evaluation.
			expression = (XStlExpression) ctx.expression().accept(this);
			break;
		}
		// The constant is stored both in the constant table, which checkConstantIsAvailable reads,
		// and in the general definition table with flag false.
		res = new XStlDefConst(type, identifier, new XStlAssignment(OperatorAssignType.EQUAL, expression));
		this.getCurrentContext().addDefConst(res);
		this.getCurrentContext().addDefinition(res, false);
		return res;
	}

	@Override
	public XStlDeclVariable visitDeclVar(DeclVarContext ctx) {
		// Handles a variable declaration: keyword and duplicate checks on the name, then the
		// optional initializer, then the optional IO type.
		XStlDeclVariable res=null;
		XStlType type = (XStlType) ctx.domainType().accept(this);
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		// check identifier is not a reserved keyword
		Problem pb = checkIdentifierIsNotReservedKeyword(ctx.identifier());
		if(pb!=null)this.addProblem(pb);		
		// check identifier is not already defined
		pb = checkIdentifierIsAlreadyDefined(ctx.identifier());
		if(pb!=null)this.addProblem(pb);
		
		AssignmentContext ctxAssignment = ctx.assignment();
		XStlAssignment assignment = null;
		// An initializer must convert into the declared type. The first assignment for a key wins,
		// and a symlink from the variable's key to the assignment's key is added only in that
		// case.
		if(ctxAssignment!=null) {
			assignment = (XStlAssignment) ctx.assignment().accept(this);
			DomainType assignDomainType=assignment.getExpression().getDomainType(getCurrentContext());
			if(!assignDomainType.isConvertibleIn(type.getDomainType())) {
				String msg=new StringBuilder("variable '")
						.append(identifier.getName())
						.append("' is declared as ")
						.append(type.getDomainType())
						.append(" but is assigned to ").append(assignDomainType).toString();
				this.addProblem(new Problem(msg, ctx));
			}
			// A second assignment to the same key is reported and the first one kept, so the
			// symlink still points at it.
			if(this.getCurrentContext().containsAssignment(identifier.getKey())) {
				String msg=new StringBuilder("'").append(identifier.getKey()).append("' is already assigned (var)").toString();
				this.addProblem(new Problem(msg, ctx));
			}else {
				this.getCurrentContext().addAssignment(identifier.getKey(), assignment);
				this.getCurrentContext().addSymlink(identifier.getKey(), assignment.getKey());
			}
		}
		XStlIOType iotype = null;
		if(ctx.ioType()!=null) {
			iotype=(XStlIOType) ctx.ioType().accept(this);
		}
		res = new XStlDefVar(type, identifier, iotype, assignment);
		// The flag is true only when there is no initializer, the same value formal parameters
		// get. visitStatementAssignment later requires isFreeSymbol for the target, and a variable
		// assigned here is also rejected there because its assignment is already stored.
		this.getCurrentContext().addDefinition(res, assignment==null);
		return res;
	}

//	assignment
//	    : EQUAL expression
//	    ;
	@Override
	public XStlAssignment visitAssignment(AssignmentContext ctx) {
		String opStr = ctx.EQUAL().getText();
		// The operator is looked up from the EQUAL token's text.
		OperatorAssignType operatorAssignType = OperatorAssignType.get(opStr);
		XStlExpression expression= (XStlExpression) ctx.expression().accept(this);
		return new XStlAssignment(operatorAssignType, expression);
	}

//	templateDeclaration
//	    : domainType identifier LPAREN formalParameterList? RPAREN blockTemplate
//	    ;
	@Override
	public XStlDefTemplate visitTemplateDeclaration(TemplateDeclarationContext ctx) {
		// Order matters here. The name is checked in the enclosing scope before a child scope
		// keyed by the template's definition key is pushed. Parameters and body are then visited
		// inside that scope, the return type is checked, and the scope is popped. No path returns
		// early, so the pop always balances the push.
		XStlDefTemplate res=null;
		
		// domainType of template
		XStlType templateDefinitionType = (XStlType) ctx.domainType().accept(this);
		// identifier of template
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
	
		// check identifier is not a reserved keyword
		Problem pb = checkIdentifierIsNotReservedKeyword(ctx.identifier());
		if(pb!=null)this.addProblem(pb);
		
		// check if identifier is already defined
		pb = checkIdentifierIsAlreadyDefined(ctx.identifier());
		if(pb!=null)this.addProblem(pb);
		
		// visitTemplateCall later finds this scope through getChildContext with the same genKey,
		// which is how the parameters, local variables and assignments recorded here reach each
		// call.
		XStlContextCheckSem blockScope 
			= this.getCurrentContext().enterContext(XStlDefinition.genKey(identifier));
		pushContext(blockScope);
		XStlList<XStlDefinition> defParameterList=null;
		if(ctx.formalParameterList()!=null) {
			// identifier of formal parameter list
			defParameterList= (XStlList) ctx.formalParameterList().accept(this);
		}
		
		XStlBlockTemplate block= (XStlBlockTemplate) ctx.blockTemplate().accept(this);
		// check return statement 
		XStlBlockReturn blockReturn= block.getBlockReturn();
		// The grammar requires a return statement, so this branch only matters if the parse tree
		// lacks one.
		if(blockReturn==null) {
			String msg = new StringBuilder("template '")
					.append(ctx.identifier().getText())
					.append("' has no return statement").toString();
			this.addProblem(new Problem(msg, ctx));
		}else {
			DomainType returnType = blockReturn.getExpression().getDomainType(getCurrentContext());
			// Enum values are compared with !=, so the return type must match the declared type
			// exactly; a type that merely converts into it is still reported.
			if(returnType != templateDefinitionType.getDomainType()) {
				String msg = new StringBuilder("type mismatch: template '")
						.append(ctx.identifier().getText())
						.append("' is defined has ")
						.append(templateDefinitionType.getDomainType())
						.append(" but return statement type is ")
						.append(returnType).toString();
				this.addProblem(new Problem(msg, ctx));
			}
				
		}
		
		// Both constructors take the same declared type, name and body; the second is used when
		// the declaration has no parameter list.
		if(defParameterList!=null) {
			res = new XStlDefTemplateUser(templateDefinitionType, identifier, block, defParameterList);
		}else {
			res = new XStlDefTemplateUser(templateDefinitionType, identifier, block);
		}
		// Restores the enclosing scope so that declarations after the template are checked against
		// it again.
		this.popContext();
		return res;
	}
//	formalParameterList
//	    : formalParameter (',' formalParameter)*
//	    ;
	@Override
	public XStlList<XStlDefinition> visitFormalParameterList(FormalParameterListContext ctx) {
		// Keeps the parameters in declaration order, which visitTemplateCall relies on to pair
		// them with call arguments.
		XStlList<XStlDefinition> res=new XStlList<XStlDefinition>("parameters");
		for(FormalParameterContext ctxfp: ctx.formalParameter()) {
			XStlDefinition formalParameter=(XStlDefinition) ctxfp.accept(this);
			res.add(formalParameter);
		}
		return res;
	}
//	formalParameter
//	    : domainType identifier
//	    ;
	@Override
	public XStlDefinition visitFormalParameter(FormalParameterContext ctx) {
		// Runs inside the template's scope. Two parameters with the same name are caught by the
		// duplicate check. Each parameter is stored as a definition with flag true and listed as a
		// formal parameter, so visitStatementAssignment refuses to assign to it.
		XStlType type = (XStlType) ctx.domainType().accept(this);
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		// check identifier is not a reserved keyword
		Problem pb = checkIdentifierIsNotReservedKeyword(ctx.identifier());
		if(pb!=null)this.addProblem(pb);
		// check identifier is not already defined
		pb = checkIdentifierIsAlreadyDefined(ctx.identifier());
		if(pb!=null)this.addProblem(pb);
		
		XStlDefinition res = new XStlDefinition(type, identifier);
		this.getCurrentContext().addDefinition(res, true);
		this.getCurrentContext().addFormalParameter(identifier.getKey());
		return res;
	}

//	blockTemplate
//	    : LBRACE variableDeclaration* statementAssignment*  blockReturn RBRACE
//	    ;
	@Override
	public XStlBlockTemplate visitBlockTemplate(BlockTemplateContext ctx) {
		
		// Visits local declarations, then statement assignments, then the return statement. This
		// way each assignment sees every local variable, and the return expression is visited with
		// all assignments already recorded in the template scope. The block node receives
		// declarations before assignments.
		List<XStlDeclVariable> blockVarDeclarations = new ArrayList<XStlDeclVariable>();
		if(ctx.variableDeclaration()!=null) {
			for(VariableDeclarationContext ctxbvd: ctx.variableDeclaration()) {
				XStlDeclVariable definition=(XStlDeclVariable) ctxbvd.accept(this);
				blockVarDeclarations.add(definition);
			}
		}
		List<XStlStatementAssignment> blocStatAssign = new ArrayList<XStlStatementAssignment>();
		if(ctx.statementAssignment()!=null)  {
			for(StatementAssignmentContext ctxba: ctx.statementAssignment()) {
				XStlStatementAssignment assignment=(XStlStatementAssignment) ctxba.accept(this);
				blocStatAssign.add(assignment);
			}
		}
		XStlBlockReturn blockReturn = (XStlBlockReturn) ctx.blockReturn().accept(this);
		XStlBlockTemplate res = new XStlBlockTemplate(blockReturn);
		for(XStlDeclVariable declaration :blockVarDeclarations) {
			res.add(declaration);
		}
		for(XStlStatementAssignment assignment:blocStatAssign) {
			res.add(assignment);
		}
		return res;
	}

//	statementAssignment
//	    : identifier assignment   SEMICOLON
//	    ;
	@Override
	public XStlStatementAssignment visitStatementAssignment(StatementAssignmentContext ctx) {
		// The right-hand side is visited before any check, so its own problems come first. The
		// five checks are independent, and one statement can produce several problems.
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		XStlAssignment assignment = (XStlAssignment) ctx.assignment().accept(this);
		if(!this.getCurrentContext().isFreeSymbol(identifier.getKey())) {
			String msg=new StringBuilder()
					.append("'").append(identifier.getName())
					.append("' is not a free symbol").toString();
			this.addProblem(new Problem(msg, ctx));
		}
		// A formal parameter gets its value from each call's arguments, so assigning to it inside
		// the body is reported.
		if(this.getCurrentContext().isAFormalParameter(identifier.getKey())) {
			String msg=new StringBuilder()
					.append("'").append(identifier.getName())
					.append("' is a formal parameter, it can not be assigned").toString();
			this.addProblem(new Problem(msg, 
					new Position(ctx.start, ctx.stop)));
		}

		// Symbol lookup here uses the identifier's name, while the assignment tables below use its
		// key.
		if(!this.getCurrentContext().isContainedSymbol(identifier.getName())) {
			String msg=new StringBuilder()
					.append("'").append(identifier.getName())
					.append("' can not be resolved to a variable").toString();
			this.addProblem(new Problem(msg, 
					new Position(ctx.start, ctx.stop)));
		}else {
			// Only for a resolvable symbol can its declared type be compared with the assigned
			// expression's type.
			DomainType domainType = this.getCurrentContext().getSymbolType(identifier.getName());
			DomainType assignDomainType=assignment.getExpression().getDomainType(getCurrentContext());
			// check affected expression type is compatible with identifier type
			if(!assignDomainType.isConvertibleIn(domainType)) {
				String msg=new StringBuilder()
						.append("symbol '")
						.append(identifier.getKey())
						.append("' is declared as ")
						.append(domainType)
						.append(" but is assigned to ").append(assignDomainType).toString();
				this.addProblem(new Problem(msg, 
						new Position(ctx.start, ctx.stop)));
			}
		}
		// check if statement is already defined then 
		if(this.getCurrentContext().containsAssignment(identifier.getKey())) {
			String msg=new StringBuilder("'").append(identifier.getKey()).append("' is already assigned").toString();
			this.addProblem(new Problem(msg, 
					new Position(ctx.start, ctx.stop)));
		}else {
			this.getCurrentContext().addAssignment(identifier.getKey(), assignment);
		}
		// no need to use the assignment operator (it's a statement assignment)
		return new XStlStatementAssignment(identifier, assignment);
	}
//	blockReturn
//	    : RETURN expression SEMICOLON
//	    ;
	@Override
	public XStlBlockReturn visitBlockReturn(BlockReturnContext ctx) {
		XStlExpression expression = (XStlExpression) ctx.expression().accept(this);
		// The return expression is stored as an assignment under the literal key "return" in the
		// current template scope.
		this.getCurrentContext().addAssignment("return", new XStlAssignment(OperatorAssignType.EQUAL, expression));
		return new XStlBlockReturn(expression);
	}

	@Override
	public XStlType visitDomainType(DomainTypeContext ctx) {
		// Real, integer and bool come from their tokens. Any other domain type is a bus whose size
		// is the integer literal's value, for example 8 for an 8-wide bus. A size beyond the int
		// range makes Integer.valueOf throw NumberFormatException.
		XStlType res=null;
		if(ctx.DomainTypeReal()!=null)res = new XStlType(DomainType.REAL);
		else if(ctx.DomainTypeInteger()!=null)res = new XStlType(DomainType.INT);
		else if(ctx.DomainTypeBool()!=null)res = new XStlType(DomainType.BOOL);
		else {
			String busSizeStr=ctx.IntegerLiteral().getText();
			Integer busSize=Integer.valueOf(busSizeStr);
			res = new XStlType(busSize);
		}
		return res;
	}

//	ioType
//	    : INPUT
//	    | OUTPUT
//	    | INTERNAL
//	    ;
	@Override
	public XStlIOType visitIoType(IoTypeContext ctx) {
		// Neither INPUT nor OUTPUT present means INTERNAL.
		XStlIOType res = null;
		if(ctx.Input()!=null)res=new XStlIOType(IOType.INPUT);
		else if(ctx.Output()!=null) {
			res=new XStlIOType(IOType.OUTPUT);
		}else res=new XStlIOType(IOType.INTERNAL);
		return res;
	}
//	interval
//	    : ( LBRACK | LPAREN ) bound ',' bound ( RPAREN | RBRACK )
//	    ;
	@Override
	public XStlInterval visitInterval(IntervalContext ctx) {
		// The bracket tokens pick the bound type, so "[0, 5)" gives left "[" and right ")". Both
		// bounds are evaluated as constant doubles by a visitor that shares this collector. If the
		// factory rejects the pair with an IntervalException, the message becomes a problem and
		// the empty interval is used instead, so the node never holds null.
		String left="(";
		if(ctx.LBRACK()!=null)left="[";
		String right=")";
		if(ctx.RBRACK()!=null)right="]";
		BoundType boundType = BoundType.get(left, right);
		XStlVisitorEvalCstDoubleExpr visitorEval = new XStlVisitorEvalCstDoubleExpr(problems, getCurrentContext());
		XStlExpressionValueDouble from = (XStlExpressionValueDouble) ctx.bound(0).accept(visitorEval);
		XStlExpressionValueDouble to = (XStlExpressionValueDouble) ctx.bound(1).accept(visitorEval);
		NSRealNumber fromNS = NSRealNumberFactory.getInstance().createNSRealNumber(from.getDoubleValue());
		NSRealNumber toNS = NSRealNumberFactory.getInstance().createNSRealNumber(to.getDoubleValue());
		NSRealInterval interval = null;
		try {
			interval = NSRealIntervalFactory.createInterval(fromNS, toNS, boundType);
		} catch (IntervalException e) {
			this.addProblem(new Problem(e.getMessage(), 
					new Position(ctx.start, ctx.stop)));
		}
		if(interval==null) {
			interval=NSRealIntervalFactory.getEmpty();
		}
		
		return new XStlInterval(interval);
	}
//	expression
//	    : primary                                                        # exprPrimary
//	    | templateCall                                                   # exprTemplateCall
//	    | MINUS  expression                                              # exprMinusUnary
//	    | NotOperator expression                                         # exprNotUnary
//	    | expression op=(TIMES | DIV | MODULO) expression                # exprProduct
//	    | expression op=(PLUS | MINUS) expression                        # exprSum
//	    | expression op=(LesserOperator | LesserOrEqualOperator | GreaterOrEqualOperator | GreaterOperator) expression    # exprComp
//	    | expression op=(EqualOperator | NotEqualOperator) expression    # exprEqual
//	    | RiseOperator expression                                            # exprRiseFall
//	    | FallOperator expression                                            # exprRiseFall
//	    | expression XorOperator expression                                  # exprXor
//	    | expression AndOperator expression                                  # exprAnd
//	    | expression OrOperator expression                                   # exprOr
//	    | expression ImpliesOperator expression                                   # exprImplies
//	    | expression IffOperator expression                                   # exprIff
//	    | expression UntilOperator interval? expression                         # exprUntil
//	    | expression SinceOperator interval? expression                         # exprSince
//	    | EventuallyOperator interval? expression                             # exprEventually
//	    | OnceOperator interval? expression                                   # exprOnce
//	    | AlwaysOperator interval? expression                                 # exprAlways
//	    | HistoricallyOperator interval? expression                           # exprHistorically
//	    | MATCH_BEGIN tre                                                # exprMatchBeginTre
//	    | MATCH_END tre                                                  # exprMatchEndTre
//	    ;

	@Override
	public XStlExpression visitExprPrimary(ExprPrimaryContext ctx) {
		return (XStlExpression) ctx.primary().accept(this);
	}
	@Override
	public XStlExpression visitExprTemplateCall(ExprTemplateCallContext ctx) {
		return (XStlExpression) ctx.templateCall().accept(this);
	}

	@Override
	public XStlOpArithmeticUnary visitExprMinusUnary(ExprMinusUnaryContext ctx) {
		XStlExpression expression= (XStlExpression) ctx.expression().accept(this);
		// No operand type check is made, and the node takes the operand's type as its own.
		ArithmeticUnarySignalOperator operator1=OperatorUtil.getArithmeticUnary(OperatorDef.MINUS.getName());
		DomainType type =expression.getDomainType(getCurrentContext());
		
		return new XStlOpArithmeticUnary(operator1, type, expression);
	}
	@Override
	public XStlProperty visitExprNotUnary(ExprNotUnaryContext ctx) {
		LogicalUnarySignalOperator operator1=OperatorUtil.getLogicalUnary(ctx.NotOperator().getText());
		return buildPropOperatorUnary(operator1, ctx.expression());
	}
	@Override
	public XStlExpression visitExprProduct(ExprProductContext ctx) {
		// The operator comes from whichever of the three tokens is present. The result type comes
		// from OperatorType for the pair of operand types. Operands must be comparable in at least
		// one direction, and the node is built even when they are not.
		String opstr = null;
		if(ctx.TIMES()!=null)opstr = ctx.TIMES().getText();
		else if(ctx.DIV()!=null)opstr = ctx.DIV().getText();
		else opstr = ctx.MODULO().getText();
		XStlExpression left = (XStlExpression) ctx.expression().get(0).accept(this);
		XStlExpression right = (XStlExpression) ctx.expression().get(1).accept(this);
		ArithmeticBinarySignalOperator operator1 = OperatorUtil.getArithmeticBinary(opstr);
		// check binary operand types
		DomainType leftType =left.getDomainType(getCurrentContext());
		
		DomainType rightType =right.getDomainType(getCurrentContext());
		DomainType resultType= OperatorType.getResultTypeArithmeticOp(leftType, rightType);
		if(!leftType.isComparableTo(rightType)&&!rightType.isComparableTo(leftType)) {
			String msg = new StringBuilder().append("invalid aritmetic operation: left operand type")
					.append(leftType).append(", right operand type ")
					.append(rightType).append(" can not be applied with operator: ")
					.append(operator1)
					.toString();
			Problem pb = new Problem(msg, 
					new Position(ctx.expression().get(0).getStart(), ctx.expression().get(1).getStop()));					
			this.addProblem(pb);
		}
		
		return new XStlOpArithmeticBinary(operator1, resultType, left, right);
		
	}
	@Override
	public XStlOpArithmeticBinary visitExprSum(ExprSumContext ctx) {
		// Same rules as visitExprProduct; the operator is looked up before the operands are
		// visited, which does not change the result.
		String opstr = null;
		if(ctx.PLUS()!=null)opstr = ctx.PLUS().getText();
		else opstr = ctx.MINUS().getText();
		ArithmeticBinarySignalOperator operator1 = OperatorUtil.getArithmeticBinary(opstr);
		XStlExpression left = (XStlExpression) ctx.expression().get(0).accept(this);
		XStlExpression right = (XStlExpression) ctx.expression().get(1).accept(this);
		// check binary operand types
		DomainType leftType =left.getDomainType(getCurrentContext());
		DomainType rightType =right.getDomainType(getCurrentContext());
		DomainType resultType= OperatorType.getResultTypeArithmeticOp(leftType, rightType);
		if(!leftType.isComparableTo(rightType)&&!rightType.isComparableTo(leftType)) {
			String msg = new StringBuilder().append("invalid aritmetic operation: left operand type")
					.append(leftType).append(", right operand type ")
					.append(rightType).append(" can not be applied with operator: ")
					.append(operator1)
					.toString();
			Problem pb = new Problem(msg, 
					new Position(ctx.expression().get(0).getStart(), ctx.expression().get(1).getStop()));					
			this.addProblem(pb);
		}
		
		return new XStlOpArithmeticBinary(operator1, resultType, left, right);
	}
	@Override
	public XStlProperty visitExprComp(ExprCompContext ctx) {
		// Relational operator text picks the RelationalSignalOperator; operand checks happen in
		// buildPropComparator.
		String opstr = null;
		if(ctx.LesserOperator()!=null)opstr = ctx.LesserOperator().getText();
		else if(ctx.LesserOrEqualOperator()!=null)opstr = ctx.LesserOrEqualOperator().getText();
		else if(ctx.GreaterOrEqualOperator()!=null)opstr = ctx.GreaterOrEqualOperator().getText();
		else opstr = ctx.GreaterOperator().getText();
		RelationalSignalOperator opRelational = OperatorUtil.getRelational(opstr);
		return buildPropComparator(opRelational, ctx.expression());
		
	}
	@Override
	public XStlProperty visitExprEqual(ExprEqualContext ctx) {
		String opstr = null;
		// Equality and inequality share the comparator path with the ordering operators.
		if(ctx.EqualOperator()!=null)opstr = ctx.EqualOperator().getText();
		else opstr = ctx.NotEqualOperator().getText();
		RelationalSignalOperator opRelational = OperatorUtil.getRelational(opstr);
		return buildPropComparator(opRelational, ctx.expression());
	}
	@Override
	public XStlProperty visitExprRiseFall(ExprRiseFallContext ctx) {
		// ( RiseOperator | FallOperator ) expression          # exprRiseFall
		if(ctx.RiseOperator()!=null) {
			TemporalUnaryOperator opRelational = OperatorUtil.getTemporalUnary(ctx.RiseOperator().getText());
			return buildPropOperatorUnary(opRelational, ctx.expression());
		}
		// FALL
		TemporalUnaryOperator opRelational = OperatorUtil.getTemporalUnary(ctx.FallOperator().getText());
		return buildPropOperatorUnary(opRelational, ctx.expression());
	}
	@Override
	public XStlProperty visitExprXor(ExprXorContext ctx) {
		// The logical binary operators take the same path and differ only in the operator found
		// from the token text.
		LogicalBinarySignalOperator operator1=OperatorUtil.getLogicalBinary(ctx.XorOperator().getText());
		return buildPropOperatorBinary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprAnd(ExprAndContext ctx) {
		LogicalBinarySignalOperator operator1=OperatorUtil.getLogicalBinary(ctx.AndOperator().getText());
		return buildPropOperatorBinary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprOr(ExprOrContext ctx) {
		LogicalBinarySignalOperator operator1=OperatorUtil.getLogicalBinary(ctx.OrOperator().getText());
		return buildPropOperatorBinary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprImplies(ExprImpliesContext ctx) {
		LogicalBinarySignalOperator operator1=OperatorUtil.getLogicalBinary(ctx.ImpliesOperator().getText());
		return buildPropOperatorBinary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprIff(ExprIffContext ctx) {
		LogicalBinarySignalOperator operator1=OperatorUtil.getLogicalBinary(ctx.IffOperator().getText());
		return buildPropOperatorBinary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprUntil(ExprUntilContext ctx) {
		// An interval selects the timed operator registered under the same token text; without
		// one, the untimed TemporalBinaryOperator goes through buildPropOperatorBinary, which
		// compiles only because it is a PropertyBinarySignalOperator.
		if(ctx.interval()!=null) {
			TemporalBinaryTimedOperator operator1=OperatorUtil.getTemporalBinaryTimed(ctx.UntilOperator().getText());
			return buildPropTimedOperatorBinary(operator1, ctx.interval(), ctx.expression());
		}
		TemporalBinaryOperator operator1=OperatorUtil.getTemporalBinary(ctx.UntilOperator().getText());
		return buildPropOperatorBinary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprSince(ExprSinceContext ctx) {
		// Mirrors visitExprUntil: the interval's presence alone chooses between the timed and
		// untimed forms.
		if(ctx.interval()!=null) {
			TemporalBinaryTimedOperator operator1=OperatorUtil.getTemporalBinaryTimed(ctx.SinceOperator().getText());
			return buildPropTimedOperatorBinary(operator1, ctx.interval(), ctx.expression());
		}
		TemporalBinaryOperator operator1=OperatorUtil.getTemporalBinary(ctx.SinceOperator().getText());
		return buildPropOperatorBinary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprEventually(ExprEventuallyContext ctx) {
		// With an interval the timed unary form is built and the interval checked in
		// visitInterval; without one the untimed form accepts any BOOL-convertible operand.
		if(ctx.interval()!=null) {
			TemporalUnaryTimedOperator operator1=OperatorUtil.getTemporalUnaryTimed(ctx.EventuallyOperator().getText());
			return buildPropTimedOperatorUnary(operator1, ctx.interval(), ctx.expression());
		}
		TemporalUnaryOperator operator1=OperatorUtil.getTemporalUnary(ctx.EventuallyOperator().getText());
		return buildPropOperatorUnary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprOnce(ExprOnceContext ctx) {
		// Same choice between timed and untimed unary forms as visitExprEventually, keyed on the
		// Once token.
		if(ctx.interval()!=null) {
			TemporalUnaryTimedOperator operator1=OperatorUtil.getTemporalUnaryTimed(ctx.OnceOperator().getText());
			return buildPropTimedOperatorUnary(operator1, ctx.interval(), ctx.expression());
		}
		TemporalUnaryOperator operator1=OperatorUtil.getTemporalUnary(ctx.OnceOperator().getText());
		return buildPropOperatorUnary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprAlways(ExprAlwaysContext ctx) {
		// Same choice between timed and untimed unary forms as visitExprEventually, keyed on the
		// Always token.
		if(ctx.interval()!=null) {
			TemporalUnaryTimedOperator operator1=OperatorUtil.getTemporalUnaryTimed(ctx.AlwaysOperator().getText());
			return buildPropTimedOperatorUnary(operator1, ctx.interval(), ctx.expression());
		}
		TemporalUnaryOperator operator1=OperatorUtil.getTemporalUnary(ctx.AlwaysOperator().getText());
		return buildPropOperatorUnary(operator1, ctx.expression());
	}
	@Override
	public XStlProperty visitExprHistorically(ExprHistoricallyContext ctx) {
		// Same choice between timed and untimed unary forms as visitExprEventually, keyed on the
		// Historically token.
		if(ctx.interval()!=null) {
			TemporalUnaryTimedOperator operator1=OperatorUtil.getTemporalUnaryTimed(ctx.HistoricallyOperator().getText());
			return buildPropTimedOperatorUnary(operator1, ctx.interval(), ctx.expression());
		}
		TemporalUnaryOperator operator1=OperatorUtil.getTemporalUnary(ctx.HistoricallyOperator().getText());
		return buildPropOperatorUnary(operator1, ctx.expression());
	}

	@Override
	public XStlMatchTre visitExprMatchBeginTre(ExprMatchBeginTreContext ctx) {
		// The regular expression is wrapped as is; no type check is applied to its contents here.
		return new XStlMatchTre(OperatorDef.MATCH_BEGIN, (XStlTimedRegularExpression) ctx.tre().accept(this));
	}

	@Override
	public XStlMatchTre visitExprMatchEndTre(ExprMatchEndTreContext ctx) {
		return new XStlMatchTre(OperatorDef.MATCH_END, (XStlTimedRegularExpression) ctx.tre().accept(this));
	}

//	primary
//	    : LPAREN expression RPAREN  # primaryParenthesis
//	    | identifier                # primaryId
//	    | literal                   # primaryLiteral
//	    ;
	@Override
	public XStlExpression visitPrimaryParenthesis(PrimaryParenthesisContext ctx) {
		// Parentheses only group and add no node of their own.
		return (XStlExpression) ctx.expression().accept(this);
	}
	@Override
	public XStlSymLink visitPrimaryId(PrimaryIdContext ctx) {
		// An unresolved name is reported, but a symlink node is still returned so the enclosing
		// expression can be built and checked further.
		XStlId identifier = (XStlId) ctx.identifier().accept(this);
		if(!this.getCurrentContext().isContainedSymbol(identifier.getName())) {
			String msg=new StringBuilder().append("'").append(identifier.getName()).append("' cannot be resolved to a variable").toString();
			this.addProblem(new Problem(msg, ctx));
		}else {
			this.getCurrentContext().getSymbolType(identifier.getName());
		}
		return new XStlSymLink(identifier);
	}
	@Override
	public XStlExpression visitPrimaryLiteral(PrimaryLiteralContext ctx) {
		return (XStlExpression) ctx.literal().accept(this);
	}

//	literal
//	    : booleanLiteral
//	    | IntegerLiteral
//	    | RealLiteral
//	    ;
	@Override
	public XStlProperty visitLiteralBoolean(LiteralBooleanContext ctx){
		// Returns one of the two shared boolean value nodes. It also makes sure the current
		// context has the matching constant signal, logging a warning and creating it on first
		// use.
		XStlProperty res= null;
		if(ctx.FALSE()!=null) {
			
			res=XStlBooleanValue.FALSE;
		}
		else {
			res= XStlBooleanValue.TRUE;
		}
		Signal signalLiteral = this.getCurrentContext().getSignal(res.getName());
		if(signalLiteral==null) {
			YJLog.logg.warn(new StringBuilder("constant ").append(res.getName()).append(" boolean signal not found!").toString());
			if(ctx.FALSE()!=null) {
				signalLiteral = SignalFactory.getInstance().createBooleanConstFalseSignal();

			}else {
				signalLiteral = SignalFactory.getInstance().createBooleanConstTrueSignal();
			}
			this.getCurrentContext().addSignal(signalLiteral.getName(), signalLiteral);
		}
		return res;
	}

	@Override
	public XStlExpressionValueInt visitLiteralInteger(LiteralIntegerContext ctx){
		// A literal that does not parse as a long is reported and treated as 0. A constant integer
		// signal is registered under the literal node's key once per context, so repeated uses of
		// "42" share one signal.
		long value=0;
		try {
			value = Long.parseLong(ctx.IntegerLiteral().getText());
		} catch (NumberFormatException e) {
			String msg= new StringBuilder("NumberFormatException: the string '").append(ctx.IntegerLiteral().getText()).append("' does not contain a parsable long.").toString();
			addProblem(new Problem(msg, ctx));
		}
		XStlExpressionValueInt res = new XStlExpressionValueInt(value);
		if(this.getCurrentContext().getSignal(res.getKey())==null) {
			IntegerSampleSignal signalLiteral=SignalFactory.getInstance().createIntegerConstSignal(value);
			this.getCurrentContext().addSignal(res.getKey(), signalLiteral);
		}
		return res;
	}
	@Override
	public XStlExpressionValueDouble visitLiteralReal(LiteralRealContext ctx){
		// Only malformed text makes parseDouble fail; a value too large for a double, such as
		// "1e400", parses to infinity without a problem. A failure leaves 0 and a problem, and the
		// signal is registered once per key as for integers.
		double d=0;
		try {
			d = Double.parseDouble(ctx.RealLiteral().getText());
		} catch (NumberFormatException e) {
			String msg= new StringBuilder("NumberFormatException: the string '").append(ctx.RealLiteral().getText()).append("' does not contain a parsable double.").toString();
			addProblem(new Problem(msg, ctx));
		}

		XStlExpressionValueDouble res = new XStlExpressionValueDouble(d);
		if(this.getCurrentContext().getSignal(res.getKey())==null) {
			NSRealNumber value=NSRealNumberFactory.getInstance().createNSRealNumber(d);
			RealSampleSignal signalLiteral=SignalFactory.getInstance().createRealConstSignal(value);
			this.getCurrentContext().addSignal(res.getKey(), signalLiteral);
		}
		return res;
	}
	
	/**
	 * Builds a unary arithmetic node from a call's argument list. A call without parentheses is
	 * reported and gives null. A count other than one is reported, but the node is still built
	 * from the first argument with that argument's type.
	 */
	private XStlExpression buildArithmeticUnaryTemplatePredifined(PredefinedTemplateType type, TemplateCallContext ctx, ArithmeticUnarySignalOperator operator) {
		XStlExpression res = null;
		XStlList<XStlExpression> lexpression=null;
		if(ctx.expressionList()!=null) 
			lexpression=(XStlList<XStlExpression>) ctx.expressionList().accept(this);
		// check applicable arguments types
		if(lexpression==null) {
			// expression list is null for arithmetic unary expression
			String message = new StringBuilder("the function ")
			.append(type.getName())
			.append(" is not applicable for the arguments ()").toString();
			Problem pb = new Problem(message, 
				new Position(ctx.identifier().start, ctx.identifier().stop));
			this.addProblem(pb);
		}else {
			// bellow all arithmeticUnary expressions type are valid
			if(lexpression.size()!=1) {
				String lpstr = this.buildStrListTypeOfOperands(lexpression);
				String message = new StringBuilder("the function ")
					.append(type.getName())
					.append(" is not applicable for the arguments ")
						.append(lpstr).toString();
				Problem pb = new Problem(message, 
					new Position(ctx.identifier().start, ctx.identifier().stop));							
				this.addProblem(pb);
			}
			XStlExpression operand=lexpression.iterator().next();
			res = new XStlOpArithmeticUnary(operator, operand.getDomainType(getCurrentContext()), operand);				
		}
		return res;
	}

	/**
	 * Joins each argument's domain type name with ", " inside parentheses; no arguments give "()".
	 */
	private String buildStrListTypeOfOperands(XStlList<XStlExpression> lexpression) {
		String lpstr="(";
		Iterator<XStlExpression> iter = lexpression.iterator();
		if(iter.hasNext()) {
			lpstr += new StringBuilder().append(iter.next().getDomainType(getCurrentContext()).getName()).toString();
			while(iter.hasNext()) {
				lpstr += new StringBuilder().append(", ").append(iter.next().getDomainType(getCurrentContext()).getName()).toString();
			}
		}
		lpstr += new StringBuilder().append(")").toString();
		return lpstr;
	}

	/**
	 * Builds a binary arithmetic node typed REAL from a call's argument list. A call without
	 * parentheses is reported and gives null, and a count other than two is reported but the node
	 * is still built.
	 */
	private XStlExpression buildArithmeticBinaryTemplatePredifined(PredefinedTemplateType type, TemplateCallContext ctx, ArithmeticBinarySignalOperator operator) {
		XStlExpression res = null;
		XStlList<XStlExpression> lexpression=null;
		if(ctx.expressionList()!=null) 
			lexpression=(XStlList<XStlExpression>) ctx.expressionList().accept(this);
		// check applicable arguments types
		if(lexpression==null) {
			// expression list is null for arithmetic binary expression
			String message = new StringBuilder("the function ")
			.append(type.getName())
			.append(" is not applicable for the arguments ()").toString();
			Problem pb = new Problem(message, 
				new Position(ctx.identifier().start, ctx.identifier().stop));
			this.addProblem(pb);
		}else {
			// size must be equal to 2 for arithmetic binary expression else arguments are invalid
			if(lexpression.size()!=2) {
				String lpstr = this.buildStrListTypeOfOperands(lexpression);
				String message = new StringBuilder("the function ")
					.append(type.getName())
					.append(" is not applicable for the arguments ")
						.append(lpstr).toString();
				Problem pb = new Problem(message, 
					new Position(ctx.identifier().start, ctx.identifier().stop));							
				this.addProblem(pb);
			}
			XStlExpression operandLeft=lexpression.iterator().next();
			XStlExpression operandRight=lexpression.iterator().next();
			res = new XStlOpArithmeticBinary(operator, DomainType.REAL, operandLeft, operandRight);				
		}
		return res;
	}
	
	/**
	 * The caller has already checked arity and types, and lexpression is non-null here. Each named
	 * math function maps to the ArithmeticUnarySignalOperator of the same name, uses the template
	 * type's return type and takes the first argument. Any other predefined template is reported
	 * as not yet implemented and returned as a generic predefined call node.
	 */
	private XStlExpression buildTemplatePredifinedCall(TemplateCallContext ctx, PredefinedTemplateType type, XStlList<XStlExpression> lexpression){
		XStlExpression res=null;
		type.getParameterTypes();
		ArithmeticUnarySignalOperator operator1= null;
		switch (type) {
		case ABS:
			operator1=ArithmeticUnarySignalOperator.ABS;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case ACOS:
			operator1=ArithmeticUnarySignalOperator.ACOS;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case ASIN:
			operator1=ArithmeticUnarySignalOperator.ASIN;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case ATAN:
			operator1=ArithmeticUnarySignalOperator.ATAN;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case CEIL:
			operator1=ArithmeticUnarySignalOperator.CEIL;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case COS:
			operator1=ArithmeticUnarySignalOperator.COS;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case COSH:
			operator1=ArithmeticUnarySignalOperator.COSH;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case EXP:
			operator1=ArithmeticUnarySignalOperator.EXP;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case FLOOR:
			operator1=ArithmeticUnarySignalOperator.FLOOR;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case LOG:
			operator1=ArithmeticUnarySignalOperator.LOG;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case LOG10:
			operator1=ArithmeticUnarySignalOperator.LOG10;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case SIN:
			operator1=ArithmeticUnarySignalOperator.SIN;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case SINH:
			operator1=ArithmeticUnarySignalOperator.SINH;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case TAN:
			operator1=ArithmeticUnarySignalOperator.TAN;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		case TANH:
			operator1=ArithmeticUnarySignalOperator.TANH;
			return new XStlOpArithmeticUnary(operator1, type.getReturnType(), (XStlExpression)lexpression.getChildren().get(0));
		default:
			YJLog.logg.error("Not Yet Implemented");
			this.addProblem(new Problem(
					new StringBuilder().append("operator ").append(type.getName()).append(" is not yet implemented.").toString(),
					new Position(ctx.identifier().start, ctx.identifier().stop)));
			return new XStlTemplatePredifinedCall(type, lexpression);
		}
	}

//	templateCall
//	    : identifier ('(' expressionList? ')')?
//	    ;
	@Override
	public XStlExpression visitTemplateCall(TemplateCallContext ctx) { 
		// Predefined templates are checked first, so a user template sharing a predefined name is
		// never consulted. For an unknown user template a problem is recorded, and a call named
		// "ERROR_UNKNOWN_" plus the name is returned, with no block or context. For a known one
		// the arguments are checked, and a context for this call is built from the template's
		// scope. Each argument is recorded as an assignment, and a copy of the body is attached.
		XStlTemplateCall res= null;
		
		Problem pb=null;
		XStlId templateId = (XStlId) ctx.identifier().accept(this);
		
		XStlList<XStlExpression> lexpression=null;
		if(ctx.expressionList()!=null) 
			lexpression=(XStlList<XStlExpression>) ctx.expressionList().accept(this);
			
		List<DomainType> formalParameterTypeList=null;
		if(PredefinedTemplateType.isAPredifinedTemplate(templateId.getName())){
			PredefinedTemplateType type = PredefinedTemplateType.get(templateId.getName());
			
			formalParameterTypeList=type.getParameterTypeList();
			pb=checkTypeCompatibilityListParameters(ctx, templateId.getName(), formalParameterTypeList, lexpression);
			if(pb!=null)	
				this.addProblem(pb);			
			// A predefined call with no parentheses returns a call node without arguments, after
			// any arity problem has been recorded.
			if(lexpression==null)
				return new XStlTemplatePredifinedCall(type);
			return buildTemplatePredifinedCall(ctx, type, lexpression);
		}
		XStlDefTemplate defTemplate = this.getCurrentContext().getDefTemplate(templateId.getName());
	
		YJLog.logg.trace("check user defined {}, {}", templateId.getName(), defTemplate);
		if(defTemplate==null) {
			String message = new StringBuilder("the template '")
				.append(templateId)
				.append("' is undefined").toString();
			pb = new Problem(message, 
				new Position(ctx.identifier().start, ctx.identifier().stop));		
			this.addProblem(pb);
			XStlId errtemplateId=new XStlId(new StringBuilder("ERROR_UNKNOWN_").append(templateId.getName()).toString());
			res= new XStlTemplateCall(errtemplateId);
			return res;
		}else {
			formalParameterTypeList=defTemplate.getParameterTypeList();
			pb=checkTypeCompatibilityListParameters(ctx, templateId.getName(), formalParameterTypeList, lexpression);
			if(pb!=null)	
				this.addProblem(pb);
		}
		
		if(lexpression!=null) 
			res=new XStlTemplateCall(templateId, lexpression);
		else
			res=new XStlTemplateCall(templateId);
		// id of block context is the id of the templateCall
		XStlContextCheckSem blockContext = this.getCurrentContext().enterContext(res.getKey());
		// copy all tables of template (relative to the template) to current block context; the
		// template's scope is a child of the context that holds its definition, which may enclose
		// the current one
		XStlContextCheckSem scope = this.getCurrentContext();
		// The template's scope lives under the context that held the declaration, so the search
		// moves outward through parents until a context has a child under the template's
		// definition key or the root is reached.
		XStlContextCheckSem templateBlockContext = scope.getChildContext(XStlDefinition.genKey(templateId));
		while (templateBlockContext == null && !scope.isRoot()) {
			scope = scope.getParent();
			templateBlockContext = scope.getChildContext(XStlDefinition.genKey(templateId));
		}
		// Copies the template's symbol, assignment and signal tables into the call's context; the
		// nested contexts of calls made inside the body are attached next so they resolve from
		// this call as well.
		templateBlockContext.putAllTablesTo(blockContext);
		// the contexts of the calls inside the template's body come along
		for (String childKey : templateBlockContext.getChildrenKeySet()) {
			blockContext.add(templateBlockContext.getChildContext(childKey));
		}
		
		XStlList<XStlDefinition> formalParameters = defTemplate.getParameterList();
		// copy formal parameters to block context (temporally) 
		for(XStlNode node: formalParameters) {
			XStlDefinition defParameter=(XStlDefinition) node;
			// Parameters are added as definitions with flag true, the same flag
			// visitFormalParameter uses, so the call context knows their types.
			blockContext.addDefinition(defParameter, true);
		}
		// import parameters values (assignments)
		XStlList<XStlExpression> callValues = res.geParameterList();
		Iterator<XStlDefinition> iterFp = formalParameters.iterator();
		Iterator<XStlExpression> iterCV = callValues.iterator();
		while(iterFp.hasNext() && iterCV.hasNext()) {
			XStlDefinition formalParam= iterFp.next();
			XStlExpression callValue = iterCV.next();
			XStlAssignment assignment = new XStlAssignment(OperatorAssignType.EQUAL, callValue);
			this.getCurrentContext().addAssignment(new StringBuilder()
					.append(res.getKey()).append("_").append(formalParam.getIdentifier().getKey()).toString(), 
					assignment);
		}
		// copy() gives each call its own body block rather than sharing the template's; the cast
		// holds because only visitTemplateDeclaration creates template definitions here, and it
		// always builds XStlDefTemplateUser.
		XStlBlockTemplate block = ((XStlDefTemplateUser) defTemplate).getBlockTemplate().copy();
		res.setBlock(block);
		return res;
	}

//	expressionList
//	    : expression (',' expression)*
//	    ;
	@Override
	public XStlList<XStlExpression> visitExpressionList(ExpressionListContext ctx) {
		// Arguments are visited left to right and kept in that order, which visitTemplateCall uses
		// for positional pairing.
		XStlList<XStlExpression> res=new XStlList<XStlExpression>("expressions");
		for(ExpressionContext ctxExpr: ctx.expression()) {
			res.add((XStlExpression) ctxExpr.accept(this));
		}
		return res;
	}

//	identifier
//	    : Identifier
//	    ;
	@Override
	public XStlId visitIdentifier(IdentifierContext ctx) {
		// Builds the node from the raw token text; keyword and duplicate checks are left to the
		// declaring visitors.
		return new XStlId(ctx.Identifier().getText());
	}
	
// MEASUEREMENT RULES
//	measurement
//	    : identifier patternDeclaration* measure+ SEMICOLON
//	    ;
	@Override
	public XStlMeasurement visitMeasurement(MeasurementContext ctx) {
		// Pattern declarations are visited before measures, so their symlinks exist by the time a
		// measure names a pattern by identifier.
		XStlMeasurement res = new XStlMeasurement((XStlId) ctx.identifier().accept(this));
		if(ctx.patternDeclaration()!=null)
			for(PatternDeclarationContext ctxPatternDeclar: ctx.patternDeclaration()) {
				res.add((XStlDefPattern) ctxPatternDeclar.accept(this));
			}
		for(MeasureContext ctxMeasure: ctx.measure()) {
			res.add((XStlMeasure) ctxMeasure.accept(this));
		}
		return res;
	}
//	measure 
//	    : measurementFunction
//	    ;
	@Override
	public XStlMeasure visitMeasure(MeasureContext ctx) {
		return (XStlMeasure) ctx.measurementFunction().accept(this);
	}

//	patternDeclaration
//	    : identifier EQUAL pattern SEMICOLON
//	    ;
	@Override
	public XStlDefPattern visitPatternDeclaration(PatternDeclarationContext ctx) {
		// Records a symlink from the pattern name's key to the pattern's key; no duplicate or
		// keyword check is made on the name.
		XStlId id = (XStlId) ctx.identifier().accept(this);
		XStlPattern pattern = (XStlPattern) ctx.pattern().accept(this);
		XStlDefPattern res = new XStlDefPattern(id, pattern);
		this.getCurrentContext().addSymlink(id.getKey(), pattern.getKey());
		return res;
	}
//	measurementFunction
//	    : MeasureTime LPAREN eventTre RPAREN                                       # measurTime
//	    | MeasureValue LPAREN expression ',' eventTre RPAREN                       # measurValue
//	    | MeasureDuration LPAREN ( identifier | pattern ) RPAREN                   # measurDuration
//	    | MeasureExprPattern LPAREN expression ',' ( identifier | pattern ) RPAREN # measurFctExprPattern
//	    ;
	@Override
	public XStlMeasureTime visitMeasurTime(MeasurTimeContext ctx) {
		// The measure wraps the event node built by visitEventTre.
		return new XStlMeasureTime((XStlEventTre) ctx.eventTre().accept(this));
	}
	@Override
	public XStlMeasureValue visitMeasurValue(MeasurValueContext ctx) {
		return new XStlMeasureValue(
				(XStlExpression) ctx.expression().accept(this), 
				(XStlEventTre) ctx.eventTre().accept(this));
	}
	@Override
	public XStlMeasureDuration visitMeasurDuration(MeasurDurationContext ctx) {
		// A bare identifier becomes a symlink pattern that is not resolved here; otherwise the
		// inline pattern is visited.
		XStlPattern pattern;
		if(ctx.identifier()!=null) {
			XStlId identifier=(XStlId) ctx.identifier().accept(this);
			pattern = new XStlPatternSymLink(identifier);
		}else {
			pattern = (XStlPatternConcret) ctx.pattern().accept(this);
		}
		return new XStlMeasureDuration(pattern);
	}
	
	@Override
	public XStlMeasureFctExprPattern visitMeasurFctExprPattern(MeasurFctExprPatternContext ctx) {
		XStlPattern pattern;
		if(ctx.identifier()!=null) {
			XStlId identifier=(XStlId) ctx.identifier().accept(this);
			pattern = new XStlPatternSymLink(identifier);
		}else {
			pattern = (XStlPatternConcret) ctx.pattern().accept(this);
		}
		// Same identifier-or-inline rule as visitMeasurDuration; the function kind is looked up
		// from the measure token's text.
		MeasureExprPatternType function = MeasureExprPatternType.get(ctx.MeasureExprPattern().getText());
		return new XStlMeasureFctExprPattern(function, 
				(XStlExpression) ctx.expression().accept(this), pattern);
	}
//	pattern
//	    : ( PRE tre )? EVENT LBRACK ebTre RBRACK ( POST tre )?
//	    ;
	@Override
	public XStlPatternConcret visitPattern(PatternContext ctx) {
		// The tre indexes depend on which optional parts appear. With PRE and POST, tre(0) is the
		// pre part and tre(1) the post part; with POST alone, tre(0) is the post part. Absent
		// parts stay null.
		boolean hasPre=(ctx.PRE()!=null);
		boolean hasPost=(ctx.POST()!=null);

		XStlTimedRegularExpression pre=null, post=null;
		
		if(hasPre) {
			pre=(XStlTimedRegularExpression) ctx.tre(0).accept(this);
		}

		if(hasPost) {
			// the post tre is the first one when there is no pre tre
			post=(XStlTimedRegularExpression) ctx.tre(hasPre ? 1 : 0).accept(this);
		}

		return new XStlPatternConcret((XStlEventBoundedTre) ctx.ebTre().accept(this),
				pre, post);
	}
// ebTre
//	    : eventTre                                             # ebtreEventTre
//	    | LPAREN ebTre RPAREN                                  # ebtreParenthesis
//	    | ebTre TILD tre ebTre                                 # ebtreTreEbtre
//	    | ebTre INTER ebTre                                    # ebtreInter
//	    | ebTre UNION ebTre                                    # ebtreUnion
//	    ;

	@Override
	public XStlEbtreEventTre visitEbtreEventTre(EbtreEventTreContext ctx) {
		// Wraps the event node so it can stand where an event-bounded expression is expected.
		XStlEventTre eventTre = (XStlEventTre) ctx.eventTre().accept(this);
		return new XStlEbtreEventTre(eventTre);
	}
	@Override
	public XStlEventBoundedTre visitEbtreParenthesis(EbtreParenthesisContext ctx) {
		return (XStlEventBoundedTre) ctx.ebTre().accept(this);
	}
	@Override
	public XStlEbtreTreEbtre visitEbtreTreEbtre(EbtreTreEbtreContext ctx) {
		// Operands are visited left bound, then the tre between them, then right bound, matching
		// source order.
		return new XStlEbtreTreEbtre(
				(XStlEventBoundedTre) ctx.ebTre(0).accept(this), 
				(XStlTimedRegularExpression) ctx.tre().accept(this), 
				(XStlEventBoundedTre) ctx.ebTre(1).accept(this));
		
	}
	@Override
	public XStlEbtreInter visitEbtreInter(EbtreInterContext ctx) {
		return new XStlEbtreInter(
				(XStlEventBoundedTre) ctx.ebTre(0).accept(this), 
				(XStlEventBoundedTre) ctx.ebTre(1).accept(this));
	}
	@Override
	public XStlEbtreUnion visitEbtreUnion(EbtreUnionContext ctx) {
		return new XStlEbtreUnion(
				(XStlEventBoundedTre) ctx.ebTre(0).accept(this), 
				(XStlEventBoundedTre) ctx.ebTre(1).accept(this));
	}

//	eventTre
//	    : ( START | END ) LBRACK expression RBRACK
//	    ;
	@Override
	public XStlEventTre visitEventTre(EventTreContext ctx) {
		// Absence of START means the END form, so isStart is false.
		boolean isStart= (ctx.START()!=null);
		XStlExpression expression = (XStlExpression) ctx.expression().accept(this);
		XStlEventTre eventTre = new XStlEventTre(expression, isStart);
		return eventTre;
	}

//	tre
//	    : eventTre                                             # treEventTre
//	    | LPAREN tre RPAREN                                    # treParenthesis
//	    | expression                                           # treExpression
//	    | tre ( LBRACE interval? RBRACE )?                     # treInterval
//	    | tre STAR (LBRACK IntegerLiteral dots IntegerLiteral RBRACK)?                                    # treStar
//	    | tre PLUS (LBRACK IntegerLiteral dots IntegerLiteral RBRACK)?                                    # trePlusInter
//	    | tre INTER tre                                        # treInter
//	    | tre UNION tre                                        # treUnion
//	    | tre FB tre                                           # treFollowBy
//	    ;
	@Override
	public XStlTreEventTre visitTreEventTre(TreEventTreContext ctx) {
		XStlEventTre eventTre = (XStlEventTre) ctx.eventTre().accept(this);
		return new XStlTreEventTre(eventTre);
	}
	
	@Override
	public XStlTreExpression visitTreExpression(TreExpressionContext ctx) {
		// Lets a plain expression stand as a timed regular expression; it is not checked for BOOL
		// here.
		XStlExpression expression = (XStlExpression) ctx.expression().accept(this);
		return new XStlTreExpression(expression);
	}
	
	@Override
	public XStlTimedRegularExpression visitTreParenthesis(TreParenthesisContext ctx) {
		return (XStlTimedRegularExpression) ctx.tre().accept(this);
	}
	
	@Override
	public XStlTreInterval visitTreInterval(TreIntervalContext ctx) {
		// The braces and interval are optional, so bound is null when no interval is given.
		XStlInterval bound=null;
		if(ctx.interval()!=null)
			bound =(XStlInterval) ctx.interval().accept(this);
		return new XStlTreInterval((XStlTimedRegularExpression) ctx.tre().accept(this), bound);		
	}
	
	@Override
	public XStlTreStar visitTreStar(TreStarContext ctx) {
		// Wraps the operand; the STAR node is built from the operand alone.
		XStlTimedRegularExpression tre=(XStlTimedRegularExpression) ctx.tre().accept(this);
		return new XStlTreStar(tre);
	}
	
	@Override
	public XStlTrePlusInter visitTrePlusInter(TrePlusInterContext ctx) {
		// With the bracketed range the grammar gives two literals, parsed as the lower and upper
		// counts; without it both stay null. A literal that does not parse as a long is reported
		// rather than thrown.
		XStlExpressionValueInt inf = null;
		XStlExpressionValueInt sup = null;
		YJLog.logg.trace(" visitTrePlusInter ctx.IntegerLiteral()= {}", ctx.IntegerLiteral());
		if(!ctx.IntegerLiteral().isEmpty()) {
			YJLog.logg.trace(" visitTrePlusInter inf={}, sup={}", ctx.IntegerLiteral().get(0), ctx.IntegerLiteral().get(1));
			long value=0;
			try {
				value = Long.parseLong(ctx.IntegerLiteral().get(0).getText());
			} catch (NumberFormatException e) {
				String msg= new StringBuilder("NumberFormatException: the string '").append(ctx.IntegerLiteral().get(0).getText()).append("' does not contain a parsable long.").toString();
				addProblem(new Problem(msg, ctx));
			}
			inf = new XStlExpressionValueInt(value);
			
			
			try {
				value = Long.parseLong(ctx.IntegerLiteral().get(1).getText());
			} catch (NumberFormatException e) {
				String msg= new StringBuilder("NumberFormatException: the string '").append(ctx.IntegerLiteral().get(1).getText()).append("' does not contain a parsable long.").toString();
				addProblem(new Problem(msg, ctx));
			}
			sup = new XStlExpressionValueInt(value);
		}
		return new XStlTrePlusInter(
				(XStlTimedRegularExpression) ctx.tre().accept(this),
				inf, sup);
	}
	
	@Override
	public XStlNode visitTreInter(TreInterContext ctx) {
		// Operands come from getTreOperands in source order, giving a two-element array for this
		// binary rule.
		XStlTimedRegularExpression[] array=getTreOperands(ctx.tre());
		return new XStlTreOperator(TreOperatorType.INTER, array);
	}
	
	@Override
	public XStlTreOperator visitTreUnion(TreUnionContext ctx) {
		// Same construction as intersection, with the UNION operator type.
		XStlTimedRegularExpression[] array=getTreOperands(ctx.tre());
		return new XStlTreOperator(TreOperatorType.UNION, array);
	}

	@Override
	public XStlNode visitTreFollowBy(TreFollowByContext ctx) {
		// Same construction as intersection, with FOLLOWBY, so the array order is the order in
		// which the parts must follow.
		XStlTimedRegularExpression[] array=getTreOperands(ctx.tre());
		return new XStlTreOperator(TreOperatorType.FOLLOWBY, array);
	}

}
