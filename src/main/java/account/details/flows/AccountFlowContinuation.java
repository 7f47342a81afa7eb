/*
 * Continuation object for MultiTypeHolder.fetchCachedEntry, with fields for an AccountModel in
 * L$0, the step in label and the resumed result; resuming it re-enters that method on the same
 * repository.
 */
package account.details.flows;

import account4.AccountModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.multi.MultiTypeHolder;

public final class AccountFlowContinuation extends ContinuationImpl {
    public AccountModel L$0;
    public int label;
    public final MultiTypeHolder repository;
    public Object result;

    public AccountFlowContinuation(MultiTypeHolder multiTypeHolder, ContinuationImpl continuation) {
        super(continuation);
        this.repository = multiTypeHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering, and keeps the lower bits as the saved
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchCachedEntry(null, this);
    }
}
