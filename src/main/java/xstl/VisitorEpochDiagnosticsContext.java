/*
 * Walks an evaluated specification tree from the top down and passes implicants, which are sets of
 * time intervals, from each violated assertion down to the subformulas that explain it. Each visit
 * reads the implicant that the parent stored in the shared XStlContextEval under the node's key.
 * It computes operand implicants with DiagnosticsEpochUtil from the operands' Boolean signals,
 * stores each under both the operand's key and the operand object, and then visits the operand.
 * The boolean flag picks between the epochE and epochF variants of every rule; negation flips it,
 * and so does the left side of an implication. Symbolic links with no signal, and template calls,
 * are followed into their assignments, and template calls are walked in a child context. Signals,
 * verdicts and assignments must therefore already be in the context from evaluation before this
 * visitor runs.
 */
package xstl;

import diagnostics.DiagnosticsEpochUtil;

import evaluation.Verdict;

import implicant.Implicant;
import implicant.ImplicantPair;

import interval.NSRealInterval;

import logging.YJLog;

import number.NSRealNumber;
import number.NSRealNumberFactory;

import signal.BooleanSignal;
import signal.Signal;

import xstl.definition.OperatorDef;
import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlBlockReturn;
import xstl.dto.XStlBlockTemplate;
import xstl.dto.XStlBooleanValue;
import xstl.dto.XStlDeclVariable;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefVar;
import xstl.dto.XStlDefinition;
import xstl.dto.XStlExpression;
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
import xstl.dto.XStlSpecification;
import xstl.dto.XStlStatementAssignment;
import xstl.dto.XStlSymLink;
import xstl.dto.XStlTemplateCall;
import xstl.dto.XStlTemplatePredifinedCall;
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
import xstl.dto.tre.XStlPropSatTre;
import xstl.dto.tre.XStlTimedRegularExpression;
import xstl.dto.tre.XStlTreEventTre;
import xstl.dto.tre.XStlTreExpression;
import xstl.dto.tre.XStlTreInterval;
import xstl.dto.tre.XStlTreOperator;
import xstl.dto.tre.XStlTrePlusInter;
import xstl.dto.tre.XStlTreStar;
import xstl.dto.tre.XStlTreSymLink;
import xstl.visitor.VisitorElementParameterFlag;

/**
 * Epoch Diagnostics Visitor
 * @see DiagnosticsEpochUtil
 */
public class VisitorEpochDiagnosticsContext implements VisitorElementParameterFlag< XStlContextEval> {
  
  /**
   * Generic traversal: logs the node, then visits every child with the same context and flag. Most
   * of the specific visits below cast to XStlNode and land here, so they compute no implicant and
   * only carry the walk on to their children.
   */
  @Override
  public void visit(XStlNode e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG XStlNode type is " +e.getNodeTypeName()+" '"+e.getName() + "' key= '"+e.getKey()+"'");
    for(XStlNode child : e.getChildren()){
      child.accept(this,context,flag);
    }
  }
  

  /**
   * Starting point for diagnostics. The assertion's expression must have a BooleanSignal stored
   * under its key; if it has none, only a warning is logged. When a signal exists, the assertion's
   * evaluation must be found under its name. Only a VIOLATED verdict starts the descent; any other
   * verdict leaves the subtree without implicants.
   */
  @Override
  public void visit(XStlAssertion e, XStlContextEval context, boolean flag){
    XStlExpression expression = e.getExpression();
    String propkey = expression.getKey();
    BooleanSignal propertySignal = (BooleanSignal)context.getSignal(propkey);
    if(propertySignal == null){
      YJLog.logg.warn("DIAG Assertion signal unavailable, key={}",propkey);
    } else {
      if(context.getAssertionsEval(e.getName()).getVerdict()==Verdict.VIOLATED){
          // The seed implicant holds the single interval [0,0], so the explanation starts from the
          // verdict at time zero.
          NSRealNumber from = NSRealNumberFactory.getInstance().createZero();
          NSRealNumber to = NSRealNumberFactory.getInstance().createZero();
          NSRealInterval interval = new NSRealInterval(from,to);

          Implicant implicant = new Implicant();
          implicant.addInterval(interval);
          // The same implicant instance is stored under the expression's key and under the
          // expression node, as every visit below does for its operands.
          context.addImplicant(propkey,implicant);
          context.addImplicant(expression,implicant);
          
          // The descent from a violated assertion always starts in the false mode, so the top
          // operator uses its epochF rule. For example, a NOT at the root calls epochFNot and then
          // visits its operand with the flag true.
          flag = false;
          expression.accept(this, context, flag);
      }
    }
  }

  /**
   * Reached from symbolic links, constant and variable definitions, and template calls. The
   * implicant is looked up by the assignment's own key, so whoever visits an assignment must store
   * it there first, as the template call does for its return and parameter assignments.
   */
  @Override
	public void visit(XStlAssignment e, XStlContextEval context, boolean flag) {
    String key = e.getKey();
    Implicant operatorImplicant = context.getImplicant(key);
    // The assignment's implicant is passed to its expression as the same instance, not a copy. When
    // none exists, the expression gets an empty one, which explains nothing.
    Implicant implicant = operatorImplicant == null ? new Implicant() : operatorImplicant;
    XStlExpression operand = e.getExpression();
    context.addImplicant(operand.getKey(),implicant);    
    context.addImplicant(operand,implicant);    
    operand.accept(this, context, flag);
	}

  /**
   * Both operands get the operator's implicant, each through its own new Implicant built from it,
   * so left and right do not share one instance. When the operator has no implicant stored,
   * nothing is added, but both operands are still visited.
   */
  @Override
  public void visit(XStlOpRelational e, XStlContextEval context, boolean flag){
    XStlExpression leftOperand  = e.getOperandLeft();
    XStlExpression rightOperand = e.getOperandRight();

    String key = e.getKey();
    Implicant operatorImplicant = context.getImplicant(key);
    if(operatorImplicant != null){
      Implicant leftImplicant = new Implicant(operatorImplicant);
      Implicant rightImplicant = new Implicant(operatorImplicant);
      context.addImplicant(leftOperand.getKey(),leftImplicant);
      context.addImplicant(rightOperand.getKey(),rightImplicant);
      context.addImplicant(leftOperand,leftImplicant);
      context.addImplicant(rightOperand,rightImplicant);
    }

    leftOperand.accept(this,context,flag);
    rightOperand.accept(this,context,flag);
  }

  /**
   * The operand is visited with the flag unchanged and without any implicant being stored for it.
   */
  @Override
  public void visit(XStlOpArithmeticUnary e, XStlContextEval context, boolean flag){
    XStlExpression operand = e.getOperand();
    operand.accept(this,context,flag);    
  }
  
  /**
   * No implicant is stored for either operand here. Both are visited with the flag received, so a
   * property nested under arithmetic reads whatever its key already holds in the context.
   */
  @Override
  public void visit(XStlOpArithmeticBinary e, XStlContextEval context, boolean flag){

    String key = e.getKey();
    Implicant implicant = context.getImplicant(key);

    XStlExpression leftOperand  = e.getOperandLeft();
    XStlExpression rightOperand = e.getOperandRight();

    if(implicant==null){
      context.getSignal(leftOperand.getKey()); 
      context.getSignal(rightOperand.getKey());
    }

    leftOperand.accept(this, context, flag);
    rightOperand.accept(this, context, flag);
  }

  /**
   * The operand's signal is cast to BooleanSignal, so it must be a Boolean signal or a
   * ClassCastException follows. A signal that is absent passes through as null to the rule. Each
   * handled operator calls its epochE rule when the flag is true and its epochF rule otherwise,
   * with the operator's implicant as input.
   */
  @Override
  public void visit(XStlOpPropertyUnary e, XStlContextEval context, boolean flag){
    XStlExpression operand = e.getOperand();
    BooleanSignal operandSignal = (BooleanSignal)context.getSignal(operand.getKey());

    Implicant operatorImplicant = context.getImplicant(e.getKey());
    Implicant implicant = null;

    switch(e.getOperator().getOperatorDef()){
      case NOT:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochENot(operatorImplicant,operandSignal);
        }else{
          implicant = DiagnosticsEpochUtil.epochFNot(operatorImplicant,operandSignal);
        }
        // Negation swaps the mode for the whole operand subtree. Under flag false, NOT uses
        // epochFNot, and a nested ALWAYS below it then uses epochEAlways.
        flag = !flag;
        break;
      case EVENTUALLY:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEEventually(operatorImplicant,operandSignal);
        }else{
          implicant = DiagnosticsEpochUtil.epochFEventually(operatorImplicant,operandSignal);
        }
        break;
      case ALWAYS:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEAlways(operatorImplicant,operandSignal);
        }else{
          implicant = DiagnosticsEpochUtil.epochFAlways(operatorImplicant,operandSignal);
        }
        break;
      case ONCE:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEOnce(operatorImplicant,operandSignal);
        }else{
          implicant = DiagnosticsEpochUtil.epochFOnce(operatorImplicant,operandSignal);
        }
        break;
      case HISTORICALLY:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEHistorically(operatorImplicant,operandSignal);
        }else{
          implicant = DiagnosticsEpochUtil.epochFHistorically(operatorImplicant,operandSignal);
        }
        break;
      case FALL:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEFall(operatorImplicant,operandSignal);
        }else{
          implicant = DiagnosticsEpochUtil.epochFFall(operatorImplicant,operandSignal);
        }
        break;
      case RISE:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochERise(operatorImplicant,operandSignal);
        }else{
          implicant = DiagnosticsEpochUtil.epochFRise(operatorImplicant,operandSignal);
        }
        break;
      // An unhandled unary operator stores null under the operand key and object, and the operand
      // is still visited.
      default:
        implicant = null;
    }
    context.addImplicant(operand.getKey(),implicant);
    context.addImplicant(operand,implicant);
    operand.accept(this,context,flag);
  }

  /**
   * The rules return a pair, with the left part for the left operand and the right part for the
   * right. Both operand signals are read and cast to BooleanSignal before the switch, whichever
   * operator it is.
   */
  @Override
  public void visit(XStlOpPropertyBinary e, XStlContextEval context, boolean flag){

    XStlExpression leftOperand  = e.getOperandLeft();
    XStlExpression rightOperand = e.getOperandRight();

    BooleanSignal leftOperandSignal = (BooleanSignal)context.getSignal(leftOperand.getKey());
    BooleanSignal rightOperandSignal = (BooleanSignal)context.getSignal(rightOperand.getKey());
    Implicant operatorImplicant = context.getImplicant(e.getKey());
    ImplicantPair implicantPair;
    // Both flags start as the received flag. Only IMPLIES changes one of them below.
    boolean leftFlag = flag;
    boolean rightFlag = flag;

    switch(e.getOperator().getOperatorDef()){
      case AND:
        if(flag){
          implicantPair = DiagnosticsEpochUtil.epochEAnd(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }else{
          implicantPair = DiagnosticsEpochUtil.epochFAnd(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }
        break;
      case OR:
        if(flag){
          implicantPair = DiagnosticsEpochUtil.epochEOr(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }else{
          implicantPair = DiagnosticsEpochUtil.epochFOr(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }
        break;
      case XOR:
        if(flag){
          implicantPair = DiagnosticsEpochUtil.epochEXor(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }else{
          implicantPair = DiagnosticsEpochUtil.epochFXor(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }
        break;
      case IMPLIES:
        if(flag){
          implicantPair = DiagnosticsEpochUtil.epochEImplies(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }else{
          implicantPair = DiagnosticsEpochUtil.epochFImplies(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }
        // Only the antecedent of an implication is flipped. For example, a IMPLIES b under flag
        // false calls epochFImplies, then visits a with true and b with false.
        leftFlag = !flag;
        break;
      case IIFF:
        if(flag){
          implicantPair = DiagnosticsEpochUtil.epochEIff(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }else{
          implicantPair = DiagnosticsEpochUtil.epochFIff(operatorImplicant,leftOperandSignal,rightOperandSignal);
        }
        break;
      default:
        // Unhandled binary operators give each operand a fresh empty implicant, so neither side is
        // explained. Unlike the unary case, nothing null is stored.
        implicantPair = new ImplicantPair(new Implicant(),new Implicant());
    }
    context.addImplicant(leftOperand.getKey(),implicantPair.getLeft());
    context.addImplicant(rightOperand.getKey(),implicantPair.getRight());
    context.addImplicant(leftOperand,implicantPair.getLeft());
    context.addImplicant(rightOperand,implicantPair.getRight());
    leftOperand.accept(this, context, leftFlag);
    rightOperand.accept(this, context, rightFlag);
  }

  /**
   * Like the untimed unary visit, except that the operator's interval bound goes to the bounded
   * rules. No timed case flips the flag, so the operand is always visited in the same mode as its
   * operator.
   */
  @Override
  public void visit(XStlOpPropertyTimedUnary e, XStlContextEval context, boolean flag){

    XStlExpression operand = e.getOperand();
    BooleanSignal operandSignal = (BooleanSignal)context.getSignal(operand.getKey());
    // The bound is read before the switch, so even the default case needs getInterval() to be
    // non-null.
    NSRealInterval bound = e.getInterval().getInterval();

    Implicant operatorImplicant = context.getImplicant(e.getKey());
    Implicant implicant = null;

    switch(e.getOperator().getOperatorDef()){
      case EVENTUALLY:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEBoundedEventually(operatorImplicant,operandSignal,bound);
        }else{
          implicant = DiagnosticsEpochUtil.epochFBoundedEventually(operatorImplicant,operandSignal,bound);
        }
        break;
      case ALWAYS:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEBoundedAlways(operatorImplicant,operandSignal,bound);
        }else{
          implicant = DiagnosticsEpochUtil.epochFBoundedAlways(operatorImplicant,operandSignal,bound);
        }
        break;
      case ONCE:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEBoundedOnce(operatorImplicant,operandSignal,bound);
        }else{
          implicant = DiagnosticsEpochUtil.epochFBoundedOnce(operatorImplicant,operandSignal,bound);
        }
        break;
      case HISTORICALLY:
        if(flag){
          implicant = DiagnosticsEpochUtil.epochEBoundedHistorically(operatorImplicant,operandSignal,bound);
        }else{
          implicant = DiagnosticsEpochUtil.epochFBoundedHistorically(operatorImplicant,operandSignal,bound);
        }
        break;
      default:
        // Only EVENTUALLY, ALWAYS, ONCE and HISTORICALLY have bounded variants. Any other timed
        // unary operator stores null for its operand.
        implicant = null;
    }
    context.addImplicant(operand.getKey(),implicant);
    context.addImplicant(operand,implicant);
    operand.accept(this, context, flag);
  }

  @Override
  public void visit(XStlOpPropertyTimedBinary e, XStlContextEval context, boolean flag){
    // No timed binary operator is explained here: as for an unhandled binary operator, both
    // operands get an empty implicant and are visited with the flag received.
    XStlExpression leftOperand  = e.getOperandLeft();
    XStlExpression rightOperand = e.getOperandRight();
    ImplicantPair implicantPair = new ImplicantPair(new Implicant(),new Implicant());
    context.addImplicant(leftOperand.getKey(),implicantPair.getLeft());
    context.addImplicant(rightOperand.getKey(),implicantPair.getRight());
    context.addImplicant(leftOperand,implicantPair.getLeft());
    context.addImplicant(rightOperand,implicantPair.getRight());
    leftOperand.accept(this, context, flag);
    rightOperand.accept(this, context, flag);
  }



  /**
   * Symbolic links must be resolved using the signals from the current context
   * In case of a definition, the definition is in a higher scope
   */
  @Override
	public void visit(XStlSymLink e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a Symbolic Link" );
    String key = e.getKey();

    // Only when no signal is stored under the link's key is it followed into its assignment, which
    // must then exist in the context or the visit fails. A link that does have a signal ends the
    // walk at that point.
    Signal signal = context.getSignal(key);
    if(signal==null){
      XStlAssignment assigment = context.getAssignment(key);
      assigment.accept(this, context, flag);
    }

	}

  /**
   * Generates the parameter assignment diagnostics within the template, then propagates the diagnostics
   */
  @Override
	public void visit(XStlTemplateCall e, XStlContextEval context, boolean flag){
    // The template definition is found by the call's identifier key, while the child context is
    // found by the call's own key. Both must exist.
    XStlDefTemplate defTemplate = context.getDefTemplate(e.getIdentifier().getKey());
    XStlList<XStlDefinition> formalParameters = defTemplate.getParameterList();

    XStlContextEval blockContext = context.getChildContext(e.getKey());
    
    // The return assignment is visited first, in the child context, with the call's implicant. The
    // parameter assignments are visited after it, in the caller context.
    XStlAssignment returnAssignment = blockContext.getAssignment("return");
    // The call's implicant is stored under the return assignment's key, because the assignment
    // visit reads its implicant from exactly that key in the context it is given.
    blockContext.addImplicant(returnAssignment.getKey(),context.getImplicant(e.getKey()));
    returnAssignment.accept(this, blockContext, flag);
    for(XStlNode node: formalParameters){
      XStlDefinition formalParam = (XStlDefinition)node; 
      // Parameter assignments live in the caller's context, keyed as call key + "_" + parameter
      // name. For example, call "c1" with parameter "x" gives "c1_x". Each one must exist, and
      // gets the implicant its parameter got in the child context.
      XStlAssignment assignment = context.getAssignment(e.getKey() + "_"+formalParam.getIdentifier().getKey());
      // This reads what the return walk stored under each parameter name, so the parameter loop
      // depends on running after the return assignment. If the return walk stored nothing there,
      // the lookup yields whatever the child context holds for that name.
      context.addImplicant(assignment.getKey(),blockContext.getImplicant(formalParam.getIdentifier().getKey()));
      assignment.accept(this, context, flag);
    }
	}

  @Override
	public void visit(XStlTemplatePredifinedCall e, XStlContextEval context, boolean flag){
		YJLog.logg.warn("Auto-generated method stub,  " );
	}

  /**
   * The constant's assignment is visited with no null check, so a constant definition must carry
   * one.
   */
  @Override
  public void visit(XStlDefConst e, XStlContextEval context, boolean flag){
    XStlAssignment assignment = e.getAssignment();
    YJLog.logg.trace("DIAG Visited a Constant Definition" );
    assignment.accept(this, context, flag);
  }

  /**
   * Unlike constants, a variable definition may lack an assignment, and then nothing below it is
   * visited.
   */
  @Override
  public void visit(XStlDefVar e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a Variable Definition" );
    XStlAssignment assignment = e.getAssignment();
    if (assignment != null){
      e.getAssignment().accept(this, context, flag);
    }
  }


  /**
   * Specifications, statement assignments, block returns and the other structural nodes here add
   * no implicants. They only walk their children through the generic visit, with the flag
   * unchanged.
   */
  @Override
	public void visit(XStlSpecification e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
  }

  @Override
	public void visit(XStlStatementAssignment e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlBlockReturn e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a BlockReturn" );
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlId e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a Stl ID" );
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlIOType e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a Stl IO Type" );
    visit((XStlNode)e,context,flag);
	}

  @Override
  public void visit(XStlList e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a Stl List" );
    visit((XStlNode)e,context,flag);
	}



  @Override
	public void visit(XStlBlockTemplate e, XStlContextEval context, boolean flag){
		visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlInterval e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a bound" );
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlDefinition e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited a Definition" );
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlDeclVariable e, XStlContextEval context, boolean flag){
		visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlBooleanValue e, XStlContextEval context, boolean flag){
		visit((XStlNode)e,context,flag);
	}

  /**
   * Timed regular expression nodes also just walk their children. Implicants reach them only if a
   * parent has stored one under their keys.
   */
  @Override
  public void visit(XStlTreExpression e, XStlContextEval context, boolean flag){ 
		visit((XStlNode)e,context,flag);
  }

  /**
   * Visiting a definition directly stops here; its body is explained only through a call, in the
   * child context built for that call.
   */
  @Override
	public void visit(XStlDefTemplate e, XStlContextEval context, boolean flag){
    // Template definitions are not traversed on their own; they are reached through the calls that
    // use them.
    YJLog.logg.trace("DIAG Visited a Template Definition" );
	}

  /**
   * Measurements are leaves for this walk: they have no children to visit and receive no
   * implicant.
   */
  @Override
	public void visit(XStlMeasurement e, XStlContextEval context, boolean flag){
    YJLog.logg.trace("DIAG Visited an Expression Literal" );
	}


  /**
   * Pattern definitions, patterns and the event-bounded forms below walk their children
   * generically, carrying the flag through unchanged without calling any DiagnosticsEpochUtil
   * rule.
   */
  @Override
	public void visit(XStlDefPattern e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlPattern e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlEbtreEventTre e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlEbtreInter e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlEbtreTreEbtre e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlEbtreUnion e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlEventBoundedTre e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlEventTre e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  /**
   * Measure nodes, including duration, time, value and function-of-pattern measures, traverse
   * their children without computing implicants.
   */
  @Override
	public void visit(XStlMeasure e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlMeasureDuration e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlMeasureFctExprPattern e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlMeasureTime e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlMeasureValue e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}


  @Override
	public void visit(XStlPatternConcret e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlPatternSymLink e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlPropSatTre e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  /**
   * The remaining regular expression forms, such as star, plus, intervals and symbolic links,
   * likewise only pass the walk on to their children.
   */
  @Override
	public void visit(XStlTimedRegularExpression e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlTreEventTre e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlTreInterval e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlTrePlusInter e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlTreStar e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlTreSymLink e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

  @Override
	public void visit(XStlMatchTre e, XStlContextEval context, boolean flag){
    // No rule explains a pattern's times, so traversal stops at the match.
	}

  /**
   * Operator nodes inside a timed regular expression also walk their children generically, so any
   * operand below them sees the flag unchanged.
   */
  @Override
	public void visit(XStlTreOperator e, XStlContextEval context, boolean flag){
    visit((XStlNode)e,context,flag);
	}

}
