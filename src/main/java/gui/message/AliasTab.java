package gui.message;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import logging.YJLog;

/**
 * Read-only view of an evaluation's alias file (the editable alias tab is gui.tabs.AliasTab).
 */
public class AliasTab extends JPanel {

	private static final long serialVersionUID = 1L;

	private JTextArea textArea;

	public AliasTab() {
		super(new BorderLayout());
		textArea = new JTextArea();
		textArea.setEditable(false);
		add(new JScrollPane(textArea), BorderLayout.CENTER);
	}

	/**
	 * Shows the file's text; on a read failure the error is logged and the previous text stays.
	 */
	public void updateText(File file) {
		try {
			textArea.setText(String.join("\n", Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) + "\n");
		} catch (IOException e) {
			YJLog.logg.error("file='{}', Exception  {}", file.getAbsolutePath(), e.getMessage());
		}
	}
}
