/*
 * Base for property nodes: all of them report the BOOL domain type whatever context is given, and
 * each must supply its own copy and key.
 */
package xstl.dto;

import xstl.XStlContextCheckSem;
import xstl.definition.DomainType;

public abstract class XStlProperty extends XStlExpression {

  public XStlProperty(String name) {
    super(name);
  }
  @Override
  public abstract XStlProperty copy();
  @Override
  public abstract String getKey();
  @Override
  public DomainType getDomainType(XStlContextCheckSem context){
    return DomainType.BOOL;
  }
}
