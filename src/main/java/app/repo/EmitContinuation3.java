/*
 * Suspend-point holder for a FlowCollector's emit. Resuming saves the incoming value and calls
 * emit on the same collector with a null value and itself.
 */
package app.repo;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector outer;

    public EmitContinuation3(FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its low bits stay.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
