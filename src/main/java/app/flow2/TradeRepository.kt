/*
 * Fetches an account's state from the API once and then serves the stored copy, using a mutex so
 * concurrent first callers share one request. Construction also starts a collector in the given
 * scope for distinct changes of a mode derived from the connection state holder.
 */
package app.flow2

import account4.AccountModel
import app.account.api.AccountStateApi
import app.account.state.DataAccountState
import app.database.AppServices
import app.instrument.StateHolder
import app.tasks.StartupTaskCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import provider.FlowTransformer

class TradeRepository(
    private val api: AccountStateApi,
    private val account: AccountModel,
    createRequestId: AppServices,
    scope: CoroutineScope,
    connectionStateContext: StateHolder
) {

    private val createRequestId = createRequestId

    /**
     * Volatile so that the lock-free read in loadCached sees a value written on another thread.
     */
    @Volatile
    private var cachedResult: DataAccountState? = null
    private val mutex = Mutex()

    init {
        val stateFlow = connectionStateContext.stateFlow.asStateFlow()
        val modeFlow = ModeFlow(stateFlow)

        // Runs the task on each distinct mode change while the scope is active.
        FlowTransformer(modeFlow.distinctUntilChanged())
            .onEach(StartupTaskCoroutine(this))
            .launchIn(scope)
    }

    suspend fun loadCached(): DataAccountState {
        cachedResult?.let { return it }

        // Callers that waited here check the cache again, so only the first one reaches
        // requestRemote. If that request throws, the cache stays null and the next caller retries.
        mutex.lock()

        return try {
            cachedResult ?: requestRemote()
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun requestRemote(): DataAccountState {
        cachedResult = null

        val state = api.getAccountState(requestId = createRequestId.randomUuid(), accountId = account.number)

        cachedResult = state

        return state
    }
}
