package app.flow7;

import app.continuation.Resumable;
import app.coroutine.ContinuationFrame;
import app.flow.mapping.MappingCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class ExportEmitContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final MappingCollector target;

    public ExportEmitContinuation(MappingCollector mappingCollector, Resumable continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so the low bits of label survive; 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit, passing null as the value and this frame as continuation.
        return this.target.emit(null, this);
    }
}
