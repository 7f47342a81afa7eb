/*
 * Keeps the state of a suspended emit into a FlowCollector in its fields. On resume it stores the
 * result, sets the sign bit of index and calls emitter.emit again with itself as the continuation.
 */
package app.coroutine;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {

    public int index;
    public FlowCollector stream;
    public Object result;
    public int savedInt;
    public final FlowCollector emitter;

    public EmitContinuation(FlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit lets the re-entered emit tell a resumption apart from a fresh call.
        this.index |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
