/*
 * Drives the email sign-in screen. Back and recovery clicks go to the router, and a sign-in click
 * runs the login on the IO dispatcher. On success it emits a SignInResult with the tokens and
 * whether to save the credentials. On failure it logs the error with a hashed email tag, hides the
 * loader and emits the error. The public credential field is set from outside and feeds the save
 * decision.
 */
package com.miralio.features.auth.signin.impl.presentation.viewmodels

import androidx.credentials.PasswordCredential
import androidx.lifecycle.viewModelScope
import com.miralio.android.pa.api.exception.ForbiddenException
import com.miralio.android.pa.api.exception.ValidationException
import com.miralio.android.pa.api.repository.auth.LoginManager
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.experiments.api.ExperimentManager
import com.miralio.commons.experiments.api.FeatureToggle
import com.miralio.commons.hash.api.HashFactory
import com.miralio.commons.logger.models.Issue
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.utils.coroutines.EventFlow
import com.miralio.features.auth.signin.api.presentation.models.SignInResult
import com.miralio.features.auth.signin.impl.domain.performance.PerformanceTracker
import com.miralio.features.auth.signin.impl.presentation.routers.SignInRouter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class SignInViewModel @Inject constructor(
    private val router: SignInRouter,
    private val loginManager: LoginManager,
    private val dispatchers: CoroutineDispatchers,
    private val performanceTracker: PerformanceTracker,
    private val hashFactory: HashFactory,
    private val experimentManager: ExperimentManager
) : BaseViewModel() {

    val closeActivityWithResult = EventFlow<SignInResult>()
    val errorFlow = EventFlow<Throwable>()
    val isLoaderVisibleFlow = MutableStateFlow(false)
    /**
     * Compared with the entered email and password in shouldSaveCredentials; null means there is
     * nothing to match.
     */
    var credential: PasswordCredential? = null

    val isCredentialManagerEnabled: Boolean
        get() = experimentManager.isFeatureEnabled(FeatureToggle.CREDENTIAL_MANAGER_AUTOFILL)

    fun onClickBack() {
        router.goBack()
    }

    fun onClickRecovery() {
        router.openPasswordRecovery()
    }

    fun onClickSignIn(email: String, password: String) {
        performanceTracker.onClickLoginButton()
        // The tracker call and the loader flag run synchronously, before the coroutine starts.
        isLoaderVisibleFlow.value = true

        // Receives any exception left uncaught in the launched login. The email reaches the log
        // only as a SHA-256 hash.
        val handler = CoroutineExceptionHandler { _, throwable ->
            logger.log(
                Issue(
                    error = throwable,
                    message = "Login",
                    tags = mapOf("user.hash" to hashFactory.sha256(email)),
                    sampleRate = throwable.getSampleRate()
                )
            )
            performanceTracker.onGetLoginResponse(false)
            isLoaderVisibleFlow.value = false
            errorFlow.tryEmit(throwable)
        }

        // On success the loader flag stays true, because only the handler resets it.
        viewModelScope.launch(dispatchers.io + handler) {
            val tokens = loginManager.login(email, password)
            performanceTracker.onGetLoginResponse(true)
            // This runs only if login returns without throwing. A thrown exception skips the
            // success tracking and the emit, and goes to the handler.
            closeActivityWithResult.emit(SignInResult(email, password, tokens, shouldSaveCredentials(email, password)))
        }
    }

    private fun shouldSaveCredentials(email: String, password: String): Boolean = when {
        isCredentialManagerEnabled && credential?.id == email && credential?.password == password -> false
        isCredentialManagerEnabled -> true
        else -> false
    }

    /**
     * ValidationException and ForbiddenException are logged at FORBIDDEN_ERROR_SAMPLE_RATE
     * (0.001), while every other error uses 1.0.
     */
    private fun Throwable.getSampleRate(): Double {
        return if (this is ValidationException || this is ForbiddenException) {
            FORBIDDEN_ERROR_SAMPLE_RATE
        } else {
            1.0
        }
    }

    companion object {
        private const val FORBIDDEN_ERROR_SAMPLE_RATE = 0.001
        private const val VALIDATION_ERROR_SAMPLE_RATE = 0.001
    }
}
