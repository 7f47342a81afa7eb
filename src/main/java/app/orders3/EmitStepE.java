/*
 * Resume frame for a suspending FlowCollector.emit: resuming stores the outcome and re-enters emit
 * with this frame.
 */
package app.orders3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStepE extends ContinuationImpl {
    public EmitStepE(FlowCollector operatorCollector, Continuation continuation) {
        super(continuation);
        this.owner = operatorCollector;
    }

    public final FlowCollector owner;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how emit tells this resume from a fresh call with a null value.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public int label;
}
