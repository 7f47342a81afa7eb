package app.flow15;

import app.biometric.StateEmitter;

public final class ResultEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final StateEmitter emitter;

    public ResultEmitContinuation(StateEmitter emitter, continuations.DelegatingContinuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    /**
     * Setting the top bit of label marks this frame as resumed, so emit reuses it.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
