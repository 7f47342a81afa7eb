/*
 * Validates an email in two stages: the injected validator runs first, and the registration
 * manager's remote check runs only if that finds no error. Callers get one of three Result
 * variants, which separates format errors from remote failures without any catching on their side.
 */
package com.miralio.features.signup.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.RegistrationManager
import com.miralio.features.signup.impl.domain.validator.EmailValidator
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

class CheckEmailUseCase @Inject constructor(
    private val validator: EmailValidator,
    private val registrationManager: RegistrationManager
) {

    sealed interface Result {
        object Ok : Result
        data class LocalCheck(val error: EmailValidator.Error) : Result
        data class RemoteCheck(val error: Throwable) : Result
    }

    suspend operator fun invoke(email: String) : Result {
        val localCheckError = validator.validate(email)
        if (localCheckError != null) return Result.LocalCheck(localCheckError)
        // Any exception from the remote check other than cancellation becomes RemoteCheck; only a normal return gives Ok.
        try {
            registrationManager.checkEmail(email)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.RemoteCheck(e)
        }
        return Result.Ok
    }
}
