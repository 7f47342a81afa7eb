/*
 * Runs keyed lookups in a private coroutine scope and cancels whatever that scope is still running
 * before each new request. resolveState hands off to the adapter on the caller's coroutine.
 * resolveByKey returns as soon as it has launched a new block.
 */
package app.remote

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren
import app.compose3.ProxyCoroutineBlock
import app.flow13.CoroutineDispatchers
import app.ui.order.AppUtils
import account.create.CreateAccountErrorHandler
import scopes.CoroutineScopeProvider
import net.rentarex.SuffixProvider

class CacheRepository(
    private val provider: CacheDataSourceAdapter,
    private val suffixProvider: SuffixProvider,
    dispatchers: CoroutineDispatchers
) : RemoteCallback {

    /**
     * Launched blocks run on the computation dispatcher, with CreateAccountErrorHandler added to
     * the context.
     */
    private val scope: CoroutineScopeProvider = CoroutineScope(dispatchers.computationDispatcher().plus(
            CreateAccountErrorHandler(
                AppUtils.above(this)
            )
        ))


    override suspend fun resolveState() {
        // Cancels the scope's running lookups before resolving state directly on the caller's
        // coroutine.
        scope.job.cancelChildren()
        provider.resolveState()
    }


    override suspend fun resolveByKey(key: String) {
        // Cancelling first means a newer key replaces any lookup still running from an earlier
        // call.
        scope.job.cancelChildren()
        scope.launch(block = cachedKey(key) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Builds the block that resolveByKey launches from this repository and the key.
     */
    private fun cachedKey(key: String): ProxyCoroutineBlock =
        ProxyCoroutineBlock(this, key, null, 20)
}
