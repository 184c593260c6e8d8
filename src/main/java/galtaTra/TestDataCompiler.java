package galtaTra;

import exceptions.ErrorCollector;
import exceptions.SignalException;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;

import unnamed.ConstantBoolSignal;
import unnamed.ConstantRealSignal;
import unnamed.ContinuousBoolSignal;
import unnamed.ContinuousRealSignal;

/**
 * The constructor always throws Error, so no instance of this class can exist, and its fields are
 * never assigned.
 */
public class TestDataCompiler {
	public HashMap<String, ConstantRealSignal> constantRealSignals;
	public HashMap<String, ConstantBoolSignal> constantBoolSignals;

	public HashMap<String, ContinuousRealSignal> realSignals;
	public HashMap<String, ContinuousBoolSignal> boolSignals;
	
	
	protected ErrorCollector errors;

	public TestDataCompiler() {
		throw new Error("Unresolved compilation problems: \n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tThe import jamt cannot be resolved\n\tConstantRealSignal cannot be resolved to a type\n\tConstantBoolSignal cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tThe constructor XStlCompilerErrorListener(ErrorCollector) is undefined\n\tConstantBoolSignal cannot be resolved to a type\n\tHashMap<String,ConstantBoolSignal> cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n\tHashMap<String,ConstantRealSignal> cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tHashMap<String,ContinuousBoolSignal> cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tHashMap<String,ContinuousRealSignal> cannot be resolved to a type\n");
	}

	/**
	 * Throws Error on every call and never returns a result.
	 */
	public boolean doCompile(FileInputStream stream)
			throws FileNotFoundException, IOException, SignalException {
		throw new Error("Unresolved compilation problems: \n\tThe constructor XStlCompilerErrorListener(ErrorCollector) is undefined\n\tConstantBoolSignal cannot be resolved to a type\n\tHashMap<String,ConstantBoolSignal> cannot be resolved to a type\n\tConstantRealSignal cannot be resolved to a type\n\tHashMap<String,ConstantRealSignal> cannot be resolved to a type\n\tContinuousBoolSignal cannot be resolved to a type\n\tHashMap<String,ContinuousBoolSignal> cannot be resolved to a type\n\tContinuousRealSignal cannot be resolved to a type\n\tHashMap<String,ContinuousRealSignal> cannot be resolved to a type\n");
	}

	/**
	 * Throws Error on every call, not the error text.
	 */
	public String printCompileErrors() {
		throw new Error("Unresolved compilation problem: \n");
	}
}
