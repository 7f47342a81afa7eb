/*
 * Resumption frame tied to one FlowCollector. invokeSuspend saves the resumed value in result,
 * sets the sign bit of state and re-enters emit with a null value and this frame, handing back
 * emit's own return.
 */
package app.chart2;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitResumeH extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector owner;
    public EmitResumeH(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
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
