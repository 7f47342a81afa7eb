/*
 * Keeps resume state for EventHandler.isEnabled; when resumed, it sets the sign bit of label and
 * calls isEnabled again with two nulls and this object.
 */
package app.events4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final EventHandler owner;
    public Object result;
    public int label;

    public RefreshContinuation(EventHandler eventHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventHandler;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EventHandler.isEnabled(this.owner, null, null, this);
    }
}
