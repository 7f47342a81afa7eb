/*
 * Keeps resume state for IncrementKycStepCounter.incrementCounter; when resumed, it saves the
 * value, sets label's sign bit and re-enters incrementCounter with this object.
 */
package mineNex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendWrapperContinuation extends ContinuationImpl {
    public final IncrementKycStepCounter repository;
    public Object result;
    public int label;

    public SuspendWrapperContinuation(IncrementKycStepCounter incrementKycStepCounter, ContinuationImpl continuation) {
        super(continuation);
        this.repository = incrementKycStepCounter;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repository.incrementCounter(this);
    }
}
