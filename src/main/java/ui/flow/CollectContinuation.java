/*
 * Suspension frame for a FlowCollector's emit. invokeSuspend stores the resumed value, sets the
 * sign bit of labelState to mark a resume, and re-enters emit on the held sink with a null value
 * and this frame.
 */
package ui.flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectContinuation extends ContinuationImpl {

    public int labelState;
    public Object result;
    public final FlowCollector sink;

    public CollectContinuation(FlowCollector sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.labelState |= Integer.MIN_VALUE;
        return this.sink.emit(null, this);
    }
}
