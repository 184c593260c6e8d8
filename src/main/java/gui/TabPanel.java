package gui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 *          The TabPanel class represents a tab opened by the user. It
 *         is defined by its name, which is represented in the tab, and an
 *         identifier to recognize it even if the name changes.
 */

public class TabPanel extends JPanel {

	private static final long serialVersionUID = 2824161417271682619L;
	private JLabel label;
	private JButton button;
	private String id;
	private String name;

	/**
	 * Tab header made of the tab name and a close button.
	 */
	TabPanel(String id, String name) {
		super(new GridBagLayout());
		setOpaque(false);
		// Set the ID and name
		this.id = id;
		this.name = name;
		// Instantiate a label with text
		label = new JLabel(name);
		// Instantiate a button to close the tab
		button = new JButton("x");
		// The close button's action command carries the id given here, so its listener can tell
		// which tab to close.
		button.setActionCommand(id);
		
		button.setBorderPainted(false);
		button.setFocusPainted(false);
		button.setContentAreaFilled(false);
		// Layout of the tab
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		// The label takes any extra width, while the button keeps its preferred size.
		gbc.weightx = 1;
		add(label, gbc);

		gbc.gridx++;
		gbc.weightx = 0;
		add(button, gbc);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#getName()
	 */
	public String getName() {
		return name;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.awt.Component#setName(java.lang.String)
	 */
	public void setName(String newName) {
		// The label is updated too, so the visible title follows the new name.
		name = newName;
		label.setText(name);
	}

	/**
	 * Sets the ID.
	 * 
	 * @param inpID
	 *            the new ID
	 */
	public void setId(String inpID) {
		id = inpID;
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	public JButton getButton() {
		return button;
	}
}
