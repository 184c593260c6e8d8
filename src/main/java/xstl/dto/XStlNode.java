package xstl.dto;

import java.util.ArrayList;
import java.util.List;

import xstl.visitor.XStlAcceptor;

/**
 * <p>Title: S#</p>
 *
 * <p>Description: Base DTO class</p>
 *
 */

public abstract class XStlNode implements XStlAcceptor {
	
	/**
	 * Value for Unnamed Node
	 */
	private final static String UNNAMED_NODE = "unnamed";

	/**
	 * Наименование узла
	 */
	protected String name = UNNAMED_NODE;

	/**
	 * Дочерние узлы
	 */
	protected List<XStlNode> children = new ArrayList<XStlNode>();
	
	/**
	 * Parent member
	 * @see #getParent()
	 */
	private XStlNode parent = null;
	
	/**
	 * The member for Node Cache
	 * @see #getKey()
	 */
	protected String key = null;

	/**
	 * Constructor
	 *
	 * @param name -  имя
	 */
	public XStlNode(String name) {
		// The name is stored as given, with no null check.
		this.name = name;
	}
	
    /**
     * Constructor
     * 
     */
    public XStlNode() {
        this(UNNAMED_NODE);
    }

	/**
	 * Возвращает строку, описывающую данную конструкцию
	 * 
	 * Обязательно переопределяется всеми наследниками, возвращает
	 * наименование сигнала
	 * 
	 * @return названия сигнала
	 */
	public abstract String getKey();
	
	public abstract String getNodeTypeName();

	public final boolean isLeaf() {
		return children.isEmpty();
	}

	/**
	 * Добавляет новый дочерний элемент
	 * 
	 * @param child - дочерний узел 
	 */
	protected void addChildren(XStlNode child) {
		// Sets the parent link but does not remove the child from any earlier parent's list.
		children.add(child);
		child.setParent(this);
	}
	
	/**
	 * Возвращает true, если у узла нет дочерних элементов.
	 * 
	 * @return true is Empty
	 */
	protected boolean isEmptyChildren() {
		return children.isEmpty();
	}
	
	public List<XStlNode> getChildren() {
		// Returns the live list. Nodes added through it directly get no parent link.
		return children;
	}

	protected int sizeChildren() {
		return children.size();
	}
	
	protected void clearChildren() {
		// Parent links are cleared before the list is emptied, so removed nodes do not point back
		// here.
		for (XStlNode child : children)
			child.setParent(null);
		children.clear();
	}
	
	protected XStlNode getChild(int index) {
		return children.get(index);
	}

	public XStlNode getParent() {
		return parent;
	}
	
	private void setParent(XStlNode parent) {
		this.parent = parent;
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * The TAB offset 
	 */
	private static final String TAB = "   ";
   	
   	/**
   	 * Prints the current object to formula xstl
   	 * 
   	 * @param tab - The offset 
   	 * @return The formula
   	 */
	public final String printFormula(String tab) {
		// Indents 3 spaces per level. For example, a leaf of type "id" named "a" at tab "" prints
		// "(id 'a')\n".
		String res = tab + "(" + getNodeTypeName() + " '" + getName() + "'" ;
		if (!isEmptyChildren())
			res += "\n";
		for (XStlNode child : children) {
			res += child.printFormula(tab + TAB);
		}
		// A leaf closes on its own line. A node with children closes on a separate line at its own
		// indent.
		if (isEmptyChildren())
			res += ")\n";
		else
			res += tab + ")\n";
		return res;
	}
	
	/**
	 * Строим копию ветки 
	 * 
	 * @return - Копируемый объект
	 */
	public abstract XStlNode copy();
}
