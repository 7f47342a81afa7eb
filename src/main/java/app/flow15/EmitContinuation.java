package app.flow15;

import app.flow10.TransformingCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TransformingCollector emitter;

    public EmitContinuation(TransformingCollector emitter, continuations.DelegatingContinuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit flags that emit is re-entered with this frame, not a new call.
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
