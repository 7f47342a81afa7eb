/*
 * Continuation frame for a FlowCollector's emit. On resume, invokeSuspend keeps the value in
 * result, sets the sign bit of state and calls emit again with null and itself, returning emit's
 * result, which may be the suspended marker.
 */
package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResumeEmitR extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;
    public ResumeEmitR(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit tells the owner this is a resumption
        this.state |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
