package app.flow7;

import app.continuation.Resumable;
import app.coroutine.ContinuationFrame;
import app.dialog.actions.MappingCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class RepoEmitContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final MappingCollector target;

    public RepoEmitContinuation(MappingCollector mappingCollector, Resumable continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adds the sign bit, leaving the low bits: 3 becomes -2147483645.
        this.label |= Integer.MIN_VALUE;
        // Re-enters emit with null as value and this frame.
        return this.target.emit(null, this);
    }
}
