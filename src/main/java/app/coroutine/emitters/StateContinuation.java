/*
 * Continuation for a suspended emit on collector, with extra slots for a channel collector and an
 * index. invokeSuspend saves the resume value, sets the top bit of state, and calls
 * collector.emit(null, this) again.
 */
package app.coroutine.emitters;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {
    public FlowCollector channel;
    public int index;
    public final FlowCollector collector;
    public Object result;
    public int state;

    public StateContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
