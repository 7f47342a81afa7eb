package app.sensors;

import app.async.o2_2;
import app.async.u_2;

/**
 * Starts disabled: the initial value is Boolean.FALSE until something sets it.
 */
public final class StateHolder {
    public final o2_2 enabledState = u_2.c(Boolean.FALSE);
}
