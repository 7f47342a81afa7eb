/*
 * Saved coroutine state for resuming WatchListFragment.refreshList: it keeps the fragment, a
 * DataModel slot, the resume label and the last result passed in.
 */
package app.attrs;

import com.miralio.watchlist.presentation.list.views.WatchListFragment;

import app.watchlist.DataModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WatchListContinuation extends ContinuationImpl {
    public DataModel L$0;
    public int label;
    public Object result;
    public final WatchListFragment this$0;

    public WatchListContinuation(WatchListFragment watchListFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = watchListFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label, a flag that refreshList can test when it is re-entered with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return WatchListFragment.refreshList(this.this$0, null, this);
    }
}
