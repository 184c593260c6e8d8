/*
 * Computes the timed "once" operator on a boolean signal through a single shared instance, whose
 * apply delegates to the static onceFwd with isOnce true. onceFwd walks the input segments in
 * order. It widens each segment that carries the chosen value by the timing interval, clips the
 * result to the input domain, and merges overlapping or meeting results into one pending run. Gaps
 * between runs, and the domain parts before the first run and after the last one, are filled with
 * the opposite value, so the output covers the same domain as the input.
 */
package operator.temporal;

import interval.NSRealInterval;

import java.util.Iterator;

import logging.YJLog;

import number.NSRealNumber;

import operator.TemporalUnaryTimedOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public class OnceTimed extends TemporalUnaryTimedOperator {
	private static TemporalUnaryTimedOperator INSTANCE = new OnceTimed();

	private OnceTimed() {
		super(OperatorDef.ONCE);
	}

	public static TemporalUnaryTimedOperator getInstance() {
		return INSTANCE;
	}

	@Override
	public BooleanSignal apply(NSRealInterval interval, BooleanSignal signal) {

		return onceFwd(interval, signal,
				SignalNameUtil.formSignalName(getOperatorDef(), signal.getName()), true);

	}

	public static BooleanSignal onceFwd(NSRealInterval interval,
			BooleanSignal signal, String name, boolean isOnce) {

		BooleanSignal out = new BooleanSignal(name);

		NSRealInterval domainIn = signal.getDomain();
		NSRealInterval domainOut = domainIn;
		YJLog.logg.trace("domainIn={}, domainOut={}", domainIn, domainOut);

		// An input with an empty domain yields an output with no segments at all.
		if (domainOut.isEmpty()) {
			return out;
		}

		// With isOnce false the same widening is applied to false segments, and true and false
		// swap roles in every emitted piece.
		boolean flag = isOnce;

		Iterator<IntervalBoolean> it = signal.iterator();

		NSRealNumber last2insertFrom = null;
		NSRealNumber last2insertTo = null;

		while (it.hasNext()) {

			IntervalBoolean next = it.next();

			if ((next.getValue() == flag)) {

				NSRealInterval sum = next.getInterval().sum(interval);
				NSRealInterval inter = sum.intersect(domainOut);

				if (inter.isEmpty()) {
					continue;
				}

				if (last2insertFrom == null) {
					// Only the first run decides the leading filler: if that run starts after the
					// domain start, the stretch up to its left neighbour gets the opposite value.
					if (!inter.isBeginAs(domainOut)) {
						out.add(new IntervalBoolean(domainOut.getFrom(), inter
								.getFrom().leftAdjacent(), !flag));
					}

					last2insertFrom = inter.getFrom();
					last2insertTo = inter.getTo();

					continue;
				}

				int comp = last2insertTo.compareTo(inter.getFrom());
				if (comp < 0) {
					// a gap between the pending interval and the next one
					if (!last2insertTo.isMeets(inter.getFrom())) {

						out.add(new IntervalBoolean(last2insertFrom,
								last2insertTo, flag));
						out.add(new IntervalBoolean(last2insertTo.rightAdjacent(), inter.getFrom().leftAdjacent(), !flag));

						last2insertFrom = inter.getFrom();
					}
				}
				// When the new run overlaps or meets the pending one, the pending run is extended
				// instead, so no filler is emitted between them.
				last2insertTo = inter.getTo();
			}
		}

		if (last2insertFrom != null) {

			out.add(new IntervalBoolean(last2insertFrom, last2insertTo, flag));

			// A trailing filler of the opposite value is added only when the last run stops before
			// the domain end.
			if (last2insertTo.isLessThan(domainOut.getTo())) {
				out.add(new IntervalBoolean(last2insertTo.rightAdjacent(), domainOut.getTo(),
						!flag));
			}

			return out;
		}

		// If no segment carried the flag value, or every widened segment fell outside the domain,
		// the whole domain gets the opposite value.
		out.add(new IntervalBoolean(domainOut.getFrom(), domainOut.getTo(),
				!flag));

		return out;
	}

}
