/*
 * Runs the XStl compiler front end over sample .stl files as a TestNG data-driven test. The data
 * provider feeds each file path to validInput, which asserts that doCompile returned true.
 * doCompile opens the file, builds the specification DTO with a fresh problem collector, logs any
 * reported problems, then logs the printed formula and the build context. A file passes whenever a
 * DTO is produced, even if problems were reported.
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

public class XStlGrammarSemanticTest 
{
    
    /**
     * Paths are relative to the JVM working directory, so the test only finds these files when
     * launched from the folder that contains ./test.
     */
    private final String valid_inputFile0 = "./test/xstl/grammar/inputFiles/stabilization_2.stl";
    private final String valid_inputFile1 = "./test/xstl/grammar/inputFiles/test_input_001.stl";
    private final String valid_inputFile2 = "./test/xstl/grammar/inputFiles/test_input_002.stl";
    private final String valid_inputFile3 = "./test/xstl/grammar/inputFiles/test_input_003.stl";
    private final String valid_inputFile4 = "./test/xstl/grammar/inputFiles/test_input_004.stl";
    private final String valid_inputFile5 = "./test/xstl/grammar/inputFiles/test_input_005.stl";
    
    
        // ---------- test function

    public boolean doCompile(String inputFilePath) {

        YJLog.logg.info("\n----------> input file: " +
                inputFilePath);

        // Declared outside the try so the finally block below can close it; if opening fails the
        // method returns before that block, so close is never reached with a null stream.
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(inputFilePath);
        } catch (FileNotFoundException e) {
            YJLog.logg.info("FileNotFoundException: " +
                    e.getMessage());
            return false;
        }

        // A new collector per call keeps problems found in one input file out of the next file's
        // report.
        ProblemCollector errorColector = new ProblemCollector();

        // #1 get XStl  spec
        YJLog.logg.info("before getXstlSpec");
        XStlBasicDtoBuilded xstlSpecDtoBuilded = null;
        try {
            xstlSpecDtoBuilded = XStlUtilBasicCompiler.buildtXstlSpecDto(fis, errorColector);
        } catch (IOException e) {
            YJLog.logg.info("IOException: " +
                    e.getMessage());
        } finally {
            // Closing in finally releases the file whether the build returns normally or throws.
            try {
                fis.close();
            } catch (IOException e) {
                YJLog.logg.info("IOException on close: " +
                        e.getMessage());
            }
        }
        // Null here means the build threw IOException or returned null; together with a missing
        // file, these are the cases where doCompile reports false, while runtime exceptions
        // propagate instead.
        if(xstlSpecDtoBuilded == null)  return false;

        YJLog.logg.info("after getXstlSpec");

        // The error flag only chooses which message is logged; it does not change the returned
        // value.
        if ( xstlSpecDtoBuilded.getProblems().isErrorFlag())
           YJLog.logg.info("error(s) founds:\n" + xstlSpecDtoBuilded.getProblems().toString());
        else
            YJLog.logg.info("No error founds\n" );
        
        
        // ---- RESULT DISPLAY
        
        
        String sprintFormula= xstlSpecDtoBuilded.getXstlSpec().printFormula("");
        YJLog.logg.info(" xstlSpec.printFormula(\"\"):\n {}", sprintFormula);
        YJLog.logg.info(" BuildDTo context printInfo:\n=  {}", xstlSpecDtoBuilded.getContext().getInfo());
        
        return true;    
    }
    
        @Test(dataProvider = "dp_valid")
        public void validInput(String inputFile) 
        {
    
            YJLog.logg.info(" Testing for file: {}", inputFile);
            // Fails the test when doCompile returns false, for example when the path does not
            // exist.
            Assert.assertEquals(true,doCompile(inputFile));
            
        }

    // ---- datasource definition
    
    
    @DataProvider
    public Object[][] dp_valid() 
    {
 
        // Each inner array is one invocation of validInput, so this single row means one test run,
        // with the first path.
        return new Object[][] {
                  {valid_inputFile0}
            };

    }


  /**
   * These lifecycle hooks are empty; TestNG still calls each at its point, so setup or teardown
   * can be added here without other changes.
   */
  @BeforeMethod
  public void beforeMethod() {
  }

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
