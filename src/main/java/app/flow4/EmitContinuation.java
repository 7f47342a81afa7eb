/*
 * Continuation frame for a FlowCollector's emit; on resume it stores the result, sets label's sign
 * bit and calls emit again with a null value and itself.
 */
package app.flow4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {

    public final FlowCollector flow;
    public Object result;
    public int label;
    /**
     * Saved across a suspension; not read or written in this class.
     */
    public FlowCollector collectorState;
    public int suspendFlags;

    public EmitContinuation(FlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.flow = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
