/*
 * Holds the suspended state of RetryWithBackoff.retryWithBackoff: a Function2 block, a Callback
 * scope, two long times and two ints. On resume, invokeSuspend stores the result, sets the sign
 * bit of state rather than label, and re-enters retryWithBackoff with two null arguments and this
 * object.
 */
package app.flow13;

import callbacks.Callback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function2;

public final class AlertSyncContinuation extends ContinuationImpl {
    public Function2 block;
    public Callback scope;
    public int label;
    public long startTime;
    public long endTime;
    public Object result;
    public int state;
    public final RetryWithBackoff owner;

    public AlertSyncContinuation(RetryWithBackoff owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption
        this.state |= 0x80000000;
        return this.owner.retryWithBackoff(null, null, this);
    }
}
