/*
 * Keeps the state of a suspended isLorriNexEnabled call. On resume it stores the result, sets the
 * sign bit of label and calls the delegate again with itself as the continuation.
 */
package app.coroutine;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResultContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final PinSkipChecker delegate;

    public ResultContinuation(PinSkipChecker delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return delegate.isLorriNexEnabled(this);
    }
}
