/*
 * Continuation for emit on the FlowCollector held in this$0: when resumed it records the delivered
 * value in result, marks state and calls emit again with a null value and this object.
 */
package app.profile2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    /**
     * I$0 and L$0 are extra slots carried with the continuation; no code in this class reads or
     * writes them.
     */
    public int I$0;
    public FlowCollector L$0;
    public final FlowCollector this$0;
    public Object result;
    public int state;

    public FlowCollectContinuation(FlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.emit((Object) null, this);
    }
}
