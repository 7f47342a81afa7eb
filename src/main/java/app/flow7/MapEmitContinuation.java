/*
 * Holds the resume value and label of a suspended PnlCollector emit. Resuming calls emit on the
 * stored collector with this object.
 */
package app.flow7;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link PnlCollector#emit}.
 */
public final class MapEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PnlCollector mapper;

    public MapEmitContinuation(PnlCollector pnlCollector, Continuation continuation) {
        super(continuation);
        this.mapper = pnlCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
