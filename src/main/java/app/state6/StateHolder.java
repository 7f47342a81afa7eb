package app.state6;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.async.u_2;

public final class StateHolder {
    /**
     * Starts as null, so readers must handle the case where no value is set yet.
     */
    public final MutableStateFlow state = u_2.c(null);
}
