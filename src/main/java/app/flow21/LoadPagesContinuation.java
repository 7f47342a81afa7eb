package app.flow21;

import app.instrument.Instrument;
import analytics2.TradingAnalytics;
import az1.c_2;
import listing.ListFetcher;

import java.util.Collection;
import java.util.Iterator;

/**
 * Keeps loadPages' locals across each suspension. The L$ fields hold references, including the
 * iterator partway through its walk, and the I$ fields hold int locals. Label says where to
 * resume.
 */
public final class LoadPagesContinuation extends c_2 {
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

    public LoadPagesContinuation(AnalyticsListViewModel analyticsListViewModel, c_2 continuation) {
        super(continuation);
        viewModel = analyticsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // The arguments are null and 0 because the real state comes from this object.
        return AnalyticsListViewModel.loadPages(viewModel, null, null, 0, this);
    }
}
