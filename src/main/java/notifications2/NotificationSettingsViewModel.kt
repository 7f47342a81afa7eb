/*
 * Holds the notification settings screen's state as an Owner2 flow that UiHelpers turns into
 * uiState. On construction one coroutine loads filters and stores them as both the initial and the
 * current selection, while another switches between DefaultOwner and NotificationSettingsTip as
 * canShowPush changes. When cleared, a changed selection is reported to the analytics delegate as
 * enabled category names.
 */
package notifications2

import alert.notification.AlertNotifier
import androidx.lifecycle.viewModelScope
import analytics2.Filters
import analytics4.EventSink
import app.base3.LifecycleDisposables
import app.events2.SettingsEvent
import analytics4.Event
import app.experiment.PushExperimentGate
import app.flow13.CoroutineDispatchers
import app.lifecycle5.ProgramDelegate
import app.navigation15.TabNavigationHolder
import app.notification5.DefaultOwner
import app.notification5.NotificationFilter
import app.notification5.NotificationSettingsContent
import app.notification5.Owner2
import app.presentation.helpers.UiHelpers
import app.collect.withDispatcher
import com.miralio.android.pa.api.model.getEnabledFiltersNames
import io.GetNotificationFilters
import io.SetNotificationFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class NotificationSettingsViewModel(
    dispatchers: CoroutineDispatchers,
    private val router: TabNavigationHolder,
    private val analytics: ProgramDelegate,
    private val getNotificationFilters: GetNotificationFilters,
    private val setNotificationFilters: SetNotificationFilters,
    private val infoPushExperiment: PushExperimentGate,
    private val alertNotification: AlertNotifier,
) : LifecycleDisposables() {

    /**
     * Both init collectors run with this context, which is built from the computation dispatcher.
     */
    private val coroutineContext =
        logger.withDispatcher(logger, dispatchers.computationDispatcher())

    private val stateHolder = UiHelpers()
    /**
     * Starts at DefaultOwner; the code here also sets NotificationSettingsTip and
     * NotificationSettingsContent.
     */
    private val state = MutableStateFlow<Owner2>(DefaultOwner)

    /**
     * Eager sharing starts mapping at once, and the initial value is built from state.value so
     * readers always get a built state.
     */
    val uiState = state
        .map {
            stateHolder
                .buildNotificationSettingsState(it)
        }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            stateHolder.buildNotificationSettingsState(state.value),
        )

    init {
        viewModelScope.launch(coroutineContext) {
            getNotificationFilters()
                .map { it.toEnabledFilters() }
                .collect {
                    // Each emission overwrites any tip or earlier content, and setting initial
                    // equal to current resets change tracking to this load.
                    state.value = NotificationSettingsContent(it, it)
                }
        }
        viewModelScope.launch(coroutineContext) {
            infoPushExperiment.canShowPush
                .collect {
                    if (it) {
                        (state.value as? DefaultOwner)?.let {
                            state.value = NotificationSettingsTip
                        }
                    } else {
                        // This resets only the tip, so loaded content is kept.
                        if (state.value == NotificationSettingsTip) {
                            state.value = DefaultOwner
                        }
                    }
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // report the push settings only if the user changed them on this screen
        val content = state.value as? NotificationSettingsContent
        if (content != null) {
            val (initial, current) = content
            // Set equality compares members, so turning a filter off and back on counts as
            // unchanged and reports nothing.
            if (current != initial) {
                val settings = current.toSettings()
                // The names are joined with a slash into one parameter, so names A and B become
                // A/B.
                val categories = settings.getEnabledFiltersNames()
                (analytics.delegate as EventSink).onParams(
                    Event(
                        "push_settings_updated",
                        mapOf("push_settings" to categories.joinToString(separator = "/"))
                    )
                )
                (analytics.delegate as EventSink).onEvent(SettingsEvent(categories))
            }
        }
    }


    private companion object {
        /**
         * Maps each true flag to its filter and drops false ones; politicsEnabled has no filter.
         * For example, only newsEnabled and priceEnabled true gives {News, PriceMovements}.
         */
        fun Filters.toEnabledFilters(): Set<NotificationFilter> {
            return setOfNotNull(
                NotificationFilter.News.takeIf { newsEnabled },
                NotificationFilter.EconomicCalendar.takeIf { calendarEnabled },
                NotificationFilter.TradingSignals.takeIf { signalsEnabled },
                NotificationFilter.Financial.takeIf { financeEnabled },
                NotificationFilter.Trading.takeIf { tradingEnabled },
                NotificationFilter.PriceMovements.takeIf { priceEnabled },
            )
        }

        /**
         * politicsEnabled is set true whatever the set holds, so {Trading} gives tradingEnabled
         * and politicsEnabled true and every other flag false.
         */
        fun Set<NotificationFilter>.toSettings(): Filters {
            return Filters(
                newsEnabled = NotificationFilter.News in this,
                calendarEnabled = NotificationFilter.EconomicCalendar in this,
                signalsEnabled = NotificationFilter.TradingSignals in this,
                financeEnabled = NotificationFilter.Financial in this,
                tradingEnabled = NotificationFilter.Trading in this,
                politicsEnabled = true,
                priceEnabled = NotificationFilter.PriceMovements in this,
            )
        }
    }

}
