/*
 * Wires a screen's store. It starts from a loading state for the given args plus InitialAction and
 * uses RewardsReducer. Five effects run in viewModelScope: the exception-handling effect processor
 * and four injected stores. The store's state is exposed, via MainLooperHelper, as a StateFlow
 * that starts at ContentState.
 */
package app.flow4

import androidx.lifecycle.viewModelScope
import app.account.events.ContentState
import app.account.events.InitialAction
import app.account.events.LoadingState
import app.account.events.AldaRioArgs
import app.stores.AnalyticsStore
import app.flow13.CoroutineDispatchers
import app.rewards.RewardsReducer
import app.scope.createExceptionHandlingScope
import app.stores.AlertNotificationStore
import app.stores.SeldeRioStore
import app.stores.RouterStore
import app.security.ui.MultiUseHolder
import app.support.ExceptionHandlers
import account.create.CreateAccountErrorHandler
import com.miralio.core.presentation.BaseViewModel
import store.Effect
import store.Store
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ScreenViewModel(
    args: AldaRioArgs,
    dispatchers: CoroutineDispatchers,
    dataHandler: SeldeRioStore,
    analyticsHandler: AnalyticsStore,
    uiHandler: AlertNotificationStore,
    navigationHandler: RouterStore,
    private val screenStateFactory: MultiUseHolder
) : BaseViewModel() {

    private val effectProcessor: EventFlowEffectProcessor
    private val store: Store<Mapper, Reducer3, ScreenState>
    private val state: StateFlow<*>

    init {
        // Effects handled here run on the IO dispatcher, and errors go to
        // CreateAccountErrorHandler with this view model's logger.
        effectProcessor = createExceptionHandlingScope(g22.e0_2.f() + dispatchers.ioDispatcher() + CreateAccountErrorHandler(logger()))
        // The store itself works on the computation dispatcher with the logger-based exception
        // handlers added to its context.
        store = ReducerStore(
            logger(),
            DefaultScreenArgsSource(LoadingState<AldaRioArgs>(args), InitialAction),
            RewardsReducer(5),
            listOf<Effect<Reducer3, ScreenState>>(effectProcessor, dataHandler, analyticsHandler, uiHandler, navigationHandler),
            viewModelScope,
            logger().let { ExceptionHandlers.get(it, it) } + dispatchers.computationDispatcher()
        )
        // Must follow the store's creation because it reads store.state. Subscribers see
        // ContentState until the first emission.
        state = MainLooperHelper(store.state, this, 22).stateIn(viewModelScope, j22.e2_2.b, ContentState)
    }
}
