/*
 * Resumption state for PremierActiveChecker.isPremierActive. invokeSuspend keeps the resumed value
 * and sets the sign bit of label without touching its low bits. It then calls isPremierActive
 * again with this continuation.
 */
package app.premier.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowAdapterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PremierActiveChecker checker;

    public FlowAdapterContinuation(PremierActiveChecker premierActiveChecker, Continuation continuation) {
        super(continuation);
        this.checker = premierActiveChecker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        return checker.isPremierActive(this);
    }
}
