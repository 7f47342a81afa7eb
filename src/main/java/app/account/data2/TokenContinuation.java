/*
 * Saves the channel and position of AccountDataRouter.resolveCachedSource while it is suspended.
 * On resumption it stores the delivered value and calls resolveCachedSource again with itself.
 */
package app.account.data2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TokenContinuation extends ContinuationImpl {
    public q22.a_2 channel;
    public int position;
    public int label;
    public final AccountDataRouter owner;
    public Object result;

    public TokenContinuation(AccountDataRouter accountDataRouter, Continuation completion) {
        super(completion);
        this.owner = accountDataRouter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit marks re-entry, and the lower bits keep the step reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveCachedSource(this);
    }
}
