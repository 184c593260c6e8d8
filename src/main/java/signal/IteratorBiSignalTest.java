/*
 * TestNG test that parses a signal description file with TestSignalBDataCompiler, loads the
 * boolean signals ba and bb and the real sample signals ra and rb, and asserts that each is valid.
 * It then walks pairs of real signals with IteratorBiSignal and BiterSampleSignal, including
 * pairings with constant signals made by SignalFactory, and logs each element and its intersection
 * at trace level. Beyond file loading, compilation and validity, the walks assert nothing, so they
 * fail only if an iterator throws.
 */
package signal;

import exceptions.SignalException;

import testSignalBData.TestSignalBDataCompiler;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

import logging.YJLog;

import number.NSRealNumberFactory;

import org.testng.Assert;
import org.testng.annotations.Test;

import signal.iterator.BiPairConsecutiveSample;
import signal.iterator.BiSuccRealSample;
import signal.iterator.BiterSampleSignal;
import signal.iterator.IteratorBiSignal;

public class IteratorBiSignalTest {

	/**
	 * Resolved against the process working directory, so ./test/signal/inputFiles must be
	 * reachable from where the test runs.
	 */
	private static final String inputPath = "./test/signal/inputFiles/iteratorBiSignal/";
	private static final String inputFile1 = inputPath+"input1.txt";

	private BooleanSignal ba;
	private BooleanSignal bb;
	private RealSampleSignal ra;
	private RealSampleSignal rb;

	@Test
	public void IteratorBiSignal() {
		
		String inputFile =  inputFile1;
		FileInputStream filePath = null;
		try {
			// Assert.fail throws AssertionError, so a missing file ends the method here and
			// filePath is non-null in the finally below.
			filePath = new FileInputStream(inputFile);
		} catch (FileNotFoundException e1) {
			e1.printStackTrace();
			YJLog.logg.error("File {} not found", inputFile);
			Assert.fail();
		}		
		TestSignalBDataCompiler def = new TestSignalBDataCompiler();
		try {
			// A false result means bad syntax; a SignalException means the syntax parsed but the
			// content was rejected.
			if(!def.doCompile(filePath)){
				Assert.fail();
				YJLog.logg.error("Bad file sytax.");
			}
		} catch (IOException e) {			
			e.printStackTrace();
			YJLog.logg.error("File not found or other IO exception");
			Assert.fail();	
		} catch (SignalException e) {
			Assert.fail();
			YJLog.logg.error("File syntax is fine, but semantics is bad.");
		} finally {
			try {
				filePath.close();
			} catch (IOException e) {
				YJLog.logg.error("Could not close file {}", inputFile);
			}
		}
		// Needs a successful compile first, because the signals are read from the compiler and
		// stored in the fields used below.
		loadAllSignals(def);
		
		// Pairs the samples of ra and rb; each element is only logged.
		IteratorBiSignal itbi = new IteratorBiSignal(ra.iterator(), rb.iterator());
		BiSuccRealSample elem;
		while(itbi.hasNext()){
			elem = itbi.next();
			YJLog.logg.trace("trace elem= "+elem+", inter = "+elem.getIntersection());			
		}
		
		RealSampleSignal rconst2 = SignalFactory.getInstance().createRealConstSignal(NSRealNumberFactory.getInstance().createNSRealNumber(2.0));
		RealSampleSignal rconst3 = SignalFactory.getInstance().createRealConstSignal(NSRealNumberFactory.getInstance().createNSRealNumber(3.0));
		
		itbi = new IteratorBiSignal(ra.iterator(), rconst2.iterator());
		while(itbi.hasNext()){
			elem = itbi.next();
			YJLog.logg.trace("trace elem= "+elem+", inter = "+elem.getIntersection());			
		}
		
		YJLog.logg.trace("----------------->");
		
		YJLog.logg.trace("rconst3.getDomain()= "+rconst3.getDomain());
		
		// Same kind of walk with BiterSampleSignal, first over the two constant signals, then over
		// ra and rb.
		BiterSampleSignal biter = new BiterSampleSignal(rconst3.iterator(), rconst2.iterator());
		BiPairConsecutiveSample elemb;
		while(biter.hasNext()){
			elemb = biter.next();
			YJLog.logg.trace("trace elem= "+elemb+", inter = "+elemb.getIntersection());			
		}
		
		YJLog.logg.trace("----------------->");
		
		 biter = new BiterSampleSignal(ra.iterator(), rb.iterator());
		while(biter.hasNext()){
			elemb = biter.next();
			YJLog.logg.trace("trace elem= "+elemb+", inter = "+elemb.getIntersection());			
		}
				
		
	}
	
	private BooleanSignal getBooleanSignal(TestSignalBDataCompiler def, String id){
		BooleanSignal res =  def.getBooleanSignal(id);
		// A missing id fails the test at once, because Assert.fail throws, so callers never
		// receive null.
		if(res == null){
			YJLog.logg.error("Couldn't find boolean signal \"{}\"", id );
			Assert.fail();
		}
		return res;
	}
	
	private RealSampleSignal getRealSampleSignal(TestSignalBDataCompiler def, String id){
		RealSampleSignal res =  def.getRealSampleSignall(id);
		if(res == null){
			YJLog.logg.error("Couldn't find real sample signal \"{}\"", id );
			Assert.fail();
		}
		return res;
	}	
	
	private void loadAllSignals(TestSignalBDataCompiler def){
		
		ba = getBooleanSignal(def, "ba");
		YJLog.logg.trace("signal ba: {}", ba.printSamples());
		Assert.assertTrue(ba.isValid());
		
		bb = getBooleanSignal(def, "bb");
		Assert.assertTrue(bb.isValid());
		
		ra = getRealSampleSignal(def, "ra");
		YJLog.logg.trace("signal ra: {}", ra.printSamples());
		Assert.assertTrue(ra.isValid());
		
		rb = getRealSampleSignal(def, "rb");
		Assert.assertTrue(rb.isValid());
		
		
	}
	
}
