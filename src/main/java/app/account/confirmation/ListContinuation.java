/*
 * Resume record for a suspended emit on the captured FlowCollector, with typed slots for a
 * collector, a List, a String and three ints. On resume it stores the result, sets label's sign
 * bit and calls emit again with a null value and itself.
 */
package app.account.confirmation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class ListContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector L$0;
    public List L$1;
    public String L$2;
    public int I$0;
    public int I$1;
    public int I$2;
    public final FlowCollector this$0;

    public ListContinuation(FlowCollector switchingFlowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
