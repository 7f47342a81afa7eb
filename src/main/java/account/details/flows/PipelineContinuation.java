package account.details.flows;

import account.create2.CreateNewAccountEnterOption;
import com.miralio.features.accountlist.api.EnterOptions;

public final class PipelineContinuation extends az1.c_2 {
    public az1.i_2 L$0;
    public CreateNewAccountEnterOption L$1;
    public EnterOptions L$2;
    public Object result;
    public int label;
    public final AccountsListViewModel this$0;

    public PipelineContinuation(AccountsListViewModel accountsListViewModel, az1.c_2 continuation) {
        super(continuation);
        this.this$0 = accountsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Re-enters navigateToAccountsOrCreate with null arguments and this continuation, after
        // storing result and setting the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return AccountsListViewModel.navigateToAccountsOrCreate(this.this$0, null, null, null, this);
    }
}
