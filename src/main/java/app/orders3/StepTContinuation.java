/*
 * Resume frame for the static OrderSyncRepository.deletePendingOrder, holding index, order and
 * mutex across a suspension; resuming passes the repository and this frame back to it.
 */
package app.orders3;

import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepTContinuation extends ContinuationImpl {
    public StepTContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public int index;
    public Object result;
    public Order order;
    public q22.a_2 mutex;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how deletePendingOrder tells this resume from a fresh call with a null
        // order.
        this.label |= Integer.MIN_VALUE;
        return OrderSyncRepository.deletePendingOrder(repository, null, this);
    }

    public int label;
}
