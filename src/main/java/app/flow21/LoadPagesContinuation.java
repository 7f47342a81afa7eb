/*
 * Continuation for AnalyticsListViewModel.loadPages. Its fields hold an instrument, a string, a
 * collection with its iterator, analytics, a list fetcher and six ints across suspensions.
 * invokeSuspend re-enters loadPages with the stored view model and itself.
 */
package app.flow21;

import com.miralio.terminal.connection.model.Instrument;
import com.miralio.android.pa.api.model.TradingAnalytics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import listing.ListFetcher;

import java.util.Collection;
import java.util.Iterator;

public final class LoadPagesContinuation extends ContinuationImpl {
    public Instrument L$0;
    public String L$1;
    public Collection L$2;
    public Iterator L$3;
    public TradingAnalytics L$4;
    public ListFetcher L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public int I$5;
    public Object result;
    public final AnalyticsListViewModel viewModel;
    public int label;

    public LoadPagesContinuation(AnalyticsListViewModel analyticsListViewModel, Continuation continuation) {
        super(continuation);
        viewModel = analyticsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The view model and this object are the only arguments that are not null or zero, so the
        // resumed loadPages works from the fields and label kept here.
        return AnalyticsListViewModel.loadPages(viewModel, null, null, 0, this);
    }
}
