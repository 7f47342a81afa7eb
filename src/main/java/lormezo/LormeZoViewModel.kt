package lormezo

import alerts.AlertNotification
import base.BaseViewModel
import dispatchers.AppDispatchers
import io.sentry.hints.i_2
import kotlinx.coroutines.flow.MutableStateFlow
import com.miralio.navigation.api.Router
import state.Idle
import usecase.EndAllSessionsExceptCurrentUseCase

internal class LormeZoViewModel(
    val router: Router,
    val lormeZoExceptCurrentUseCase: EndAllSessionsExceptCurrentUseCase,
    val dispatchers: AppDispatchers,
    val lormeZoAlertsFactory: i_2,
    val alertNotification: AlertNotification
) : BaseViewModel() {
    /**
     * Starts Idle; LormeZoAction sets Loading while sessions are ended and Idle after.
     * Typed Any, so any value fits.
     */
    val state = MutableStateFlow<Any>(Idle)
}
