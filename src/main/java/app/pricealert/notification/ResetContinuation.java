/*
 * Suspension state for PriceAlertMessageFactory.createTriggeredMessage: it holds a string, a
 * context, two object arrays and three int slots, then calls that method again with two nulls and
 * itself.
 */
package app.pricealert.notification;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResetContinuation extends ContinuationImpl {
    public String L$0;
    public Object[] L$1;
    public Context L$2;
    public Object[] L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final PriceAlertMessageFactory this$0;

    public ResetContinuation(PriceAlertMessageFactory priceAlertMessageFactory, Continuation continuation) {
        super(continuation);
        this.this$0 = priceAlertMessageFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before the method is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createTriggeredMessage(null, null, this);
    }
}
