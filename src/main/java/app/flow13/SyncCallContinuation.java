/*
 * Resumes ComponentDispatcher.awaitValue after it suspends. invokeSuspend keeps the value it was
 * resumed with in result, flags label, and calls awaitValue with this object as the only argument.
 */
package app.flow13;

import app.di8.ComponentDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ComponentDispatcher owner;

    public SyncCallContinuation(ComponentDispatcher owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.label |= 0x80000000;
        return this.owner.awaitValue(this);
    }
}
