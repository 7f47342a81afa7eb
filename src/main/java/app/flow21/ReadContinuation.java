/*
 * Continuation for AnalyticsListViewModel.read. When resumed, it records the result, flags label
 * and calls read again with its view model and itself.
 */
package app.flow21;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;
    public final AnalyticsListViewModel viewModel;
    public int label;

    public ReadContinuation(AnalyticsListViewModel analyticsListViewModel, Continuation continuation) {
        super(continuation);
        viewModel = analyticsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Both middle arguments are null, so read continues from this object's label and result.
        return AnalyticsListViewModel.read(viewModel, null, null, this);
    }
}
