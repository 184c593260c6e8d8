/*
 * Represents a property that matches a timed regular expression under a given operator. The
 * constructor names the node after the operator and registers the expression as a child, so
 * generic tree walks such as printFormula and getChildren reach it. copy rebuilds the node with a
 * copied expression. getKey lazily caches a key combining the operator name and the expression's
 * key, and the accept overloads dispatch visitors to this type.
 */
package xstl.dto;

import xstl.definition.OperatorDef;
import xstl.dto.tre.XStlTimedRegularExpression;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

public class XStlMatchTre extends XStlProperty {
   /**
    * Node Type Name
    */
   protected static final String nodeTypeName = "matchTRE";

   private XStlTimedRegularExpression tre; 
   private final OperatorDef operator;

   public XStlMatchTre(OperatorDef operator, XStlTimedRegularExpression tre) {
      super(operator.getName());
      this.tre = tre;
      this.operator = operator;
      // addChildren also sets the expression's parent to this node, linking it back into the tree.
      addChildren(this.tre);
   }

   /**
    * Построить копию
    * 
    * @return копия
    */
   @Override
   public XStlProperty copy() {
      // Copying the expression gives the new node its own subtree instead of sharing the original
      // child.
      return new XStlMatchTre(getOperator(), getTRE().copy());
   }

   public OperatorDef getOperator() {
      return operator;
   }

   /**
    * Возвращает строку, описывающую данную конструкцию (MATCHTRE)
    * 
    * @return названия сигнала
    */
   @Override
   public String getKey() {
      if (key == null) {
         key = "(" + operator.getName() + " " + getTRE().getKey() + ")";
      }
      return key;
   }

   @Override
   public String getNodeTypeName() {
      return nodeTypeName;
   }

   public XStlTimedRegularExpression getTRE() {
      return tre;
   }

   @Override
   public void accept(VisitorElement v) {
      v.visit(this);
   }

   @Override
   public <R> R accept(VisitorElementResult<R> v) {
      return v.visit(this);
   }

   @Override
   public <P> void accept(VisitorElementParameter<P> v, P p) {
      v.visit(this, p);
   }

   @Override
   public <R, P> R accept(VisitorElementResultParameter<R, P> v, P p) {
      return v.visit(this, p);
   }

   @Override
   public <P> void accept(VisitorElementParameterFlag<P> v, P p, boolean flag) {
      v.visit(this, p, flag);
   }

   @Override
   public <R, P> R accept(VisitorElementResultParameterFlag<R, P> v, P p, boolean flag) {
      return v.visit(this, p, flag);
   }
}
