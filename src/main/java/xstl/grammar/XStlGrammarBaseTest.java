/*
 * TestNG test that reads each grammar file from its data provider twice. The first pass turns the
 * file into a string with XStlUtilBasicCompiler.buildXstlString, and the second compiles it into a
 * DTO with buildtXstlSpecDto. Each helper opens its own FileInputStream, closes it in a finally
 * block through closeStream, logs, and returns false for a missing file or a read error.
 * validInput asserts that both helpers return true.
 */
package xstl.grammar;

import exceptions.ProblemCollector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import junit.framework.Assert;

import logging.YJLog;

import org.testng.annotations.AfterClass;
import org.testng.annotations.AfterMethod;
import org.testng.annotations.AfterSuite;
import org.testng.annotations.AfterTest;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.BeforeMethod;
import org.testng.annotations.BeforeSuite;
import org.testng.annotations.BeforeTest;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

import xstl.XStlBasicDtoBuilded;
import xstl.XStlUtilBasicCompiler;

public class XStlGrammarBaseTest {
	
	// input files for "validInput"
	private final String valid_inputFile0 = "./test/xstl/grammar/inputFiles/stabilization_2.stl";
	
	public boolean doPrint(String xstlPath, String expected) {
		YJLog.logg.info("\n"+"----------> input file: "+xstlPath);
		
		ProblemCollector pbCollector	= new ProblemCollector();
		
		FileInputStream fileInputStream	= null;
		
		/// Step 1 :  Read input file
		String res = "empty";
		// A missing file ends the method with false before any stream needs closing.
		try {
			fileInputStream = new FileInputStream(xstlPath);
		} catch (FileNotFoundException e) {
			YJLog.logg.trace("FileNotFoundException: "+e.getMessage());
			return false;
		}
		
		try {
			// The built string is only logged, so the method returns true whenever the file opens
			// and reads without an IOException, whatever problems pbCollector gathered.
			res = XStlUtilBasicCompiler.buildXstlString(fileInputStream, pbCollector);
		} catch (IOException e) {
			YJLog.logg.trace("IOException: "+e.getMessage());
			return false;
		} finally {
			closeStream(fileInputStream);
		}
		YJLog.logg.info("buildXstlString:\n<----- file: "+xstlPath+"\n"+res+"\n----->\n");
		return true;	
	}	
	//--------------------------------------------------------------------------------------	
	public boolean doCompile(String xstlPath) {
		YJLog.logg.info("\n"+"----------> input file: "+xstlPath);
		
		ProblemCollector pbCollector	= new ProblemCollector();
		XStlBasicDtoBuilded xstlBuilded	= null; 
		
		/// Step 1 :  Read input file
		FileInputStream fileInputStream	= null;
		try {
			fileInputStream = new FileInputStream(xstlPath);
		} catch (FileNotFoundException e) {
			YJLog.logg.trace("FileNotFoundException: "+e.getMessage());
			return false;
		}
		
		try {
			xstlBuilded		= XStlUtilBasicCompiler.buildtXstlSpecDto(fileInputStream, pbCollector);
		} catch (IOException e) {
			YJLog.logg.error("IOException: {}", e.getMessage());
			return false;
		} finally {
			closeStream(fileInputStream);
		}
		// Reaching this line means buildtXstlSpecDto returned without an IOException; a compile
		// failure shows through isSuccessfull and its problem list, and gives false.
		YJLog.logg.info("[INFO] Preprocessing time: "+ xstlBuilded.getElapsed() +"ms");
		if(!xstlBuilded.isSuccessfull()){			
			YJLog.logg.error("Compile error: {}", xstlBuilded.getProblems().createMessage());
			YJLog.logg.info("Compilation of "+xstlPath+" failed.");
			return false;
		}
		YJLog.logg.info("[INFO] Compilation of "+xstlPath+" succeeded.");
		return true;	
	}
		
	//--------------------------------------------------------------------------------------
	
	/**
	 * DataProvider -> test with valid input
	 * 
	 * @param inputFile	: input file. 
	 */
	@Test(dataProvider = "dp_valid")
	public void validInput(String inputFile) { 
		YJLog.logg.info(" Testing for file: {}", inputFile);
		Assert.assertTrue(doPrint(inputFile, ""));
		Assert.assertEquals(true, doCompile(inputFile));
	}

	/**
	 * Close errors are only traced, so a failing close never changes a helper's result.
	 */
	private static void closeStream(FileInputStream stream) {
		try {
			stream.close();
		} catch (IOException e) {
			YJLog.logg.trace("IOException: "+e.getMessage());
		}
	}

	@DataProvider
	public Object[][] dp_valid() {
		// Each row is one argument list for validInput; the path is relative to the working
		// directory the tests run in.
		return new Object[][]{
				{valid_inputFile0},  
		};
	}
	//--------------------------------------------------------------------------------------
	@BeforeMethod
	public void beforeMethod() {
	}

	/**
	 * The lifecycle hooks are empty; each helper creates its own collector and stream, so no state
	 * is kept between runs.
	 */
	@AfterMethod
	public void afterMethod() {
	}

	@BeforeClass
	public void beforeClass() {
	}

	@AfterClass
	public void afterClass() {
	}

	@BeforeTest
	public void beforeTest() {
	}

	@AfterTest
	public void afterTest() {
	}

	@BeforeSuite
	public void beforeSuite() {
	}

	@AfterSuite
	public void afterSuite() {
	}
}
