/*
 * Keeps the state of a suspended emit across resumption: the collector to re-enter, plus a saved
 * collector, an index and a state word.
 */
package app.factory3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ValueEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public FlowCollector flowCollector;
    public int savedIndex;
    public int state;
    public Object value;

    public ValueEmitContinuation(FlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of state after storing the value, then re-enters emit with null and
        // this continuation, so the saved fields carry the state.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
