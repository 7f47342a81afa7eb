/*
 * Continuation state for a suspended emit on a FilterCollector. invokeSuspend saves the resumed
 * result, sets the top bit of label to flag a resume, and calls owner.emit again with a null value
 * and itself.
 */
package app.chart3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.chart2.FilterCollector;

public final class WatchEmitState extends ContinuationImpl {
    public final FilterCollector owner;
    public Object result;
    public int label;

    public WatchEmitState(FilterCollector filterCollector, Continuation continuation) {
        super(continuation);
        this.owner = filterCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
