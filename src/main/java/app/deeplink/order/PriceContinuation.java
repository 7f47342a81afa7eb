/*
 * Resumable state for the static isPriceOutOfRange call on an OpenOrderDeeplinkAction. Public,
 * mutable fields for the order and the lower and upper bounds sit next to result and label.
 */
package app.deeplink.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import order.signal.NewOrderFromSignal;

public final class PriceContinuation extends ContinuationImpl {
    public final OpenOrderDeeplinkAction action;
    public NewOrderFromSignal order;
    public Double lowerBound;
    public Double upperBound;
    public Object result;
    public int label;

    public PriceContinuation(OpenOrderDeeplinkAction openOrderDeeplinkAction, Continuation continuation) {
        super(continuation);
        this.action = openOrderDeeplinkAction;
    }

    @Override // Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null for the three arguments between the action and the continuation,
        // passing this object as the continuation.
        return OpenOrderDeeplinkAction.isPriceOutOfRange(this.action, null, null, null, this);
    }
}
