/*
 * Editor tab for XSTL specifications built on RSyntaxTextArea. The constructor registers a
 * syntax-highlighting style, wraps the area in a scroll pane, adds a toolbar and attaches a
 * document listener. The toolbar's font and print buttons act on the text area through handlers
 * given the area, while document changes go to a ChangeSpecificationHandler given the whole tab.
 * The file-taking constructor runs the plain one and then loads the file. saveAs writes the text
 * back one line per newline-separated piece.
 */
package gui.tabs;

import gui.listeners.ChangeSpecificationHandler;
import gui.listeners.SpecificationFontSizeHandler;
import gui.listeners.SpecificationPrintHandler;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import org.fife.ui.rsyntaxtextarea.AbstractTokenMakerFactory;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.TokenMakerFactory;
import org.fife.ui.rtextarea.RTextScrollPane;

public class SpecificationTab extends AbstractTab {

	private static final long serialVersionUID = 4861375115383483007L;

	private RSyntaxTextArea textArea;
	
	private JToolBar toolbar;
	private JButton fontIncreaseButton;
	private JButton fontDecreaseButton;
	private JButton printButton;
	
	public SpecificationTab (String id, String name, boolean isSaved, boolean isNew) {
		super(id, name, isSaved, isNew);
		
		this.textArea = new RSyntaxTextArea();

		/*Set syntax highlighting for the XSTL */
		AbstractTokenMakerFactory atmf = (AbstractTokenMakerFactory)TokenMakerFactory.getDefaultInstance();
		// The mapping goes into the shared default factory, so it applies to every text area using
		// that factory; each new tab puts the same key again. The key only has to match the style
		// name set on the next line.
		atmf.putMapping("text/xstl", "gui.XSTLTokenMaker");
		textArea.setSyntaxEditingStyle("text/xstl");
		
		// RTextScrollPane adds a line-number gutter beside the area.
		RTextScrollPane sp= new RTextScrollPane(textArea);
		this.add(sp, BorderLayout.CENTER);
		
		// The toolbar takes the north slot of the BorderLayout while the editor fills the center.
		this.initToolBar();
		this.initHandlers();
	}
	
	public SpecificationTab (String id, String name, boolean isSaved, boolean isNew, File file) {
		
		// The file is read as in AliasTab: UTF-8 and lines joined with "\n". A read
		// error is shown to the user and the tab is not created.
		this(id,name,isSaved,isNew);
		
		StringBuffer sb = new StringBuffer();
		
		try {
			URI uri = file.toURI();
			List<String> lines = Files.readAllLines(Paths.get(uri), StandardCharsets.UTF_8);
			
			for (String line : lines) {
				sb.append(line);
				sb.append("\n");
			}
			
			// Runs after the plain constructor installed the document listener, so
			// ChangeSpecificationHandler is notified of the loaded text.
			this.textArea.setText(sb.toString());
			
		} catch (Exception e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, "Could not open " + file.getName() + ": " + e.getMessage(),
					"Open Error", JOptionPane.ERROR_MESSAGE);
			// The cause is kept inside the IllegalStateException, so the underlying read error
			// stays available to whoever catches it.
			throw new IllegalStateException("Could not open " + file, e);
		}
	}

	/**
	 * Initialize the toolbar for specification
	 */
	private void initToolBar () {
		
		/* Increase font button */
		this.fontIncreaseButton = new JButton();
		String urlString = "/icons/plus24.png";
		// The leading slash makes the path resolve from the classpath root rather than from this
		// class's package.
		URL url = this.getClass().getResource(urlString);
		Icon icon = new ImageIcon(url);
		this.fontIncreaseButton.setIcon(icon);
		this.fontIncreaseButton.setToolTipText("Increase Font Size");
		
		/* Decrease font button */
		this.fontDecreaseButton = new JButton();
		urlString = "/icons/minus24.png";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		this.fontDecreaseButton.setIcon(icon);
		this.fontDecreaseButton.setToolTipText("Decrease Font Size");
		
		/* Print button */
		this.printButton = new JButton();
		urlString = "/toolbarButtonGraphics/general/Print24.gif";
		url = this.getClass().getResource(urlString);
		icon = new ImageIcon(url);
		this.printButton.setIcon(icon);
		this.printButton.setToolTipText("Print");
		
		this.toolbar = new JToolBar();
		this.toolbar.add(fontIncreaseButton);
		this.toolbar.add(fontDecreaseButton);
		this.toolbar.add(printButton);
		
		/* Add the toolbar on the north position */
		this.add(this.toolbar, BorderLayout.NORTH);
		
		/* Set the action/event handlers for font increase/decrease and print */
		ActionListener fontIncreaseHandler = new SpecificationFontSizeHandler(this.textArea, true);
		// One handler class serves both font buttons, told apart only by the boolean: true for the
		// one on the plus button, false for the minus button. All three handlers act on the same
		// text area.
		ActionListener fontDecreaseHandler = new SpecificationFontSizeHandler(this.textArea, false);
		ActionListener printHandler = new SpecificationPrintHandler(this.textArea);
		
		this.fontIncreaseButton.addActionListener(fontIncreaseHandler);
		this.fontDecreaseButton.addActionListener(fontDecreaseHandler);
		this.printButton.addActionListener(printHandler);
	}
	
	@Override
	public void saveAs(File file) {
		
		 try {
			// Lines are handled as in AliasTab.saveAs; on failure the user also gets an error
			// dialog over this tab before the exception is rethrown unchecked.
			Files.write(file.toPath(), Stream.of(textArea.getText().split("\n")).collect(Collectors.toList()));
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showMessageDialog(this, "Could not save " + file.getName() + ": " + e.getMessage(),
					"Save Error", JOptionPane.ERROR_MESSAGE);
			throw new UncheckedIOException(e);
		}		
	}

	@Override
	public void open(File file) {		
	}
	
	/**
	 * Every insert or removal in the document, including the remove and insert done by setText,
	 * reaches ChangeSpecificationHandler.
	 */
	private void initHandlers() {
		Document document = this.textArea.getDocument();
		DocumentListener listener = new ChangeSpecificationHandler(this);
		document.addDocumentListener(listener);
	}
}
