/*
 * Carries the paused state of showBannerPopup on a BannerDispatchCollector, with slots for a
 * Banner and a BannerSource, and re-enters that method with itself when resumed.
 */
package app.banners2;

import app.banner.Banner;
import app.source.BannerSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public Object result;
    public Banner model;
    public BannerSource source;
    public final BannerDispatchCollector feed;
    public int label;

    public SyncContinuation(BannerDispatchCollector arraySyncInt, Continuation continuation) {
        super(continuation);
        this.feed = arraySyncInt;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set, so the resume point in the lower bits of label is kept while
        // the call is marked as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.feed.showBannerPopup(null, this);
    }
}
