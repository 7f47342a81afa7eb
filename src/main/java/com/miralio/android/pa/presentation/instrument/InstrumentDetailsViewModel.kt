/*
 * Keeps the state shown for one instrument symbol: calendar, news and analytics statuses, whether
 * the symbol is in the watch list, whether it has unexecuted price alerts, and its current market
 * state. All wiring happens in init. A connection listener refreshes the shared instrument
 * context, two reactive streams feed isFavorite and hasAlerts, and a market-state check
 * reschedules itself. Rx subscriptions are attached with attachToLifecycle(this), and coroutine
 * work runs in viewModelScope. switchFavorite only edits the watch list; isFavorite changes only
 * when the watch-list stream emits again.
 */
package com.miralio.android.pa.presentation.instrument

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.analytics.api.AssetStarred
import com.miralio.android.pa.api.repository.config.ConfigRepository
import com.miralio.android.pa.terminal.di.Terminal
import com.miralio.calendar.presentation.CalendarContext
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.core.utils.applySchedulers
import com.miralio.core.utils.attachToLifecycle
import com.miralio.core.utils.millisecondsToNow
import com.miralio.instrument.context.InstrumentContext
import com.miralio.news.presentation.NewsContext
import com.miralio.signals.presentation.symbol.AnalyticContext
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Schedules
import com.miralio.terminal.connection.provider.instrument.InstrumentProvider
import com.miralio.terminal.connection.provider.instrument.getInstrumentWithSchedules
import com.miralio.terminal.connection.provider.market_state.MarketStateProvider
import com.miralio.terminal.connection.provider.pricealert.PriceAlertProvider
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asObservable
import kotlinx.coroutines.rx2.awaitSingleOrNull

class InstrumentDetailsViewModel @Inject constructor(
    newsContext: NewsContext,
    calendarContext: CalendarContext,
    analyticContext: AnalyticContext,
    priceAlertProvider: PriceAlertProvider,
    @Named("symbol") val symbol: String,
    private val terminal: Terminal,
    private val configRepository: ConfigRepository,
    internal val instrumentContext: InstrumentContext,
    private val instrumentProvider: InstrumentProvider,
    private val marketStateProvider: MarketStateProvider,
    private val appAnalytics: AppAnalytics
) : BaseViewModel() {

    val calendarState: LiveData<ViewStatus> = calendarContext.stateFlow.asLiveData()
    val newsState: LiveData<ViewStatus> = newsContext.stateFlow.asLiveData()
    val analyticsState: LiveData<ViewStatus> = analyticContext.stateFlow.asLiveData()

    val isFavorite = MutableLiveData<Boolean>()
    val hasAlerts = MutableLiveData<Boolean>()
    val instrumentMarketState = MutableLiveData<InstrumentMarketState>()

    init {
        viewModelScope.launch {
            // collectLatest cancels the lookup for an older connection once a new one arrives, so
            // only the newest connection's instrument is written.
            terminal.listenConnection().collectLatest { component ->
                val instrument: Instrument? = component.instrumentProvider().getInstrument(symbol).awaitSingleOrNull()
                // A null lookup leaves the context holding its previous instrument instead of
                // clearing it.
                instrument?.let { instrumentContext.value = it }
            }
        }
        // True if any alert for this symbol is not executed. No alerts or an
        // error gives false.
        priceAlertProvider.list(symbol)
            .map { alerts -> alerts.filter { alert -> alert.instrument == symbol } }
            .map { alerts ->
                alerts.any { alert ->
                    !alert.executed
                }
            }
            .asObservable()
            .onErrorReturn { false }
            .subscribe { hasAlerts.postValue(it) }
            .attachToLifecycle(this)

        // An error maps to a final false, and onErrorReturn then ends the stream, so isFavorite
        // gets no later watch-list updates.
        configRepository.listenWatchList()
            .map { watchList -> watchList.contains(symbol) }
            .asObservable()
            .onErrorReturn { false }
            .subscribe { isFavorite.postValue(it) }
            .attachToLifecycle(this)

        checkMarketState()
    }

    /**
     * Errors are swallowed by onErrorComplete, so a failed fetch leaves instrumentMarketState
     * unchanged and schedules no further check.
     */
    private fun checkMarketState() {
        instrumentProvider.getInstrumentWithSchedules(symbol)
            .doOnSuccess { setInstrument(it.instrument, it.schedules) }
            .applySchedulers()
            .onErrorComplete()
            .subscribe { }
            .attachToLifecycle(this)
    }

    private fun setInstrument(instrument: Instrument, schedules: Schedules) {
        val marketState = marketStateProvider.currentMarketState(instrument.symbol, schedules)
        instrumentMarketState.postValue(InstrumentMarketState(instrument, marketState))
        // The next check is due at the later of the opening and closing times, and a missing time
        // counts as 0. Example: openTime null and closeTime now + 60000 gives a recheck in about
        // 60 s. If both times are past or null, no recheck is scheduled and the state stays as
        // posted.
        val checkAfterDate = maxOf(marketState.openTime ?: 0L, marketState.closeTime ?: 0L)
        if (checkAfterDate > Date().time) {
            val delay = Date(checkAfterDate).millisecondsToNow()
            if (delay > 0) {
                viewModelScope.launch {
                    // The recheck runs in viewModelScope, so it is dropped if the view model is
                    // cleared before the delay ends.
                    delay(delay)
                    checkMarketState()
                }
            }
        }
    }

    fun switchFavorite() {
        viewModelScope.launch {
            // A null value, seen before the watch-list stream first emits, counts as not favorite,
            // so the tap adds the symbol. The AssetStarred event is sent only when adding, never
            // when removing.
            if (isFavorite.value != true) {
                appAnalytics.sendEvent(AssetStarred("details", symbol))
                configRepository.addToWatchList(symbol)
            } else {
                configRepository.removeFromWatchList(symbol)
            }
        }
    }
}
