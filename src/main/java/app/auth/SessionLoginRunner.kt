/*
 * Suspends while the manager runs a NamedLookupTask made of 1, the data and the manager itself,
 * and returns that task's result.
 */
package app.auth

import app.session4.NamedLookupTask
import app.session4.SessionManager2
import java.io.Serializable

internal class SessionLoginRunner(val loginManager: SessionManager2) {

    suspend fun runLogin(data: String): Serializable =
        loginManager.runTask(NamedLookupTask(1, data, loginManager))
}
