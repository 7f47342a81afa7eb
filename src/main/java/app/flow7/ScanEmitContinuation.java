/*
 * Keeps the resume value and label of a suspended MappingCollector emit, and calls that emit again
 * with itself on resume.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class ScanEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public ScanEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed in, so label 2 becomes 0x80000002 and the lower bits stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
