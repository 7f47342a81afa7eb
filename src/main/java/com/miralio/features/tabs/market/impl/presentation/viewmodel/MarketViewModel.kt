/*
 * Exposes one loading flag for the news, calendar and analytics contexts and lets the caller
 * reload all three at once. The flag is computed from each context's stateFlow, so it changes only
 * when those contexts emit new states.
 */
package com.miralio.features.tabs.market.impl.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.news.api.NewsContext
import com.miralio.features.signals.api.ListAnalyticsContext
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Because of distinctUntilChanged, refreshData emits true once even if news and then calendar both
 * start loading, and it emits false only after all three stop.
 */
class MarketViewModel @Inject constructor(
    private val newsContext: NewsContext,
    private val calendarContext: CalendarContext,
    private val analyticsContext: ListAnalyticsContext
) : BaseViewModel() {

    // True while any of the three sections is loading
    val refreshData: LiveData<Boolean> = combine(
        newsContext.stateFlow.map { it == ViewStatus.Loading },
        calendarContext.stateFlow.map { it == ViewStatus.Loading },
        analyticsContext.stateFlow.map { it == ViewStatus.Loading },
    ) { newsState, calendarState, analyticsState ->
        newsState || calendarState || analyticsState
    }.distinctUntilChanged()
        .asLiveData()

    /**
     * Calls each context in a fixed order and returns without waiting.
     */
    fun refresh() {
        newsContext.refresh()
        calendarContext.refresh()
        analyticsContext.refresh()
    }
}
