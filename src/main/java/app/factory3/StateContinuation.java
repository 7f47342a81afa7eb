/*
 * Keeps the state of a suspended FenvaVexViewModel.openPlatform call across resumption. That state
 * is the enter options, the source entry, the resume result and a flag word.
 */
package app.factory3;

import account.create2.CreateNewAccountEnterOption;
import com.miralio.features.accountlist.api.EnterOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public EnterOptions enterOptions;

    public CreateNewAccountEnterOption sourceEntry;
    public Object result;
    public final FenvaVexViewModel viewModel;
    public int type;

    public StateContinuation(FenvaVexViewModel fenvaVexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = fenvaVexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of type after storing the result, then calls openPlatform again with
        // the same view model and this continuation.
        this.type |= Integer.MIN_VALUE;
        return FenvaVexViewModel.openPlatform(this.viewModel, this);
    }
}
