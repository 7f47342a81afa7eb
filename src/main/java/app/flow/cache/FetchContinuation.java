/*
 * Continuation for the static PerformanceSummaryViewModel.refreshSummary, keeping an account and a
 * time period across the suspension; when resumed it calls refreshSummary with the view model, two
 * nulls and itself.
 */
package app.flow.cache;

import account4.AccountModel;
import com.miralio.android.pa.domain.model.performance.TimePeriod;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final PerformanceSummaryViewModel viewModel;
    public Object pending;
    public int phase;
    /**
     * Kept with period across the suspension; invokeSuspend reads neither field.
     */
    public AccountModel account;
    public TimePeriod period;

    public FetchContinuation(PerformanceSummaryViewModel viewModel, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.pending = result;
        // The sign bit is set and the lower bits are left as they were.
        this.phase |= Integer.MIN_VALUE;
        return PerformanceSummaryViewModel.refreshSummary(viewModel, null, null, this);
    }
}
