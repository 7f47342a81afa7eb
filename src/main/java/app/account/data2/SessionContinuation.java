/*
 * Resume state for AccountDataRouter.selectSource. It holds only a label and the awaited result,
 * because no other locals are saved here.
 */
package app.account.data2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SessionContinuation extends ContinuationImpl {
    public int label;
    public final AccountDataRouter owner;
    public Object result;

    public SessionContinuation(AccountDataRouter accountDataRouter, Continuation completion) {
        super(completion);
        this.owner = accountDataRouter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit flags the call as a resumption and keeps the step number in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectSource(this);
    }
}
