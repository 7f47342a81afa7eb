package app.deeplink.order;

public final class RetryContinuation extends az1.c_2 {
    public final AccountsListPresenter presenter;
    public Object result;
    public int label;

    public RetryContinuation(AccountsListPresenter accountsListPresenter, az1.c_2 continuation) {
        super(continuation);
        this.presenter = accountsListPresenter;
    }

    @Override // az1.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume with this continuation's saved result.
        this.label |= Integer.MIN_VALUE;
        return this.presenter.loadAccounts(this);
    }
}
