/*
 * Continuation object for a suspended FlowCollector.emit call that holds the resumed value and the
 * step in label; resuming it re-enters emit on the same collector.
 */
package account.details.flows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final FlowCollector this$0;
    public Object value;

    public EmitContinuation(FlowCollector flowMapCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowMapCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
