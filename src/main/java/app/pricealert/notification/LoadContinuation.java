/*
 * Continuation for PriceAlertMessageFactory.createCreatedMessage that keeps a string, a context,
 * two object arrays and three ints across suspensions, and re-enters that method with null and
 * itself on resume.
 */
package app.pricealert.notification;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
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

    public LoadContinuation(PriceAlertMessageFactory priceAlertMessageFactory, Continuation continuation) {
        super(continuation);
        this.this$0 = priceAlertMessageFactory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label as a flag that can be read on re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.createCreatedMessage(null, this);
    }
}
