/*
 * Wraps a signal, with an optional implicant and display name, as a leaf tree node. The three
 * shorter constructors all delegate to the full one and pass null for any part they omit.
 */
package gui.treeNode;

import implicant.Implicant;

import javax.swing.ImageIcon;

import signal.IntegerSampleSignal;
import signal.RealSampleSignal;
import signal.Signal;

public class SampledSignalTreeNodeType implements JamtTreeNodeType {

	private final Signal signal;
	private final Implicant implicant;
	private final String name;

	public SampledSignalTreeNodeType(Signal signal) {
		this(signal, null, null);
	}

	public SampledSignalTreeNodeType(Signal signal, String name) {
		this(signal, null, name);
	}

	public SampledSignalTreeNodeType(Signal signal, Implicant implicant) {
		this(signal, implicant, null);
	}

	public SampledSignalTreeNodeType(Signal signal, Implicant implicant, String name) {
		this.name = name;
		this.implicant = implicant;
		this.signal = signal;
	}

	public String displayTreeNodeText() {
		// An explicit name takes priority over the signal's own name. With neither, it falls back
		// to signal.getName().
		if (name != null) return name;
		return signal.getName();
	}

	public Signal getSignal() {
		return signal;
	}

	public Implicant getImplicant() {
		return implicant;
	}

	/**
	 * Integer signals get the bus image and real signals get the real image. Any other signal
	 * type, or a null signal, gets no icon.
	 */
	public ImageIcon getIcon() {
		if (signal != null) {
			if (signal instanceof IntegerSampleSignal) {
				return new ImageIcon(ScopeTreeNodeType.class.getResource("resources/bus.gif"));
			} else if (signal instanceof RealSampleSignal) {
				return new ImageIcon(ScopeTreeNodeType.class.getResource("resources/real.gif"));
			} 
		}
		return null;
	}

	public final boolean isLeaf() {
		return true;
	}

}
