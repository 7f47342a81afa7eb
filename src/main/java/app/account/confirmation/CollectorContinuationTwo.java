/*
 * Resume record for a suspended emit on the captured collector: invokeSuspend keeps the delivered
 * value in result, flags label and re-enters emit with this object.
 */
package app.account.confirmation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorContinuationTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector $this_attachTrigger;

    public CollectorContinuationTwo(FlowCollector flowTransformCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.$this_attachTrigger = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the lower label bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.$this_attachTrigger.emit(null, this);
    }
}
