/*
 * Describes a calendar list's page size, time window, grouping and show-more settings, and keeps
 * the current filter in a shared flow whose replay cache holds the latest value. Callers change
 * the filter with setFilter and read it back with currentFilter. Equality, hashing and toString
 * cover only the layout settings and the fixed end span, so two contexts with different filters
 * compare equal.
 */
package app.calendar.list

import calendar.filter.CalendarFilter
import app.calendar2.TimeSpan
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.error4.CalendarLoadSuccess

class CalendarContext(val itemsOnPage: Int = 50, val from: TimeSpan = TimeSpan(2, 1),
        val grouping: Boolean = true, val showMore: Boolean = true) {
    val to = TimeSpan(3, 0)

    /**
     * With replay of one and DROP_OLDEST, tryEmit never fails, and a newer filter pushes the older
     * one out of the cache.
     */
    private val filterFlow =
        MutableSharedFlow<CalendarFilter>(
            replay = 1,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        ).apply {
        // Seeding a default filter keeps the replay cache non-empty, so last() in currentFilter
        // never throws.
        tryEmit(CalendarFilter())
    }

    fun currentFilter(): CalendarFilter {
        return filterFlow.replayCache.last()
    }

    private val filterState = MutableStateFlow(CalendarLoadSuccess(0))

    fun setFilter(filter: CalendarFilter) {
        filterFlow.tryEmit(filter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarContext) return false
        return itemsOnPage == other.itemsOnPage && from == other.from && to == other.to &&
            grouping == other.grouping && showMore == other.showMore
    }

    /**
     * Hashes the same fields as equals in the same order, so equal contexts give equal hashes.
     */
    override fun hashCode(): Int {
        var result = itemsOnPage
        result = result * 31 + from.hashCode()
        result = result * 31 + to.hashCode()
        result = result * 31 + grouping.hashCode()
        // symbolInContext is always null
        result = result * 31 + 0
        return result * 31 + showMore.hashCode()
    }

    override fun toString(): String {
        return "CalendarContextImpl(itemsOnPage=$itemsOnPage, from=$from, to=$to, grouping=$grouping, " +
            "symbolInContext=null, showMore=$showMore)"
    }
}
