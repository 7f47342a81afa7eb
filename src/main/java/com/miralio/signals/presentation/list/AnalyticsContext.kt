/*
 * Holds the shared state of one signals list: a view status kept as a state flow, and an
 * instrument filter kept as a shared flow that replays the latest filter to new collectors.
 * Setting the filter or refreshing pushes a value to collectors, but refresh emits only after a
 * filter has been set.
 */
package com.miralio.signals.presentation.list

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.signals.api.InstrumentFilter
import com.miralio.features.signals.api.ListAnalyticsContext

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal class AnalyticsContext(
    override val onlyLast: Boolean = true,
    override val itemsOnPage: Int? = null,
) : ListAnalyticsContext {
    private val statusFlow = MutableStateFlow<ViewStatus>(ViewStatus.Idle())
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails, and the newest filter always
     * replaces the cached one.
     */
    private val instrumentFilterFlow = MutableSharedFlow<InstrumentFilter>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    override val instrumentFilter: Flow<InstrumentFilter> = instrumentFilterFlow

    val lastInstrumentFilter: InstrumentFilter?
        get() = instrumentFilterFlow.replayCache.lastOrNull()
    override val stateFlow: Flow<ViewStatus> = statusFlow

    // Re-emits the cached filter so collectors reload their data
    override fun refresh() {
        instrumentFilterFlow.replayCache.firstOrNull()?.let { filter ->
            instrumentFilterFlow.tryEmit(filter)
        }
    }

    override fun setInstrumentFilter(filter: InstrumentFilter) {
        instrumentFilterFlow.tryEmit(filter)
    }

    override fun setStatus(status: ViewStatus) {
        statusFlow.tryEmit(status)
    }
}
