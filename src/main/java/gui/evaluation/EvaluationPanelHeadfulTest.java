/*
 * Writes a specification with two assertions and one measurement, plus a three-sample CSV trace,
 * to a temporary directory. It sets both files on a new evaluation tab's panel and clicks Evaluate
 * twice. The tables must then hold exactly two assertion rows and one measurement row, so the
 * second run replaced the first run's rows instead of appending to them.
 */
package gui.evaluation;

import gui.MainFrame;
import gui.MainFrameHeadfulTest;
import gui.tabs.EvaluationTab;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.testng.Assert;
import org.testng.SkipException;
import org.testng.annotations.Test;

/**
 * Runs an evaluation from the panel of a new evaluation tab, on a display, and reads the verdicts
 * in the assertion table.
 */
public class EvaluationPanelHeadfulTest {

	@Test
	public void evaluateFillsAssertionTable() throws Exception {
		if (GraphicsEnvironment.isHeadless())
			throw new SkipException("needs a display");
		Path dir = Files.createTempDirectory("eval");
		File spec = Files.write(dir.resolve("clk.stl"), ("input bool clk;\n"
				+ "assertion clk_high_once: eventually clk;\n"
				+ "assertion clk_always_high: always clk;\n"
				+ "measurement m_dur { measure duration(start[clk] : clk : end[clk]); }\n").getBytes()).toFile();
		// clk is 1 only at time 1, so "eventually clk" is satisfied and "always clk" is violated.
		File trace = Files.write(dir.resolve("clk.csv"), "time,clk\n0,0\n1,1\n2,0\n".getBytes()).toFile();
		// deleteOnExit removes files in the reverse order of registration, so registering the
		// directory first lets its files go before it.
		dir.toFile().deleteOnExit();
		spec.deleteOnExit();
		trace.deleteOnExit();
		SwingUtilities.invokeAndWait(() -> {
			MainFrame frame = new MainFrame();
			frame.getMainMenu().getNewEvaluationMenuItem().doClick();
			EvaluationTab tab = (EvaluationTab) frame.getMainTabbedPane().getComponentAt(0);
			EvaluationConfigurationPanel panel = tab.getEvaluationConfigurationPanel();
			panel.setSpecificationPath(spec.getAbsolutePath());
			panel.setTracePath(trace.getAbsolutePath());
			// The second click would double the row counts below if a run did not clear earlier
			// results.
			panel.evaluationButton.doClick();
			panel.evaluationButton.doClick();

			TableModel table = MainFrameHeadfulTest.find(tab.getMessageTabbedPane().getAssertionTab(), JTable.class).getModel();
			Assert.assertEquals(table.getRowCount(), 2);
			Assert.assertEquals(table.getValueAt(0, 0) + " " + table.getValueAt(0, 1), "clk_high_once satisfied");
			Assert.assertEquals(table.getValueAt(1, 0) + " " + table.getValueAt(1, 1), "clk_always_high violated");
			// A second evaluation replaces the measurement rows too.
			Assert.assertEquals(MainFrameHeadfulTest.find(tab.getMessageTabbedPane().getMeasurementTab(), JTable.class)
					.getModel().getRowCount(), 1);
			frame.dispose();
		});
	}
}
