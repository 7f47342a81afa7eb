/*
 * Resume frame for the static OrderSyncRepository.awaitPositionsSnapshot; unlike the other frames
 * here, it wraps a finished value in kotlin.Result before returning it.
 */
package app.orders3;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WrapContinuation extends ContinuationImpl {
    public WrapContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object positionsSnapshot = OrderSyncRepository.awaitPositionsSnapshot(this.repository, this);
        // A completed call hands back its value boxed as a Result.
        if (positionsSnapshot != CoroutineSingletons.COROUTINE_SUSPENDED) {
            // Only the parameter is reassigned; the result field keeps the value that came in.
            result = new Result(positionsSnapshot);
            return result;
        }
        // A suspension marker goes back unwrapped so the caller suspends too.
        return positionsSnapshot;
    }

    public int label;
}
