/*
 * A suspend continuation for a call to a FlowCollector's emit. When resumed, invokeSuspend stores
 * the result, sets the top bit of flags and calls emit again with this continuation.
 */
package app.ui.formula;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public Object result;
    public int flags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public EmitContinuation(FlowCollector dispatchingCollector, Continuation completion) {
        super(completion);
        this.collector = dispatchingCollector;
    }
}
