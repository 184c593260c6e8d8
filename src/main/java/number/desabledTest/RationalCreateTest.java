/*
 * Checks that decimal strings, including signed, scientific-notation and line-terminated ones,
 * turn into the expected fraction text under the RATIONAL number type. The class setup forces that
 * type once before any test runs. Each data provider row wraps one input and its expected result
 * in an InOutExpected. The shared consumer turns the input into a number, and the test compares
 * that number's toString with the expected text.
 */
package number.desabledTest;

import java.io.IOException;

import number.NSRationalNumber;
import number.NSRealNumberFactory;
import number.NSRealNumberType;

import org.testng.Assert;
import org.testng.annotations.BeforeClass;
import org.testng.annotations.DataProvider;
import org.testng.annotations.Test;

public class RationalCreateTest {

	@BeforeClass
	public void initMembers() throws IOException {
		NSRealNumberFactory.forceInit( NSRealNumberType.RATIONAL);
	}
	
	/**
	 * Pairs one input string with the exact toString text its rational number must produce.
	 */
	static class InOutExpected {
		
		private final String inStr;
		private final String expectedRationalStr;
		
		public InOutExpected( String inStr, String expectedRationalStr) {
			this.inStr = inStr;
			this.expectedRationalStr = expectedRationalStr;
		}
	
		public String getInStr() {
			return this.inStr;
		}
		
		public String getExpectedRationalStr() {
			return this.expectedRationalStr;
		}
	}
	
	/**
	 * Holds no state, so the single static instance is shared by every data row.
	 */
	static class InOutExpectedConsumer {
		public NSRationalNumber consume(InOutExpected io) {
			return NSRationalNumber.createNSRationalNumber( io.getInStr());
		}
	}
	
	@DataProvider(name="ExpectedString")
	public 	Object[][] provider() {
		// Expected fractions are in lowest terms and whole numbers get denominator 1, e.g.
		// "-13.14" is -1314/100, reduced by 2 to -657/50, and "3.15e-2" is 315/10000, reduced by 5
		// to 63/2000.
		return new Object[][] {
				{ new InOutExpected("103", "103/1")}, 
				{ new InOutExpected("-12","-12/1")}, 
				{ new InOutExpected("-13.14", "-657/50")},
				{ new InOutExpected("2.0e2","200/1")}, 
				{ new InOutExpected("2.13","213/100")}, 
				{ new InOutExpected("3.14159265359\r\n", "314159265359/100000000000")}, 
				{ new InOutExpected("3.15e-2","63/2000")}, 
				{ new InOutExpected("3E2", "300/1")}, 
				{ new InOutExpected(".3e2", "30/1")},  
		};
	}
	
	static final InOutExpectedConsumer consumer = new InOutExpectedConsumer();
		
	/**
	 * tests {@link NSRationalNumber#createNSRationalNumber(String)}, called by InOutExpectedConsumer.
	 * 
	 */
	@Test( dataProvider = "ExpectedString")
	public void testInOutConsumer(InOutExpected inOut) {
		
		NSRationalNumber n = consumer.consume( inOut);
		// The failure message carries the input, the actual text and the expected text, so a
		// failing row can be found without a debugger.
		Assert.assertTrue( inOut.getExpectedRationalStr().equals( n.toString()), "in: " + inOut.getInStr() + ", result: " + n.toString() + ", expected: " + inOut.getExpectedRationalStr());
	}

}
