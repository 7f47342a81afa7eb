/*
 * Builds an MVI store for the transfer-between-accounts screen. It starts from an initial state
 * plus TransferDefaults, uses a theme and four effect handlers in the order navigation, data, UI
 * and analytics, and exposes the store's state. The store runs in viewModelScope, so its work is
 * cancelled when the view model is cleared. It uses the computation dispatcher, and uncaught
 * errors go through a handler built from the inherited errorHandler.
 */
package analytics.viewmodel

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.flow13.CoroutineDispatchers
import effects.TransferEffectHandler
import handlers.exceptionHandlerOf
import store.Initial
import mvistore.createStore
import ralsarex.theme.RalsaRexTheme
import transfer.AccountState
import transfer.TransferBetweenAccountsState
import transfer.TransferDefaults
import java.util.UUID

class AnalyticsViewModel(dispatchers: CoroutineDispatchers,
                         navigationHandler: TransferEffectHandler,
                         dataHandler: TransferEffectHandler,
                         uiEffectHandler: TransferEffectHandler,
                         analyticsHandler: TransferEffectHandler)
    : BaseViewModel() {

    /**
     * The last state field is a random UUID string, so each view model instance starts with a
     * different one.
     */
    private val store =
        createStore(
            errorHandler,
            Initial(
                TransferBetweenAccountsState(null, AccountState.DEFAULT, false, null, AccountState.DEFAULT,
                    false, 0.0, 0.0, false, false, UUID.randomUUID().toString()),
                TransferDefaults
            ),
            RalsaRexTheme(),
            listOf(navigationHandler, dataHandler, uiEffectHandler, analyticsHandler),
            viewModelScope,
            errorHandler.let { exceptionHandlerOf(it, it) } + dispatchers.computationDispatcher()
        )

    val state = store.state

}
