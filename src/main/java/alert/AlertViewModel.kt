/*
 * Turns account, filter and config sources into state flows for an alert screen, each started
 * eagerly in viewModelScope. The account flow pairs each non-null account with its restriction
 * check, and a collector started in init sends an exposure event for restricted accounts. The
 * event flow is true when any filter source is active. Three boolean flows each expose the result
 * of one config call and hold false until that call returns.
 */
package alert

import androidx.lifecycle.viewModelScope

import analytics4.EventSink

import app.analytics4.AnalyticsSource

import app.base3.LifecycleDisposables

import app.calendar.list.CalendarContext

import app.connection.StateTag

import app.events3.EventHub

import app.flow21.FlowHolder

import app.startup.StartupConfig

import app.state5.FlagHolder

import features.restriction.ExperimentRestrictionReader
import features.restriction.ExperimentRestrictionUpdater

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn

internal class AlertViewModel(
    private val newsContext: EventHub,
    private val calendarContext: CalendarContext,
    private val analyticsContext: FlowHolder,
    premierMarketContext: FlagHolder,
    private val appAnalytics: EventSink,
    terminal: StateTag,
    private val isMT4Restricted: ExperimentRestrictionReader,
    private val sendMT4RestrictedExposureEvent: ExperimentRestrictionUpdater,
    private val config: StartupConfig,
) : LifecycleDisposables() {

    private val restrictionSource = AnalyticsSource.defaultSource

    /**
     * A null account stays null. Otherwise the restriction reader runs for each emitted account.
     * The flow holds null until the first account arrives.
     */
    private val accountFlow = terminal.stateFlow()
        .map { account -> account?.let { AlertState(it, isMT4Restricted(it)) } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Example: no news types, no selected country, a null impact level and premier false give
     * false, while any single true input gives true. The flow stays null until all four sources
     * have emitted, and repeated results are dropped.
     */
    val eventFlow: StateFlow<Boolean?> = combine(
        newsContext.state.map { newsTypes -> newsTypes.isNotEmpty() },
        calendarContext.filterState.map { country -> !country.isNotSelected() },
        analyticsContext.state.map { impactLevel -> impactLevel != null },
        premierMarketContext.flow,
    ) { hasNewsTypes, hasCountry, hasImpactLevel, isPremier ->
        hasNewsTypes || hasCountry || hasImpactLevel || isPremier
    }.distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * This one-shot flow holds false until the config call completes and then holds its result.
     * The call is not made again, and the two flows below follow the same pattern.
     */
    val mt4RestrictedFlow: StateFlow<Boolean> = flow {
        emit(config.fetchTcAnalystViews())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val exposureFlow: StateFlow<Boolean> = flow {
        emit(config.isCalendarEnabled())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val alertStateFlow: StateFlow<Boolean> = flow {
        emit(config.isNewsEnabled())
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Failures from updateAccount are caught for each account, so collection continues and
        // later account changes are still handled.
        accountFlow
            .onEach { state ->
                try {
                    updateAccount(state)
                } catch (e: CancellationException) {
                    // Rethrowing cancellation lets the collector stop when viewModelScope is
                    // cancelled, so the cancellation is not swallowed as an ordinary failure.
                    throw e
                } catch (e: Exception) {
                }
            }
            .catch { }
            .launchIn(viewModelScope)
    }


    private suspend fun updateAccount(state: AlertState?) {
        // Only a non-null state that is restricted sends the exposure event. Every other state
        // returns without side effects.
        if (state == null || !state.isMT4Restricted) return
        sendMT4RestrictedExposureEvent(state.account)
    }

}
