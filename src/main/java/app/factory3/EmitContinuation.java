/*
 * Holds the suspended state of a collector's emit call: the collector to re-enter, an int flag
 * word and the resume value.
 */
package app.factory3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public int type;
    public Object value;

    public EmitContinuation(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets the sign bit of type after storing the value, then re-enters emit with a null value
        // and this continuation.
        this.type |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
