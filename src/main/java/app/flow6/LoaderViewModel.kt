/*
 * Shows a loader while an update-navigation step runs off the main thread. Private loaderState is
 * the only mutable state; uiState derives from it, and onAction toggles it around the navigator
 * call.
 */
package app.flow6

import app.auth.navigation.AuthFlow
import app.base3.LifecycleDisposables
import app.flow13.CoroutineDispatchers
import app.ui.updatescreen.UpdateScreenAction
import app.ui.updatescreen.UpdateScreenState
import account.create.CreateAccountErrorHandler
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import passcode2.ClickAction
import ui.theme2.NessyTheme

class LoaderViewModel(
    private val router: AuthFlow,
    private val dispatchers: CoroutineDispatchers,
) : LifecycleDisposables() {

    private val loaderState = MutableStateFlow(LoaderState(false, null))

    /**
     * Only isLoaderShown is copied into UpdateScreenState.EMPTY, so the error field never reaches
     * the UI; the initial value matches a hidden loader.
     */
    val uiState: StateFlow<NessyTheme> = loaderState
        .map { state ->
            UpdateScreenState.EMPTY
                .copy(isLoaderShown = state.isLoaderShown)
        }
        .map { screenState -> NessyTheme(screenState) }
        .stateIn(viewModelScope, SharingStarted.a, NessyTheme(UpdateScreenState.EMPTY))

    fun onAction(action: ClickAction) {
        // Only UpdateScreenAction is handled; any other ClickAction does nothing.
        when (action) {
            is UpdateScreenAction -> {
                viewModelScope.launch(CreateAccountErrorHandler(this)) {
                    loaderState.update { state ->
                        state.copy(isLoaderShown = true)
                    }
                    // Runs on the computation dispatcher with a lambda calling router.exit(); the
                    // loader hides only after this returns, and a thrown exception skips that
                    // reset and reaches the launch handler.
                    withContext(dispatchers.computationDispatcher()) {
                        router.updateAppNavigator.update(
                            ExpiredVersionError.EXPIRED_VERSION,
                        ) { router.exit() }
                    }
                    loaderState.update { state ->
                        state.copy(isLoaderShown = false)
                    }
                }
            }
        }
    }
}
