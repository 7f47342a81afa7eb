/*
 * Marks the cashback popup as shown and reports its shown and close analytics events, each
 * carrying the popup amount as a string. The marking use case is launched on the computation
 * dispatcher with the base class's logger in the context, while the shown event is sent at once
 * during construction.
 */
package ui.cashbackpopup

import analytics4.EventSink
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import com.miralio.core.presentation.BaseViewModel
import app.di.providers.TabDependencies
import app.flow13.CoroutineDispatchers
import app.popup.model.CashbackPopup
import app.premier.usecase.PremierUseCase
import kotlinx.coroutines.launch

class CashbackPopupViewModel(
    private val popupModel: CashbackPopup,
    private val router: TabDependencies,
    dispatchers: CoroutineDispatchers,
    private val analytics: EventSink,
    private val setShownCashbackPopupUseCase: PremierUseCase
) : BaseViewModel() {

    /**
     * While this is false, clearing the view model sends the close event.
     */
    private var isActionTaken = false

    init {
        viewModelScope.launch(dispatchers.computationDispatcher + logger) {
            setShownCashbackPopupUseCase(
                popupModel.type
            )
        }
        analytics.onParams(
            AnalyticsEvent(
                "exd_first_cashback_popup_shown",
                mapOf("amount" to popupModel.amount.toString())
            )
        )
    }

    /**
     * Sends the close event before the base class clears, and skips it only if an action was
     * taken.
     */
    override fun onCleared() {
        if (!isActionTaken) {
            analytics.onParams(
                AnalyticsEvent(
                    "exd_first_cashback_popup_close",
                    mapOf("amount" to popupModel.amount.toString())
                )
            )
        }
        super.onCleared()
    }
}
