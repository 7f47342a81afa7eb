/*
 * Resume state for ScheduleLoader.loadSchedule: id, timeZone and source keep their values across a
 * suspension, result receives the resumed value, and label's sign bit marks a resumption before
 * loadSchedule is re-entered.
 */
package app.chart2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.TimeZone;

public final class ResolveContinuation extends ContinuationImpl {
    public String id;
    public TimeZone timeZone;
    public ScheduleLoader source;
    public Object result;
    public int label;
    public final ScheduleLoader owner;

    public ResolveContinuation(ScheduleLoader scheduleLoader, Continuation continuation) {
        super(continuation);
        owner = scheduleLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return owner.loadSchedule(null, null, this);
    }
}
