package app.state6;

import app.async.o2_2;
import app.async.u_2;

public final class StateHolder {
    /**
     * Starts as null, so readers must handle the case where no value is set yet.
     */
    public final o2_2 state = u_2.c(null);
}
