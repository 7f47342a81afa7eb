/*
 * Pause frame for an upstream collector's emit: invokeSuspend saves the value it is resumed with,
 * marks the resume in label's top bit and hands itself back to emit along with a null value.
 */
package app.coroutines5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public final FlowCollector upstream;
    public int label;

    public StateContinuation(FlowCollector upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.upstream.emit(null, this);
    }
}
