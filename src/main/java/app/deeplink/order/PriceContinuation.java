package app.deeplink.order;

import order.signal.NewOrderFromSignal;

public final class PriceContinuation extends az1.c_2 {
    public final OpenOrderDeeplinkAction action;
    public NewOrderFromSignal order;
    public Double lowerBound;
    public Double upperBound;
    public Object result;
    public int label;

    public PriceContinuation(OpenOrderDeeplinkAction openOrderDeeplinkAction, az1.c_2 continuation) {
        super(continuation);
        this.action = openOrderDeeplinkAction;
    }

    @Override // az1.c_2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the price bounds and order are restored from this object.
        this.label |= Integer.MIN_VALUE;
        return OpenOrderDeeplinkAction.isPriceOutOfRange(this.action, null, null, null, this);
    }
}
