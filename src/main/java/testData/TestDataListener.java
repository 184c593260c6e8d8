/*
 * Defines a parse-tree listener for the InputSignalTestDataParser grammar, with enter hooks for
 * the cb_sample, cr_sample, cb_signal, cr_signal, const_cb_signal and const_cr_signal rules. Its
 * fields follow NonStandardTestDataListener: public maps keyed by identifier for results,
 * ParseTreeProperty tables for per-node annotations, a shared collector and a semantic error flag.
 * Each body throws java.lang.Error, which ParseTreeWalker does not catch, so any walk that reaches
 * one of these hooks would stop at that node.
 */
package testData;

import exceptions.ProblemCollector;

import java.util.HashMap;

import org.antlr.v4.runtime.tree.ParseTreeProperty;

import signal.BooleanSignal;
import signal.RealSampleSignal;

import testGenerated.InputSignalTestDataBaseListener;
import testGenerated.InputSignalTestDataParser;

/**
 * Every constructor and method here throws Error. The constructor throws first, so no instance can
 * be created, and none of the overridden callbacks can be reached through a walker.
 */
public class TestDataListener extends InputSignalTestDataBaseListener {

	/**
	 * Constant signals sit in maps apart from realSignals and boolSignals, so one identifier could
	 * key an entry in both without one replacing the other.
	 */
	public HashMap<String, RealSampleSignal> constantRealSignals;
	public HashMap<String, BooleanSignal> constantBoolSignals;

	public HashMap<String, RealSampleSignal> realSignals;
	public HashMap<String, BooleanSignal> boolSignals;
	
	
	/**
	 * These per-node tables work like those in NonStandardTestDataListener, where a sample hook
	 * finds its signal through ctx.getParent(). Tables exist for real and boolean signals only,
	 * with none for constant signals.
	 */
	protected ParseTreeProperty<RealSampleSignal> realSignalsAnnnotated;
	protected ParseTreeProperty<BooleanSignal> boolSignalsAnnnotated;

	protected ProblemCollector errors;
	protected boolean semanticErrorFlag;

	/**
	 * Always throws, so the collector passed in is never stored.
	 */
	public TestDataListener(ProblemCollector collector) {
		// A subclass cannot be built either, since its constructor must run this one before any of
		// its own code.
		throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tConstantRealSignal cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tJamtFloat cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tThe method getInstance() is undefined for the type StlFactory\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolInterval cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tJamtFloat cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tThe method getInstance() is undefined for the type StlFactory\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSample cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n\tJamtFloat cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tConstantRealSignal cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n");
	}

	/**
	 * This overrides an empty hook of InputSignalTestDataBaseListener. Every other enter and exit
	 * hook stays empty, so only nodes of the six overridden rule types would raise Error during a
	 * walk.
	 */
	@Override
	public void enterCb_sample(InputSignalTestDataParser.Cb_sampleContext ctx) {
		throw new Error("Unresolved compilation problems: \n\tJamtFloat cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tThe method getInstance() is undefined for the type StlFactory\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolInterval cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n");
	}

	
	/**
	 * The throw comes before any lookup in realSignalsAnnnotated, so no cr_sample value reaches a
	 * signal or the collector.
	 */
	@Override
	public void enterCr_sample(InputSignalTestDataParser.Cr_sampleContext ctx) {
		throw new Error("Unresolved compilation problems: \n\tJamtFloat cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tThe method getInstance() is undefined for the type StlFactory\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSample cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n");
	}
	


	/**
	 * The walker enters a parent before its children, so on a cb_signal subtree this hook throws
	 * before any of its cb_sample hooks could run.
	 */
	@Override
	public void enterCb_signal(InputSignalTestDataParser.Cb_signalContext ctx) {
		throw new Error("Unresolved compilation problems: \n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n");
	}


	/**
	 * The same order holds for cr_signal, so the Error surfaces at the signal node and not at its
	 * samples.
	 */
	@Override
	public void enterCr_signal(InputSignalTestDataParser.Cr_signalContext ctx) {
		throw new Error("Unresolved compilation problems: \n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n");
	}


	
	/**
	 * The Error passes out of ParseTreeWalker.walk to its caller unchanged, since no hook here
	 * catches anything.
	 */
	@Override
	public void enterConst_cb_signal(
			InputSignalTestDataParser.Const_cb_signalContext ctx) {
		throw new Error("Unresolved compilation problems: \n\tConstantBoolSignal cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n\tWrapperJavaBoolean cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n");
	}


	/**
	 * Whichever of the six rule types appears first in document order decides which of these
	 * messages a walk would report.
	 */
	@Override
	public void enterConst_cr_signal(
			InputSignalTestDataParser.Const_cr_signalContext ctx) {
		throw new Error("Unresolved compilation problems: \n\tJamtFloat cannot be resolved to a type\n\tThe method getInstance() is undefined for the type StlFactory\n\tConstantRealSignal cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n");
	}

	

	/**
	 * Throws Error instead of returning a flag.
	 */
	public boolean isSemanticErrorFlag() {
		// A caller that checks this after a walk, as NonStandardRealsTestDataCompiler does with
		// its own listener, gets Error here instead of false, even when no semantic error
		// occurred.
		throw new Error("Unresolved compilation problem: \n");
	}
}
