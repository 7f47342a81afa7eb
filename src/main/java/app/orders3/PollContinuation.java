/*
 * Resume frame for OrderSyncRepository.poll; on resume it stores the outcome and calls poll again
 * with this frame.
 */
package app.orders3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public PollContinuation(OrderSyncRepository orderSyncRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = orderSyncRepository;
    }

    public final OrderSyncRepository repository;

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is how poll tells this resume from a fresh call, since poll takes no other
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.repository.poll(this);
    }

    public int label;
}
