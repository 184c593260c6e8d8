package evaluation;

import diagnostics.DiagnosticsType;

import java.io.File;

import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.Test;

/**
 * An evaluation configuration written to a file and read back.
 */
public class EvalConfigJsonTest {

	@Test
	public void saveAndLoad() throws Exception {
		File dir = new File("target/evalConfigJsonTest");
		dir.mkdirs();
		EvalConfigJson config = new EvalConfigJson();
		config.setXStlPath("examples/example.stl");
		config.setTracePath("examples/example.vcd");
		config.setAliasPath("examples/example.alias");
		config.setNumberType(NSRealNumberType.RATIONAL);
		config.setDiagnosticsType(DiagnosticsType.EPOCH);
		String file = new File(dir, "example.eval").getPath();
		config.writeTofile(file);

		EvalConfigJson read = EvalConfigJson.readFromFile(file);
		// Paths are kept relative to the configuration file, so they lead to the same files.
		for (String[] paths : new String[][] { { read.getXStlPath(), config.getXStlPath() },
				{ read.getTracePath(), config.getTracePath() }, { read.getAliasPath(), config.getAliasPath() } }) {
			Assert.assertEquals(new File(paths[0]).getCanonicalFile(), new File(paths[1]).getCanonicalFile());
		}
		Assert.assertEquals(read.getNumberType(), NSRealNumberType.RATIONAL);
		Assert.assertEquals(read.getDiagnosticsType(), DiagnosticsType.EPOCH);
		Assert.assertEquals(read.getTraceType(), config.getTraceType());
		// Brackets inside a path are kept as they are.
		config.setAliasPath("examples/example[1].alias");
		config.writeTofile(file);
		Assert.assertEquals(new File(EvalConfigJson.readFromFile(file).getAliasPath()).getName(), "example[1].alias");
	}
}
