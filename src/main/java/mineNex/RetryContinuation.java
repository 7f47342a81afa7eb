/*
 * Keeps resume state for MineNexVisibility.shouldShow; once resumed, it records the result, sets
 * label's sign bit and calls shouldShow again.
 */
package mineNex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public final MineNexVisibility owner;
    public Object result;
    public int label;

    public RetryContinuation(MineNexVisibility mineNexVisibility, ContinuationImpl continuation) {
        super(continuation);
        this.owner = mineNexVisibility;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.shouldShow(this);
    }
}
