package app.mfp;

import account.MappingCollector;

/**
 * Saved frame for MappingCollector.emit while collection is suspended downstream.
 */
public final class CollectContinuation extends suspension.Continuation {
    public final MappingCollector flow;
    public Object result;
    public int state;

    public CollectContinuation(MappingCollector flow, coroutines.Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call below as a resume of this frame.
        this.state |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
