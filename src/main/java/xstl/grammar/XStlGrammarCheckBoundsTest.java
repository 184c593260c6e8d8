/*
 * TestNG test that compiles bound-checking grammar files and compares the problems they report
 * with expected messages. dp_valid pairs each input resource with its expected messages, and
 * validInput passes each pair to doCompile. doCompile loads the resource relative to this class
 * and builds the DTO with XStlUtilBasicCompiler.buildtXstlSpecDto. It then checks success, the
 * problem count and each message text in order.
 */
package xstl.grammar;

import exceptions.Problem;
import exceptions.ProblemCollector;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.URL;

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

public class XStlGrammarCheckBoundsTest {

	// input files for "validInput()"
	private static final String INPUTFILE0 = "./inputFiles/s-bounds-constant-wrong-type.stl" ;
	/**
	 * The paths start with ./ and getResource resolves them against this class's package, so the
	 * files must sit in an inputFiles folder next to it on the classpath.
	 */
	private static final String INPUTFILE1 = "./inputFiles/s-bounds-correct.stl" ;
	private static final String INPUTFILE2 = "./inputFiles/s-bounds-undeclared-variable.stl" ;
	private static final String INPUTFILE3 = "./inputFiles/s-bounds-wrong-interval.stl" ;
	private static final String INPUTFILE4 = "./inputFiles/s-bounds-variable.stl" ;
	
	/**
	 * Each array lists the exact Problem.toString texts expected for one file, in the order the
	 * collector yields them; an empty array means no problems may be reported.
	 */
	private static final String[] PROBLEMS_MSG0 = new String[]{
		"[ERROR] line11:57-line11:59, the cst 'tmp' (bool) is not valid in float constant expression.",
	};
	
	// no problem
	private static final String[] PROBLEMS_MSG1 = new String[]{};
	
	private static final String[] PROBLEMS_MSG2 = new String[]{
		"[ERROR] line10:57-line10:57, the identifier a does not refer to a declared variable. Cannot reference a symbol before it is defined.",
	};
	
	private static final String[] PROBLEMS_MSG3 = new String[]{
		"[ERROR] line11:54-line11:68, invalid interval: [from=601.0, to=600.0].", 
	};
	
	private static final String[] PROBLEMS_MSG4 = new String[]{
		"[ERROR] line10:57-line10:60, the identifier vara does not refer to a declared constant. Cannot reference a non constant symbol in constant expression.",
	};
	
	public void doCompile(String inputFilePath, String[] expectedErrorMsgs) {
		YJLog.logg.trace("/n ---------> test for file '{}'", inputFilePath);
        URL url = this.getClass().getResource(inputFilePath);    
        Assert.assertNotNull("no resource with name "+inputFilePath+ " is found ", url);
     
        // getPath takes the URL's path part, which FileInputStream can open when the resource is a
        // plain file on disk.
        String path = url.getPath();
        FileInputStream inputStream = null;
        try {
        	inputStream =  new FileInputStream(path);
		} catch (FileNotFoundException e) {
			YJLog.logg.trace("FileNotFoundException: "+path);
		}
        // A missing file is only traced in the catch above; this assertion turns it into a test
        // failure.
        Assert.assertNotNull("cannot read "+ path,  inputStream);
	    
        ProblemCollector errorCollector	= new ProblemCollector();
        
        XStlBasicDtoBuilded res = null;
        try {
        	res = XStlUtilBasicCompiler.buildtXstlSpecDto(inputStream, errorCollector);
		} catch (IOException e) {
			YJLog.logg.trace("IOException: "+e.getMessage());
		} finally {
			try {
				inputStream.close();
			} catch (IOException e) {
				YJLog.logg.trace("IOException: "+e.getMessage());
			}
		}
        
        // An IOException from the build leaves res null, and this assertion reports it.
        Assert.assertNotNull("cannot build XStlDto with file "+inputFilePath,  res);
    	
        if(! res.isSuccessfull())
        {
        	String pbrMessage = res.getProblems().createMessage();
        	YJLog.logg.trace("for file: "+path+", problems:\n"+pbrMessage);
        }
        
        int expectedNbrofPrb = expectedErrorMsgs.length;
        // Expecting any problem also requires an unsuccessful build; e.g. PROBLEMS_MSG3 has one
        // entry, so the build must fail and report exactly one problem.
        if(expectedNbrofPrb > 0)
        {
        	Assert.assertFalse("the CheckSem should not be successfull", res.isSuccessfull());
        }
        
        YJLog.logg.info("expectedNbrofPrb: " + expectedNbrofPrb);
        
        int actualNbrofPrb = res.getProblems().size();
        YJLog.logg.info("actualNbrofPrb: " + actualNbrofPrb);
        
        // A count mismatch fails here, before the message loop could index past the end of the
        // expected array.
        Assert.assertEquals(expectedNbrofPrb, actualNbrofPrb);
        if (expectedNbrofPrb != actualNbrofPrb)
        	return;
        
        // then compare error messages
        int i = 0;
        ProblemCollector probCollector = res.getProblems();
        // Messages are matched by position, so the collector's iteration order must follow the
        // order of the expected array.
        for(Problem pb: probCollector)
        {
        	Assert.assertEquals(expectedErrorMsgs[i], pb.toString());
        	++i;
        }      
	}

	
	/**
	 * DataProvider -> test with valid input
	 *
	 * @param inputFile	: input file. 
	 */
	@Test(dataProvider = "dp_valid")
	public void validInput(String inputFile, String[] pbMsg) { 
		System.out.println("Testing for file: "+inputFile);
		doCompile(inputFile, pbMsg);
	}
	
	/**
	 * Five rows, one per input file, each giving the path and its expected messages as the two
	 * arguments of validInput.
	 */
	@DataProvider
	public Object[][] dp_valid() {
		return new Object[][] {

				{INPUTFILE0,PROBLEMS_MSG0},
				{INPUTFILE1,PROBLEMS_MSG1},
				{INPUTFILE2,PROBLEMS_MSG2},
				{INPUTFILE3,PROBLEMS_MSG3},
				{INPUTFILE4,PROBLEMS_MSG4}
		};
	}
	//---------------------------------------------------------------------------------------------------------------
	@DataProvider
	public Object[][] dp_invalid() {
		return new Object[][]{
				{"bsdgsdgssdgsdgsg"}  
		};
	}
	//--------------------------------------------------------------------------------------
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
