/*
 * Holds the popup data and the dependencies that PopupFunction uses on a click. When cleared, it
 * sends a closed event unless buttonClicked shows the button was pressed.
 */
package exd.loyalty.popup

import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.core.presentation.BaseViewModel
import app.flow13.CoroutineDispatchers
import events.AnalyticsEvent
import io.sentry.internal.debugmeta.c_2
import app.popup.model.LoyaltyStatusPopup
import router.ActionsRouter
import javax.inject.Inject

class PopupViewModel @Inject constructor(
    val popup: LoyaltyStatusPopup,
    val dispatchers: CoroutineDispatchers,
    val actionsRouter: ActionsRouter,
    val appAnalytics: AppAnalytics,
    val setLoyaltyStatusPopupShownUseCase: c_2
) : BaseViewModel() {

    /**
     * Set only by the click path in PopupFunction.
     */
    var buttonClicked: Boolean = false

    override fun onCleared() {
        if (!buttonClicked) {
            appAnalytics.sendEvent(AnalyticsEvent("exd_rewards_popup_closed", emptyMap()))
        }

        super.onCleared()
    }

}
