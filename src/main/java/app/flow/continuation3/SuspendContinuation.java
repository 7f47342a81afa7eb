package app.flow.continuation3;

import coroutines.BaseContinuation;

public final class SuspendContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final TradingAnalyticsViewModel owner;

    public SuspendContinuation(TradingAnalyticsViewModel tradingAnalyticsViewModel, BaseContinuation completion) {
        super(completion);
        this.owner = tradingAnalyticsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resume of the suspended requestQuote rather than a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return TradingAnalyticsViewModel.requestQuote(this.owner, null, this);
    }
}
