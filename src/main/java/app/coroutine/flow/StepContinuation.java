/*
 * Resume state for the static PremierViewModel.showLoadError: when resumed it keeps the result,
 * sets the sign bit of label and re-enters that method with the view model and itself.
 */
package app.coroutine.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
    public final PremierViewModel viewModel;
    public Object result;
    public int label;

    public StepContinuation(PremierViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return PremierViewModel.showLoadError(this.viewModel, this);
    }
}
