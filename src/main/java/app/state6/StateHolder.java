/*
 * Wraps a single MutableStateFlow that starts out holding null.
 */
package app.state6;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class StateHolder {
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(null);
}
