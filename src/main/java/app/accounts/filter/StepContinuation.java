/*
 * Resume point for AccountsFilter.filterAccounts: invokeSuspend records the resumed value, flags
 * the state, and calls filterAccounts on the stored step with this object.
 */
package app.accounts.filter;

public final class StepContinuation extends suspension.Continuation {
    public Object result;
    public int state;
    public final AccountsFilter step;

    public StepContinuation(AccountsFilter step, suspension.Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.step.filterAccounts(this);
    }
}
