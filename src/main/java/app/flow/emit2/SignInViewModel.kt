/*
 * Holds the sign-in screen's state as flows built from LinkAccountArgs; signInWithGoogle reads
 * password and args and writes uiState.
 */
package app.flow.emit2

import account.link.PasswordRecoveryLauncher
import androidx.lifecycle.viewModelScope
import app.analytics7.AuthAnalytics
import app.base3.LifecycleDisposables
import app.factory3.FlowAdapter
import app.flow13.CoroutineDispatchers
import app.session4.SessionManager2
import app.signinstate.Idle
import auth.link.LinkAccountArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SignInViewModel(
    val args: LinkAccountArgs,
    val router: PasswordRecoveryLauncher,
    val loginManager: SessionManager2,
    val dispatchers: CoroutineDispatchers,
    val authAnalytics: AuthAnalytics,
) : LifecycleDisposables() {

    val initialInput = MutableStateFlow(args.email)
    /**
     * A null profilePictureUri becomes an empty string, keeping the flow non-null.
     */
    val initialMessage = MutableStateFlow(args.profilePictureUri ?: "")
    /**
     * Typed Any so it can hold the Idle, Loading and Completed objects.
     */
    val uiState = MutableStateFlow<Any>(Idle)
    val errors = FlowAdapter()
    val events = FlowAdapter()
    /**
     * Starts empty; signInWithGoogle reads its value once per attempt.
     */
    val password = MutableStateFlow("")

    init {
        // The launch context adds logAsyncError to the main dispatcher, and initialize starts as
        // soon as the view model is built.
        viewModelScope.launch(logAsyncError + dispatchers.mainDispatcher()) {
            initialize()
        }
    }
}
