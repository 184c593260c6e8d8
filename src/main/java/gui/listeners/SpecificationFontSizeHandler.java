package gui.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.fife.ui.rsyntaxtextarea.RSyntaxTextAreaEditorKit;

/**
 * Makes the editor's fonts one step larger or smaller.
 */
public class SpecificationFontSizeHandler implements ActionListener {

	RSyntaxTextArea textArea;
	ActionListener fontSizeAction;

	public SpecificationFontSizeHandler(RSyntaxTextArea textArea, boolean increase) {
		this.textArea = textArea;
		if (increase)
			fontSizeAction = new RSyntaxTextAreaEditorKit.IncreaseFontSizeAction();
		else
			fontSizeAction = new RSyntaxTextAreaEditorKit.DecreaseFontSizeAction();
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The editor kit's actions resize the text area the event comes from.
		fontSizeAction.actionPerformed(new ActionEvent(textArea, e.getID(), e.getActionCommand()));
	}
}
