/*
 * Each holder owns its own mutable state flow, starting at false.
 */
package app.sensors;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final MutableStateFlow enabledState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
