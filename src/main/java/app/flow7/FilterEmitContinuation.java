/*
 * Stores the resume value and label of a suspended MappingCollector emit, then calls that emit
 * again with itself as the continuation when resumed.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class FilterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public FilterEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE turns label 1 into 0x80000001; the low bits stay the same.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
