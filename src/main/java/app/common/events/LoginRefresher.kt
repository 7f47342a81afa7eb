/*
 * Refreshes the login session by running a new retrying sync action on the computation dispatcher,
 * which is given this refresher for access to its API and session manager.
 */
package app.common.events

import app.equity.BackendApi
import app.flow13.CoroutineDispatchers
import app.location.store.KeyValueStore
import app.session4.SessionManager2
import kotlinx.coroutines.withContext
import login.LoginRefreshRepository

internal class LoginRefresher(
    val api: BackendApi,
    val loginManager: SessionManager2,
    val dispatchers: CoroutineDispatchers,
    val storage: KeyValueStore,
) : LoginRefreshRepository {

    override suspend fun refreshLogin(skipRetry: Boolean) =
        withContext(dispatchers.computationDispatcher()) { RetryingSyncAction(owner = this@LoginRefresher, skipRetry = skipRetry).execute() }
}
