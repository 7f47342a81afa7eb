/*
 * Stores the resume value of a suspended DispatchingCollector emit call and, when resumed, calls
 * that collector's emit again with itself as the continuation.
 */
package app.flow7;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link DispatchingCollector#emit}.
 */
public final class ApiEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector target;

    public ApiEmitContinuation(FlowCollector dispatchingCollector, Continuation continuation) {
        super(continuation);
        this.target = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and
        // the low bits are kept.
        this.label |= Integer.MIN_VALUE;
        return this.target.emit(null, this);
    }
}
