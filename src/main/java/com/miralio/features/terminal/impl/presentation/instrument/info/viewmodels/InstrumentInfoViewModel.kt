/*
 * Exposes news, calendar and symbol analytics status as LiveData and keeps the news and calendar
 * filters matched to the current instrument. Whenever the instrument stream delivers a present
 * value, the news filter is set to that symbol and the calendar filter to its base and quote
 * currencies.
 */
package com.miralio.features.terminal.impl.presentation.instrument.info.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.filterOptional
import com.miralio.features.calendar.api.CalendarContext
import com.miralio.features.calendar.api.CalendarFilter
import com.miralio.features.news.api.NewsContext
import com.miralio.features.news.api.NewsFilter
import com.miralio.features.signals.api.SymbolAnalyticsContext
import com.miralio.instrument.context.InstrumentContext
import com.miralio.terminal.connection.utils.MarketState
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

internal class InstrumentInfoViewModel @Inject constructor(
    newsContext: NewsContext,
    calendarContext: CalendarContext,
    instrumentContext: InstrumentContext,
    symbolAnalyticsContext: SymbolAnalyticsContext
) : BaseViewModel() {

    /**
     * asLiveData collects the state flow only while the LiveData has active observers and stops
     * shortly after the last observer leaves.
     */
    val newsState: LiveData<ViewStatus> = newsContext.stateFlow.asLiveData()
    val calendarState: LiveData<ViewStatus> = calendarContext.stateFlow.asLiveData()
    val analyticsState: LiveData<ViewStatus> = symbolAnalyticsContext.stateFlow.asLiveData()

    val marketState = MutableLiveData<MarketState>()

    init {
        // The collection runs in viewModelScope, so it is cancelled when the ViewModel is cleared,
        // and filters stop updating after that.
        viewModelScope.launch {
            // asFlow bridges the Rx stream to a flow. collectLatest cancels a block still running
            // when a new instrument arrives, but these assignments do not suspend.
            instrumentContext
                .listener()
                .filterOptional()
                .asFlow()
                .collectLatest { instrument ->
                    newsContext.filter = NewsFilter(listOf(instrument.symbol))
                    // For an instrument with base EUR and quote USD, the filter receives the list
                    // [EUR, USD], base first.
                    calendarContext.filter = CalendarFilter(
                        currencies = listOf(
                            instrument.baseCurrency,
                            instrument.quoteCurrency
                        )
                    )
                }
        }
    }

}
