/*
 * Checks an email first with the local validator and then with the registration manager, folding
 * the outcome into the sealed Result. A local failure returns before any remote call is made.
 */
package com.miralio.features.auth.signup.impl.domain.usecases

import com.miralio.android.pa.api.repository.auth.RegistrationManager
import com.miralio.features.auth.signup.impl.domain.validator.EmailValidator
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

internal class CheckEmailUseCase @Inject constructor(
    private val validator: EmailValidator,
    private val registrationManager: RegistrationManager
) {
    suspend operator fun invoke(email: String): Result {
        // A non-null validator error returns at once, e.g. a blank string gives LocalCheck(EMPTY)
        // with no remote request.
        validator.validate(email)?.let { return Result.LocalCheck(error = it) }
        return try {
            // A normal return counts as success; any exception it throws becomes RemoteCheck.
            registrationManager.checkEmail(email)
            Result.Ok
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            Result.RemoteCheck(error = error)
        }
    }

    sealed interface Result {
        data class LocalCheck(val error: EmailValidator.Error) : Result
        data class RemoteCheck(val error: Throwable) : Result
        object Ok : Result
    }
}
