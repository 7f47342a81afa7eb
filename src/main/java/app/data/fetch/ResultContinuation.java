/*
 * Resumes a suspended showPopup on its ClientEventHandler: stores the result, flags label as
 * resumed through its top bit, and calls showPopup again with itself; key survives across
 * suspension.
 */
package app.data.fetch;

import app.events.handlers.ClientEventHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String key;
    public final ClientEventHandler owner;

    public ResultContinuation(ClientEventHandler clientEventHandler, Continuation continuation) {
        super(continuation);
        this.owner = clientEventHandler;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.showPopup(null, this);
    }
}
