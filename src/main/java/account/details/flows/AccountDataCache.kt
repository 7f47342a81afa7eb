package account.details.flows

import accountrepository.AccountRepository
import appsflyer.AppsFlyerStorage
import app.flow13.CoroutineDispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

/**
 * Lazily loads accounts once and serves subsequent requests from a cache.
 */
class AccountDataCache(
    private val accountRepository: AccountRepository,
    private val appsFlyerStorage: AppsFlyerStorage,
    private val dispatchers: CoroutineDispatchers
) {

    /**
     * A single permit lets only one caller load at a time, so concurrent first calls don't both
     * query the repository.
     */
    private val mutex = Semaphore(1)

    @Volatile
    private var loaded = false

    @Volatile
    private var cachedEntries: List<Any?> = emptyList()

    /** Loads the cached account entries and emits them into the collector. */
    suspend fun FlowCollector<List<Any?>>.emitCachedEntries() {
        mutex.withPermit {
            if (!loaded) {
                cachedEntries = withContext(dispatchers.ioDispatcher()) {
                    accountRepository.loadAccounts()
                }
                // Set only after a successful load, so a failed load is retried on the next call.
                loaded = true
            }
        }
        // Emitting outside the permit keeps a slow collector from blocking other callers.
        emit(cachedEntries)
    }
}
