/*
 * Holds the state of a suspended emit on the source FlowCollector. On resume it records the
 * result, sets the sign bit in flags and calls source.emit with null and itself.
 */
package app.cache.store;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class StoreFlowContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    /**
     * This class only writes result and flags, so it never sets cursor or index; they are left for
     * emit to fill.
     */
    public FlowCollector cursor;
    public int index;
    public final FlowCollector source;

    public StoreFlowContinuation(final FlowCollector source, final Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.flags |= 0x80000000;
        return this.source.emit(null, this);
    }
}
