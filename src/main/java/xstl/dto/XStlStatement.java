package xstl.dto;

/**
 * Base for statement nodes; each subclass must say whether it is a return statement.
 */
public abstract class XStlStatement extends XStlNode {

  public XStlStatement(String name) {
    super(name);
  }
  public abstract boolean isAReturnStatement();
}
