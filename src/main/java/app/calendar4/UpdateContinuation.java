/*
 * Holds the suspended state of refreshEvents on a CalendarEventRepository. Besides result and
 * label it keeps a MetricEconomicCalendarApi, five strings and two ints, and on resume it calls
 * refreshEvents again with itself.
 */
package app.calendar4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CalendarEventRepository repository;
    public MetricEconomicCalendarApi request;
    public String scheme;
    public String feed;
    public String format;
    public String version;
    public String locale;
    public int count;
    public int zone;
    
    public UpdateContinuation(CalendarEventRepository calendarStore, ContinuationImpl continuation) {
        super(continuation);
        this.repository = calendarStore;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks a resumption and leaves the resume point in the lower bits of
        // label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refreshEvents(null, null, null, null, null, null, 0, 0, this);
    }
}
