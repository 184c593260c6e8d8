/*
 * Reads XStl files from the working directory, prints each one back to a string through the
 * compiler, then builds the specification object from the same file and logs its context info.
 * invalidInput passes a name that does not exist and expects doCompile to return false.
 * validInput, which TestNG runs only after invalidInput passes, expects true for six sample files.
 * doCompile returns true whenever both steps finish without an IOException, whatever the collector
 * holds.
 */
package xstl.grammar;

import exceptions.ProblemCollector;

import java.io.File;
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

/**
 * CheckPrintTest
 * take several input files, print each of them back into a string,
 * then build the structural object from the file and log its context info
 *
 */

public class  XStlGrammarPrintTest {	
	/**
	 * These are instance fields holding paths relative to the process's working directory, not to
	 * the classpath, so the results depend on where the tests are started from.
	 */
	final private String valid_inputFile0 = "./test/xstl/grammar/inputFiles/test_input_000.stl";
	final private String valid_inputFile1 = "./test/xstl/grammar/inputFiles/test_input_001.stl";
	final private String valid_inputFile2 = "./test/xstl/grammar/inputFiles/test_input_002.stl";
	final private String valid_inputFile3 = "./test/xstl/grammar/inputFiles/test_input_003.stl";
	final private String valid_inputFile4 = "./test/xstl/grammar/inputFiles/test_input_004.stl";
	final private String valid_inputFile5 = "./test/xstl/grammar/inputFiles/test_input_005.stl";


	/**
	 * dependsOnMethods makes TestNG run invalidInput first and skip these rows if it fails.
	 */
	@Test(dataProvider = "dp_valid", dependsOnMethods={"invalidInput"})
	public void validInput(final String s) {
		YJLog.logg.info(" Testing for file: {}", s);
		Assert.assertEquals(true,doCompile(s));
	}

	@Test(dataProvider = "dp_invalid")
	public void invalidInput(final String s) {
		YJLog.logg.info(" Testing for file: {}", s);
		Assert.assertEquals(false,doCompile(s));
	}
	
	/*
	 * Prints the file back into a string and builds its structural object.
	 * Returns false if the file cannot be read or compiled.
	 */
	public boolean doCompile(final String inputFilePath) {
		YJLog.logg.info("\nXXXXXXXXX file: " + inputFilePath);
		FileInputStream fileInputStream = null;
		try {
			// A missing file ends the method here with false, before any compile, which is the
			// path the 'NoSuchFile' row takes.
			fileInputStream = new FileInputStream(inputFilePath);
		} catch (final FileNotFoundException e) {
			YJLog.logg.trace("FileNotFoundException: " + e.getMessage());
			return false;
		} 

		// One collector is shared by the print step and the build step below, so problems from
		// both collect in it, and nothing in this method reads it.
		final ProblemCollector errorCollector = new ProblemCollector();
        String res = "empty";
		try {
			// If printing throws an IOException the method returns false, but the finally block
			// still closes the stream first.
			res = XStlUtilBasicCompiler.buildXstlString(fileInputStream, errorCollector);
		} catch (final IOException e) {
            YJLog.logg.trace("IOException: " + e.getMessage()); 
            return false;
        } finally {
            try {
                fileInputStream.close();
            } catch (final IOException e) {
                YJLog.logg.trace("IOException: " + e.getMessage());
            }
        }
		YJLog.logg.info("buildXstlString:\n<----- file: "+inputFilePath + "\n" + res + "\n----->\n" );

		// The build step opens the file again through the File overload, because the stream above
		// has already been closed.
		final File file = new File(inputFilePath);
		XStlBasicDtoBuilded xstlBuilded  = null;
		try {
			xstlBuilded = XStlUtilBasicCompiler.buildtXstlSpecDto(file, errorCollector);
		} catch (final IOException e) {
            YJLog.logg.trace("IOException: " + e.getMessage()); 
            return false;
        } 
		// Calls getContext() on the build result without a null check, and the context info is
		// only logged.
		YJLog.logg.info(" context printInfo:\n=  {}", xstlBuilded.getContext().getInfo());
        return true;
	}
	@DataProvider
	public Object[][] dp_valid() {
		return new Object[][] {		
			                      { valid_inputFile0  } , 
			                      { valid_inputFile1  } ,
			                      { valid_inputFile2  } ,
			                      { valid_inputFile3  } ,
			                      { valid_inputFile4  } ,
			                      { valid_inputFile5  } ,
                                 };
	}

	@DataProvider
	public Object[][] dp_invalid() {
		return new Object[][] {		
			                      { "NoSuchFile" }
                                 };
	}
	
	
	@BeforeSuite
	public void beforeSuite() {
	}
	
	@AfterSuite
	public void afterSuite() {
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

	@BeforeMethod
	public void beforeMethod() {	
	}
	
	@AfterMethod
	public void afterMethod() {
	}
 }
