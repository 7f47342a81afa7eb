package app.push3;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Emit never suspends here, and subscribers receive only events sent after they subscribe.
 */
public final class EventChannelHolder {
    // No replay, one extra buffer slot; the oldest event is dropped when full.
    public final MutableSharedFlow _events = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
}
