/*
 * Keeps the paused state of BannersFragment.applyBackground for one fragment and, on resume, calls
 * that static method again with the fragment and itself as the continuation.
 */
package app.banners2;

import com.miralio.stories.presentation.mfp.banners.BannersFragment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BannersLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BannersFragment fragment;
    
    public BannersLoadContinuation(BannersFragment bannersFragment, ContinuationImpl loadContinuation) {
        super(loadContinuation);
        this.fragment = bannersFragment;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit flags the call as a resume, and the lower bits keep the saved resume point.
        this.label |= Integer.MIN_VALUE;
        return BannersFragment.applyBackground(this.fragment, this);
    }
}
