/*
 * Continuation that saves a Double amount and the resume result, then re-enters
 * PriceAlertMessageFactory.formatPrice with 0.0, null and itself.
 */
package app.pricealert.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl {
    public Double amount;
    public int label;
    public Object result;
    public final PriceAlertMessageFactory this$0;

    public ValueContinuation(PriceAlertMessageFactory priceAlertMessageFactory, Continuation continuation) {
        super(continuation);
        this.this$0 = priceAlertMessageFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags this resume by setting the sign bit of label before the call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.formatPrice(0.0d, null, this);
    }
}
