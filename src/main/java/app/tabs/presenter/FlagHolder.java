package app.tabs.presenter;

import app.async.o2_2;
import app.async.u_2;

/**
 * Holds one enabled flag that starts out false.
 */
public final class FlagHolder {
    public final o2_2 enabled;

    public FlagHolder() {
        // The initial value is Boolean.FALSE, so readers see false until something sets it.
        o2_2 enabledFlow = u_2.c(Boolean.FALSE);
        this.enabled = enabledFlow;
    }
}
