/*
 * Logs a shown analytics event as soon as the view model is created and, in a coroutine on the
 * computation dispatcher, saves the popup's id and version through the event saver. It logs a
 * closed event when the view model is cleared. The model and its dependencies stay internal, so
 * ShowExdPopupCoroutine can reuse them.
 */
package app.exd.popup

import androidx.lifecycle.viewModelScope

import app.analytics9.AnalyticsEvent
import com.miralio.core.presentation.BaseViewModel
import app.flow13.CoroutineDispatchers
import app.messaging.MessageSender
import app.popup.model.OptIn
import app.popups.PopupEventSaver
import app.state4.ExdOptInPopupScreenState

import analytics4.EventSink

import kotlinx.coroutines.launch

import router.ClientVariantRepository

class ExdPopupViewModel(
    val popupModel: OptIn,
    internal val setShownCustomPopupUseCase: PopupEventSaver,
    internal val router: ClientVariantRepository,
    internal val dispatchers: CoroutineDispatchers,
    private val analytics: EventSink,
    internal val optInAlertContext: MessageSender
) : BaseViewModel() {

    internal val popupRouter = ExdOptInPopupScreenState(popupModel.days)

    init {
        analytics.onParams(AnalyticsEvent("exd_rewards_activation_popup_shown"))
        // Launched in viewModelScope, so the save is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch(
            dispatchers.computationDispatcher() + logger()
        ) {
            setShownCustomPopupUseCase.saveEvent(
                popupModel.id,
                popupModel.version
            )
        }
    }

    override fun onCleared() {
        analytics.onParams(AnalyticsEvent(event = "exd_rewards_activation_popup_closed"))
        super.onCleared()
    }
}
