/*
 * Calls the backend session refresh, skipping retries when asked, and suspends until the refresh
 * finishes, with success, error-recovery and retry handlers attached to the chain.
 */
package app.common.events

import app.equity.BackendApi
import app.items.DispatchLambda
import app.dispatch.AllowedInstallers
import app.session4.LoginRepositoryImpl
import app.di.screens.ValueMapper
import kotlinx.coroutines.rx3.await

internal class RetryingSyncAction(
    private val owner: LoginRefresher,
    private val skipRetry: Boolean,
) {
    suspend fun execute() =
        run {
            // The stored email is read before the request starts, and this line throws if the
            // storage is not a LoginRepositoryImpl or if it holds no email.
            val email = (owner.loginManager.storage as LoginRepositoryImpl).getEmail()!!
            owner.api.refreshSession(
                mode = if (skipRetry) BackendApi.RequestMode.SKIP else null
            )
                .doOnSuccess(DispatchLambda(8, owner))
                .onErrorResumeNext(AllowedInstallers(email, 7))
                .retry(ValueMapper(4))
        }.await()
}
