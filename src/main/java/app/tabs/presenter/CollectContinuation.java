/*
 * Resumption frame for emit on the held FlowCollector: the resumed value goes into result, and
 * emit is called again with this frame so it continues from the step in label.
 */
package app.tabs.presenter;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final FlowCollector collector;
    public int label;
    public Object result;

    public CollectContinuation(FlowCollector mappingCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so emit reuses this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
