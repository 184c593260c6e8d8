/*
 * Models a whole specification as the root node of the tree. It owns three named lists for
 * definitions, assertions and measurements, which are created with the node and registered as its
 * children in that order. The add methods append to those lists. The typed getters return fresh
 * lists built by casting each child, or by flattening every measurement's measures. copy builds a
 * new specification and fills it with copies of each element through the same add methods.
 */
package xstl.dto;

import java.util.ArrayList;
import java.util.List;

import xstl.dto.tre.XStlMeasure;
import xstl.dto.tre.XStlMeasurement;
import xstl.visitor.VisitorElement;
import xstl.visitor.VisitorElementParameter;
import xstl.visitor.VisitorElementParameterFlag;
import xstl.visitor.VisitorElementResult;
import xstl.visitor.VisitorElementResultParameter;
import xstl.visitor.VisitorElementResultParameterFlag;

/**
 * A STL specification
 */
public class XStlSpecification extends XStlNode {
  protected static final String nodeTypeName = "StlSpecification";

  /**
   * Final and created with the node, so the getters always return the same list instances that are
   * registered as children.
   */
  private final XStlList<XStlDefinition> definitionList = new XStlList<XStlDefinition>("definitions");
  private final XStlList<XStlAssertion> assertionList = new XStlList<XStlAssertion>("assertions");
  private final XStlList<XStlMeasurement> measurementList = new XStlList<XStlMeasurement>("measurements");

  /**
   * Adding the lists in this order fixes the child order as definitions, assertions, measurements.
   */
  public XStlSpecification() {
    this.addChildren(definitionList);
    this.addChildren(assertionList);
    this.addChildren(measurementList);

  }

  public XStlList<XStlDefinition> getDefinitionList() {
    return definitionList;
  }

  public XStlList<XStlAssertion> getAssertionList() {
    return assertionList;
  }

  public XStlList<XStlMeasurement> getMeasurementList() {
    return measurementList;
  }

  public void addDefinition(XStlDefinition definition) {
    this.getDefinitionList().add(definition);
  }

  public void addAssertion(XStlAssertion assertion) {
    this.getAssertionList().add(assertion);
  }


  public void addMeasurement(XStlMeasurement measurement) {
    this.getMeasurementList().add(measurement);
  }

  public List<XStlDefinition> getDefinitions() {
    // Sized from the child count. Each child is cast to the element type, so a foreign node placed
    // in the list would throw ClassCastException here.
    List<XStlDefinition> res = new ArrayList<XStlDefinition>(getDefinitionList().sizeChildren());
    for (XStlNode node : getDefinitionList()) {
      res.add((XStlDefinition) node);
    }
    return res;
  }

  public List<XStlAssertion> getAssertions() {
    // Returns a new list, so adding to or removing from it leaves the specification unchanged.
    List<XStlAssertion> res = new ArrayList<XStlAssertion>(getAssertionList().sizeChildren());
    for (XStlNode node : getAssertionList()) {
      res.add((XStlAssertion) node);
    }
    return res;
  }

  public List<XStlMeasure> getMeasures() {
    // No initial size is given because the total is known only after walking every measurement.
    // Results keep measurement order, then each measurement's own order.
    List<XStlMeasure> res = new ArrayList<XStlMeasure>();
    for (XStlMeasurement node : getMeasurementList()) {
      for (XStlMeasure measure : node.getMeasures()) {
        res.add(measure);
      }
    }
    return res;
  }
/**
 * Create a deep copy of this node.
 * @return a deep copy.
 */
  @Override
  public XStlSpecification copy() {
    // The new specification already holds its three empty lists, so elements are added through the
    // add methods rather than by replacing the lists.
    XStlSpecification res = new XStlSpecification();
    for (XStlNode node : this.getDefinitionList()) {
      res.addDefinition(((XStlDefinition) node).copy());
    }
    for (XStlNode node : this.getAssertionList()) {
      res.addAssertion(((XStlAssertion) node).copy());
    }
    for (XStlNode node : this.getMeasurementList()) {
      res.addMeasurement(((XStlMeasurement) node).copy());
    }
    return res;
  }

  @Override
  public String getNodeTypeName() {
      return nodeTypeName;
  }

  @Override
  public String getKey() {
    if (this.key == null) {
      // The key is the fixed node type name followed by this node's name. For example, a name S
      // gives (StlSpecification S).
      this.key = new StringBuilder("(").append(XStlSpecification.nodeTypeName).append(" ").append
              (this.getName()).append(")").toString();
    }
    return this.key;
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
