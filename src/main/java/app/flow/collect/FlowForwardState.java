/*
 * Continuation for the wrapped collector's emit: on resume it keeps the result, ORs the sign bit
 * into resumeLabel and re-enters emit with null and this object.
 */
package app.flow.collect;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowForwardState extends ContinuationImpl {
    public int resumeLabel;
    public Object result;
    public final FlowCollector collector;

    public FlowForwardState(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
