/*
 * Continuation for a suspended FlowCollector.emit: invokeSuspend saves the resume value in result,
 * ORs 0x80000000 into state, and re-enters collector.emit with a null value, passing itself as the
 * continuation.
 */
package app.coroutine.emitters;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final FlowCollector collector;

    public FlowEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
