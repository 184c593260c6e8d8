/*
 * An ANTLR parse-tree listener that builds named Boolean and real sample signals from test-data
 * input. Entering a signal rule creates an empty signal, stores it in a name map and attaches it
 * to that rule's parse-tree node. Entering a sample rule looks up the signal attached to its
 * parent node and appends the sample to it, which works because a depth-first walk enters the
 * signal rule before its samples. Failed additions are recorded in the shared ProblemCollector and
 * set a flag, and the walk goes on.
 */
package testSignalBData;

import exceptions.AddSampleException;
import exceptions.ProblemCollector;

import interval.NSRealInterval;

import java.util.HashMap;
import java.util.Map;

import number.NSRealNumber;
import number.NSRealNumberFactory;
import number.NonStandardRealType;

import org.antlr.v4.runtime.tree.ParseTreeProperty;

import signal.BooleanSampleSignal;
import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.RealSampleSignal;
import signal.SampleReal;

import testGenerated.InputSignalTestDataBaseListener;
import testGenerated.InputSignalTestDataParser;

public class TestDataListener2 extends InputSignalTestDataBaseListener {

	public Map<String, RealSampleSignal> realSignalsMap;
	public Map<String, BooleanSignal> boolSignalsMap;
	public Map<String, BooleanSampleSignal> boolSampleSignalsMap;
	/**
	 * Each signal is keyed by the parse node of its declaration, which sample rules reach through
	 * getParent().
	 */
	protected ParseTreeProperty<RealSampleSignal> realSignalsAnnnotated;
	protected ParseTreeProperty<BooleanSignal> booleanSignalsAnnnotated;
	protected ProblemCollector errors;
	protected boolean semanticErrorFlag;
	
	public TestDataListener2(ProblemCollector errors) {
		realSignalsMap = new HashMap<String, RealSampleSignal>();
		boolSignalsMap = new HashMap<String, BooleanSignal>();
		boolSampleSignalsMap = new HashMap<String, BooleanSampleSignal>();
		realSignalsAnnnotated = new ParseTreeProperty<RealSampleSignal>();
		booleanSignalsAnnnotated = new ParseTreeProperty<BooleanSignal>();
		this.errors = errors;
		semanticErrorFlag = false;
	}
	
	@Override
	public void enterCb_sample(InputSignalTestDataParser.Cb_sampleContext ctx) {
		String fromStr = ctx.FLOAT_LITERAL(0).getText();
		String toStr = ctx.FLOAT_LITERAL(1).getText();
		String boolValueStr = ctx.boolValue().getText();
		boolean boolValue = Boolean.parseBoolean(boolValueStr);
		// A '[' border makes the start a standard number; any other border makes it the right
		// neighbour of the literal, so an open end excludes the literal itself. For example, ]1.0,
		// 2.0] starts just after 1.0 and ends at 2.0.
		boolean isLeftClosed = (ctx.cb_left_border().getText().compareTo("[")==0);
		boolean isRightClosed = (ctx.cb_right_border().getText().compareTo("]")==0);
		NonStandardRealType fromType = (isLeftClosed) ? NonStandardRealType.STANDARD : NonStandardRealType.RIGHT_NEIGHBOUR;
		NSRealNumber from = NSRealNumberFactory.getInstance().createNSRealNumber(fromStr, fromType);
		NonStandardRealType toType = (isRightClosed) ? NonStandardRealType.STANDARD : NonStandardRealType.LEFT_NEIGHBOUR;
		NSRealNumber to = NSRealNumberFactory.getInstance().createNSRealNumber(toStr, toType);
		NSRealInterval interval = new NSRealInterval(from,to);	
		try {
			IntervalBoolean binter = new IntervalBoolean(interval, boolValue);
			// addSafe may throw AddSampleException; the catch records the signal's name and lets
			// the walk continue.
			booleanSignalsAnnnotated.get(ctx.getParent()).addSafe(binter);
		} catch (AddSampleException e) {
			semanticErrorFlag = true;
			this.errors.add("Adding sample failed for "+booleanSignalsAnnnotated.get(ctx.getParent()).getName());
			e.printStackTrace();
		}
	}
	
	@Override
	public void enterCr_sample(InputSignalTestDataParser.Cr_sampleContext ctx) {
		String timeStr = ctx.FLOAT_LITERAL().getText();
		String valueStr = ctx.realValue().getText();
		// Time and value both use the factory's plain-string form, with no neighbour type.
		NSRealNumber time = NSRealNumberFactory.getInstance().createNSRealNumber(timeStr);
		NSRealNumber value = NSRealNumberFactory.getInstance().createNSRealNumber(valueStr);
		try {
			realSignalsAnnnotated.get(ctx.getParent()).addSafe(new SampleReal(time,value));
		} catch (AddSampleException e) {
			semanticErrorFlag = true;
			this.errors.add("Adding sample failed for "+realSignalsAnnnotated.get(ctx.getParent()).getName());
			e.printStackTrace();
		}
	}
	
	@Override
	public void enterCb_signal(InputSignalTestDataParser.Cb_signalContext ctx) {
		BooleanSignal cbs = new BooleanSignal(ctx.IDENTIFIER().getText());
        booleanSignalsAnnnotated.put(ctx, cbs);
        // A later signal with the same identifier replaces the earlier map entry, while the
        // earlier signal stays attached to its own node.
        boolSignalsMap.put(cbs.getName(),cbs);
	}
	
	@Override
	public void enterCr_signal(InputSignalTestDataParser.Cr_signalContext ctx) {
		RealSampleSignal crs = new RealSampleSignal(ctx.IDENTIFIER().getText());
        realSignalsAnnnotated.put(ctx, crs);
        realSignalsMap.put(crs.getName(),crs);
	}
	
	/**
	 * Read after the walk to tell sample-adding failures apart from syntax errors.
	 */
	public boolean isSemanticErrorFlag() {
		return semanticErrorFlag;
	}

}
