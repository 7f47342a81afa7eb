package passcode2;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

import account3.DispatchingCollector;

/**
 * Stores suspended emit state. On resume it calls DispatchingCollector.emit again with a null
 * value, marking the frame via the label sign bit.
 */
public final class SignalEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector flow;

    public SignalEmitContinuation(DispatchingCollector delegate, Continuation continuation) {
        super(continuation);
        this.flow = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.flow.emit(null, this);
        return result;
    }
}
