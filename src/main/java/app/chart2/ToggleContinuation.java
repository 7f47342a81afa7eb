/*
 * Resume state for ValriRoChecker.checkTradingAllowed: flag, index and count survive a suspension,
 * result takes the resumed value, and label's sign bit marks the call as a resumption.
 */
package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ToggleContinuation extends ContinuationImpl {
    public boolean flag;
    public int index;
    public int count;
    public Object result;
    public int label;
    public final ValriRoChecker owner;

    public ToggleContinuation(ValriRoChecker valriRoChecker, Continuation continuation) {
        super(continuation);
        owner = valriRoChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.checkTradingAllowed(false, this);
    }
}
