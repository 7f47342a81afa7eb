package app.benefits2;

import account.MappingCollector;

/**
 * Saved frame for MappingCollector.emit while it waits on a downstream suspension.
 */
public final class EmitContinuation extends suspension.Continuation {
    public final MappingCollector flow;
    public Object result;
    public int state;

    public EmitContinuation(MappingCollector flow, coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call below as a resume, not a fresh emit.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
