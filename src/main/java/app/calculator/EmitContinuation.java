package app.calculator;

import app.tasks.BroadcastHub;

public final class EmitContinuation extends az1.c_2 {
    public final BroadcastHub emitter;
    public int label;
    public Object result;

    public EmitContinuation(BroadcastHub broadcastHub, yy1.c_2 continuation) {
        super(continuation);
        this.emitter = broadcastHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit and keeps the low bits of label, then re-enters emit with this object.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
