/*
 * Keeps a cache of balances keyed by account number in a state flow and fills it from the remote
 * API through a debounced trigger. The constructor starts three coroutines. One collects the
 * trigger and fetches balances. One watches account switches on the terminal connection, and one
 * watches position-open events on the current connection. The last two request a fetch only when
 * the cached balance is absent or zero.
 */
package com.miralio.features.exd.impl.data.repositories

import com.miralio.commons.coroutines.api.CoroutineDispatchers
import com.miralio.commons.logger.Logger
import com.miralio.core.di.ProfileScope
import com.miralio.core.utils.refreshtrigger.TypedRefreshTrigger
import com.miralio.core.utils.refreshtrigger.debounceTrigger
import com.miralio.features.exd.api.data.ExdAccountBalanceRepository
import com.miralio.features.exd.impl.data.apis.ExdApi
import com.miralio.terminal.connection.provider.TerminalConnection
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@ProfileScope
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal class DataExdAccountBalanceRepository @Inject constructor(
    dispatchers: CoroutineDispatchers,
    private val api: ExdApi,
    private val terminalConnection: TerminalConnection,
) : ExdAccountBalanceRepository {

    /**
     * SupervisorJob keeps a failure in one collector from cancelling the other two.
     */
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io + logger.createExceptionHandler())
    /**
     * Entries are only added or overwritten, never removed.
     */
    private val balances = MutableStateFlow<Map<Int, Double>>(emptyMap())
    /**
     * A null account number makes the fetch store every account the response holds.
     */
    private val refreshTrigger: TypedRefreshTrigger<Int?> = TypedRefreshTrigger.debounceTrigger(
        TypedRefreshTrigger.Trigger<Int?>(null),
        DEBOUNCE_TIME,
    )

    init {
        collectRefreshTrigger()
        subscribeOnPositionOpen()
        subscribeOnAccountChange()
    }

    private fun refreshIfNotLoaded(accountNumber: String) {
        // Non-numeric account numbers are ignored.
        val intValue = accountNumber.toIntOrNull() ?: return
        val balance = balances.value[intValue]
        // A cached 0.0 counts as not loaded, so an account stored as zero is fetched again on the
        // next event.
        if ((balance ?: 0.0) == 0.0) {
            refreshTrigger.trigger(intValue)
        }
    }

    private fun subscribeOnAccountChange() {
        scope.launch {
            terminalConnection.listenConnection()
                .mapLatest { it.account().number }
                .filter { it.toIntOrNull() != null }
                .distinctUntilChanged()
                .drop(1)
                .collectLatest {
                    refreshIfNotLoaded(it)
                }
        }
    }

    private fun subscribeOnPositionOpen() {
        scope.launch {
            terminalConnection
                .listenConnection()
                .transformLatest { provider ->
                    val accountNumber = provider.account().number
                    val flow = provider
                        .orderProvider()
                        .positionOpenListener()
                        .asFlow()
                        .map { accountNumber to it }
                    emitAll(flow)
                }
                .collectLatest { (accountNumber) ->
                    refreshIfNotLoaded(accountNumber)
                }
        }
    }

    private fun collectRefreshTrigger() {
        scope.launch {
            // collectLatest cancels an in-flight fetch when a newer trigger arrives.
            refreshTrigger.flow.collectLatest { accountNumber ->
                val result = runCatching { api.getAssignedAccounts(accountNumber).accounts }
                // Cancellation is rethrown rather than logged; other failures are logged and
                // treated as an empty account list.
                result.exceptionOrNull()?.let { if (it is CancellationException) throw it; logger.error(it) }
                val accounts = result.getOrNull().orEmpty()
                val balances = accounts.associate { it.accountNumber to it.balance }
                // An account missing from the response is stored with a zero balance
                if (accountNumber != null && balances[accountNumber] == null) {
                    putBalances(mapOf(accountNumber to 0.0))
                } else {
                    // Example: a request for 5 returning {5: 10.0, 7: 3.0} merges both entries. A
                    // response of {7: 3.0}, or a failure, stores only 5 → 0.0.
                    putBalances(balances)
                }
            }
        }
    }

    private fun putBalances(newBalance: Map<Int, Double>) {
        // Atomically merges the new entries, which replace old values for the same key.
        balances.update { prevMap -> prevMap + newBalance }
    }

    override fun get(accountNumber: Int): Flow<Double> {
        // A missing account reads as 0.0, and every change to the map emits again, even if this
        // account is unchanged.
        return balances.map { it[accountNumber] ?: 0.0 }
    }

    override fun refresh(accountNumber: Int) {
        refreshTrigger.trigger(accountNumber)
    }

    companion object {
        private val logger by lazy(LazyThreadSafetyMode.NONE) {
            Logger.get(DataExdAccountBalanceRepository::class)
        }
        val DEBOUNCE_TIME: Duration = 1.toDuration(DurationUnit.SECONDS)
    }
}
