/*
 * Saves the state of a suspended fetchBenefits call on its owner. invokeSuspend stores the resumed
 * value and calls fetchBenefits again with this same frame, so the call can pick up from label.
 */
package app.accounts.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import account4.AccountModel;
/**
 * Resume frame for the owner's instance fetchBenefits.
 */
public final class DashboardContinuation extends ContinuationImpl {
    public int label;
    public final BaseAccountsViewModel owner;
    public AccountModel session;
    public Object result;

    public DashboardContinuation(BaseAccountsViewModel baseAccountsViewModel, Continuation continuation) {
        super(continuation);
        this.owner = baseAccountsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks this frame as being resumed rather than passed in by
        // a fresh caller.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchBenefits(null, this);
    }
}
