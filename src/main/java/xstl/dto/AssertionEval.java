/*
 * Pairs an assertion with its verdict, and derives that verdict from the boolean signal the
 * evaluation context stores under the assertion expression's key. Only the first sample of that
 * signal decides: true means SATISFIED and false means VIOLATED. A missing or empty signal gives
 * UNKNOWN.
 */
package xstl.dto;

import evaluation.Verdict;

import signal.BooleanSignal;

import xstl.XStlContextEval;

public class AssertionEval
{
    private final Verdict verdict;
    private final XStlAssertion xstlAssertion;

    public AssertionEval(XStlAssertion xstlAssertion, Verdict verdict)
    {
        this.xstlAssertion = xstlAssertion;
        this.verdict       = verdict;
    }

    public XStlAssertion getXstlAssertion() { return xstlAssertion; }

    public Verdict getVerdict() { return verdict; }

    /**
     * UNKNOWN also counts as violated, because only SATISFIED returns false. The context argument
     * is not read.
     */
    public boolean isViolated(XStlContextEval context)
    {
        return verdict!=Verdict.SATISFIED;
    }

    public static Verdict getVerdict(XStlAssertion xstlAssertion, XStlContextEval context)
    {
        String key = xstlAssertion.getExpression().getKey();

        // The cast expects the context to hold a BooleanSignal under this key; any other signal
        // type throws ClassCastException.
        BooleanSignal propertySignal = (BooleanSignal)context.getSignal(key);
        if (propertySignal==null)
        {
            return Verdict.UNKNOWN;
        }
        else if (propertySignal.isEmpty())
        {
            return Verdict.UNKNOWN;
        }
        else
        {
            if (propertySignal.getFirst().getValue())
            {
                return Verdict.SATISFIED;
            }
            else
            {
                return Verdict.VIOLATED;
            }
        }
    }
}
