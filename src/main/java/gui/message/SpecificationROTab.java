package gui.message;

import java.awt.BorderLayout;
import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import logging.YJLog;

import org.fife.ui.rsyntaxtextarea.AbstractTokenMakerFactory;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.TokenMakerFactory;

public class SpecificationROTab extends JPanel {
	
	private static final long serialVersionUID = -5976779380049817955L;

	private RSyntaxTextArea textArea ;
	private JScrollPane scroll ;
	
	public SpecificationROTab() {
		super();
		setLayout( new BorderLayout());
		
		textArea = new RSyntaxTextArea();
		textArea.setEditable(false);
		// Registers the XSTL token maker under a custom MIME type in the shared default factory,
		// so the style set below resolves; the mapping applies to every text area.
		AbstractTokenMakerFactory atmf = (AbstractTokenMakerFactory)TokenMakerFactory.getDefaultInstance();
		atmf.putMapping("text/xstl", "gui.XSTLTokenMaker");
		textArea.setSyntaxEditingStyle("text/xstl");
		
		scroll = new JScrollPane(textArea);
		
		add(scroll,BorderLayout.CENTER);
	}
	
	/**
	 * Replaces the shown text with the file, read as UTF-8 and rejoined
	 * with \n line ends, so CRLF files display with LF. On any failure the error is logged and the
	 * previous text stays.
	 */
	public void updateText(File file) {
		StringBuffer sb = new StringBuffer();
		String line;
	
		try {
			URI uri = file.toURI();
			List<String> lines = Files.readAllLines(Paths.get(uri), StandardCharsets.UTF_8);

			for (String ln : lines) {
				line = ln;
				sb.append(line);
				sb.append("\n");	
			}
			
			textArea.setText(sb.toString());
		} catch (Exception e) {
			YJLog.logg.error("file='{}', Exception  {}", file.getAbsolutePath(), e.getMessage());
			e.printStackTrace();
		}
    }
}
