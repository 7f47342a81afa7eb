/*
 * Declares the calendar screen's shared state: symbol, filter with its flow, period bounds,
 * grouping, paging and a view-status flow, plus refresh and status-setting calls.
 */
package com.miralio.features.calendar.api

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

interface CalendarContext {
    val symbolInContext: String?
    var filter: CalendarFilter
    /**
     * A mutable shared flow, so holders of the context can emit filter changes as well as observe
     * them.
     */
    val filterFlow: MutableSharedFlow<CalendarFilter>
    val grouping: Boolean
    val from: Period
    val to: Period
    val showMore: Boolean
    val itemsOnPage: Int
    val stateFlow: Flow<ViewStatus>
    fun refresh()
    fun setStatus(status: ViewStatus)
}
