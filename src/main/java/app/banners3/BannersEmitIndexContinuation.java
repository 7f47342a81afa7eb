/*
 * Keeps a FlowCollector's emit state between suspensions. Each resumption stores the delivered
 * value in invokeSuspend, then calls emit again on that collector with this continuation.
 */
package app.banners3;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class BannersEmitIndexContinuation extends ContinuationImpl {
    /**
     * Whatever the resumed coroutine delivered, kept for the re-entered emit.
     */
    public Object result;
    public int label;
    public final FlowCollector collector;

    public BannersEmitIndexContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks re-entry from a resumed suspension
        this.label |= Integer.MIN_VALUE;
        // Emit receives null as its value here; the fields of this object carry the state.
        return this.collector.emit(null, this);
    }
}
