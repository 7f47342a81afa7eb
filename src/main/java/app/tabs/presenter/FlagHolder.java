/*
 * Owns one MutableStateFlow of Boolean that starts at false; each FlagHolder gets its own flow.
 */
package app.tabs.presenter;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FlagHolder {
    public final MutableStateFlow enabled;

    public FlagHolder() {
        MutableStateFlow enabledFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.enabled = enabledFlow;
    }
}
