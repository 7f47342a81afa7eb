/*
 * Carries the resume value and label for a suspended MappingCollector emit, and calls emit on the
 * saved collector again with itself when resumed.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class LoadEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public LoadEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR sets the sign bit only: label 2 becomes 0x80000002, and the low bits are
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
