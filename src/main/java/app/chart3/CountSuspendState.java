/*
 * Continuation state for CandleChartLoader.loadOlderCandles, carrying a timestamp field.
 * invokeSuspend saves the resumed result, sets the top bit of label to flag a resume, and calls
 * loadOlderCandles again with 0 and itself as continuation.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CountSuspendState extends ContinuationImpl {
    public final CandleChartLoader owner;
    public Object result;
    public int label;
    public long timestamp;

    public CountSuspendState(CandleChartLoader candleChartLoader, Continuation continuation) {
        super(continuation);
        this.owner = candleChartLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadOlderCandles(0L, this);
    }
}
