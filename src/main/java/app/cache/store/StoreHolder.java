/*
 * Holds a MutableStateFlow that starts at CalendarLoadSuccess(0); StoreUpdateTask kind 0 later
 * passes new values to it.
 */
package app.cache.store;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.error4.CalendarLoadSuccess;

public final class StoreHolder {
    public final MutableStateFlow stateFlow;

    public StoreHolder() {
        this.stateFlow = StateFlowKt.MutableStateFlow(new CalendarLoadSuccess(0));
    }
}
