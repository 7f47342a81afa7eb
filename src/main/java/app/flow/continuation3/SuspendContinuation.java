/*
 * Continuation for the suspending TradingAnalyticsViewModel.requestQuote; it keeps the resumed
 * result and the state label between suspensions.
 */
package app.flow.continuation3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TradingAnalyticsViewModel owner;

    public SuspendContinuation(TradingAnalyticsViewModel tradingAnalyticsViewModel, Continuation completion) {
        super(completion);
        this.owner = tradingAnalyticsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label marks the next requestQuote call as a resume with this
        // continuation rather than a fresh call, which is why the first argument can be null.
        this.label |= Integer.MIN_VALUE;
        return TradingAnalyticsViewModel.requestQuote(this.owner, null, this);
    }
}
