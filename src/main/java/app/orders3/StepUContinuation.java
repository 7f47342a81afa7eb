/*
 * Resume frame for the static OrderSyncRepository.modifyOrder, holding order across a suspension;
 * resuming passes the repository and this frame back to modifyOrder.
 */
package app.orders3;

import com.miralio.terminal.connection.model.Order;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepUContinuation extends ContinuationImpl {
    public StepUContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public Object result;

    public Order order;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how modifyOrder tells this resume from a fresh call with a null order.
        this.label |= Integer.MIN_VALUE;
        return OrderSyncRepository.modifyOrder(repository, null, this);
    }

    public int label;
}
