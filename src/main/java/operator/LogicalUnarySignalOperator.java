/*
 * Applies a one-argument Boolean function to each interval of a boolean signal. apply copies every
 * interval of the input into a new signal, keeping its bounds and replacing its value with the
 * function's result. The new signal's name is formed from the operator definition and the input
 * name. NOT is the only shared instance; for example, an interval valued true comes out false over
 * the same span.
 */
package operator;

import java.util.Iterator;
import java.util.function.UnaryOperator;

import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

/**
 * unary logical signal operation
 * NOT only supported method Currently
 */
public class LogicalUnarySignalOperator implements PropertyUnarySignalOperator
{
    /* logical NOT singleton */
    public static final LogicalUnarySignalOperator NOT = new LogicalUnarySignalOperator(LogicalUtil.NOT, OperatorDef.NOT);
    
    // attributes
    private final UnaryOperator<Boolean> op;
    /**
     * Used to name output signals and returned by getOperatorDef and getName.
     */
    private final OperatorDef operatorDef;
    
    
    
    
    /**
     * Constructor
     */
    public LogicalUnarySignalOperator(UnaryOperator<Boolean> op, OperatorDef operatorDef)
    {
        this.op = op;
        this.operatorDef = operatorDef;
    }
    
    
    @Override
    public BooleanSignal apply(BooleanSignal in)
    {
        // The output takes one interval per input interval, in iteration order, so interval
        // boundaries never change.
        BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName(operatorDef, in.getName()));
        Iterator<IntervalBoolean> iter = in.iterator();
        while(iter.hasNext())
            {
            IntervalBoolean boolInterval = iter.next();
            
            boolean l_val = op.apply(boolInterval.getValue());
            ret.add(new IntervalBoolean(
                boolInterval.getInterval(), 
                l_val
                ));
            }
        return ret;
    }

    @Override
    public OperatorDef getOperatorDef()
    {
        return operatorDef;
    }

    
    @Override
    public String getName()
    {
        return operatorDef.getName();
    }
}
