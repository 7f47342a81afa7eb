/*
 * Fetches the user's crypto accounts from the trading API, sums their USD balances into one wallet
 * value and keeps the latest result in memory. Each load call either joins the pending
 * CompletableDeferred or creates it and launches a fetch on the IO dispatcher. On success the
 * result passes through updateCache; on failure the scope's exception handler passes the error to
 * failPendingLoad. getCache only reads the stored value and never starts a fetch.
 */
package com.miralio.features.cryptowallet.impl.data.repositories

import account5.Money
import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.features.cryptowallet.api.domain.models.CryptoWallet
import com.miralio.features.cryptowallet.impl.data.apis.TradingAccountManagementApi
import com.miralio.features.cryptowallet.impl.domain.repositories.CryptoWalletRepository
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

internal class CryptoWalletRepositoryImpl @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val api: TradingAccountManagementApi,
) : CryptoWalletRepository {

    /**
     * Null both before the first successful load and after a load that found no accounts.
     */
    @Volatile
    private var cache: CryptoWallet.Crypto? = null

    @Volatile
    private var pendingLoad: CompletableDeferred<CryptoWallet.Crypto?>? = null

    @Volatile
    private var scope: CoroutineScope =
        createCoroutineScope()

    override fun getCache(): CryptoWallet.Crypto? = cache

    override suspend fun load(): CryptoWallet.Crypto? =
        getOrStartLoad().await()

    @Synchronized
    private fun updateCache(crypto: CryptoWallet.Crypto?) {
        cache = crypto
        // Completing before clearing gives the value to every waiting caller, and once it is
        // cleared the next load starts a new fetch.
        pendingLoad?.complete(crypto)
        pendingLoad = null
    }

    @Synchronized
    private fun failPendingLoad(error: Throwable) {
        pendingLoad?.completeExceptionally(error)
        pendingLoad = null
        // A failed child cancels the scope's job, so later loads need a fresh scope
        scope = createCoroutineScope()
    }

    private fun createCoroutineScope(): CoroutineScope {
        val handler = CoroutineExceptionHandler { _, e ->
            failPendingLoad(e)
        }
        return CoroutineScope(dispatchers.io + handler)
    }

    // Concurrent callers share a single in-flight load
    private fun getOrStartLoad(): Deferred<CryptoWallet.Crypto?> = pendingLoad ?: synchronized(this) {
        // The lock-free read skips locking when a load is already pending, and the second check
        // under the lock stops two callers from both launching a fetch.
        pendingLoad ?: CompletableDeferred<CryptoWallet.Crypto?>().also { deferred ->
            pendingLoad = deferred
            scope.launch {
                updateCache(fetchWalletFromApi())
            }
        }
    }

    private suspend fun fetchWalletFromApi(): CryptoWallet.Crypto? {
        val accounts = api.getCryptoAccounts()
        if (accounts.isEmpty()) return null

        // For example, balances of 10.50 and 2.25 USD sum to 12.75 before conversion to Double.
        val balanceUsd = accounts.fold(BigDecimal.ZERO) { acc, it ->
            acc + it.balance.valueUsd
        }
        return CryptoWallet.Crypto(Money(balanceUsd.toDouble(), "USD"))
    }
}
