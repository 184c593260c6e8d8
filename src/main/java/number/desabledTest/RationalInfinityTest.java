/*
 * Declares a TestNG class that forces the number factory to the RATIONAL type before its test
 * method runs.
 */
package number.desabledTest;

import java.io.IOException;

import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.annotations.BeforeClass;
import org.testng.annotations.Test;

public class RationalInfinityTest {

	@BeforeClass
	public void initMembers() throws IOException {
		NSRealNumberFactory.forceInit( NSRealNumberType.RATIONAL);
	}
	
	@Test
	public void testInfinityRational() {
		

	}
}
