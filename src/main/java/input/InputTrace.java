package input;

import java.util.Optional;

import signal.SignalDomainType;

/**
 * One signal declared by a trace file: its full name and, when the reader can tell, its domain.
 */
public class InputTrace {

	private final String name;
	/**
	 * Empty for a declaration that gives no signal, such as a VCD parameter.
	 */
	private final Optional<SignalDomainType> domain;

	public InputTrace(final String name, final Optional<SignalDomainType> domain) {
		this.name = name;
		this.domain = domain;
	}

	public String getName() {
		return name;
	}

	public Optional<SignalDomainType> getDomain() {
		return domain;
	}

	@Override
	public String toString() {
		return "InputTrace [name=" + name + ", domain=" + domain.map(String::valueOf).orElse("none") + "]";
	}
}
