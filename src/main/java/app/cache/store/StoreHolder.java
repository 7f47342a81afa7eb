package app.cache.store;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.async.u_2;

import app.error4.CalendarLoadSuccess;

public final class StoreHolder {
    public final MutableStateFlow stateFlow;

    public StoreHolder() {
        // Starts at CalendarLoadSuccess(0), the same state an empty list produces later.
        this.stateFlow = u_2.c(new CalendarLoadSuccess(0));
    }
}
