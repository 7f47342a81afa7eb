/*
 * Resumable state for AccountsListPresenter.findAccount, with public origin and key fields. Each
 * resume stores the outcome, sets the sign bit of label and calls findAccount(null, null, this).
 */
package app.deeplink.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import analytics4.Origin;

public final class TradeContinuation extends ContinuationImpl {
    public final AccountsListPresenter presenter;
    public Origin origin;
    public String key;
    public Object result;
    public int label;

    public TradeContinuation(AccountsListPresenter accountsListPresenter, Continuation continuation) {
        super(continuation);
        this.presenter = accountsListPresenter;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.presenter.findAccount(null, null, this);
    }
}
