/*
 * Bundles a specification with its semantic-check context, problem collector and an elapsed time,
 * all fixed at construction. Success is read from the collector's error flag. Both diagnose
 * methods run a newly created diagnostics visitor over the held specification with a separately
 * supplied evaluation context.
 */
package xstl;

import exceptions.ProblemCollector;
import exceptions.SignalException;

import xstl.dto.XStlSpecification;

public class XStlBasicDtoBuilded {
	
	private final XStlSpecification xstlSpec;
	
	
	private final XStlContextCheckSem context;
	
	private final ProblemCollector problems;
	
	private final long elapsed;

	public XStlBasicDtoBuilded(XStlSpecification xstlSpec, XStlContextCheckSem context, ProblemCollector problems, long elapsed) {
		this.xstlSpec = xstlSpec;
		this.problems=problems;
		this.context = context;
		this.elapsed=elapsed;
	}

	public long getElapsed() {
		return elapsed;
	}

	/**
	 * Success depends only on the collector's error flag at the time of the call.
	 */
	public boolean isSuccessfull() {
		return !problems.isErrorFlag();
	}

	
	
	public XStlSpecification getXstlSpec() {
		return xstlSpec;
	}

	public XStlContextCheckSem getContext() {
		return context;
	}
	
	

	public ProblemCollector getProblems() {
		return problems;
	}

	public void diagnose(XStlContextEval evalContext) throws SignalException {
		VisitorDiagnosticsContext diagnoser = new VisitorDiagnosticsContext();
		diagnoser.visit(xstlSpec, evalContext, true);
	}

	public void epoch_diagnose(XStlContextEval evalContext) throws SignalException {
		VisitorEpochDiagnosticsContext diagnoser = new VisitorEpochDiagnosticsContext();
		diagnoser.visit(xstlSpec, evalContext, true);
	}
}
