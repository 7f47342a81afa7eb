/*
 * Resumption state for OrderModesViewModel.processOrderList, keeping an order type and an item
 * list across suspension; invokeSuspend calls back into that method with this continuation.
 */
package app.order.deviation;

import com.miralio.terminal.connection.model.Order;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public final OrderModesViewModel owner;
    public Object result;
    public int label;

    public Order.Type savedRequest;
    public List savedItems;

    public ListContinuation(OrderModesViewModel owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as resumed, so it can be reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processOrderList(null, this);
    }
}
