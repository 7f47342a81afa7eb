/*
 * Continuation frame for TaggedDispatcher.runSuspend; each resume saves the result, sets label's
 * sign bit and re-enters runSuspend with this object, so label and result carry state between
 * calls.
 */
package app.coroutines2;

import app.balance2.TaggedDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationA extends ContinuationImpl {
    public final TaggedDispatcher service;
    public Object result;
    public int label;

    public ContinuationA(TaggedDispatcher taggedDispatcher, ContinuationImpl continuation) {
        this.service = taggedDispatcher;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.runSuspend(this);
    }
}
