package evaluation;

import diagnostics.DiagnosticsType;

import exceptions.ProblemCollector;
import exceptions.SignalException;

import input.InputSignalCollector;
import input.InputUtil;

import java.io.File;
import java.io.IOException;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import number.NSRealNumberFactory;

import signal.SignalFactory;

import xstl.VisitorBasicEvalContext;
import xstl.XStlBasicDtoBuilded;
import xstl.XStlContextEval;
import xstl.XStlUtilBasicCompiler;
import xstl.dto.XStlSpecification;

/**
 * An evaluation of a specification on a trace, as its configuration describes it: compile the
 * specification, load the trace with its alias file, bind the inputs, evaluate the assertions and
 * measurements, then run the diagnostics that the configuration asks for.
 */
public class Evaluation {

	private final EvalConfig config;
	private XStlSpecification xstlSpecification;
	private XStlContextEval evalCtxt;

	public Evaluation(EvalConfig config) {
		this.config = config;
	}

	/**
	 * Runs the evaluation on the configuration's current content. The configuration's number type
	 * and interpolation replace those of the global factories.
	 *
	 * @return the problems found; empty when the evaluation succeeded
	 */
	public ProblemCollector evaluate() {
		ProblemCollector problems = new ProblemCollector();
		xstlSpecification = null;
		evalCtxt = null;
		NSRealNumberFactory.forceInit(config.getNumberType());
		SignalFactory.init(config.getInterpolationType(), true);
		try {
			XStlBasicDtoBuilded dto = XStlUtilBasicCompiler.buildtXstlSpecDto(new File(config.getXStlPath()), problems);
			if (dto == null) {
				problems.add("specification file not found: '" + config.getXStlPath() + "'");
				return problems;
			}
			if (!dto.isSuccessfull()) {
				return problems;
			}
			Optional<String> alias = config.hasAlias() ? Optional.of(config.getAliasPath()) : Optional.empty();
			InputSignalCollector inputs = InputUtil.createInputSignalCollector(config.getTracePath(),
					config.getTraceType(), alias, problems);
			if (problems.isErrorFlag()) {
				return problems;
			}
			Set<String> freeSymbols = new TreeSet<>();
			dto.getContext().putAllFreeSymbolsTo(freeSymbols);
			for (String input : freeSymbols) {
				if (inputs.get(input) == null) {
					problems.add("input '" + input + "' is neither a signal of the trace '" + config.getTracePath()
							+ "' nor an alias");
				}
			}
			if (problems.isErrorFlag()) {
				return problems;
			}
			XStlContextEval context = XStlContextEval.build(dto.getContext());
			context.boundFreeSignals(inputs);
			new VisitorBasicEvalContext().visit(dto.getXstlSpec(), context);
			if (config.getDiagnosticsType() == DiagnosticsType.SINGLE) {
				dto.diagnose(context);
			} else if (config.getDiagnosticsType() == DiagnosticsType.EPOCH) {
				dto.epoch_diagnose(context);
			}
			xstlSpecification = dto.getXstlSpec();
			evalCtxt = context;
		} catch (IOException | SignalException e) {
			problems.add(e.getClass().getSimpleName() + ": " + e.getMessage());
		}
		return problems;
	}

	public XStlContextEval getEvalCtxt() {
		return evalCtxt;
	}

	public XStlSpecification getXStlSpecification() {
		return xstlSpecification;
	}
}
