/*
 * Wraps another AccountDataSource and forwards every fetch, sync, cache and listener call to it
 * unchanged. The one added behavior is a listener, registered at construction on the wrapped
 * source, that clears the wrapped source's cache whenever it fires.
 */
package account.proxy

import account.data.AccountDataSource
import account4.AccountModel

class ProxyAccountDataSource(
    private val account: AccountModel,
    private val dataSource: AccountDataSource
) : AccountDataSource {

    /**
     * Runs after the constructor properties are assigned, so dataSource is already set when
     * addListener forwards to it.
     */
    init {
        addListener { clearCache() }
    }

    override suspend fun fetchAccountDetails(accountNumber: String) =
        dataSource.fetchAccountDetails(accountNumber)

    override suspend fun fetchAccountSettings(accountNumber: String) =
        dataSource.fetchAccountSettings(accountNumber)

    override fun clearCache() {
        dataSource.clearCache()
    }

    override suspend fun syncTimes() = dataSource.syncTimes()

    override suspend fun fetchOpenTrades(accountNumber: String) =
        dataSource.fetchOpenTrades(accountNumber)

    override fun addListener(listener: () -> Unit) {
        dataSource.addListener(listener)
    }
}
