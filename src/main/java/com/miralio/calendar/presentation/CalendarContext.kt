/*
 * Holds the calendar's paging and period settings plus two observable streams: the active filter,
 * which setFilter replaces and refresh re-emits to collectors, and a view status that setStatus
 * pushes to stateFlow observers.
 */
package com.miralio.calendar.presentation

import com.miralio.features.calendar.api.Period
import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

data class CalendarContext(
    val itemsOnPage: Int = 50,
    val from: Period = Period.Hour(2),
    val to: Period = Period.Day(12),
    val grouping: Boolean = true,
    val symbolInContext: String? = null,
    val showMore: Boolean = true
) {
    /**
     * With replay 1, no extra buffer and DROP_OLDEST, tryEmit never fails and replaces the cached
     * value; the seed emission keeps replayCache non-empty, so filter's last() never throws.
     */
    val filterFlow: MutableSharedFlow<CalendarFilter> = MutableSharedFlow<CalendarFilter>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    ).apply {
        tryEmit(CalendarFilter())
    }

    private val statusFlow : MutableStateFlow<ViewStatus> = MutableStateFlow(ViewStatus.Idle())

    val filter: CalendarFilter get() = filterFlow.replayCache.last()

    val stateFlow: Flow<ViewStatus> get() = statusFlow

    fun refresh() {
        val calendarFilter = filterFlow.replayCache.firstOrNull()
        if (calendarFilter != null) {
            // Re-emits the same filter; a SharedFlow, unlike a StateFlow, delivers equal values
            // again, so collectors run again.
            filterFlow.tryEmit(calendarFilter)
        }
    }

    fun setFilter(filter: CalendarFilter) {
        filterFlow.tryEmit(filter)
    }

    fun setStatus(status: ViewStatus) {
        statusFlow.tryEmit(status)
    }
}
