/*
 * Resumes FenveRenViewModel.loadTerminalState: invokeSuspend stores the value, sets label's sign
 * bit and calls the static method with the view model and itself.
 */
package app.fenveren;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FenveRenViewModel this$0;

    public SyncContinuation(FenveRenViewModel fenveRenViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fenveRenViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FenveRenViewModel.loadTerminalState(this.this$0, this);
    }
}
