/*
 * Continuation that, on resume, records the result, flags label and re-enters loadSource on the
 * stored AnalyticsListViewModel, passing itself.
 */
package app.flow21;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;
    public final AnalyticsListViewModel viewModel;
    public int label;
    /**
     * Holds a string across suspension; nothing in this class sets it.
     */
    public String source;

    public WriteContinuation(AnalyticsListViewModel analyticsListViewModel, Continuation continuation) {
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
