/*
 * Holds the resume value and int label of a suspended QuoteFlowMapper emit. When resumed, it calls
 * emit on the stored collector again, passing itself.
 */
package app.flow7;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link QuoteFlowMapper#emit}.
 */
public final class ChunkEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public ChunkEmitContinuation(FlowCollector quoteFlowMapper, Continuation continuation) {
        super(continuation);
        this.target = quoteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits alone: label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
