/*
 * Holds a MutableStateFlow of Boolean that starts as true; each instance has its own flow.
 */
package app.state5;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FlagHolder {
   public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
}
