/*
 * Keeps resume state for ShouldShowMineNex.shouldShow, which is entered again with this object
 * once resumed.
 */
package mineNex;

import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateContinuation extends ContinuationImpl {
    public final ShouldShowMineNex owner;
    public Object result;
    public int label;
    /**
     * Holds a Date across the suspension so shouldShow can use it after resuming.
     */
    public Date date;

    public DateContinuation(ShouldShowMineNex shouldShowMineNex, ContinuationImpl continuation) {
        super(continuation);
        this.owner = shouldShowMineNex;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.shouldShow(this);
    }
}
