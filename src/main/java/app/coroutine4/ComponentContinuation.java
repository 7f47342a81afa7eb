/*
 * Resume state for the suspending checkExtAccountsEnabled call on PerformanceAccounts.
 * invokeSuspend stores the resumed result, sets label's high bit, and re-enters that method with
 * this continuation.
 */
package app.coroutine4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ComponentContinuation extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final PerformanceAccounts owner;

    public ComponentContinuation(PerformanceAccounts owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkExtAccountsEnabled(this);
    }
}
