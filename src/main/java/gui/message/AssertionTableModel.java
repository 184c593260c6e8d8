package gui.message;

import javax.swing.table.DefaultTableModel;

/**
 * One row per assertion: its name and its verdict.
 */
public class AssertionTableModel extends DefaultTableModel {

	private static final long serialVersionUID = 1L;

	public AssertionTableModel() {
		super(new Object[] { "Assertion", "Verdict" }, 0);
	}
}
