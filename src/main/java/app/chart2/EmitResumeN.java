/*
 * Holds the resume point of a FlowCollector's emit. On resume, invokeSuspend keeps the value,
 * flags the state and calls emit again with null and this frame; if emit suspends again, the
 * suspended marker is returned unchanged.
 */
package app.chart2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitResumeN extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;
    public EmitResumeN(FlowCollector mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
