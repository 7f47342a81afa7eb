/*
 * Exposes logout, which only calls reset on the held SessionManager2.
 */
package app.auth

import app.session4.SessionManager2

internal class LogoutAction(val loginManager: SessionManager2) {
    fun logout() {
        loginManager.reset()
    }
}
