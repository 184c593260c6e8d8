/*
 * Prints the editor's text through the print dialog; a printer failure is only logged, and the
 * user sees no message.
 */
package gui.listeners;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;

import logging.YJLog;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;

/**
 * Prints the editor's text through the print dialog.
 */
public class SpecificationPrintHandler implements ActionListener {

	RSyntaxTextArea textArea;

	public SpecificationPrintHandler(RSyntaxTextArea textArea) {
		this.textArea = textArea;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// Returns once printing ends; a cancelled dialog returns false rather than throwing.
			textArea.print();
		} catch (PrinterException ex) {
			YJLog.logg.error("printing failed: {}", ex.getMessage());
		}
	}
}
