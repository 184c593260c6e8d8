package operator.temporal;

import interval.NSRealInterval;

import operator.TemporalUnaryTimedOperator;

import signal.BooleanSignal;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

public class HistoricallyTimed extends TemporalUnaryTimedOperator {

    private static TemporalUnaryTimedOperator INSTANCE = new HistoricallyTimed();

    private HistoricallyTimed() {
        super(OperatorDef.HISTORICALLY);
    }

    public static TemporalUnaryTimedOperator getInstance() {
        return INSTANCE;
    }

    @Override
    public BooleanSignal apply(NSRealInterval interval /*time segment*/, final BooleanSignal signal) {
        // TODO: how about building a more elegant solution by considering:
        // Yh(I,phi)=Y(I,Y(domain, phi))
        // Yh(I,phi)=FwdBwd(once, I, phi)
        return OnceTimed.onceFwd(interval, signal, SignalNameUtil.formSignalName(getOperatorDef(), signal.getName()), false);
    }


}
