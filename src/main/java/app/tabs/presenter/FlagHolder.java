package app.tabs.presenter;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.async.u_2;

/**
 * Holds one enabled flag that starts out false.
 */
public final class FlagHolder {
    public final MutableStateFlow enabled;

    public FlagHolder() {
        // The initial value is Boolean.FALSE, so readers see false until something sets it.
        MutableStateFlow enabledFlow = u_2.c(Boolean.FALSE);
        this.enabled = enabledFlow;
    }
}
