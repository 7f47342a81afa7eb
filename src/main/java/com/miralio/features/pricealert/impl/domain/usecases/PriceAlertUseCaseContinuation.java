/*
 * Keeps resolveMode's state across suspension: a saved AccountModel and a boolean, plus the
 * resumed value and the label.
 */
package com.miralio.features.pricealert.impl.domain.usecases;

import account4.AccountModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of PriceAlertModeResolver.resolveMode.
public final class PriceAlertUseCaseContinuation extends ContinuationImpl {
    public AccountModel L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public final PriceAlertModeResolver this$0;

    public PriceAlertUseCaseContinuation(PriceAlertModeResolver priceAlertModeResolver, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = priceAlertModeResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The ordinary argument is null here. The saved account travels in L$0, and the sign bit
        // of label flags the resumption.
        return this.this$0.resolveMode(null, this);
    }
}
