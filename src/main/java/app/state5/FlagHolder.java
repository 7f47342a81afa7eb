package app.state5;

import app.async.FlowUtils;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Holds a state flow whose value starts as true.
 */
public final class FlagHolder {
   public final MutableStateFlow flow = FlowUtils.mutableStateFlow(Boolean.TRUE);
}
