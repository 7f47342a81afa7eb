/*
 * Tracks whether HMR pushes are scheduled for one symbol and period, and keeps the calendar
 * refreshed and filtered for that pair. _isAlarmActive is the single source of truth: stateFlow
 * turns each value into UI state through stateFactory and first seeds it from pushScheduler. Two
 * coroutines start in init: one refreshes the calendar now and again on every symbol event, and
 * the other stores the symbol and sets the calendar filter once a symbol id comes back.
 */
package app.chart.push

import android.util.Range
import androidx.lifecycle.viewModelScope
import app.alert.HmrAlertMessages
import app.base3.LifecycleDisposables
import app.calendar.list.CalendarContext
import app.dialog.action.SymbolPeriodAttrs
import app.flow13.CoroutineDispatchers
import app.hmr.SymbolEvents
import app.presentation.hmr.HmrPeriodHelper
import account.repository.RepositoryOperations
import calendar.filter.CalendarFilter
import com.miralio.features.terminal.impl.presentation.instrument.hmr.viewmodels.push.HmrPushNotifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

internal class IndicatorViewModel(
    val attrs: SymbolPeriodAttrs,
    val calendarContext: CalendarContext,
    val instrumentProvider: RepositoryOperations,
    val stateFactory: HmrPeriodHelper,
    val pushScheduler: HmrPushNotifier,
    val messageFactory: HmrAlertMessages,
    val refreshContext: SymbolEvents,
    dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {

    /**
     * Both init coroutines run with the inherited exceptionHandler on the BG dispatcher.
     */
    private val backgroundContext: CoroutineContext = exceptionHandler + dispatchers.BG

    val _isAlarmActive = MutableStateFlow(false)

    private val calendarSource = calendarContext.filterState

    val stateFlow = _isAlarmActive
        .map { stateFactory.create(it) }
        .onStart {
            // onStart runs on every new collection, before the map sees a value, so the first
            // emission already shows the scheduled status; with a null period it stays false.
            attrs.period?.let { range ->
                _isAlarmActive.value = pushScheduler.isScheduled(attrs.symbol, range)
            }
        }
        .flowOn(dispatchers.BG)

    // Carries the alert messages produced when the push toggle changes.
    val refreshChannel = MutableSharedFlow<Any?>(0, 1, BufferOverflow.DROP_OLDEST)

    /**
     * A null period skips both the refresh loop and the filter setup.
     */
    init {
        viewModelScope.launch(backgroundContext) {
            if (attrs.period != null) {
                // The leading Unit triggers an initial refresh before any symbol event arrives.
                merge(flowOf(Unit), refreshContext.symbolFlow(attrs.symbol))
                    .collectLatest { calendarContext.refresh(attrs.symbol) }
            }
        }

        // If storeUser returns null, no filter is set.
        viewModelScope.launch(backgroundContext) {
            val symId = instrumentProvider.storeUser(attrs.symbol)
            symId?.let {
                attrs.period?.let { range ->
                    calendarContext.setFilter(CalendarFilter(symbolId = it.symbol, range = Range(range.start, range.end)))
                }
            }
        }
    }
}
