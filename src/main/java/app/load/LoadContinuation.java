/*
 * Suspension frame for TypedDispatcher.recordResponseMetric: invokeSuspend records the resumed
 * value, sets the sign bit of labelBits, and re-enters recordResponseMetric with a null first
 * argument and this frame.
 */
package app.load;

import app.di8.TypedDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final TypedDispatcher owner;

    public LoadContinuation(TypedDispatcher owner, kotlin.coroutines.Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.recordResponseMetric(null, this);
    }
}
