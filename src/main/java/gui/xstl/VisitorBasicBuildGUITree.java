/*
 * Turns an evaluated X-STL specification into a tree of DefaultJamtTreeNode for the GUI. Each
 * element's accept calls back the matching visit overload, which builds that element's node and
 * recurses into its operands or parts. The XStlContextEval passed along every call supplies the
 * evaluation results, looked up per element as a Signal and an Implicant, and per measure as a
 * Measurement. Where a signal is found, the node shows the sampled signal; several visits
 * otherwise fall back to a static text label with the element's name. Template calls switch to the
 * child context keyed by the call, so entries inside a template block resolve against that call's
 * own evaluation.
 */
package gui.xstl;

import gui.treeNode.AssertionTreeNodeType;
import gui.treeNode.DefaultJamtTreeNode;
import gui.treeNode.MeasurementTreeNodeType;
import gui.treeNode.SampledSignalTreeNodeType;
import gui.treeNode.StaticTextTreeNodeType;

import implicant.Implicant;

import java.util.List;

import measurement.Measurement;

import signal.Signal;

import xstl.XStlContextEval;
import xstl.dto.XStlAssertion;
import xstl.dto.XStlAssignment;
import xstl.dto.XStlBlockTemplate;
import xstl.dto.XStlBooleanValue;
import xstl.dto.XStlDefConst;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlDefVar;
import xstl.dto.XStlDefinition;
import xstl.dto.XStlExpression;
import xstl.dto.XStlId;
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
import xstl.dto.tre.XStlMeasure;
import xstl.dto.tre.XStlMeasureDuration;
import xstl.visitor.BaseVisitorElementResultParameter;

/**
 * Builds a tree of DefaultJamtTreeNode for displaying X-STL in the GUI.
 * <p>
 * This visitor needs a XStlContextEval as context parameter to retrieve the result of X-STL Expression Evaluation.
 */
public class VisitorBasicBuildGUITree extends BaseVisitorElementResultParameter<DefaultJamtTreeNode, XStlContextEval> {

    /**
     * Appends one subtree per child of stlNode, in the order getChildren returns them. Each
     * subtree is built by dispatching the child back into this visitor with the same context.
     */
    private void visitChildren(XStlNode stlNode, XStlContextEval context, DefaultJamtTreeNode jnode) {
        for (XStlNode child : stlNode.getChildren()) {
            DefaultJamtTreeNode jnodeChild = child.accept(this, context);
            jnode.add(jnodeChild);
        }
    }

    /**
     * Fallback for any element without its own overload. It shows the evaluated signal when the
     * context holds one for this node, and otherwise the node's name as plain text. It then
     * recurses into all children, so nested elements still appear.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlNode stlNode, final XStlContextEval context) {
        DefaultJamtTreeNode res = null;
        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);
        if (signal != null) {
            res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        } else {
            res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getName()));
        }
        visitChildren(stlNode, context, res);
        return res;
    }

    /**
     * Builds a root labelled "specifications" with up to three group nodes: declarations,
     * assertions and measurements, in that order. A group is created only when its list is
     * non-empty, so an empty specification yields a lone root. It walks these three lists rather
     * than getChildren, so the generic recursion is not used at this level.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlSpecification stlNode, XStlContextEval context) {
        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new StaticTextTreeNodeType("specifications"));

        List<xstl.dto.XStlDefinition> dList = stlNode.getDefinitions();
        if (!dList.isEmpty()) {
            DefaultJamtTreeNode topDefinitionNode = new DefaultJamtTreeNode(new StaticTextTreeNodeType("declarations"));
            res.add(topDefinitionNode);

            for (xstl.dto.XStlDefinition definition : dList) {
                DefaultJamtTreeNode definitionNode = definition.accept(this, context);
                // A null result from a definition's visit is not added, so the group can hold
                // fewer entries than dList.
                if (definitionNode != null) {
                    topDefinitionNode.add(definitionNode);
                }
            }
        }

        List<XStlAssertion> aList = stlNode.getAssertions();
        if (!aList.isEmpty()) {
            DefaultJamtTreeNode topAssertionNode = new DefaultJamtTreeNode(new StaticTextTreeNodeType("assertions"));
            res.add(topAssertionNode);
            for (XStlAssertion assertion : aList) {
                DefaultJamtTreeNode assertionNode = assertion.accept(this, context);
                topAssertionNode.add(assertionNode);
            }
        }

        List<XStlMeasure> mList = stlNode.getMeasures();
        if (!mList.isEmpty()) {
            DefaultJamtTreeNode topMeasureNode = new DefaultJamtTreeNode(new StaticTextTreeNodeType("measurements"));
            res.add(topMeasureNode);
            for (XStlNode measure : mList) {
                DefaultJamtTreeNode measureNode = measure.accept(this, context);
                // As for definitions: a measure without a node (see XStlMeasureDuration) is left out.
                if (measureNode != null) {
                    topMeasureNode.add(measureNode);
                }
            }
        }

        return res;
    }

    /**
     * A template definition becomes a childless label of its type name and name; nothing inside
     * the template is visited here.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlDefTemplate stlNode, XStlContextEval context) {
        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getNodeTypeName() + " " + stlNode.getName()));
        return res;
    }

    /**
     * Wraps the assertion in an AssertionTreeNodeType built from the node and the whole context,
     * with its expression's subtree as the single child.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlAssertion stlNode, XStlContextEval context) {
        stlNode.getIdentifier();
        AssertionTreeNodeType assertionType = new AssertionTreeNodeType(stlNode, context);
        DefaultJamtTreeNode res = new DefaultJamtTreeNode(assertionType);

        XStlExpression expression = stlNode.getExpression();
        res.add(expression.accept(this, context));
        return res;
    }

    /**
     * Handles two shapes. A variable with an assignment becomes a label with its name, with the
     * assigned expression's signal as a child when one was evaluated. A variable without one
     * becomes the signal node itself, or a name label when the context holds no signal for its
     * identifier. For example, an assigned x shows as "x" above its signal, while a plain x with a
     * signal shows the signal directly.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlDefVar stlNode, XStlContextEval context) {
        DefaultJamtTreeNode res = null;
        Signal signal = null;
        Implicant implicant = null;
        if (stlNode.hasAssignment()) {
            // The signal is looked up by the expression's key, while the implicant is looked up by
            // the expression node itself.
            signal = context.getSignal(stlNode.getAssignment().getExpression().getKey());
            implicant = context.getImplicant(stlNode.getAssignment().getExpression());
            res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getName()));
            if (signal != null) {
                res.add(new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant)));
            }
        } else {
            XStlId identifier = stlNode.getIdentifier();
            signal = context.getSignal(identifier);
            implicant = context.getImplicant(identifier);
            if (signal != null) {
                res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
            } else {
                res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getName()));
            }
        }
        return res;
    }

    /**
     * A constant is shown as whatever its identifier's visit yields, so it gets no label of its
     * own.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlDefConst stlNode, XStlContextEval context) {
        XStlId id = stlNode.getIdentifier();
        DefaultJamtTreeNode res = id.accept(this, context);
        return res;
    }

    /**
     * Operator pattern: both operand subtrees are built first, left then right. They are hung
     * under a node for this operator's own evaluated signal, so child order matches operand order.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlOpArithmeticBinary stlNode, XStlContextEval context) {

        XStlExpression left = stlNode.getOperandLeft();
        XStlExpression right = stlNode.getOperandRight();
        DefaultJamtTreeNode res1 = left.accept(this, context);
        DefaultJamtTreeNode res2 = right.accept(this, context);

        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);

        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        res.add(res1);
        res.add(res2);
        return res;
    }

    /**
     * Unary form of the operator pattern: a single operand subtree under the operator's signal
     * node.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlOpArithmeticUnary stlNode, XStlContextEval context) {
        XStlExpression oper = stlNode.getOperand();
        DefaultJamtTreeNode resop = oper.accept(this, context);

        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);

        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        res.add(resop);
        return res;
    }

    /**
     * Same shape as the binary arithmetic visit, applied to a binary property operator.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlOpPropertyBinary stlNode, XStlContextEval context) {

        XStlExpression left = stlNode.getOperandLeft();
        XStlExpression right = stlNode.getOperandRight();
        DefaultJamtTreeNode res1 = left.accept(this, context);
        DefaultJamtTreeNode res2 = right.accept(this, context);

        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);

        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        res.add(res1);
        res.add(res2);
        return res;
    }

    /**
     * Same shape as the unary arithmetic visit, applied to a unary property operator.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlOpPropertyUnary stlNode, XStlContextEval context) {
        XStlExpression oper = stlNode.getOperand();
        DefaultJamtTreeNode resop = oper.accept(this, context);

        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);

        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        res.add(resop);
        return res;
    }

    /**
     * A relational comparison follows the binary operator shape, with the left operand as the
     * first child.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlOpRelational stlNode, XStlContextEval context) {

        XStlExpression left = stlNode.getOperandLeft();
        XStlExpression right = stlNode.getOperandRight();
        DefaultJamtTreeNode res1 = left.accept(this, context);
        DefaultJamtTreeNode res2 = right.accept(this, context);

        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);

        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        res.add(res1);
        res.add(res2);
        return res;
    }

    /**
     * A timed binary property uses the binary operator shape; only the two operand expressions
     * become children.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlOpPropertyTimedBinary stlNode, XStlContextEval context) {

        XStlExpression left = stlNode.getOperandLeft();
        XStlExpression right = stlNode.getOperandRight();
        DefaultJamtTreeNode res1 = left.accept(this, context);
        DefaultJamtTreeNode res2 = right.accept(this, context);

        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);

        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        res.add(res1);
        res.add(res2);
        return res;
    }

    /**
     * A timed unary property uses the unary operator shape, with one operand child.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlOpPropertyTimedUnary stlNode, XStlContextEval context) {
        XStlExpression oper = stlNode.getOperand();
        DefaultJamtTreeNode resop = oper.accept(this, context);

        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);

        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        res.add(resop);
        return res;
    }

    /**
     * A match is a leaf: its signal and implicant are looked up by the node's key, and no operands
     * are visited.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlMatchTre stlNode, xstl.XStlContextEval context) {

        Signal signal = context.getSignal(stlNode.getKey());
        Implicant implicant = context.getImplicant(stlNode.getKey());
        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));

        return res;
    }

    /**
     * A true or false literal goes to the generic visit.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlBooleanValue stlNode, XStlContextEval context) {
        // The cast selects the XStlNode overload at compile time. Without it, this call would
        // resolve to this same method and recurse without end.
        return visit((XStlNode) stlNode, context);
    }

    /**
     * A leaf like the generic visit but without recursion into children. It shows the signal node
     * when one was evaluated, and otherwise the link's name.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlSymLink stlNode, xstl.XStlContextEval context) {
        DefaultJamtTreeNode res = null;
        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);
        if (signal != null) {
            res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        } else {
            res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getName()));
        }

        return res;
    }

    /**
     * Builds the call's own node, either its signal or its name. When the call has a block, it
     * appends one child per block definition, showing that definition's assigned expression,
     * followed by one child per statement assignment. A call without a block stays a leaf.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlTemplateCall stlNode, XStlContextEval context) {
        DefaultJamtTreeNode res;
        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);
        if (signal != null) {
            res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        } else {
            res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getName()));
        }
        XStlBlockTemplate block = stlNode.getBlock();
        if (block != null) {
            // block entries are looked up in the child context of this call
            XStlList<XStlDefinition> list = block.getDefinitionList();
            for (xstl.dto.XStlNode node : list) {
                // The cast requires every block definition to be an XStlDefVar; any other subtype
                // throws ClassCastException here.
                XStlDefVar var = (XStlDefVar) node;
                XStlAssignment assignment = var.getAssignment();
                XStlExpression expression = assignment.getExpression();
                // Only the assigned expression is shown, not the variable's name as in
                // visit(XStlDefVar).
                DefaultJamtTreeNode n = expression.accept(this, context.getChildContext(stlNode.getKey()));
                res.add(n);

            }
            XStlList<XStlStatementAssignment> list2 = block.getAssignmentList();
            for (xstl.dto.XStlNode node : list2) {
                XStlStatementAssignment sassignment = (XStlStatementAssignment)node;
                XStlAssignment assignment = sassignment.getAssignment();
                // The whole assignment is dispatched here, not just its expression as in the
                // definition loop above.
                res.add(assignment.accept(this, context.getChildContext(stlNode.getKey())));
            }
            
            
        }
        return res;
    }
 

    /**
     * Returns null when the context has no measurement under this node's key. Otherwise a
     * MeasurementTreeNodeType pairs the measure node with its measurement.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlMeasureDuration stlNode, xstl.XStlContextEval context) {
        DefaultJamtTreeNode res = null;
        Measurement measurement = context.getMeasurement(stlNode.getKey());
        if (measurement != null) {
            res = new DefaultJamtTreeNode(new MeasurementTreeNodeType(stlNode, measurement));
        }
        return res;
    }
}
