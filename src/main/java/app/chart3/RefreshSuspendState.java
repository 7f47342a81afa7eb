/*
 * Continuation state for the static CandleChartLoader.publishCandles. invokeSuspend saves the
 * resumed result, sets the top bit of label to flag a resume, and calls publishCandles again with
 * the owner, null and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshSuspendState extends ContinuationImpl {
    public final CandleChartLoader owner;
    public Object result;
    public int label;

    public RefreshSuspendState(CandleChartLoader candleChartLoader, Continuation continuation) {
        super(continuation);
        this.owner = candleChartLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CandleChartLoader.publishCandles(this.owner, null, this);
    }
}
