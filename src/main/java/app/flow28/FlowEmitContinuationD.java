/*
 * Frame that resumes a suspended emit of the stored collector. It saves the value it is resumed
 * with and calls emit again with itself.
 */
package app.flow28;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public FlowEmitContinuationD(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.owner = collector;
    }

    @Override // app.coroutine17.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the high bit of label marks the frame as resuming, so the call is not treated as
        // a fresh entry.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
