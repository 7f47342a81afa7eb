/*
 * Records the resume value and label of a suspended ProcessingCollector emit. When resumed, it
 * calls emit on the stored collector, here kept in a field named source.
 */
package app.flow7;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link ProcessingCollector#emit}.
 */
public final class SourceEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public SourceEmitContinuation(FlowCollector processingCollector, Continuation continuation) {
        super(continuation);
        this.source = processingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE changes only the sign bit: label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
