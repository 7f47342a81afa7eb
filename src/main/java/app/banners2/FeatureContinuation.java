/*
 * Saves the suspended state of BannersViewModel.openBrowser and, when resumed, re-enters it with
 * the stored view model and itself.
 */
package app.banners2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannersViewModel viewModel;
    
    public FeatureContinuation(BannersViewModel bannersViewModel, ContinuationImpl featureContinuation) {
        super(featureContinuation);
        this.viewModel = bannersViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit marks a resumption and leaves the resume point in the lower bits
        // intact.
        this.label |= Integer.MIN_VALUE;
        return BannersViewModel.openBrowser(this.viewModel, this);
    }
}
