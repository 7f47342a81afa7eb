/*
 * Holds the email typed on the sign-up email step and checks it when the user taps continue. A
 * passing address is saved into the shared sign-up context before the router opens the password
 * step. Failures come out through the error flow, which each edit clears. Loading and idle status
 * wrap every check.
 */
package com.miralio.features.auth.signup.impl.presentation.email.viewmodels

import androidx.lifecycle.viewModelScope

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.core.presentation.BaseViewModel
import com.miralio.core.presentation.state.ViewStatus
import com.miralio.features.auth.signup.impl.domain.usecases.CheckEmailUseCase
import com.miralio.features.auth.signup.impl.presentation.email.models.EmailError
import com.miralio.features.auth.signup.impl.presentation.flow.SignUpContext
import com.miralio.features.auth.signup.impl.presentation.flow.routers.SignUpRouter

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class EmailViewModel @Inject constructor(
    private val router: SignUpRouter,
    private val context: SignUpContext,
    private val checkEmail: CheckEmailUseCase,
    dispatchers: CoroutineDispatchers,
) : BaseViewModel() {

    /**
     * Checks run on the IO dispatcher, and the handler reports exceptions that escape the
     * coroutine.
     */
    private val coroutineContext: CoroutineContext = dispatchers.io + logger.createExceptionHandler()
    /**
     * The StateFlow keeps only the latest error and skips a value equal to the current one; null
     * means no error is shown.
     */
    private val mutableErrorFlow: MutableStateFlow<EmailError?> = MutableStateFlow(null)

    public val error: Flow<EmailError?>
        get() = mutableErrorFlow

    public var email: String = ""
        private set

    public fun onChangeEmail(email: String) {
        this.email = email
        // Any edit hides a stale error until the next check.
        mutableErrorFlow.value = null
    }

    public fun onClickContinueButton(): Job = viewModelScope.launch(coroutineContext) {
        status.postValue(ViewStatus.Loading)
        try {
            val email = email.trim()
            when (val result = checkEmail(email = email)) {
                CheckEmailUseCase.Result.Ok -> {
                    context.email = email
                    router.openPasswordEnteringScreen()
                }
                is CheckEmailUseCase.Result.LocalCheck -> {
                    mutableErrorFlow.emit(EmailError.Validation(result.error))
                }
                is CheckEmailUseCase.Result.RemoteCheck -> {
                    mutableErrorFlow.emit(EmailError.Generic(result.error))
                }
            }
        } catch (error: Throwable) {
            logger.error(error)
        } finally {
            // This runs after success, after an error result and after a thrown failure, so the
            // loading status never sticks.
            status.postValue(ViewStatus.Idle())
        }
    }
}
