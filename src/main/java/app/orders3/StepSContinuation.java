/*
 * Resume frame for the static OrderSyncRepository.addOrder, holding order across a suspension;
 * resuming passes the repository and this frame back to addOrder.
 */
package app.orders3;

import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepSContinuation extends ContinuationImpl {
    public StepSContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public Order order;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is how addOrder tells this resume from a fresh call with a null order.
        this.label |= Integer.MIN_VALUE;
        return OrderSyncRepository.addOrder(repository, null, this);
    }

    public int label;
}
