/*
 * Resumes TradingEventRepository.getTradingEvents: invokeSuspend stores the value, sets label's
 * sign bit and re-enters the method with null and zero arguments and itself as the continuation.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TradingEventRepository this$0;

    public FlowContinuation(TradingEventRepository tradingEventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tradingEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTradingEvents(null, 0L, 0L, this);
    }
}
