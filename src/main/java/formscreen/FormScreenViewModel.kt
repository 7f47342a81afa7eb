/*
 * Builds a transfer-to-account store from the selected limits and exposes its state. The initial
 * state holds the args, a fresh random id, default senders, two 0.0 values and false flags. The
 * store runs the transfer middleware and passes effects to the navigation, data and analytics
 * handlers in that list order. It works in the view model scope on the computation dispatcher,
 * with the exception handler attached.
 */
package formscreen

import androidx.lifecycle.viewModelScope
import com.miralio.core.presentation.BaseViewModel
import app.flow13.CoroutineDispatchers
import app.di7.ExdEffectHandler
import middleware.TransferToAccountMiddleware
import belrino.LimitsSelection
import store.Initial
import storefactory.createStore
import transfer.AccountSender
import transfer.TransferAction
import app.transfer.TransferToAccountState
import java.util.UUID

class FormScreenViewModel(
    args: LimitsSelection,
    dispatchers: CoroutineDispatchers,
    analyticsEffectHandler: ExdEffectHandler,
    navigationHandler: ExdEffectHandler,
    dataHandler: ExdEffectHandler,
) : BaseViewModel() {

    private val store = run {
        val accountSenders = AccountSender.DEFAULT
        // A new id is generated for each view model instance, so a recreated screen starts with a
        // different one.
        val id = UUID.randomUUID().toString()
        val state = TransferToAccountState(args, null, accountSenders, false, 0.0, 0.0, false, false, id)
        val initialState = Initial(state, TransferAction)
        createStore(
            exceptionHandler,
            initialState,
            TransferToAccountMiddleware(),
            listOf(navigationHandler, dataHandler, analyticsEffectHandler),
            viewModelScope,
            exceptionHandler + dispatchers.computationDispatcher(),
        )
    }

    /**
     * Read-only state stream from the store; actions are handled inside the store and middleware.
     */
    val state = store.state
}
