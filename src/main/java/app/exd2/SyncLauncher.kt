/*
 * Keeps the store in step with several sources. Account switches and position changes on the
 * terminal state go through ChangeEmitter, and true summary flags or switch events call
 * emitVersionedBinary. Each method suspends until its source flow completes.
 */
package app.exd2

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest

class SyncLauncher(
    private val store: AccountsStore
) {
    suspend fun syncAccounts() {
        val emitter = ChangeEmitter(store)
        store.terminal.stateFlow
            .mapLatest { state -> state.account }
            .map { account -> account.id }
            .distinctUntilChanged()
            // The account current at subscription is not a change
            .drop(1)
            .collectLatest { accountId -> emitter.onAccountChange(accountId) }
    }

    suspend fun syncPositions() {
        // A false flag is ignored, and a new true flag cancels an emitVersionedBinary that has not
        // finished.
        store.summaryRepository.flow()
            .filter { it }
            .collectLatest { emitVersionedBinary(store) }
    }

    suspend fun syncOrders() {
        val emitter = ChangeEmitter(store)
        // Each new state cancels forwarding of the previous state's positionChanges, so only the
        // current state's changes reach the emitter.
        store.terminal.stateFlow
            .transformLatest { state -> emitAll(state.positionChanges) }
            .map { position -> position.accountId }
            .collectLatest { accountId -> emitter.onPositionChange(accountId) }
    }

    suspend fun watchSwitches() {
        store.retryState.switchingCollector.collectLatest { emitVersionedBinary(store) }
    }
}
