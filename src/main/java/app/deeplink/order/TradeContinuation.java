package app.deeplink.order;

import analytics4.Origin;

public final class TradeContinuation extends az1.c_2 {
    public final AccountsListPresenter presenter;
    public Origin origin;
    public String key;
    public Object result;
    public int label;

    public TradeContinuation(AccountsListPresenter accountsListPresenter, az1.c_2 continuation) {
        super(continuation);
        this.presenter = accountsListPresenter;
    }

    @Override // az1.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; findAccount restores origin and key from this object.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.findAccount(null, null, this);
    }
}
