/*
 * Body of a template block: local definitions, assignment statements and one return. The
 * constructor creates two empty named lists and registers the return, then the definitions, then
 * the assignments, as children. Entries are added afterwards through the add overloads, which
 * choose the list by the argument's static type. copy rebuilds the block from a copied return and
 * re-adds copies of every entry in original list order.
 */
package xstl.dto;

import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlBlockTemplate extends XStlStatement
{
    protected static final String nodeTypeName = "blockTemplate";

    private XStlList<XStlDefinition>           definitionList;  // List of XStl definitions
    private XStlList<XStlStatementAssignment> assignmentList;  // List of statement assignments

    private final XStlBlockReturn blockReturn; // return expression

    public XStlBlockTemplate(XStlBlockReturn blockReturn)
    {
        super(nodeTypeName);
        this.definitionList = new XStlList<>("definitions");
        this.assignmentList = new XStlList<>("assignments");

        this.blockReturn = blockReturn;

        // Children are ordered return, definitions, assignments, whatever the source order was,
        // and traversals over children see them in that order.
        addChildren(blockReturn);
        addChildren(definitionList);
        addChildren(assignmentList);
    }

    @Override
    public XStlBlockTemplate copy()
    {
        XStlBlockTemplate res = new XStlBlockTemplate(blockReturn.copy());

        // Iteration yields plain XStlNode, so the cast is needed to reach the typed copy and to
        // make the call resolve to add(XStlDefinition) rather than the assignment overload.
        for (XStlNode node : definitionList)
        {
            res.add( ((XStlDefinition) node).copy());
        }
        for (XStlNode node : assignmentList)
        {
            res.add(((XStlStatementAssignment) node).copy());
        }
        return res;
    }

    public XStlList<XStlDefinition>          getDefinitionList() { return definitionList; }
    public XStlList<XStlStatementAssignment> getAssignmentList() { return assignmentList; }

    /**
     * Appends to the list object already registered as a child, so entries added after
     * construction are still reached through the children.
     */
    public void add(XStlDefinition          definition) { definitionList.add(definition); }
    public void add(XStlStatementAssignment assignment) { assignmentList.add(assignment); }

    public XStlBlockReturn getBlockReturn() { return blockReturn; }

    @Override
    public String getNodeTypeName() { return nodeTypeName; }

    @Override
    public boolean isAReturnStatement() { return false; }

    /**
     * Like the return node, a block has no key of its own and returns null.
     */
    @Override
    public String getKey()
    {
        return null;
    }

    @Override
    public void accept(VisitorElement v) { v.visit(this); }

    @Override
    public <R> R accept(VisitorElementResult<R> v) { return v.visit(this); }

    @Override
    public  <P> void accept(VisitorElementParameter<P> v, P p){ v.visit(this,p); }

    @Override
    public <R,P> R accept(VisitorElementResultParameter<R,P> v,P p) { return v.visit(this,p); }

    @Override
    public <P> void accept(VisitorElementParameterFlag<P> v, P p,boolean flag) { v.visit(this,p,flag); }

    @Override
    public <R,P> R accept(VisitorElementResultParameterFlag<R,P> v,P p, boolean flag) { return v.visit(this,p,flag); }

}
