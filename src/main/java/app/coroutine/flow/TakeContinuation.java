/*
 * Resume state for the static PremierViewModel.take, which is re-entered with the stored view
 * model and this object each time the coroutine resumes.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TakeContinuation extends ContinuationImpl {
    public final PremierViewModel viewModel;
    public PremierViewModel receiver;
    public Object result;
    public int label;

    public TakeContinuation(PremierViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return PremierViewModel.take(this.viewModel, this);
    }
}
