/*
 * Continuation state for CandleChartLoader.loadCandles, with timestamp, request, items, index and
 * symbol fields the function can fill. invokeSuspend saves the resumed result, sets the top bit of
 * label to flag a resume, and calls loadCandles again with 0 and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.state.Period;
import java.util.List;

public final class SuspendFetchState extends ContinuationImpl {
    public final CandleChartLoader owner;
    public long timestamp;
    public Period request;
    public List items;
    public int index;
    public Object result;
    public String symbol;
    public int label;

    public SuspendFetchState(CandleChartLoader candleChartLoader, Continuation continuation) {
        super(continuation);
        this.owner = candleChartLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadCandles(0L, this);
    }
}
