/*
 * Round-trips an evaluation configuration through a file and checks that nothing is lost. Class
 * setup initialises the number factory, signal factory and test configuration once. The test then
 * fills an EvalConfigXML with paths and types, writes it to FILE_TO_SAVE, reads it into a second
 * object and compares each getter pair. An exception from writing or reading is printed and
 * becomes a failure. Assertion failures are Errors, not Exceptions, so they pass through the catch
 * unchanged.
 */
package classTests;

import config.TestConfig;

import evaluation.EvalConfigXML;

import interpolation.InterpolationType;

import logging.YJLog;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

import signal.SignalFactory;

public class EvalConfigTest {

	public static final String FILE_TO_SAVE = "./misc/evalConfigTest.eval";
	
	@BeforeClass
	public void initMembers() {
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
		SignalFactory.init(InterpolationType.LINEAR);
		// Must run before test1, because getVcdDir reads the instance that init creates.
		TestConfig.init();
	}
	
	@Test
	public void test1() {
		String vcdFile = TestConfig.getVcdDir();
		// The directory value is joined without a separator, so the property must end with one for
		// the file to land inside it.
		vcdFile+="test_asrt1.vcd"; 
		String stlf = "./test/stlGrammar/inputFiles/test_input_002.stl";
		String aliasf = "./test/stlGrammar/inputFiles/test_input_002.alias";
		InterpolationType interp = InterpolationType.LINEAR;
		NSRealNumberType ft = NSRealNumberType.FLOAT;
		
		EvalConfigXML ec = new EvalConfigXML();
		ec.setXStlPath("./test/stlGrammar/inputFiles/test_input_002.stl");
		ec.setTracePath(vcdFile);
		ec.setAliasPath("./test/stlGrammar/inputFiles/test_input_002.alias");
		ec.setInterpolationType(interp);
		ec.setNumberType(ft);
		
		try {
			ec.writeTofile(FILE_TO_SAVE);
		
			EvalConfigXML neu = EvalConfigXML.readFromFile(FILE_TO_SAVE);
			
			YJLog.logg.debug("ec.getXStlPath()= "+ec.getXStlPath());
			YJLog.logg.debug("neu.getXStlPath()= "+neu.getXStlPath());
			
		
			Assert.assertEquals(ec.getXStlName(), neu.getXStlName());
			Assert.assertEquals(ec.getAliasName(), neu.getAliasName());
			Assert.assertEquals(ec.getTraceName(), neu.getTraceName());
			// Trace and diagnostics types are never set here, so these two checks only compare the
			// values each object holds without a setter.
			Assert.assertEquals(ec.getTraceType(), neu.getTraceType());
			Assert.assertEquals(ec.getDiagnosticsType(), neu.getDiagnosticsType());
			Assert.assertEquals(ec.getInterpolationType(), neu.getInterpolationType());
			Assert.assertEquals(ec.getNumberType(), neu.getNumberType());
			Assert.assertEquals(ec.getXStlPath(), neu.getXStlPath());
			Assert.assertEquals(ec.getAliasPath(), neu.getAliasPath());
			Assert.assertEquals(ec.getTracePath(), neu.getTracePath());
		} catch (Exception e) {
			e.printStackTrace();
			org.testng.Assert.fail();
		}
				
	}

}
