package app.biometric;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import account3.DispatchingCollector;

/**
 * Suspension frame for DispatchingCollector.emit, keeping its result and resume point.
 */
public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public final DispatchingCollector emitter;
    public int label;

    public EmitContinuation(DispatchingCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit it is resuming with this frame.
        this.label |= 0x80000000;
        return this.emitter.emit(null, this);
    }
}
