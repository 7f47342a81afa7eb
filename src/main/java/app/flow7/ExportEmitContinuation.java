/*
 * Holds the suspended state of a MappingCollector emit: the resume value and an int label.
 * Resuming stores the value and calls emit on the same collector with this object.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class ExportEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public ExportEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added; label 3, for instance, becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
