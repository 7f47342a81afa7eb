package app.cache.store;

import app.async.o2_2;
import app.async.u_2;

import app.error4.CalendarLoadSuccess;

public final class StoreHolder {
    public final o2_2 stateFlow;

    public StoreHolder() {
        // Starts at CalendarLoadSuccess(0), the same state an empty list produces later.
        this.stateFlow = u_2.c(new CalendarLoadSuccess(0));
    }
}
