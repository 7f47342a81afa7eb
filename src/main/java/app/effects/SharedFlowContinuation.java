/*
 * Continuation that resumes a suspended emit on the upstream filter collector.
 */
package app.effects;

import app.chart2.FilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowContinuation extends ContinuationImpl {
    public Object result;
    public final FilterCollector upstream;
    public int label;

    public SharedFlowContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.upstream = filterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Saving the result and setting the sign bit of label must happen before re-entering emit,
        // which then picks up where it suspended.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
