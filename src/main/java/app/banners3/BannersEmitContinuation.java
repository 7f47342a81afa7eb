/*
 * Keeps the paused state of an emit call on a SecondDayDemoTradeFlow. When the coroutine resumes,
 * invokeSuspend stores the value and re-enters emit on that flow with itself as the continuation.
 */
package app.banners3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BannersEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Downstream collector saved across the suspension so it is at hand again after resumption.
     */
    public FlowCollector savedCollector;
    /**
     * Integer state saved across the suspension together with savedCollector.
     */
    public int savedState;
    public final SecondDayDemoTradeFlow collector;

    public BannersEmitContinuation(SecondDayDemoTradeFlow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks re-entry from a resumed suspension
        this.label |= Integer.MIN_VALUE;
        // Null is passed as the value; the re-entered emit works from the fields of this object.
        return this.collector.emit(null, this);
    }
}
