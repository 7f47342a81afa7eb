/*
 * Keeps the paused state of loadUpdateExperiment on a BannersViewModel and, when resumed, calls
 * that method again with itself as the continuation.
 */
package app.banners2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannersViewModel viewModel;
    
    public RefreshContinuation(BannersViewModel bannersViewModel, ContinuationImpl refreshContinuation) {
        super(refreshContinuation);
        this.viewModel = bannersViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks a resume, and the lower bits of label still hold where to continue.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadUpdateExperiment(this);
    }
}
