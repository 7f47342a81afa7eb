/*
 * Resumable state for AccountsListPresenter.loadAccounts, which takes only this continuation. On
 * resume it stores the outcome in result, sets the sign bit of label and calls loadAccounts again
 * with itself.
 */
package app.deeplink.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RetryContinuation extends ContinuationImpl {
    public final AccountsListPresenter presenter;
    public Object result;
    public int label;

    public RetryContinuation(AccountsListPresenter accountsListPresenter, Continuation continuation) {
        super(continuation);
        this.presenter = accountsListPresenter;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.loadAccounts(this);
    }
}
