/*
 * Resume frame for a suspended FilterCollector.emit call: when resumed it stores the incoming
 * result, flags label and calls emit again with itself as the continuation.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chart2.FilterCollector;

public final class EmitContinuationA extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector collector;

    public EmitContinuationA(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming, and the lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
