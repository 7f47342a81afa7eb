/*
 * Resume frame for OrderSyncRepository.replacePendingOrders, keeping index, mutex and orders
 * across a suspension; resuming calls it again with this frame.
 */
package app.orders3;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListDContinuation extends ContinuationImpl {
    public ListDContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public Object result;

    public int index;
    public q22.a_2 mutex;
    public List orders;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how replacePendingOrders tells this resume from a fresh call with a null
        // list.
        this.label |= Integer.MIN_VALUE;
        return repository.replacePendingOrders(null, this);
    }

    public int label;
}
