package app.flow.collect3;

public final class SharedEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final SharedEmitter emitter;
    public Object pending;
    public int phase;

    public SharedEmitContinuation(SharedEmitter emitter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit of phase and keeps the lower bits. Re-enters emit with null and this
        // object.
        this.phase |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
