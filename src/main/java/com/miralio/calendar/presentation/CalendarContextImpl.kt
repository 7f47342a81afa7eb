/*
 * Holds the calendar query settings and publishes filter changes and view status as flows.
 * Assigning filter or calling refresh emits into filterFlow, which notifies its collectors.
 * setStatus drives stateFlow.
 */
package com.miralio.calendar.presentation

import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.calendar.api.CalendarFilter
import com.miralio.features.calendar.api.Period
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

internal data class CalendarContextImpl(
    override val itemsOnPage: Int = 50,
    override val from: Period = Period.Hour(2),
    override val to: Period = Period.Day(12),
    override val grouping: Boolean = true,
    override val symbolInContext: String? = null,
    override val showMore: Boolean = true
) : CalendarContext {

    /**
     * With replay 1 and DROP_OLDEST, the cache always holds just the latest filter, and tryEmit
     * never fails.
     */
    override val filterFlow: MutableSharedFlow<CalendarFilter> =
        MutableSharedFlow<CalendarFilter>(
            replay = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).apply {
            // Seeding a default filter keeps the replay cache non-empty, so reading filter never throws
            // on an empty list.
            tryEmit(CalendarFilter())
        }

    /**
     * Reads the single replayed value, which is the filter most recently set.
     */
    override var filter: CalendarFilter
        get() = filterFlow.replayCache.last()
        set(filter) {
            filterFlow.tryEmit(filter)
        }

    /**
     * A StateFlow ignores a status equal to the current one, so repeating a status does not notify
     * collectors again.
     */
    private val statusFlow = MutableStateFlow<ViewStatus>(ViewStatus.Idle())

    override val stateFlow: Flow<ViewStatus>
        get() = statusFlow

    override fun refresh() {
        // With replay 1, first equals last. Re-emitting the same filter still reaches collectors
        // because a SharedFlow does not drop equal values.
        val filter = filterFlow.replayCache.firstOrNull() ?: return
        filterFlow.tryEmit(filter)
    }

    override fun setStatus(status: ViewStatus) {
        statusFlow.tryEmit(status)
    }
}
