/*
 * Holds the sign-up email screen state and turns Continue clicks into email checks. A
 * ClickContinue action first marks the state as submitting with no error. It then launches
 * CheckEmailAction on the view model scope, which validates, navigates on success and writes the
 * final state back. uiState maps every state change through the screen factory, starts eagerly and
 * is seeded from the initial state.
 */
package app.signup.email

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

import app.analytics.EventSink
import app.base3.LifecycleDisposables
import app.common.sendPageOpenEvent
import app.flow13.CoroutineDispatchers
import app.email.EmailState
import app.email.factory.UiHelpers
import app.coroutines3.SignUpViewModel
import signup.flow.SignUpNavigator
import ui.topbar.TopBarContentScreen
import app.device.util.WrappedDelegate

class SignUpEmailViewModel(
    val router: SignUpNavigator,
    val context: SignUpViewModel,
    val checkEmail: WrappedDelegate,
    private val emailScreenFactory: UiHelpers,
    analytics: EventSink,
    dispatchers: CoroutineDispatchers
) : LifecycleDisposables() {
    val state = MutableStateFlow(EmailState(false, null))
    /**
     * Launched coroutines run on the computation dispatcher with exceptionHandler attached.
     */
    private val coroutineContext: CoroutineContext = exceptionHandler + dispatchers.computationDispatcher()

    val uiState: StateFlow<TopBarContentScreen> = state.map { state ->
        emailScreenFactory.buildEmailInputState(state)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emailScreenFactory.buildEmailInputState(state.value))

    init {
        analytics.sendPageOpenEvent("sign_up_email")
    }

    fun onAction(action: SignUpEmailAction) {
        when (action) {
            is ClickContinue -> onClickContinue(action.email)
        }
    }

    private fun onClickContinue(email: String) {
        // The old error is cleared before launching, so it stays hidden while the check runs.
        state.update { s -> s.copy(isSubmitting = true, emailError = null) }

        viewModelScope.launch(coroutineContext) {
            CheckEmailAction(this@SignUpEmailViewModel, email).run()
        }
    }
}
