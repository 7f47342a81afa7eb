/*
 * Builds and serves a lazily loaded, symbol-keyed map that pairs each instrument with its
 * pre-market schedules, while subclasses supply instruments, schedules and commissions. Symbol
 * lookups, schedule lookups and the enabled-instrument list all go through loadCache. loadCache
 * fetches both lists once on the computation dispatcher and keeps the result until clearCache
 * drops it. Commissions are memoized per parameter in a separate map under their own mutex, and
 * clearCache does not empty that map.
 */
package app.account3

import app.common.TaggedHolder
import app.database.AppServices
import app.flow13.CoroutineDispatchers
import app.instrument.InstrumentPreMarket
import com.miralio.terminal.connection.model.InstrumentWithSchedules
import app.instrument.InstrumentState
import app.premarket.PreMarketScheduleRepository
import app.state.AccountDataSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

abstract class BaseStateRepository(
    private val getPreMarketSchedule: PreMarketScheduleRepository,
    private val createRequestId: AppServices,
    private val dispatchers: CoroutineDispatchers
) : AccountDataSource {

    /**
     * Volatile so the unlocked first read in loadCache sees a map published from another thread.
     * Null means not yet built or cleared.
     */
    @Volatile
    private var cache: Map<String, InstrumentWithSchedules>? = null
    private val mutex = Mutex()
    private val localStateMutex = Mutex()
    /**
     * Guarded by localStateMutex because LinkedHashMap has no locking of its own. Entries are
     * never removed.
     */
    private val localStateCache = LinkedHashMap<String, Map<String, CommissionBreakdown>>()
    private var listener: TaggedHolder? = null

    // Double-checked: the cache is built once under the mutex and reused until cleared.
    private suspend fun loadCache(): Map<String, InstrumentWithSchedules> {
        cache?.let { return it }
        mutex.withLock {
            // A coroutine that waited on the mutex returns the map the first holder built instead
            // of fetching again.
            cache?.let { return it }
            val computed = withContext(dispatchers.computationDispatcher()) {
                val instrumentList = fetchRemoteState("0")
                val preMarketResponse = fetchStateList()
                // associateBy keeps the last schedule per symbol, so duplicate symbols in the
                // schedule list collapse to one.
                val preMarketBySymbol = preMarketResponse.associateBy { it.symbol }

                // Every instrument becomes a key even with no matching schedule, and schedules
                // whose symbol has no instrument are dropped. For example, instruments A,B and
                // schedules B,C give A with null schedules and B with B's.
                instrumentList.associate { instrument ->
                    instrument.symbol to InstrumentWithSchedules(
                        instrument = instrument,
                        schedules = preMarketBySymbol[instrument.symbol]
                    )
                }
            }
            // Assigned only after the whole map is built, so readers never see a partial map. A
            // thrown fetch leaves cache null, and the next call retries.
            cache = computed
            return computed
        }
    }

    protected abstract suspend fun readLocalState(param: String): Map<String, CommissionBreakdown>

    protected abstract suspend fun fetchRemoteState(param: String): List<InstrumentState>

    protected abstract suspend fun fetchStateList(): List<InstrumentPreMarket>

    override suspend fun getLocalState(param: String): Map<String, CommissionBreakdown> = coroutineScope {
        // The lock is held while readLocalState runs, which serializes loads for all params. A
        // failing read stores nothing.
        localStateMutex.withLock {
            localStateCache.getOrPut(param) { readLocalState(param) }
        }
    }

    override suspend fun getCachedState(address: String): InstrumentState? {
        return readState(address)
    }

    override fun clearCache() {
        // Takes no mutex, so a build already in progress still stores its result after this clears
        // it.
        cache = null
    }

    override suspend fun getEnabledStates(): List<InstrumentState> {
        return collectEnabledStates()
    }

    override suspend fun getAlternateState(param: String): InstrumentPreMarket? {
        return readAlternateState(param)
    }

    private suspend fun readState(address: String): InstrumentState? {
        // The address is used directly as the symbol key.
        return loadCache()[address]?.instrument
    }

    private suspend fun readAlternateState(param: String): InstrumentPreMarket? {
        return loadCache()[param]?.schedules
    }

    private suspend fun collectEnabledStates(): List<InstrumentState> {
        val map = loadCache()
        // The order follows the fetched instrument list, because associate keeps insertion order.
        return map.values
            .filter { it.instrument.enabled }
            .map { it.instrument }
    }

    override fun setListener(listener: TaggedHolder) {
        this.listener = listener
    }
}
