/*
 * Keeps resume state for EventHandler.fetchTimestamp, which is re-entered with null, 0 and this
 * object once resumed.
 */
package app.events4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final EventHandler owner;
    public Object result;
    public int label;

    public LoadContinuation(EventHandler eventHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventHandler;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes 0x80000002 and its low
        // bits are unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchTimestamp(null, 0L, this);
    }
}
