/*
 * Suspension state for a FlowCollector's emit call: invokeSuspend records the value it is resumed
 * with and calls emit again on the stored collector, passing itself as the continuation and null
 * as the value.
 */
package account.repository2;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationC extends ContinuationImpl {

    public final FlowCollector collector;
    public int state;
    public Object result;

    public EmitContinuationC(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of state are kept
        // across the resume.
        this.state |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
