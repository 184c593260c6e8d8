/*
 * Exercises the main window end to end on a real display: it opens a new specification tab, types
 * text, saves it through Save As, closes the tab, reopens the file, and compares both the editor
 * text and the bytes on disk. A modal file dialog keeps doClick from returning until the dialog
 * closes. answerNextFileDialog therefore starts a Swing timer beforehand, and the dialog's own
 * event loop runs that timer to pick and approve the file. find reaches components by type and is
 * also used by the evaluation panel test.
 */
package gui;

import gui.fileOpenFilter.StlFileOpenFilter;
import gui.tabs.AbstractTab;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.filechooser.FileFilter;

import org.fife.ui.rsyntaxtextarea.RSyntaxTextArea;
import org.testng.Assert;
import org.testng.SkipException;
import org.testng.annotations.Test;

/**
 * Drives the main window on a display: New xSTL Specification, type, Save As, close the tab, Open.
 * The file dialogs are answered from a timer, as a user would.
 */
public class MainFrameHeadfulTest {

	/**
	 * Two lines, each ending in a newline; the check against the saved file expects every newline
	 * written as the platform line separator.
	 */
	static final String SPEC = "input bool clk;\nassertion clk_high_once: eventually clk;\n";

	/** Chooses the file (after the filter, if any) in the next file dialog that shows up. */
	static void answerNextFileDialog(File file, FileFilter filter) {
		// Fires every 100 ms and keeps firing until a showing window holds a chooser, so it does
		// not matter how long the dialog takes to appear.
		Timer timer = new Timer(100, null);
		timer.addActionListener(e -> {
			for (Window w : Window.getWindows()) {
				JFileChooser fc = w.isShowing() ? find(w, JFileChooser.class) : null;
				if (fc != null) {
					// Stopped before approving, so each call answers exactly one dialog and cannot
					// touch a later one.
					timer.stop();
					if (filter != null)
						fc.setFileFilter(filter);
					fc.setSelectedFile(file);
					fc.approveSelection();
				}
			}
		});
		timer.start();
	}

	/**
	 * Depth-first search, c itself first, then each child in order; returns the first match, or
	 * null when the subtree holds none.
	 */
	public static <T> T find(Component c, Class<T> type) {
		if (type.isInstance(c))
			return type.cast(c);
		if (c instanceof Container)
			for (Component child : ((Container) c).getComponents()) {
				T found = find(child, type);
				if (found != null)
					return found;
			}
		return null;
	}

	@Test
	public void newSpecificationSaveAsCloseOpen() throws Exception {
		if (GraphicsEnvironment.isHeadless())
			throw new SkipException("needs a display");
		File file = File.createTempFile("spec", ".stl");
		SwingUtilities.invokeAndWait(() -> {
			MainFrame frame = new MainFrame();
			frame.pack();
			frame.setVisible(true);
			MainTabbedPane tabs = frame.getMainTabbedPane();

			// Index 0 is taken to be this new tab, which the tab count of 0 after closing
			// confirms.
			frame.getMainMenu().getNewSpecificationMenuItem().doClick();
			find(tabs.getComponentAt(0), RSyntaxTextArea.class).setText(SPEC);

			// Armed before the click, since the Save As dialog blocks inside doClick.
			answerNextFileDialog(file, null);
			frame.getMainMenu().getSaveAsMenuItem().doClick();
			AbstractTab tab = (AbstractTab) tabs.getComponentAt(0);
			Assert.assertEquals(tab.getName(), file.getName());
			Assert.assertFalse(tab.isNew());

			((TabPanel) tabs.getTabComponentAt(0)).getButton().doClick();
			Assert.assertEquals(tabs.getTabCount(), 0);

			answerNextFileDialog(file, StlFileOpenFilter.instance);
			frame.getMainMenu().getOpenMenuItem().doClick();
			Assert.assertEquals(find(tabs.getComponentAt(0), RSyntaxTextArea.class).getText(), SPEC);
			frame.dispose();
		});
		// Runs after invokeAndWait has returned, so the save is finished; with "\n" the expected
		// text is the same on every platform.
		Assert.assertEquals(new String(Files.readAllBytes(file.toPath())), SPEC.replace("\n", System.lineSeparator()));
		file.delete();
	}
}
