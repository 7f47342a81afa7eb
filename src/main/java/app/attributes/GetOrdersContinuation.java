/*
 * Holds the suspended state of CloseAllOrders.getOrders, keeping the span and Attrs across a
 * pause. invokeSuspend saves the resume value, sets label's sign bit and re-enters getOrders.
 */
package app.attributes;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.requests.SpanOperation;

public final class GetOrdersContinuation extends ContinuationImpl {

    public int label;

    public SpanOperation span;

    public final CloseAllOrders closeAllOrders;

    public Object result;

    public Attrs attrs;

    public GetOrdersContinuation(CloseAllOrders closeAllOrders, Continuation completion) {
        super(completion);
        this.closeAllOrders = closeAllOrders;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return closeAllOrders.getOrders(null, this);
    }
}
