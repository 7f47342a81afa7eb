/*
 * Continuation frame for a FlowCollector's suspended emit. When resumed, it stores the incoming
 * value, marks its state and calls the owner's emit again with itself. It returns whatever emit
 * returns, including the suspended marker.
 */
package app.chart2;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitResumeG extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * Only the sign bit is set on resume; the lower bits stay as the owner left them.
     */
    public int state;
    public final FlowCollector owner;
    public EmitResumeG(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
