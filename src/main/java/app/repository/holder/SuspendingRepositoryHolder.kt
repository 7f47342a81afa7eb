package app.repository.holder

import app.coroutines3.CoroutineTask
import balance.BalanceRepository
import balanceapi.BalanceRepositoryApi
import concurrency.CoroutineLauncher

class SuspendingRepositoryHolder(val repository: BalanceRepositoryApi) {

    /**
     * Every caller awaits the same pending result. The repository must be a BalanceRepository, or
     * the cast throws.
     */
    suspend fun awaitSession(): Any? {
        val impl = repository as BalanceRepository
        // The pending result is created once and its loading task started only for the first caller
        val pending = impl.pendingLoad ?: synchronized(impl) {
            // Checked again under the lock, so a caller that lost the race reuses the first result
            // and starts no second task.
            impl.pendingLoad ?: CoroutineLauncher.newPending().also {
                impl.pendingLoad = it
                CoroutineLauncher.launch(impl.scope, null, null, CoroutineTask(impl, null, 14), 3)
            }
        }
        return pending.awaitResult()
    }
}
