package app.flow7;

import app.continuation.Resumable;
import app.coroutine.ContinuationFrame;
import app.flow.mapping.MappingCollector;

/**
 * Continuation state for {@link MappingCollector#emit}.
 */
public final class ScanEmitContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final MappingCollector target;

    public ScanEmitContinuation(MappingCollector mappingCollector, Resumable continuation) {
        super(continuation);
        this.target = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit is set while the low bits stay; label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Calls emit again with null as the value and this frame.
        return this.target.emit(null, this);
    }
}
