/*
 * Continuation state for CandleChartLoader.mergeLastCandle, with an items list field the function
 * can fill. invokeSuspend saves the resumed result, sets the top bit of label to mark a resume,
 * and re-enters mergeLastCandle with null arguments and itself as continuation.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

public final class BatchSuspendState extends ContinuationImpl {
    public final CandleChartLoader owner;
    public List items;
    public Object result;
    public int label;

    public BatchSuspendState(CandleChartLoader candleChartLoader, Continuation continuation) {
        super(continuation);
        this.owner = candleChartLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return CandleChartLoader.mergeLastCandle(this.owner, null, null, null, this);
    }
}
