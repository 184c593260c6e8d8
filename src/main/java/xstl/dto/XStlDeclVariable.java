/*
 * Base for variable declarations: a typed, named definition whose subclasses report whether it
 * carries an initialising assignment and supply it.
 */
package xstl.dto;

public abstract class XStlDeclVariable extends XStlDefinition
{
    public XStlDeclVariable(XStlType type, XStlId identifier)
    {
        super(type,identifier);
    }
    
    public abstract boolean hasAssignment();
    public abstract  XStlAssignment getAssignment();
}
