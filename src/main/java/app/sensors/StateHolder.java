package app.sensors;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.async.u_2;

/**
 * Starts disabled: the initial value is Boolean.FALSE until something sets it.
 */
public final class StateHolder {
    public final MutableStateFlow enabledState = u_2.c(Boolean.FALSE);
}
