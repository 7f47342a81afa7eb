/*
 * Keeps resume state for MineNexVisibility.shouldShow; invokeSuspend stores the delivered value,
 * marks label and re-enters shouldShow with this object.
 */
package mineNex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadContinuation extends ContinuationImpl {
    public final MineNexVisibility owner;
    public Object result;
    public int label;

    public ReloadContinuation(MineNexVisibility mineNexVisibility, ContinuationImpl continuation) {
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
