/*
 * Keeps resume state for a suspended FlowCollector.emit call: when resumed, invokeSuspend stores
 * the delivered value, sets the sign bit of label and calls emit on the same collector, passing
 * null and this object.
 */
package analytics.cards;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation extends ContinuationImpl {
    public final FlowCollector owner;
    public Object result;
    public int label;

    public FlowCollectContinuation(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
