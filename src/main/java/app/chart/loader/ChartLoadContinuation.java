/*
 * Suspension frame for the owner's activate call; it keeps a saved string, the resumed result and
 * a state word. invokeSuspend calls activate again with this frame as its continuation.
 */
package app.chart.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ChartLoadContinuation extends ContinuationImpl {
    public final WelneLiaSelfActivator owner;
    public String value;
    public Object result;
    public int state;

    public ChartLoadContinuation(WelneLiaSelfActivator welneLiaSelfActivator, Continuation continuation) {
        super(continuation);
        this.owner = welneLiaSelfActivator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on state tells activate that this frame is resuming.
        this.state |= Integer.MIN_VALUE;
        return this.owner.activate(null, this);
    }
}
