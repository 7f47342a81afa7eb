/*
 * Continuation state for CandleChartLoader.emitLastCandle. invokeSuspend saves the resumed result,
 * sets the top bit of label to flag a resume, and calls emitLastCandle again with itself as the
 * only argument.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollSuspendState extends ContinuationImpl {
    public final CandleChartLoader owner;
    public Object result;
    public int label;

    public PollSuspendState(CandleChartLoader candleChartLoader, Continuation continuation) {
        super(continuation);
        this.owner = candleChartLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emitLastCandle(this);
    }
}
