package net.rentarex

import account.repository.RepositoryOperations
import com.miralio.terminal.connection.model.TradeMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * As a data class, equality and hashCode depend on provider only. The mutex is not part of them.
 */
data class SuffixProvider(
    private val provider: RepositoryOperations,
) {
    private val mutex = Mutex()

    suspend fun fetchSuffix(): String {
        // The lock lets only one retry loop run at a time, and other callers wait for it.
        return mutex.withLock {
            resolveSuffix()
        }
    }

    // Retries every 10 seconds until a regular instrument with a symbol is loaded;
    // yields its first letter if that is lower case, else an empty string.
    suspend fun resolveSuffix(): String {
        while (true) {
            // An empty symbol makes first() throw, which is caught here. A failed load also ends
            // in a retry.
            runCatching {
                provider
                    .loadAll()
                    .firstOrNull {
                        it.tradeMode == TradeMode.Regular
                    }
                    ?.symbol
                    ?.let { symbol ->
                        symbol
                            .takeIf { symbol.first().isLowerCase() }
                            ?.substring(0, 1)
                            .orEmpty()
                    }
            }.getOrNull()?.let { return it }
            delay(10_000L)
        }
    }

}
