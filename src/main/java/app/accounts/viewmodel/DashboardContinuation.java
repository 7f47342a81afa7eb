package app.accounts.viewmodel;

import account4.AccountModel;
import coroutine.ContinuationFrame;

/**
 * Resume frame for the static fetchBenefits, which takes the owner explicitly.
 */
public final class DashboardContinuation extends ContinuationFrame {
    public int label;
    public final BaseAccountsViewModel owner;
    public AccountModel session;
    public Object result;

    public DashboardContinuation(BaseAccountsViewModel baseAccountsViewModel, ContinuationFrame continuation) {
        super(continuation);
        this.owner = baseAccountsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // In this frame label, not a state field, carries the sign-bit resume mark.
        this.label |= Integer.MIN_VALUE;
        return BaseAccountsViewModel.fetchBenefits(this.owner, null, this);
    }
}
