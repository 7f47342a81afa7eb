/*
 * Holds an analytics list's shared state: a flow of the instrument filter that may emit null,
 * paging options, a view status flow with its setter, and refresh.
 */
package com.miralio.features.signals.api

import com.miralio.core.presentation.state.ViewStatus
import kotlinx.coroutines.flow.Flow

interface ListAnalyticsContext {
    val instrumentFilter: Flow<InstrumentFilter?>
    val onlyLast: Boolean
    val itemsOnPage: Int?

    fun setInstrumentFilter(filter: InstrumentFilter)

    fun setStatus(error: ViewStatus)

    fun refresh()

    val stateFlow: Flow<ViewStatus>
}
