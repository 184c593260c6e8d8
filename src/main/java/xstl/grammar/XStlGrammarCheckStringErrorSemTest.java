/*
 * Passes XStl specification text, held in string constants, directly to the compiler and checks
 * that each text fails its semantic check with the expected number of problems. TestNG hands each
 * dp_valid row (source text, expected messages) to validInput, which forwards it to doCompile.
 * doCompile compiles the text with a fresh ProblemCollector, asserts that the result is
 * unsuccessful, and compares only the problem count with the length of the array. beforeSuite sets
 * up the real-number and signal factories once, before the suite's tests run.
 */
package xstl.grammar;

import exceptions.ProblemCollector;

import interpolation.InterpolationType;

import junit.framework.Assert;

import logging.YJLog;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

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

import signal.SignalFactory;

import xstl.XStlBasicDtoBuilded;
import xstl.XStlUtilBasicCompiler;

/**
 * CheckStringErrorSemTest: Semantic Check of STLSpec String
 * STLSpec string with errors   
 *
 */
public class XStlGrammarCheckStringErrorSemTest {
	
	private static final String STL_STR0 =
		"real vara;\n" +
	    "assertion one: \n" +
		"\t// vara real\n" +
	    "\talways(vara); \n\n"
	    ;

	/**
	 * In this class only the array's length (1) is checked, so the message text does not affect
	 * the result.
	 */
	private static final String [] PROBLEMS_MSG0 =
    	  {"[ERROR] line4:7-line4:12, expression is real, can not be converted in bool"
    	  };

	/**
	 * Paired with PROBLEMS_MSG1 in dp_valid, so the compiler must report exactly six problems for
	 * this text, and the message texts themselves are not compared.
	 */
	private static final String STL_STR1 =
		"bool trigger;\n" +
	    "real vara;\n" +
	    "real varb;\n" +
	    "real varc;\n" +
	    "real vard;\n" +
	    "real vare;\n" +
	    "const real vh = 5;\n" +
	    "const real vl = 0.2 + vare;\n" +
		"\n" +
	    "template bool stabilization (bool tg, real x, real vhigh, real vlow) {\n" +
		"\tbool result = ((x <= vhigh) and (rise(tg) -> (eventually[0:600] always[0:300] x <= vlow)));\n" +
		"\treturn result;\n" +
	    "}\n" +
		"\n" +
	    "assertion one: \n" +
		"\talways(stabilization(trigger, vara, vh, vl)); \n\n" +
	    "assertion two: \n" +
		"\talways(stabilization(trigger, varb, vh, vl));\n\n" +
	    "assertion three:\n" +
		"\talways(stabilization(trigger, varc, vh, vl));\n\n" +
	    "assertion four: \n" +
		"\talways(stabilization(trigger, vard, vh, vl));\n\n" +
	    "assertion five: \n" +
		"\talways(stabilization(trigger, vare, vh, vl)); \n";

   private static final String [] PROBLEMS_MSG1 =
    {"[ERROR] line20:8-line20:22, invalid comparaison: bool can not be compared with real",
     "[ERROR] line24:8-line24:51, invalid comparaison: real can not be compared with bool",
     "[ERROR] line28:8-line28:19, invalid comparaison: real can not be compared with bool",
     "[ERROR] line32:14-line32:30, invalid comparaison: bool can not be compared with real",
     "[ERROR] line36:8-line36:17, invalid comparaison: bus can not be compared with real",
     "[ERROR] line40:8-line40:20, invalid comparaison: bus can not be compared with bool"
    };
   private static final String [] PROBLEMS_MSG2 =
   	  {"[ERROR] line9:0-line9:28, constant 'debug_one' is declared as real but is assigned to bool",
   	   "[ERROR] line10:0-line10:30, constant 'debug_two' is declared as real but is assigned to bool",
   	   "[ERROR] line11:0-line11:29, constant 'debug_three' is declared as bool but is assigned to real",
   	   "[ERROR] line12:0-line12:27, constant 'debug_four' is declared as bool but is assigned to real",
   	   "[ERROR] line20:0-line20:55, constant 'debug' is declared as real but is assigned to bool"
   	  };
   private static final String [] PROBLEMS_MSG3 =
   	  {"[ERROR] line11:11-line11:14, 'vara' duplicate identifier"
   	   };

   private static final String [] PROBLEMS_MSG5 =
   	  {"[ERROR] Error_ line 1:0 at [@0,0:6='boolean',<80>,1:0] : rule stack:[stlfile, stlSpecification]" +
   	  ", msg: mismatched input 'boolean' expecting {'measurement', 'input', 'output', 'internal', 'const', 'real', 'bool', 'bus', 'assertion', 'template'}"
   	  };
   private static final String [] PROBLEMS_MSG6 =
   	  {"[ERROR] line11:14-line11:24, type mismatch: template 'debug_three' is defined has bool but return statement type is real",
   	   "[ERROR] line18:1-line18:16, variable 'result' is declared as bool but is assigned to real",
   	   "[ERROR] line24:15-line24:21, 'trigger' cannot be resolved to a variable",
   	   "[ERROR] line28:14-line28:23, type mismatch: template 'debug_four' is defined has bool but return statement type is real",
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
	 * The source text is logged at trace level, so it appears only when that level is enabled.
	 */
	@Test(dataProvider = "dp_valid")
	public void validInput(final String strSTL, final String [] pbMsg) {
		YJLog.logg.trace("Testing for String: " + strSTL);
		doCompile(strSTL, pbMsg);
	}

	@DataProvider
	public Object[][] dp_valid() {
		// Only two rows are supplied, so STL_STR0 and STL_STR1 are the only texts compiled by
		// validInput.
		return new Object[][] {		
			                     { STL_STR0 , PROBLEMS_MSG0 },
			                     { STL_STR1 , PROBLEMS_MSG1 },
                                 };
	}
	
	@DataProvider
	public Object[][] dp_invalid() {
		// Returns one meaningless string, and no @Test method in this class names this provider.
		return new Object[][] {		
			                     { "bsdgsdgssdgsdgsg" },  
                                 };
	}
	
	public void doCompile(final String stringStl, final String[] expectedProblemMsg) {
		final ProblemCollector errorCollector = new ProblemCollector();
        XStlBasicDtoBuilded res = null;
        // The String overload is called here, and it declares no checked IOException, so no stream
        // handling or try block is needed, unlike the file-based test.
        res = XStlUtilBasicCompiler.buildtXstlSpecDto( stringStl, errorCollector);
		Assert.assertNotNull("cannot build XStlDto with file string " + stringStl, res);
		
		// The problems are logged only to help diagnose a failure.
		if (res.isSuccessfull()==false) {
			final String pbrMessage = res.getProblems().createMessage();
			YJLog.logg.info("doCompile for string: , problems:\n" + pbrMessage);
		}

		// check 
		Assert.assertFalse("the CheckSem should not be successfull", res.isSuccessfull() );
		// Only the count is compared here. For example, STL_STR0 passes as long as exactly one
		// problem is reported, whatever its text or position.
		final int expectedNbrPofPrb   = expectedProblemMsg.length;
		YJLog.logg.info("expectedNbrPofPrb: " + expectedNbrPofPrb);
		final int actualNbrPofPrb     = res.getProblems().size();
		YJLog.logg.info("actualNbrPofPrb: " + actualNbrPofPrb);
		Assert.assertEquals(expectedNbrPofPrb, actualNbrPofPrb);
 	}
	
	@BeforeSuite
	public void beforeSuite() {
		// Runs once before the suite, so FLOAT numbers and LINEAR interpolation are set before any
		// compile in the suite.
		NSRealNumberFactory.init(NSRealNumberType.FLOAT);
        SignalFactory.init(InterpolationType.LINEAR);
	}
	
	/**
	 * The remaining hooks are empty and do no setup or teardown.
	 */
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
