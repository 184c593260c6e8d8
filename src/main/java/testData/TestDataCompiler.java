/*
 * Declares a test-data compiler with the same outward shape as NonStandardRealsTestDataCompiler:
 * doCompile takes an input stream and returns a boolean, printCompileErrors returns text, and
 * results would sit in public maps keyed by identifier. Every member that runs code throws
 * java.lang.Error. Error is unchecked and is not a subclass of Exception, so a catch of Exception,
 * IOException or SignalException lets it propagate.
 */
package testData;

import exceptions.ProblemCollector;
import exceptions.SignalException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import signal.BooleanSignal;
import signal.RealSampleSignal;

/**
 * The constructor always throws Error, so no instance of this class can exist, and its fields are
 * never assigned.
 */
public class TestDataCompiler {
	/**
	 * Constant signals get their own maps, apart from realSignals and boolSignals, so the same
	 * identifier could key an entry in each.
	 */
	public HashMap<String, RealSampleSignal> constantRealSignals;
	public HashMap<String, BooleanSignal> constantBoolSignals;

	public HashMap<String, RealSampleSignal> realSignals;
	public HashMap<String, BooleanSignal> boolSignals;
	
	
	protected ProblemCollector errors;

	/**
	 * Because this never completes, no subclass can be built either, since every subclass
	 * constructor must run this one first.
	 */
	public TestDataCompiler() {
		throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tConstantRealSignal cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tThe constructor XStlCompilerErrorListener(ErrorCollector) is undefined\n\tConstantBoolSignal cannot be resolved to a type\n\tHashMap<String,ConstantBoolSignal> cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n\tHashMap<String,ConstantRealSignal> cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tHashMap<String,ContinuousBoolSignal> cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tHashMap<String,ContinuousRealSignal> cannot be resolved to a type\n");
	}

	/**
	 * Throws Error on every call and never returns a result.
	 */
	public boolean doCompile(FileInputStream stream)
			throws FileNotFoundException, IOException, SignalException {
		// The throw comes before the stream is touched, so it is neither read nor closed, and
		// closing it stays the caller's job.
		throw new Error("Unresolved compilation problems: \n\tThe constructor XStlCompilerErrorListener(ErrorCollector) is undefined\n\tConstantBoolSignal cannot be resolved to a type\n\tHashMap<String,ConstantBoolSignal> cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n\tHashMap<String,ConstantRealSignal> cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tHashMap<String,ContinuousBoolSignal> cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tHashMap<String,ContinuousRealSignal> cannot be resolved to a type\n");
	}

	/**
	 * Throws Error on every call, not the error text.
	 */
	public String printCompileErrors() {
		// A caller that falls back on this text after a failed doCompile gets another Error rather
		// than a message.
		throw new Error("Unresolved compilation problem: \n");
	}
}
