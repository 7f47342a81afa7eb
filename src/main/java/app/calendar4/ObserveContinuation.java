/*
 * Keeps the paused state of observeEvents on a CalendarEventRepository and, when resumed,
 * re-enters that method with itself.
 */
package app.calendar4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ObserveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarEventRepository repository;

    public ObserveContinuation(CalendarEventRepository calendarEventRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = calendarEventRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit marks a resume without touching the saved resume point in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.observeEvents(this);
    }
}
