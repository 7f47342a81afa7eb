package passcode2;

import continuation.ContinuationImpl;

import kotlin.coroutines.Continuation;

import account3.DispatchingCollector;

/**
 * Stores suspended emit state. Resuming re-enters DispatchingCollector.emit with a null value and
 * this same frame.
 */
public final class EventEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DispatchingCollector flow;

    public EventEmitContinuation(DispatchingCollector delegate, Continuation continuation) {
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
