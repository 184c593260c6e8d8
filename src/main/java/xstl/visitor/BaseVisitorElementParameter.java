/*
 * Supplies a default visitor over the XStl syntax tree that walks every node depth-first and does
 * nothing else, threading one caller-supplied parameter through the walk. Each visit overload, one
 * per node type, delegates to visitChildren, which calls accept on each child with this visitor
 * and the same parameter, so a subclass that overrides any overload is reached at every depth.
 * Subclasses override only the node types they care about and call super.visit or visitChildren to
 * keep descending.
 */
package xstl.visitor;

import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlBlockReturn;
import xstl.dto.XStlBlockTemplate;
import xstl.dto.XStlBooleanValue;
import xstl.dto.XStlDeclVariable;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplateUser;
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
 * ParameterT is whatever the subclass wants passed down; the same instance reaches every node, so
 * any state it holds is shared by the whole walk rather than copied per branch.
 */
public class BaseVisitorElementParameter<ParameterT> implements VisitorElementParameter<ParameterT> {

  /**
   * Protected so subclasses can descend from their own overrides; children are visited in the
   * order getChildren returns them, and an empty child list makes this a no-op.
   */
  protected void visitChildren(XStlNode e, ParameterT p) {
    for (XStlNode child : e.getChildren()) {
      // Passing this rather than a fresh base visitor is what lets subclass overrides run for
      // descendants; recursion depth equals tree depth, so an extremely deep tree can exhaust the
      // stack.
      child.accept(this, p);
    }
  }

  /**
   * Overload taking the base node type; it behaves like every other overload here, walking the
   * children.
   */
  @Override
  public void visit(XStlNode e, ParameterT p) {
    visitChildren(e, p);
  }

  /**
   * Because every overload only descends, a subclass that does its work before calling super gets
   * pre-order processing, and one that does it after gets post-order processing.
   */
  @Override
  public void visit(XStlSpecification e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlAssertion e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlAssignment e, ParameterT p) {
    visitChildren(e, p);
  }
  @Override
  public void visit(XStlBlockReturn e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlBlockTemplate e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlInterval e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlDeclVariable e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlDefConst e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlDefinition e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlDefTemplateUser e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlDefVar e, ParameterT p) {
    visitChildren(e, p);
  }

  /**
   * When a node has no children the loop is empty, so the base visit has no effect.
   */
  @Override
  public void visit(XStlId e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlIOType e, ParameterT p) {
    visitChildren(e, p);
  }

  /**
   * The wildcard lets lists of any element type share this single overload; the list is walked
   * through getChildren like any other node.
   */
  @Override
  public void visit(XStlList<?> e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlBooleanValue e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlOpArithmeticBinary e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlOpArithmeticUnary e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlOpPropertyUnary e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlOpPropertyBinary e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlOpPropertyTimedUnary e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlOpPropertyTimedBinary e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlOpRelational e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlStatementAssignment e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlSymLink e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTemplateCall e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTemplatePredifinedCall e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlMeasurement e, ParameterT p) {
    visitChildren(e, p);
  }

  /**
   * To skip a subtree, a subclass overrides the overload for its root and returns without calling
   * visitChildren; the children are then never visited with this parameter.
   */
  @Override
  public void visit(XStlDefPattern e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlPattern e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlEbtreEventTre e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlEbtreInter e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlEbtreTreEbtre e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlEbtreUnion e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlEventBoundedTre e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlEventTre e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlMeasure e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlMeasureDuration e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlMeasureFctExprPattern e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlMeasureTime e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlMeasureValue e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlPatternConcret e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlPatternSymLink e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlPropSatTre e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTimedRegularExpression e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTreEventTre e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTreExpression e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTreInterval e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTrePlusInter e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlTreStar e, ParameterT p) {
    visitChildren(e, p);
  }
  
  @Override
  public void visit(XStlTreSymLink e, ParameterT p) {
    visitChildren(e, p);
  }

  @Override
  public void visit(XStlMatchTre e, ParameterT p) {
    visitChildren(e, p);
  }

  /**
   * If VisitorElementParameter gains a method without a default body, this class must add a
   * matching override to keep compiling, since it implements that interface.
   */
  @Override
  public void visit(XStlTreOperator e, ParameterT p) {
    visitChildren(e, p);
 }

}
