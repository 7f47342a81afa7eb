/*
 * Runs a sign-up through the repository, then hands the login, password and resulting tokens to
 * every registered listener before returning the tokens. If the repository call throws, no
 * listener is called.
 */
package registration

import account5.AuthTokens
import com.miralio.android.pa.api.repository.auth.RegistrationRepository
import app.callbacks.ResultListener
import java.util.Collections
import java.util.LinkedList

class RegistrationService(
    private val registrationRepository: RegistrationRepository)
{
    val registrationListeners: MutableList<ResultListener> = Collections.synchronizedList(LinkedList<ResultListener>())

    private fun notifyListeners(login: String?, password: String?, tokens: AuthTokens) {
        // Copies the list under its lock so listeners may add or remove themselves during
        // callbacks, and each failure is printed while the remaining listeners still run.
        synchronized(registrationListeners) { registrationListeners.toList() }.forEach {
            try {
                it.onResult(login, password, tokens)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    suspend fun register(email: String?, country: String?, password: String?, referralCode: String?): AuthTokens {
        val tokens = registrationRepository.fetchByFields(email, country, password, referralCode)
        notifyListeners(email, password, tokens)
        return tokens
    }

    suspend fun registerWithDetails(
        googleToken: String?, email: String?, country: String?, password: String?
    ): AuthTokens {
        // The email goes only to the listeners, not into the request.
        val tokens = registrationRepository.fetchByQuery(googleToken, country, password)
        notifyListeners(email, password, tokens)
        return tokens
    }
}
