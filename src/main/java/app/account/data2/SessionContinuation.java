package app.account.data2;

public final class SessionContinuation extends az1.c_2 {
    public int label;
    public final AccountDataRouter owner;
    public Object result;

    public SessionContinuation(AccountDataRouter accountDataRouter, az1.c_2 completion) {
        super(completion);
        this.owner = accountDataRouter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The sign bit is added to label, so 1 becomes -2147483647, before selectSource is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.owner.selectSource(this);
    }
}
