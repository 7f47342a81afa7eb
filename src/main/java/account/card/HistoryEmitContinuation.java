/*
 * Keeps the suspended state of a mapping FlowCollector's emit; on resume, invokeSuspend saves the
 * result and calls that collector's emit again with this object.
 */
package account.card;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class HistoryEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public HistoryEmitContinuation(FlowCollector mappingCollector, Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit marks the label as a resume, so emit reuses this continuation rather than
        // allocating another.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
