/*
 * Holds the suspended state of getBanner on a BannersViewModel and re-enters that method with
 * itself when resumed.
 */
package app.banners2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannersViewModel viewModel;
    
    public ResumeContinuation(BannersViewModel bannersViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = bannersViewModel;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR-ing in the sign bit flags a resumption and keeps the saved resume point in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.getBanner(this);
    }
}
