/*
 * Continuation state for CandleChartLoader.fetchWithPeriod, with cursor, start, end, request and
 * index fields the function can fill. invokeSuspend saves the resumed result, sets the top bit of
 * label to flag a resume, and calls fetchWithPeriod again with 0, null and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.ui.state.Period;

public final class LoadSuspendState extends ContinuationImpl {
    public CandleChartLoader cursor;
    public long end;
    public final CandleChartLoader owner;
    public Object result;
    public Period request;
    public long start;
    public int label;
    public int index;

    public LoadSuspendState(CandleChartLoader candleChartLoader, Continuation continuation) {
        super(continuation);
        this.owner = candleChartLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.fetchWithPeriod(0L, null, this);
    }
}
