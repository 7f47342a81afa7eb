/*
 * Saves the resume value and label of a suspended MappingCollector emit. When resumed, it calls
 * emit on that collector again, passing itself.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class ReduceEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public ReduceEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set: label 3 becomes 0x80000003, and the lower bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
