package app.flow7;

import app.continuation.Resumable;
import app.coroutine.ContinuationFrame;
import app.quotes.ListTransformFlow;

/**
 * Continuation state for {@link ListTransformFlow#emit}.
 */
public final class SyncEmitContinuation extends ContinuationFrame {
    public Object result;
    public int label;
    public final ListTransformFlow target;

    public SyncEmitContinuation(ListTransformFlow listTransformFlow, Resumable continuation) {
        super(continuation);
        this.target = listTransformFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set while the low bits are kept; 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the ListTransformFlow emit with null as value and this frame.
        return this.target.emit(null, this);
    }
}
