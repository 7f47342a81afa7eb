/*
 * Continuation for loadWalletAccounts: when resumed it stores the delivered value in result and
 * calls the static TabProfileViewModel.loadWalletAccounts again, handing it the owning view model
 * and itself.
 */
package app.profile2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWalletAccountsContinuation extends ContinuationImpl {
    public final TabProfileViewModel this$0;
    public Object result;
    public int state;

    public LoadWalletAccountsContinuation(TabProfileViewModel tabProfileViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tabProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit of state and keeps its lower bits as they were.
        this.state |= Integer.MIN_VALUE;
        return TabProfileViewModel.loadWalletAccounts(this.this$0, this);
    }
}
