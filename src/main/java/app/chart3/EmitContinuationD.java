/*
 * Resume frame for FilterCollector.emit: invokeSuspend keeps the resumed value in result, flags
 * label and calls emit again with a null value and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chart2.FilterCollector;

public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilterCollector collector;

    public EmitContinuationD(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.collector = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
