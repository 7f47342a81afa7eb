/*
 * Resume frame for the static OrderSyncRepository.requestPendingOrders, holding otherRepository
 * across a suspension; resuming passes the repository and this frame back to it.
 */
package app.orders3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepVContinuation extends ContinuationImpl {
    public StepVContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public int label;
    public Object result;
    public OrderSyncRepository otherRepository;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how requestPendingOrders tells this resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return OrderSyncRepository.requestPendingOrders(repository, this);
    }
}
