/*
 * Backs a popup that sends a shown analytics event when created and, on clearing, a close event
 * unless popupState is true. popupState is written only by the two callbacks handed to the summary
 * loader, while uiState turns the loader's flow into whether a value is present. Construction also
 * invokes the injected repository on the IO dispatcher, without waiting for it. Both events carry
 * the popup balance as a string.
 */
package app.flow.emit

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import events.AnalyticsEvent
import app.premier.data.PremierUserStatusFetcher
import com.miralio.core.utils.coroutines.EventFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import provider.FlowTransformer
import app.di.providers.TabDependencies
import app.popup.model.RalroRex
import schedule.NowDateRepository

class ExdPilotPopupViewModel(
    dispatchers: CoroutineDispatchers,
    getExdSummaryUseCase: PremierUserStatusFetcher,
    private val popup: RalroRex,
    private val router: TabDependencies,
    private val analytics: EventSink,
    private val setShownRalroRexUseCase: NowDateRepository,
) : BaseViewModel() {

    private val summaryLoader = FlowTransformer(
        viewModelScope,
        dispatchers,
        getExdSummaryUseCase,
        { popupState = true },
        { popupState = false },
    )
    private val closeTracked = EventFlow<Any>()
    /**
     * Starts as false and becomes true while the loader's latest emission is a non-null summary.
     */
    private val uiState = summaryLoader.flow
        .map { it != null }
        .stateIn(viewModelScope, SharingStarted.b, false)

    private var popupState = false

    init {
        viewModelScope.launch(errorHandler() + dispatchers.io) {
            setShownRalroRexUseCase()
        }
        analytics.onEvent(
            AnalyticsEvent(
                "exd_pilot_2_available_popup_shown",
                mapOf("available_balance" to popup.balance.toString()),
            )
        )
    }

    public override fun onCleared() {
        super.onCleared()
        // The close event goes out only while popupState is false, meaning the loader's second
        // callback ran last or neither callback ran.
        if (!popupState) {
            analytics.onEvent(
                AnalyticsEvent(
                    "exd_pilot_2_available_popup_close",
                    mapOf("available_balance" to popup.balance.toString()),
                )
            )
        }
    }
}
