/*
 * Suspension frame for TerminalAnalytics.sendTerminalEvent: resuming stores the value in result,
 * sets the top bit of labelBits to mark a resume, and calls sendTerminalEvent again with this
 * frame, which also carries key and request slots.
 */
package app.fetch;

import analytics4.EventSink;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public String key;
    public EventSink request;
    public int labelBits;
    public final TerminalAnalytics owner;

    public FetchContinuation(TerminalAnalytics owner, Continuation continuation) {
        this.owner = owner;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.sendTerminalEvent(this);
    }
}
