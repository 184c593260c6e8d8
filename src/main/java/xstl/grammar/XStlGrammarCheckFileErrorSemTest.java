/*
 * Runs the XStl compiler's semantic check on input files that each contain known errors, and
 * requires that compilation fails with exactly the expected problem messages. TestNG calls
 * validInput once for each row of dp_valid, which pairs a resource path with an array of expected
 * messages, and validInput passes both to doCompile. doCompile loads the file from the classpath
 * relative to this class's package and compiles it with a fresh ProblemCollector. It then compares
 * the problem count, and each problem's text in the collector's iteration order, against the
 * expected array.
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

/**
 * CheckFileErrorSemTest: Semantic Check of XStl File
 * file have errors   
 *
 */

public class  XStlGrammarCheckFileErrorSemTest {
	
	/**
	 * These are relative resource names, because Class.getResource resolves a name that does not
	 * start with '/' against this class's package, so the files must sit in an inputFiles folder
	 * next to xstl/grammar on the classpath.
	 */
	private static final String INPUTFILE1 = "./inputFiles/s1-wrong-comparison-type-match.stl";
	private static final String INPUTFILE2 = "./inputFiles/s2-wrong-constant-type.stl";
	private static final String INPUTFILE3 = "./inputFiles/s3-wrong-double-declaration.stl";
	private static final String INPUTFILE4 = "./inputFiles/s4-wrong-symlink-type.stl";
	private static final String INPUTFILE5 = "./inputFiles/s5-wrong-syntax.stl";
	private static final String INPUTFILE6 = "./inputFiles/s6-wrong-template-definition.stl";
	private static final String INPUTFILE7 = "./inputFiles/s7-wrong-template-instantiation.stl";
	private static final String INPUTFILE8 = "./inputFiles/s8-wrong-variable-assignment-type.stl";

	private static final String[] PROBLEMS_MSG0 =
    {"[ERROR] line12:73-line12:81, incorrect interval: (300,300], interval is empty",
	 "[ERROR] line12:57-line12:65, incorrect interval: [700,600], interval is empty",
	 "[ERROR] line21:11-line21:18, incorrect interval: [0,+inf], the interval should be right opened",
	 "[ERROR] line28:11-line28:21, incorrect interval: [-inf,+inf), bound interval with left minus infinity is not allowed",
	 "[ERROR] line32:11-line32:21, incorrect interval: (-inf,+inf), bound interval with left minus infinity is not allowed"
	};
   /**
    * Each message has the form '[ERROR] lineA:B-lineC:D, text', giving the source span of the
    * problem and then its description. doCompile compares these strings exactly with
    * Problem.toString(), so every character and space must match the compiler's output.
    */
   private static final String [] PROBLEMS_MSG1 =
  	  {"[ERROR] line20:8-line20:22, invalid comparaison: bool can not be compared with real",
  	   "[ERROR] line24:8-line24:51, invalid comparaison: real can not be compared with bool",
  	   "[ERROR] line28:8-line28:19, invalid comparaison: real can not be compared with bool",
  	   "[ERROR] line32:14-line32:30, invalid comparaison: bool can not be compared with real",
  	   "[ERROR] line36:8-line36:17, invalid comparaison: bus can not be compared with real",
  	   "[ERROR] line40:8-line40:20, invalid comparaison: bus can not be compared with bool"
  	   };
   private static final String [] PROBLEMS_MSG2 =
   	  {"[ERROR] line9:23-line9:27, the boolean literal 'false' is not valid in float constant expression.",
   	   "[ERROR] line10:23-line10:29, the identifier trigger does not refer to a declared constant. Cannot reference a non constant symbol in constant expression.",
   	   "[ERROR] line11:25-line11:28, the identifier vara does not refer to a declared constant. Cannot reference a non constant symbol in constant expression.",
   	   "[ERROR] line12:24-line12:26, NumberFormatException - float value '5.3' is not valid in boolean constant expression.",
   	   "[ERROR] line20:19-line20:54, template call is not valid in float constant expression."
   	  };
   private static final String [] PROBLEMS_MSG3 =
   	  {"[ERROR] line11:11-line11:14, 'vara' duplicate identifier"
   	   };
  
   private static final String [] PROBLEMS_MSG4 =
   	  {"[ERROR] line17:7-line17:12, expression '(vara)' is real, can not be converted in bool"
   	  };
   /**
    * The expected syntax error quotes the parser's token description, its rule stack and the full
    * set of keywords it expected, so adding or removing a top-level keyword in the grammar changes
    * this text.
    */
   private static final String [] PROBLEMS_MSG5 =
   	  {"[ERROR] SyntaxError_ line 1:0 at [@0,0:6='boolean',<80>,1:0] : rule stack:[stlfile, stlSpecification]" +
   	  ", msg: mismatched input 'boolean' expecting {'measurement', 'input', 'output', 'internal', 'const', 'real', 'bool', 'bus', 'int', 'assertion', 'template'}"
   	  };
   private static final String [] PROBLEMS_MSG6 =
   	  {"[ERROR] line11:9-line14:0, type mismatch: template 'debug_three' is defined has bool but return statement type is real",
   	   "[ERROR] line18:1-line18:16, variable 'result' is declared as bool but is assigned to real",
   	   "[ERROR] line24:15-line24:21, 'trigger' cannot be resolved to a variable",
   	   "[ERROR] line28:9-line31:0, type mismatch: template 'debug_four' is defined has bool but return statement type is real",
   	   "[ERROR] line34:14-line34:23, 'debug_four' duplicate identifier",
   	   "[ERROR] line38:10-line38:18, 'debug_two' duplicate identifier"
   	  };
   private static final String [] PROBLEMS_MSG7 =
     	  {"[ERROR] line11:14-line11:24, type mismatch: template 'debug_three' is defined has bool but return statement type is real",
     	   "[ERROR] line18:1-line18:16, variable 'result' is declared as bool but is assigned to real",
     	   "[ERROR] line24:15-line24:21, 'trigger' cannot be resolved to a variable",
     	   "[ERROR] line28:14-line28:23, type mismatch: template 'debug_four' is defined has bool but return statement type is real",
     	   "[ERROR] line34:14-line34:23, 'debug_four' duplicate identifier",
     	   "[ERROR] line47:1-line47:21, variable 'test' is declared as bool but is assigned to bus",
     	   "[ERROR] line50:12-line50:17, the template 'onehot' is not applicable for the arguments (bool)",
     	   "[ERROR] line54:20-line54:21, 'b2' cannot be resolved to a variable",
     	   "[ERROR] line54:13-line54:18, the template 'onehot' is not applicable for the arguments (unknown)",
     	   "[ERROR] line66:8-line66:16, the template 'debug_one' is not applicable for the arguments (bool, real, int, int, real)"
     	  };
   private static final String [] PROBLEMS_MSG8 =
    	  {"[ERROR] line4:0-line4:16, variable 'varb' is declared as real but is assigned to bool",
    	   "[ERROR] line17:1-line17:19, 'x' is a formal parameter, it can not be assigned",
     	   "[ERROR] line21:1-line21:14, 'result' is already assigned"
    	  };
	
	/**
	 * Runs once per dp_valid row, and the file name goes to stdout rather than to the logger.
	 */
	@Test(dataProvider = "dp_valid")
	public void validInput(final String file, final String[] pbMsg) {
		System.out.println("Testing for file: "+file);
		doCompile(file, pbMsg);
	}

	@DataProvider
	public Object[][] dp_valid() {
		// Each row is {resource path, expected messages}, and the length of the message array sets
		// the expected problem count, for example 1 for INPUTFILE3 and 10 for INPUTFILE7.
		return new Object[][] {		
			                     { INPUTFILE1 , PROBLEMS_MSG1 },
			                     { INPUTFILE2 , PROBLEMS_MSG2 },
			                     { INPUTFILE3 , PROBLEMS_MSG3 },
			                     { INPUTFILE4 , PROBLEMS_MSG4 },
			                     { INPUTFILE5 , PROBLEMS_MSG5 },
			                     { INPUTFILE6 , PROBLEMS_MSG6 },
			                     { INPUTFILE7 , PROBLEMS_MSG7 },
			                     { INPUTFILE8 , PROBLEMS_MSG8 },
                                 };
	}

	@DataProvider
	public Object[][] dp_invalid() {
		// Returns a single string that names no input file, and the only @Test method in this
		// class reads from dp_valid.
		return new Object[][] {		
			                     { "bsdgsdgssdgsdgsg" },  
                                 };
	}
	
	public void doCompile(final String inputFilePath, final String[] expectedErrorMsgs) {
		// getResource returns null when the name is not on the classpath, and the assertion then
		// fails the test with that name before getPath is called.
		final URL url = getClass().getResource(inputFilePath);
        Assert.assertNotNull("no resource with name "+inputFilePath+" is found ",  url);
        final String path = url.getPath();
        FileInputStream inputStream = null;
        try {
			// A FileNotFoundException is only logged at trace level. The null stream it leaves is
			// caught by the assertion below, which is what keeps close() in the finally block from
			// being called on null.
			inputStream = new FileInputStream(path);
		} catch (final FileNotFoundException e) {
			YJLog.logg.trace("FileNotFoundException: " + path); 
		}
		Assert.assertNotNull("cannot read "+ path, inputStream);
		
		final ProblemCollector errorCollector = new ProblemCollector();
        XStlBasicDtoBuilded res = null;
		try {
			// An IOException is logged and leaves res null, and the assertion after the finally
			// block turns that into a test failure.
			res = XStlUtilBasicCompiler.buildtXstlSpecDto( inputStream, errorCollector);
		} catch (final IOException e) {
            YJLog.logg.trace("IOException: " + e.getMessage()); 
        } finally {
            try {
                inputStream.close();
            } catch (final IOException e) {
                YJLog.logg.trace("IOException: " + e.getMessage());
            }
        }
		Assert.assertNotNull("cannot build XStlDto with file " + inputFilePath, res);
		
		// The problem listing is logged only to help diagnose a mismatch and does not affect any
		// assertion.
		if (res.isSuccessfull()==false) {
			final String pbrMessage = res.getProblems().createMessage();
			YJLog.logg.info("doCompile for file: "+ inputFilePath + ", problems:\n" + pbrMessage);
		}

		// check 
		Assert.assertFalse("the CheckSem should not be successfull", res.isSuccessfull() );
		// The count is asserted before the texts, so an extra or missing problem, for example 5
		// expected against 6 reported, fails as a count mismatch rather than as an index overrun
		// in the loop below.
		final int expectedNbrPofPrb   = expectedErrorMsgs.length;
		YJLog.logg.info("expectedNbrPofPrb: " + expectedNbrPofPrb);
		final int actualNbrPofPrb     = res.getProblems().size();
		YJLog.logg.info("actualNbrPofPrb: " + actualNbrPofPrb);
		Assert.assertEquals(expectedNbrPofPrb, actualNbrPofPrb);
		// assertEquals throws on a mismatch, so this guard holds whenever it is reached, and it
		// keeps expectedErrorMsgs[i] within bounds.
		if (expectedNbrPofPrb==actualNbrPofPrb) {
			final ProblemCollector probCollector = res.getProblems();
			int i=0;
			// Pairs the i-th problem from the collector with the i-th expected message, and the
			// first pair that differs fails the test.
			for(final Problem pb: probCollector) {
				Assert.assertEquals(expectedErrorMsgs[i], pb.toString());
				i++;
			}
		}
	}
	
	/**
	 * The lifecycle hooks are empty, so this class does no suite, class or method setup of its
	 * own.
	 */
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
