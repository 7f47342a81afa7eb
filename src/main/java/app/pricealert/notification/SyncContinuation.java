/*
 * Holds the locals of PriceAlertMessageFactory.createExpiredMessage across suspension (a string, a
 * context, two object arrays and three ints) and re-invokes it with two nulls and itself.
 */
package app.pricealert.notification;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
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

    public SyncContinuation(PriceAlertMessageFactory priceAlertMessageFactory, Continuation continuation) {
        super(continuation);
        this.this$0 = priceAlertMessageFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entry carries a flag.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createExpiredMessage(null, null, this);
    }
}
