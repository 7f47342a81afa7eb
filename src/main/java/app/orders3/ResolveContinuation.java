/*
 * Resume frame for OrderSyncRepository.deleteOrder, holding order, mutex and index across a
 * suspension; resuming calls deleteOrder again with this frame.
 */
package app.orders3;

import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public ResolveContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public Object result;

    public Order order;
    public q22.a_2 mutex;
    public int index;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how deleteOrder tells this resume from a fresh call with a null order.
        this.label |= Integer.MIN_VALUE;
        return repository.deleteOrder(null, this);
    }

    public int label;
}
