/*
 * A TestNG class that sets the number type and interpolation before its test runs. The test body
 * then throws an Error at once, so the test always fails.
 */
package perf;

import config.TestConfig;

import factory.StlFactory;

import interpolation.InterpolationType;

import number.NSRealNumberType;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class VcdParsePerf {

	
	  @BeforeClass
	  public void initMembers(){
			// Sets float numbers and linear interpolation for the factory once, before any test
			// method of this class runs.
			StlFactory.init(NSRealNumberType.FLOAT,InterpolationType.LINEAR);
			TestConfig.init();
		  
	  }
	  
	
	  @Test
	  public void runThis(){
		  throw new Error("Unresolved compilation problems: \n\tVcdBasicCompiler cannot be resolved to a type\n\tVcdBasicCompiler cannot be resolved to a type\n");
	  }
	  
	
	
}
