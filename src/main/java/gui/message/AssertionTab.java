/*
 * Shows one table row per assertion of an evaluation, holding the assertion's name and its
 * verdict. addRows appends to the existing rows, so clear must run before addRows to show only one
 * evaluation.
 */
package gui.message;

import evaluation.Evaluation;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import xstl.dto.AssertionEval;

public class AssertionTab extends JPanel {

	private static final long serialVersionUID = 7488976730559177334L;
	private JTable table;
	private JScrollPane scroll;

	public AssertionTab() {
		super();
		setLayout(new BorderLayout());

		AssertionTableModel model = new AssertionTableModel();
		table = new JTable(model);

		scroll = new JScrollPane(table);

		add(scroll, BorderLayout.CENTER);
	}

	public void addRows(Evaluation evaluation) {

		AssertionTableModel model = (AssertionTableModel) table.getModel();

		List<AssertionEval> assertionList = evaluation.getEvalCtxt().getAssertionsList();

		for (AssertionEval assertion : assertionList) {

			// The name comes from the specification's assertion, while the verdict comes from its
			// evaluated result.
			Object row[] = { assertion.getXstlAssertion().getName(), assertion.getVerdict() };
			model.addRow(row);
		}
	}

	public void clear() {

		AssertionTableModel model = (AssertionTableModel) table.getModel();

		int rowCount = model.getRowCount();
		// Removing index 0 rowCount times empties the table. The count is captured first because
		// getRowCount shrinks with each removal.
		for (int i = 0; i < rowCount; i++) {
			model.removeRow(0);
		}

		this.invalidate();

	}
}
