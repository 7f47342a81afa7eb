/*
 * Result listener whose kind picks the target: nonzero saves the session in SessionManager2 and
 * then notifies it; kind 0 writes the country code into the ExdRegistrationRepository state.
 */
package app.exd2

import app.callbacks.ResultListener
import app.session4.SessionManager2
import account5.AuthTokens

class AuthActionHandler(
    val kind: Int,
    val target: Any?
) : ResultListener {
    override fun onResult(email: String, countryCode: String, tokens: AuthTokens) {
        if (kind != 0) {
            (target as SessionManager2).saveSession(email, tokens)
            (target as SessionManager2).notifyUpdated(email)
            return
        }
        val repo = target as ExdRegistrationRepository
        var prev = repo.state
        // Replace the registration country code, keeping the current login flag.
        while (true) {
            val s = prev.getValue()
            val loginSuccess: Boolean = (s as AuthState).isLoginSuccess
            // Each pass rereads getValue, so the login flag carried over is the latest one read
            // before k is tried again.
            if (prev.k(s, AuthState(loginSuccess, countryCode))) return
        }
    }
}
