/*
 * Resume state for a suspended emit: invokeSuspend stores the result, sets label's high bit to
 * signal a resumption, and re-invokes the captured FlowCollector's emit with itself.
 */
package app.flow15;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector emitter;

    public ResultEmitContinuation(FlowCollector emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
