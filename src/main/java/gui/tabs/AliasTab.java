/*
 * Editor tab for alias text: a plain text area in a scroll pane, optionally filled from a file,
 * whose document changes go to a ChangeAliasHandler created with this tab. saveAs writes the text
 * back one line per newline-separated piece, printing and rethrowing write errors unchecked.
 */
package gui.tabs;

import gui.listeners.ChangeAliasHandler;

import java.awt.BorderLayout;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.JButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

public class AliasTab extends AbstractTab {

	private static final long serialVersionUID = -4929099880984258931L;
	
	private JTextArea textArea;
	private JButton printButton;
	
	public AliasTab (String id, String name, boolean isSaved, boolean isNew) {
		super(id, name, isSaved, isNew);
		
		this.textArea = new JTextArea();
		
		JScrollPane sp= new JScrollPane(textArea);
		this.add(sp, BorderLayout.CENTER);
		
		// Installed in the first constructor, so the setText in the file-reading constructor also
		// reaches the listener.
		this.initHandlers();
	}
	
	public AliasTab (String id, String name, boolean isSaved, boolean isNew, File file) {
		
		this(id,name,isSaved,isNew);
		
		StringBuffer sb = new StringBuffer();
		
		try {
			URI uri = file.toURI();
			// Lines are read as UTF-8 and joined with "\n", so non-empty content
			// always ends in a newline. On a read failure the trace is printed and the area stays
			// empty.
			List<String> lines = Files.readAllLines(Paths.get(uri), StandardCharsets.UTF_8);
			
			for (String line : lines) {
				sb.append(line);
				sb.append("\n");
			}
			
			this.textArea.setText(sb.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void saveAs(File file) {
		 try {
			// split drops trailing empty pieces, so "a\nb\n" gives the lines a and b, while empty
			// text gives one empty line. Files.write ends each line with the platform line
			// separator, encodes as UTF-8 and replaces any existing file.
			Files.write(file.toPath(), Stream.of(textArea.getText().split("\n")).collect(Collectors.toList()));
		} catch (IOException e) {
			e.printStackTrace();
			throw new UncheckedIOException(e);
		}		
	}

	@Override
	public void open(File file) {
	}
	
	private void initHandlers() {
		Document document = this.textArea.getDocument();
		DocumentListener listener = new ChangeAliasHandler(this);
		document.addDocumentListener(listener);
	}

}
