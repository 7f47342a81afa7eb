/*
 * Keeps the paused state of a changeAccountName call on ChangeAccountNameViewModel and, when
 * resumed, calls that method again with itself as the continuation.
 */
package account.rename;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ChangeAccountNameViewModel viewModel;
    
    public FetchContinuation(ChangeAccountNameViewModel changeAccountNameViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = changeAccountNameViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the resume point held in the low bits of label and marks
        // this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.changeAccountName(null, this);
    }
}
