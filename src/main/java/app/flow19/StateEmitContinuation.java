/*
 * Suspension frame for a FlowCollector's emit; on resume it saves the value in result, marks
 * labelBits with its sign bit, and re-enters emit passing null and itself.
 */
package app.flow19;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowCollector owner;

    public StateEmitContinuation(FlowCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
