/*
 * Resume state for a FlowCollector's emit: invokeSuspend records the resumed value, sets the sign
 * bit of label to mark a resumption, and calls emit again with a null value and this object.
 */
package app.chart2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuation(FlowCollector quoteFlowMapper, Continuation continuation) {
        super(continuation);
        owner = quoteFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
