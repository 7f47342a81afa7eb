/*
 * Reads an activation response JSON on the IO dispatcher. A successful response passes its
 * verification token to ActivationRepository.verifyDevice, and a failed one becomes an exception
 * chosen by its errorCode.
 */
package com.miralio.features.welnelia.activation.impl.domain.usecases

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.welnelia.activation.api.domain.repositories.ActivationRepository
import com.miralio.features.welnelia.activation.impl.domain.exceptions.InvalidCodeException
import com.miralio.features.welnelia.activation.impl.domain.exceptions.TooManyAttemptsException

import javax.inject.Inject

import kotlinx.coroutines.withContext

import org.json.JSONObject

internal class ActivateWelneLiaUseCaseImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val repository: ActivationRepository,
) : ActivateWelneLiaUseCase {

    override suspend fun execute(json: String) {
        withContext(dispatchers.io) {
            val root = JSONObject(json)

            // The branches are tried in order, and errorCode is read only when success is false.
            // Example: {"success":false,"errorCode":"TOO_MANY_ATTEMPTS"} fails the first two
            // checks and throws TooManyAttemptsException.
            when {
                // getBoolean and getString throw JSONException when the key is absent. So a
                // response without success, or a successful one without verification_token, fails
                // here before any branch below runs.
                root.getBoolean(KEY_SUCCESS) ->
                    repository.verifyDevice(
                        token = root.getString(KEY_TOKEN),
                    )

                root.getString(KEY_ERROR_CODE) == ERROR_CODE_INVALID_CODE ->
                    throw InvalidCodeException()

                root.getString(KEY_ERROR_CODE) == ERROR_CODE_TOO_MANY_ATTEMPTS ->
                    throw TooManyAttemptsException()

                else -> error("Unexpected JSON: $json")
            }
        }
    }

    private companion object {
        private const val KEY_SUCCESS = "success"
        private const val KEY_TOKEN = "verification_token"
        private const val KEY_ERROR_CODE = "errorCode"
        private const val ERROR_CODE_INVALID_CODE = "INVALID_CODE"
        private const val ERROR_CODE_TOO_MANY_ATTEMPTS = "TOO_MANY_ATTEMPTS"
    }
}
