/*
 * Continuation object for the static suspending AccountsListViewModel.navigateToAccountsOrCreate:
 * on resume it records the value and calls that method again with null arguments and itself.
 */
package account.details.flows;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import account.create2.CreateNewAccountEnterOption;
import com.miralio.features.accountlist.api.EnterOptions;

public final class PipelineContinuation extends ContinuationImpl {
    /**
     * Slots typed for a suspend lambda, an enter option and enter options; invokeSuspend neither
     * reads nor writes them.
     */
    public SuspendLambda L$0;
    public CreateNewAccountEnterOption L$1;
    public EnterOptions L$2;
    public Object result;
    public int label;
    public final AccountsListViewModel this$0;

    public PipelineContinuation(AccountsListViewModel accountsListViewModel, Continuation continuation) {
        super(continuation);
        this.this$0 = accountsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before the call, leaving the lower bits as they were.
        this.label |= Integer.MIN_VALUE;
        return AccountsListViewModel.navigateToAccountsOrCreate(this.this$0, null, null, null, this);
    }
}
