/*
 * Keeps an index and a sink for DividendDateFilter.emit while it is suspended. On resumption it
 * records the value and re-enters emit with itself.
 */
package app.calendar.list;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int index;
    public int label;
    public final DividendDateFilter owner;
    public Object result;
    public j22.k_2 sink;

    public EmitContinuation(DividendDateFilter dividendDateFilter, Continuation completion) {
        super(completion);
        this.owner = dividendDateFilter;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
