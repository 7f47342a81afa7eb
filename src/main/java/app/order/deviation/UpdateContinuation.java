/*
 * Resumption state for OrderModesViewModel.prepareOrder, keeping an order and its OrderEditParams
 * across suspension; invokeSuspend re-enters that method with this continuation.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Order;

import order.params.OrderEditParams;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public Order savedItem;
    public OrderEditParams savedUpdate;

    public UpdateContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so it can be reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.prepareOrder(null, null, this);
    }
}
