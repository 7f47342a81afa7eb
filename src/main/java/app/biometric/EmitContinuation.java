package app.biometric;

import account3.DispatchingCollector;

/**
 * Suspension frame for DispatchingCollector.emit, keeping its result and resume point.
 */
public final class EmitContinuation extends az1.c_2 {
    public Object result;
    public final DispatchingCollector emitter;
    public int label;

    public EmitContinuation(DispatchingCollector emitter, yy1.c_2 continuation) {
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
