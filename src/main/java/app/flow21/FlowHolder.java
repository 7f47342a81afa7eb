/*
 * Bundles an optional Integer limit with a state flow that starts at CalendarLoadSuccess(0) and an
 * events stream built with DROP_OLDEST.
 */
package app.flow21;

import app.error4.CalendarLoadSuccess;
import app.async.b2_2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlowHolder {
    public final Integer limit;
    public final MutableStateFlow state;
    public final b2_2 events;

    public FlowHolder(Integer num) {
        this.limit = num;
        this.state = j22.u_2.c(new CalendarLoadSuccess(0));
        this.events = j22.u_2.a(1, 1, i22.a_2.DROP_OLDEST);
    }
}
