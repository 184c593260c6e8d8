/*
 * Builds a DefaultJamtTreeNode tree from an X-STL element tree using the evaluation context,
 * mostly by walking each node's generic children rather than any element-specific structure. Nodes
 * with an evaluated signal show it; others get a label of the form "XStlNode <type> <name>", or
 * "<type> <name>" for specifications and template definitions. Template calls also add their
 * block, visited in the call's child context, and log a warning when the call has none.
 */
package gui.xstl;

import gui.treeNode.AssertionTreeNodeType;
import gui.treeNode.DefaultJamtTreeNode;
import gui.treeNode.SampledSignalTreeNodeType;
import gui.treeNode.StaticTextTreeNodeType;

import implicant.Implicant;

import logging.YJLog;

import signal.Signal;

import xstl.XStlContextEval;
import xstl.dto.XStlAssertion;
import xstl.dto.XStlBlockTemplate;
import xstl.dto.XStlDefTemplate;
import xstl.dto.XStlExpression;
import xstl.dto.XStlNode;
import xstl.dto.XStlSpecification;
import xstl.dto.XStlTemplateCall;
import xstl.visitor.BaseVisitorElementResultParameter;

@Deprecated
public class VisitorBasicBuildJtree extends BaseVisitorElementResultParameter<DefaultJamtTreeNode, XStlContextEval> {

    /**
     * Adds each child's subtree in getChildren order; each child is dispatched, so its own
     * overload builds it.
     */
    private void visitChildren(XStlNode stlNode, XStlContextEval context, DefaultJamtTreeNode jnode) {
        for (XStlNode child : stlNode.getChildren()) {
            DefaultJamtTreeNode jnodeChild = child.accept(this, context);
            jnode.add(jnodeChild);
        }
    }

    @Override
    public DefaultJamtTreeNode visit(XStlNode stlNode, final XStlContextEval context) {
        DefaultJamtTreeNode res = null;
        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);
        if (signal != null) {
            res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        } else {
            res = new DefaultJamtTreeNode(new StaticTextTreeNodeType("XStlNode " + stlNode.getNodeTypeName() + " " + stlNode.getName()));
        }
        visitChildren(stlNode, context, res);
        return res;
    }

    /**
     * The specification's children go directly under its label, with no grouping into
     * declarations, assertions or measures.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlSpecification stlNode, XStlContextEval context) {
        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getNodeTypeName() + " " + stlNode.getName()));
        visitChildren(stlNode, context, res);
        return res;
    }

    @Override
    public DefaultJamtTreeNode visit(XStlDefTemplate stlNode, XStlContextEval context) {
        DefaultJamtTreeNode res = new DefaultJamtTreeNode(new StaticTextTreeNodeType(stlNode.getNodeTypeName() + " " + stlNode.getName()));
        return res;
    }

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
     * The call's generic children come first, then the block as one more child. The block is
     * visited with the child context keyed by this call, so its contents resolve against that
     * call's evaluation.
     */
    @Override
    public DefaultJamtTreeNode visit(XStlTemplateCall stlNode, XStlContextEval context) {
        DefaultJamtTreeNode res = null;
        Signal signal = context.getSignal(stlNode);
        Implicant implicant = context.getImplicant(stlNode);
        if (signal != null) {
            res = new DefaultJamtTreeNode(new SampledSignalTreeNodeType(signal, implicant));
        } else {
            res = new DefaultJamtTreeNode(new StaticTextTreeNodeType("XStlNode " + stlNode.getNodeTypeName() + " " + stlNode.getName()));
        }
        visitChildren(stlNode, context, res);
        XStlBlockTemplate block = stlNode.getBlock();
        if (block != null) {
            res.add(stlNode.getBlock().accept(this, context.getChildContext(stlNode.getKey())));
        } else {
            // A missing block does not stop the visit: the node is still returned, and only a
            // warning naming the call's identifier is logged.
            YJLog.logg.warn(" XStlTemplateCall stlNode '" + stlNode.getIdentifier().getName() + "' has no block associated");
        }
        return res;
    }
}
