/*
 * Keeps resume state for EventHandler.processEvent, which is re-entered with two nulls and this
 * object once the suspension ends.
 */
package app.events4;

import app.analytics10.BaseEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlaceOrderContinuation extends ContinuationImpl {
    public final EventHandler owner;
    public Object result;
    public int label;
    /**
     * Holds a BaseEvent across the suspension so it is still reachable after processEvent resumes.
     */
    public BaseEvent lock;

    public PlaceOrderContinuation(EventHandler eventHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = eventHandler;
    }

    // Kotlin coroutine state machine glue
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return EventHandler.processEvent(this.owner, null, null, this);
    }
}
