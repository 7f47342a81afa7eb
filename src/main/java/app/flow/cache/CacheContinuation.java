/*
 * Continuation for PerformanceSummaryViewModel.fetchSummary: when resumed it stores the result and
 * calls fetchSummary again with two nulls and itself.
 */
package app.flow.cache;

public final class CacheContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PerformanceSummaryViewModel viewModel;
    public Object pending;
    public int phase;

    public CacheContinuation(PerformanceSummaryViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // Sets the sign bit and keeps the lower bits.
        this.phase |= Integer.MIN_VALUE;
        return viewModel.fetchSummary(null, null, this);
    }
}
