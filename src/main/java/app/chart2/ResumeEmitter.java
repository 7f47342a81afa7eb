/*
 * Resume point for a FlowCollector's emit. invokeSuspend records the resumed value, marks the
 * state and re-enters emit with a null value and this frame, passing back whatever emit returns,
 * suspended marker included.
 */
package app.chart2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeEmitter extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;
    public ResumeEmitter(FlowCollector mapper, Continuation continuation) {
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
