/*
 * Wraps one assertion as a tree node that is never a leaf, labelled "assertion: " plus its name
 * and with no icon. Its verdict comes from the evaluation record that the context returns for that
 * name.
 */
package gui.treeNode;

import evaluation.Verdict;

import javax.swing.ImageIcon;

import xstl.XStlContextEval;
import xstl.dto.AssertionEval;
import xstl.dto.XStlAssertion;

public class AssertionTreeNodeType implements JamtTreeNodeType {

	XStlAssertion assertion;
	XStlContextEval context;
	private final AssertionEval assertionEval;

	public AssertionTreeNodeType(XStlAssertion assertion, XStlContextEval context) {
		this.assertion = assertion;
		this.context = context;
		// The evaluation is looked up once, by assertion name, so getVerdict reports whatever
		// verdict that one record holds.
		this.assertionEval = this.context.getAssertionsEval(assertion.getName());
	}

	@Override
	public boolean isLeaf() {
		return false;
	}

	@Override
	public String displayTreeNodeText() {
		String out = new String( new StringBuilder("assertion: ").append(assertion.getName()).toString());
		return out;
	}

	@Override
	public ImageIcon getIcon() {
		return null;
	}

	public Verdict getVerdict() {
		return this.assertionEval.getVerdict();
	}
}
