/*
 * Resume frame for a FilterCollector.emit call: on resumption it records the result, marks label
 * with its sign bit and hands itself back to emit.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chart2.FilterCollector;

public final class EmitContinuationC extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector collector;

    public EmitContinuationC(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit flags the resume without clearing the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
