/*
 * Resumes TradingEventsUploader.enqueueEvent: invokeSuspend keeps the value in result, sets
 * label's sign bit and re-enters the method with a null argument and itself.
 */
package app.coroutines;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SeriesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TradingEventsUploader this$0;

    public SeriesContinuation(TradingEventsUploader tradingEventsUploader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = tradingEventsUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.enqueueEvent(null, this);
    }
}
