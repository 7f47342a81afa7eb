/*
 * Resume frame for a suspending MappedValueFlow.emit: resuming saves the outcome and re-enters
 * emit with this frame.
 */
package app.orders3;

import app.exd2.MappedValueFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepV extends ContinuationImpl {
    public EmitStepV(MappedValueFlow mappedValueFlow, Continuation continuation) {
        super(continuation);
        this.flow = mappedValueFlow;
    }

    public final MappedValueFlow flow;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how emit tells this resume from a fresh call with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }

    public int label;
}
