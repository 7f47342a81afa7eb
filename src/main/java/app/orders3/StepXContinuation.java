/*
 * Resume frame for the static OrderSyncRepository.requestPositions, holding spilledList and holder
 * across a suspension; resuming passes the repository and this frame back to it.
 */
package app.orders3;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepXContinuation extends ContinuationImpl {
    public StepXContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public List spilledList;
    public Object result;
    public Object holder;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is how requestPositions tells this resume from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return OrderSyncRepository.requestPositions(repository, this);
    }

    public int label;
}
