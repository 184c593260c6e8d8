/*
 * Applies a two-argument Boolean function to a pair of boolean signals and produces a new signal.
 * StepInterval.decompose splits the inputs into common steps, each carrying from/to bounds and one
 * value from each side. The function is evaluated per step and the result appended as an
 * IntervalBoolean. The output name is formed from the operator definition and both input names.
 * Five shared instances wrap the functions in LogicalUtil.
 */
package operator;

import java.util.Iterator;
import java.util.List;
import java.util.function.BinaryOperator;

import interval.StepInterval;
import signal.BooleanSignal;
import signal.IntervalBoolean;
import signal.SignalNameUtil;

import xstl.definition.OperatorDef;

/**
 * Binary Signal operation for logical operations
 */
public class LogicalBinarySignalOperator implements PropertyBinarySignalOperator
{
    /**
     * Shared instances; each holds only its two final fields, so one object serves every call.
     */
    public static final LogicalBinarySignalOperator AND = 
                    new LogicalBinarySignalOperator(LogicalUtil.AND, OperatorDef.AND);
    public static final LogicalBinarySignalOperator IIFF = 
                    new LogicalBinarySignalOperator(LogicalUtil.IIFF, OperatorDef.IIFF);
    public static final LogicalBinarySignalOperator IMPLIES = 
                    new LogicalBinarySignalOperator(LogicalUtil.IMPLIES, OperatorDef.IMPLIES);
    public static final LogicalBinarySignalOperator OR =
                    new LogicalBinarySignalOperator(LogicalUtil.OR, OperatorDef.OR);
    public static final LogicalBinarySignalOperator XOR =
                    new LogicalBinarySignalOperator(LogicalUtil.XOR, OperatorDef.XOR);
    
    
    // attributes
    private final BinaryOperator<Boolean> op;
    /**
     * Used to name output signals and returned by getOperatorDef and getName.
     */
    private final OperatorDef operatorDef;
    
    
    /**
     * Constructor
     */
    public LogicalBinarySignalOperator(BinaryOperator<Boolean> op, OperatorDef operatorDef)
    {
        this.op = op;
        this.operatorDef = operatorDef;
    }
    
    
    @Override
    public BooleanSignal apply(BooleanSignal left, BooleanSignal right)
    {
        return applyStepDecompostion(left, right);
    }

    /**
     * Splits both signals into common steps and applies the operator on each step.
     */
    private BooleanSignal applyStepDecompostion(BooleanSignal left, BooleanSignal right) 
        {
        BooleanSignal ret = new BooleanSignal(SignalNameUtil.formSignalName(operatorDef,
                                                                            left.getName(),
                                                                            right.getName()));
        // Both signals are cut at every boundary of either, so each step has one left value and
        // one right value.
        List<StepInterval> stepOutput = StepInterval.decompose(left, right);
        Iterator<StepInterval> iter = stepOutput.iterator();
        while(iter.hasNext())
            {
            StepInterval step = iter.next();
            
            // For example, under IMPLIES a step with left true and right false yields false, and
            // any step with left false yields true.
            boolean l_val = op.apply(step.getLeft(), step.getRight());
            ret.addSafe(new IntervalBoolean(step.getFrom(), step.getTo(), l_val));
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
