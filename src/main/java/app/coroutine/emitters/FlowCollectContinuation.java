/*
 * Resume state for a suspending emit on a wrapped FlowCollector. When resumed it keeps the
 * incoming result, sets the top bit of state, and calls collector.emit again with a null value and
 * itself.
 */
package app.coroutine.emitters;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int state;

    public final FlowCollector collector;

    public FlowCollectContinuation(FlowCollector mappingCollector, Continuation continuation) {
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
