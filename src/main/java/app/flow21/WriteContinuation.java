package app.flow21;

import az1.c_2;

/**
 * Keeps the state of loadSource across a suspension: label marks where to resume, and source is
 * saved between steps.
 */
public final class WriteContinuation extends c_2 {
    public Object result;
    public final AnalyticsListViewModel viewModel;
    public int label;
    public String source;

    public WriteContinuation(AnalyticsListViewModel analyticsListViewModel, c_2 continuation) {
        super(continuation);
        viewModel = analyticsListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return viewModel.loadSource(null, this);
    }
}
