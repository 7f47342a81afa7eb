/*
 * Collects page numbers and, for each one, loads that page of events and emits the ones inside the
 * filter's range. The offset is itemsOnPage times the page value, so 20 items on page 3 start at
 * offset 60. A filter key replaces the country list in the query.
 */
package app.calendar.list

import app.calendar2.CalendarEvent
import calendar.filter.CalendarFilter
import kotlinx.coroutines.flow.FlowCollector

internal class DividendDateFilter(
    val downstream: FlowCollector<List<CalendarEvent>>,
    val viewModel: CalendarViewModel,
    val dateRange: CalendarFilter,
    val query: String,
    val filterKey: String?,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        viewModel.repository
            .dataSource
            .loadEvents(
                query,
                dateRange.group,
                // a filter key replaces the country list
                dateRange.countries
                    .takeIf { filterKey == null }
                    .orEmpty(),
                filterKey,
                viewModel.calContext.from,
                viewModel.calContext.to,
                viewModel.calContext.itemsOnPage,
                viewModel.calContext.itemsOnPage * value,
            )
            .filter {
                // The event's date time is checked against the filter's range. A null range keeps
                // every event, so a page can end up with fewer than itemsOnPage items.
                dateRange.range
                    ?.contains(it.date.time)
                    ?: true
            }
            .let { downstream.emit(it) }
    }
}
