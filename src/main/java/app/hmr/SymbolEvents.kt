/*
 * Shares FlowRenderer events and hands out per-symbol filtered views of them.
 */
package app.hmr

import app.factory3.FlowAdapter
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SymbolEvents {
    /**
     * Replays the latest event to new collectors; with DROP_OLDEST, emitters never suspend and
     * slow collectors lose older events.
     */
    @JvmField
    val events: MutableSharedFlow<FlowRenderer> = MutableSharedFlow(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun symbolFlow(symbol: String): FlowAdapter<FlowRenderer> =
        FlowAdapter(3, FilteringFlow(events, symbol, 0))
}
