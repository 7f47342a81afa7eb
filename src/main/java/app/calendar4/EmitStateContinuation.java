/*
 * Saves the suspended state of emitState on a CalendarEventRepository and, on resume, calls that
 * method again with itself as the continuation.
 */
package app.calendar4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarEventRepository repository;

    public EmitStateContinuation(CalendarEventRepository calendarStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = calendarStore;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption; the lower bits of label still hold the resume point.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emitState(null, this);
    }
}
