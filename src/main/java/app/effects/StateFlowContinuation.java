/*
 * Continuation that resumes a suspended emit on the upstream filter collector.
 */
package app.effects;

import app.chart2.FilterCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowContinuation extends ContinuationImpl {
    public Object result;
    public final FilterCollector upstream;
    public int label;

    public StateFlowContinuation(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.upstream = filterCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The resumed value is kept and label's top bit is raised first, so the re-entered emit
        // call takes its resume path.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
