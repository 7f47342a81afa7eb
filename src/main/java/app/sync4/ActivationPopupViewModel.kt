package app.sync4

import androidx.lifecycle.viewModelScope
import app.analytics4.EventSink
import app.analytics9.AnalyticsEvent
import app.base3.LifecycleDisposables
import app.core3.MultiHelper
import app.credentials.DataFlow
import com.miralio.core.utils.coroutines.EventFlow
import app.flow13.CoroutineDispatchers
import app.popup.model.ActivationPopup
import app.premier.data.PremierUserStatusFetcher
import app.resources.RepositoryWithClock
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Backs the activation popup built from [ActivationPopup] and exposes [summaryState].
 */
internal class ActivationPopupViewModel internal constructor(
    activationPopup: ActivationPopup,
    dispatchers: CoroutineDispatchers,
    /**
     * Use case that loads the EXD summary.
     */
    getExdSummaryUseCase: PremierUserStatusFetcher,
    /**
     * Used for navigation from the popup.
     */
    private val router: MultiHelper,
    /**
     * Used to collect analytic events.
     */
    private val analytics: EventSink,
    /**
     * Used to set the flag on the repository that the activation was already shown.
     */
    val setShownActivationPopupUseCase: RepositoryWithClock,
) : LifecycleDisposables() {

    val activationScore = activationPopup.rate

    val activationDate = activationPopup.expirationDate

    private val dataFlow = DataFlow(
        viewModelScope,
        dispatchers,
        getExdSummaryUseCase,
        {
            // Set before navigating so that onCleared skips the closed event.
            popupDismissed = true
            router.openSummary()
        },
        { router.close() },
    )

    private val pendingEvents = EventFlow<Any>()

    /**
     * [StateFlow] of whether the loaded summary marks a pilot user.
     */
    val summaryState: StateFlow<Boolean> = dataFlow.state
        .map { it.isPilotUser ?: false }
        .stateIn(viewModelScope, SharingStarted.b, false)

    /**
     * When set, [onCleared] does not track the "closed" event.
     */
    private var popupDismissed: Boolean = false

    /**
     * The closed event is tracked only when the popup was not left through the summary.
     */
    public override fun onCleared() {
        if (!popupDismissed) {
            analytics.track(AnalyticsEvent("exd_pilot_5_activation_popup_closed"))
        }
        super.onCleared()
    }

    init {
        // The exception handler keeps a failing preference write from escaping the scope; the
        // write runs on the computation dispatcher.
        viewModelScope.launch(coroutineExceptionHandler + dispatchers.computationDispatcher()) {
            // Type 0 marks the popup as shown and records the current date.
            ActivationSuspendAction(0, this@ActivationPopupViewModel).invoke(this)
        }
        // Tracked at construction, without waiting for the shown flag to be stored.
        analytics.track(AnalyticsEvent("exd_pilot_5_activation_popup_shown"))
    }
}
