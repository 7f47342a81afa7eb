/*
 * Gathers the per-screen states of the current instrument into one view model. Three Boolean flags
 * come from single-shot ConfigStreamFlow emissions shared in viewModelScope. The news, calendar,
 * analytics and HMR states are the contexts' own MutableStateFlow objects. Startup work across the
 * instrument, news and calendar contexts is launched once, on construction.
 */
package app.quotes

import androidx.lifecycle.viewModelScope
import app.base3.LifecycleDisposables
import app.cache.store.StoreHolder
import app.calendar.list.CalendarContext
import app.events3.EventHub
import kotlinx.coroutines.flow.flow
import app.hmr.HmrItemsContext
import app.instrument.InstrumentContext
import app.startup.StartupConfig
import terminal.account.view.FlowKindWrapper
import app.work.WorkContinuation
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** Exposes the news, calendar, analytics and HMR item states of the current instrument together with app config flags. */
class MarketOverviewViewModel(
    newsContext: EventHub,
    calendarContext: CalendarContext,
    instrumentContext: InstrumentContext,
    symbolAnalyticsContext: StoreHolder,
    hmrItemsContext: HmrItemsContext,
    appConfig: StartupConfig,
) : LifecycleDisposables() {

    /**
     * Wraps the same instrument state flow with kind 7, as CandleHistoryViewModel does.
     */
    val instrumentFlow: FlowKindWrapper = FlowKindWrapper(instrumentContext.instrumentState, 7)

    /**
     * Each flag reads false until its single config value arrives. SharingStarted.b is the SharingStarted
     * policy for collection.
     */
    val tcAnalystViews: StateFlow<Boolean> = flow(ConfigStreamFlow(appConfig, 0))
        .stateIn(viewModelScope, SharingStarted.b, false)

    /**
     * Reads false until the calendar flag arrives.
     */
    val calendarEnabled: StateFlow<Boolean> = flow(ConfigStreamFlow(appConfig, 1))
        .stateIn(viewModelScope, SharingStarted.b, false)

    /**
     * Reads false until the trading flag arrives.
     */
    val tradingEnabled: StateFlow<Boolean> = flow(ConfigStreamFlow(appConfig, 2))
        .stateIn(viewModelScope, SharingStarted.b, false)

    /**
     * Launched once per view model instance; it is cancelled together with viewModelScope.
     */
    init {
        viewModelScope.launch(
            block = WorkContinuation(instrumentContext, newsContext, calendarContext, null, 8)
        )
    }

    /**
     * These are the same instances held by the contexts, so writes through either side are seen by
     * both.
     */
    val calendarState: MutableStateFlow<*> = calendarContext.calendarState
    val newsState: MutableStateFlow<*> = newsContext.newsState
    val symbolAnalyticsState: MutableStateFlow<*> = symbolAnalyticsContext.stateFlow
    val hmrItemsState: MutableStateFlow<*> = hmrItemsContext.itemsState
}
