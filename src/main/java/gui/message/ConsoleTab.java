/*
 * A read-only text area that receives messages as a ConsoleMessageListener and appends each one
 * exactly as given. No newline is added, so a message must carry its own line end to appear on a
 * separate line.
 */
package gui.message;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ConsoleTab extends JPanel implements ConsoleMessageListener{
	
	private static final long serialVersionUID = 972339285453820103L;
	
	private JTextArea editor ;
	private JScrollPane scroll ;
		
	public ConsoleTab() {
		super();		
		setLayout( new BorderLayout());
		
		editor = new JTextArea();
		editor.setEditable(false);		
		scroll = new JScrollPane(editor);
		
		add(scroll,BorderLayout.CENTER);		
	}
	
	@Override
	public void onNewMessage(String message) {	
		
		editor.append( message);			
	}
	
}
