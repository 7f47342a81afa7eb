package app.flow7;

import app.continuation.Resumable;
import app.coroutine.ContinuationFrame;

/**
 * Continuation state for {@link PnlCollector#emit}.
 */
public final class MapEmitContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final PnlCollector mapper;

    public MapEmitContinuation(PnlCollector pnlCollector, Resumable continuation) {
        super(continuation);
        this.mapper = pnlCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is added, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the PnlCollector emit with null as value and this frame.
        return this.mapper.emit(null, this);
    }
}
