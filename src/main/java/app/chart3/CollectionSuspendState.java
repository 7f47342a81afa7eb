/*
 * Continuation state for ChartViewModel.findMatchingOrder, with items and timestamp fields the
 * function can fill. On resume invokeSuspend records the result, sets the top bit of label so the
 * call counts as a resume, and re-enters findMatchingOrder with 0 and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;

public final class CollectionSuspendState extends ContinuationImpl {
    public Collection items;
    public final ChartViewModel owner;
    public Object result;
    public int label;
    public long timestamp;

    public CollectionSuspendState(ChartViewModel chartViewModel, Continuation continuation) {
        super(continuation);
        this.owner = chartViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return ChartViewModel.findMatchingOrder(this.owner, 0L, this);
    }
}
