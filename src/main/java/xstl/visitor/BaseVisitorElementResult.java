/*
 * Supplies a default result-returning visitor over the XStl syntax tree: each visit overload walks
 * the node's children depth-first and returns the result of the last child visited, or null when
 * there are no children. visitChildren calls accept on each child with this visitor, so subclass
 * overrides run at any depth, and folds the child results with aggregateResult starting from
 * defaultResult. Subclasses override the node types that produce a value and inherit plain descent
 * for the rest.
 */
package xstl.visitor;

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

/**
 * There is no context argument; information flows upward only through return values.
 */
public class BaseVisitorElementResult<ResultT> implements VisitorElementResult<ResultT> {

  // keeps only the result of the last visited child
  private ResultT aggregateResult(ResultT aggregate, ResultT nextResult) {
    // Folding rule: the previous aggregate is discarded. For children returning A, B and C the
    // walk yields C; if the third child returns null, the result is null even though A and B were
    // non-null.
    return nextResult;
  }

  /**
   * Starting value of the fold, and the whole result for a childless node.
   */
  private ResultT defaultResult() {
    return null;
  }

  /**
   * aggregateResult, defaultResult and this method are private, so a subclass cannot change the
   * folding or call this directly; it reaches the children by calling super.visit on the node
   * instead.
   */
  private ResultT visitChildren(XStlNode e) {
    ResultT result = defaultResult();

    for (XStlNode child : e.getChildren()) {
      // Every child is visited even though only the last result is kept, so side effects in
      // overridden visits still happen for each child, in getChildren order.
      ResultT childResult = child.accept(this);
      result = aggregateResult(result, childResult);
    }

    return result;
  }

  /**
   * Overload for the base node type; like all the overloads below it, it simply returns the last
   * child's result.
   */
  @Override
  public ResultT visit(XStlNode e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlAssertion e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlAssignment e) {
    return visitChildren(e);
  }
  @Override
  public ResultT visit(XStlBlockReturn e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlBlockTemplate e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlInterval e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlDeclVariable e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlDefConst e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlDefinition e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlDefTemplate e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlDefVar e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlId e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlIOType e) {
    return visitChildren(e);
  }

  /**
   * The wildcard lets any list share this overload; for a list node the value is whatever its last
   * child returned.
   */
  @Override
  public ResultT visit(XStlList<?> e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlBooleanValue e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlOpArithmeticBinary e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlOpArithmeticUnary e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlOpPropertyUnary e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlOpPropertyBinary e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlOpPropertyTimedUnary e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlOpPropertyTimedBinary e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlOpRelational e) {
    return visitChildren(e);
  }

  /**
   * A subclass that needs results from all children, not just the last, must override the node's
   * visit and iterate getChildren itself, since the fold here cannot be replaced.
   */
  @Override
  public ResultT visit(XStlSpecification e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlStatementAssignment e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlSymLink e) {
      return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlTemplateCall e) {
    return visitChildren(e);
  }

  /**
   * This overload also receives a temporal flag; the base version returns the last child's result
   * whatever the flag's value.
   */
  @Override
  public ResultT visit(XStlTemplatePredifinedCall e, boolean temporal) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlMeasurement e) {
      return visitChildren(e);
  }

  /**
   * Overriding without calling super stops descent at that node, and the override's return value
   * becomes the child result seen by the parent's fold.
   */
  @Override
  public ResultT visit(XStlDefPattern e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlPattern e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlEbtreEventTre e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlEbtreInter e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlEbtreTreEbtre e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlEbtreUnion e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlEventBoundedTre e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlEventTre e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlMeasure e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlMeasureDuration e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlMeasureFctExprPattern e) {
      return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlMeasureTime e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlMeasureValue e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlPatternConcret e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlPatternSymLink e) {
      return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlPropSatTre e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlTimedRegularExpression e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlTreEventTre e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlTreExpression e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlTreInterval e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlTrePlusInter e) {
    return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlTreStar e) {
    return visitChildren(e);
  }
   
  @Override
  public ResultT visit(XStlTreSymLink e) {
      return visitChildren(e);
  }

  @Override
  public ResultT visit(XStlMatchTre e) {
    return visitChildren(e);
  }

  /**
   * Callers must handle null: any childless node left to the base behaviour returns null, and that
   * null propagates upward whenever it comes from a last child.
   */
  @Override
  public ResultT visit(XStlTreOperator e) {
    return visitChildren(e);
  }
}
