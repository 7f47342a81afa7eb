/*
 * Holds the state of a suspended emit on the wrapped FlowCollector. On resume it saves the result,
 * marks flags with the sign bit and reenters emitter.emit with null and itself.
 */
package app.cache.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StoreEmitContinuation extends ContinuationImpl {
    /**
     * The resumed value, or a failure, that emit reads back after resuming.
     */
    public Object result;
    public int flags;
    public final FlowCollector emitter;

    public StoreEmitContinuation(final FlowCollector emitter, final Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
