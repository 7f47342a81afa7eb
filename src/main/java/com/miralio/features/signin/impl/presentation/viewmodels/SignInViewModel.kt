/*
 * Runs the sign-in screen's logic. A tap on sign-in shows the loader, then calls the login manager
 * on the IO dispatcher. On success it closes the screen with the email, password and returned
 * tokens; on failure it hides the loader and emits the error. onCreateView hands the host to the
 * router, which back, recovery and sign-in then use to navigate.
 */
package com.miralio.features.signin.impl.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.CoroutineDispatchers
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.signin.api.presentation.models.SignInResult
import com.miralio.features.signin.impl.domain.performance.PerformanceTracker
import com.miralio.features.signin.impl.presentation.routers.SignInRouter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Performs sign-in process
 */
internal class SignInViewModel @Inject constructor(
    private val router: SignInRouter,
    private val loginManager: LoginManager,
    private val dispatchers: CoroutineDispatchers,
    internal val performanceTracker: PerformanceTracker,
) : BaseViewModel() {

    /**
     * Set true when sign-in starts and set false only by the error handler, so after success it
     * stays true while the router closes the screen.
     */
    internal val isLoaderVisibleFlow = MutableStateFlow(false)

    fun onCreateView(host: Any) {
        router.init(host)
    }

    /**
     * Error flow
     */
    val error = EventFlow<Throwable>()

    val isLoaderVisible: Flow<Boolean> get() = isLoaderVisibleFlow

    fun onClickBack() {
        router.close()
    }

    fun onClickRecovery() {
        router.openPasswordRecovery()
    }

    fun onClickSignIn(email: String, password: String) {
        performanceTracker.onClickLoginButton()
        isLoaderVisibleFlow.value = true
        // Catches any exception from the launched login coroutine: it logs it, records a failed
        // response, hides the loader and emits the error for the view.
        val onError = CoroutineExceptionHandler { _, throwable ->
            logger.error(throwable)
            performanceTracker.onGetLoginResponse(false)
            isLoaderVisibleFlow.value = false
            error.tryEmit(throwable)
        }
        viewModelScope.launch(onError) {
            val tokens = withContext(dispatchers.io) {
                loginManager.login(email = email, password = password)
            }
            // This line is reached only when login returns without throwing, so each attempt
            // reports exactly one outcome.
            performanceTracker.onGetLoginResponse(true)

            router.close(SignInResult(email, password, tokens))
        }
    }
}
