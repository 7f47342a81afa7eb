/*
 * Forwards order events to a shared repository, which holds the order sets, the flows and the
 * logger. Initial data is loaded concurrently. Pending-order add and modify go through one upsert
 * path, while the other changes call repository methods directly. The emit* methods push an order
 * unchanged into one of the repository's flows.
 */
package app.orders3

import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive

class OrderSyncJob(
    private val repository: OrderSyncRepository,
) {
    suspend fun fetchInitialData(scope: CoroutineScope): Result<List<Any?>> {
        // Both loads start before either is awaited, so they run concurrently in the caller's
        // scope. If either throws, awaitAll rethrows it and runCatching turns it into a failed
        // Result, which is logged and returned. On success the list holds the orders first and the
        // pending orders second.
        val result = runCatching {
            listOf(
                scope.async { repository.loadOrders() },
                scope.async { repository.loadPendingOrders() },
            ).awaitAll()
        }.onFailure {
            repository.logger.error(it)
        }
        return result
    }

    suspend fun subscribeToChanges(scope: CoroutineScope) {
        repository.logger.info("subscribeToChanges")
        // A failed connect is logged and not rethrown, so this method returns normally and the
        // final scope log runs in both cases.
        runCatching {
            repository.eventsSource.connect()
        }.onSuccess {
            repository.logger.info("Subscribed to changes")
        }.onFailure {
            repository.logger.error(it)
        }
        // Reports the repository's own scope, not the one this call runs in
        repository.scope.let { repositoryScope ->
            repository.logger.info("Done: subscribeToChanges scope is active: ${repositoryScope.isActive}")
        }
    }

    suspend fun addPendingOrder(order: Order) {
        repository.logger.info("addPendingOrder ${order.ticket}")
        // Shares the set and flow with modifyPendingOrder, and the modify flag is the only
        // difference between the two calls.
        repository.upsertOrder(
            order = order,
            set = repository.pendingOrders,
            sharedFlow = repository.pendingOrdersFlow,
            modify = false,
        )
    }

    suspend fun deletePendingOrder(order: Order) {
        // Unlike add and modify, pending-order deletion is handled entirely by the repository.
        repository.deletePendingOrder(order)
    }

    suspend fun modifyPendingOrder(order: Order) {
        repository.logger.info("modifyPendingOrder ${order.ticket}")
        repository.upsertOrder(
            order = order,
            set = repository.pendingOrders,
            sharedFlow = repository.pendingOrdersFlow,
            modify = true,
        )
    }

    suspend fun modifyOrder(order: Order) {
        repository.modifyOrder(order)
    }

    suspend fun addOrder(order: Order) {
        repository.addOrder(order)
    }

    suspend fun deleteOrder(order: Order) {
        repository.deleteOrder(order)
    }

    suspend fun emitPositionClose(order: Order) {
        // Each emit* call suspends for as long as the target flow's emit does, so a slow collector
        // can hold up the caller.
        repository.positionCloseFlow.emit(order)
    }

    suspend fun emitPositionPartialClose(order: Order) {
        repository.positionPartialCloseFlow.emit(order)
    }

    suspend fun emitOrderFill(order: Order) {
        repository.orderFillFlow.emit(order)
    }

    suspend fun emitPositionUpdate(order: Order) {
        repository.positionUpdateFlow.emit(order)
    }

    suspend fun emitOrderDelete(order: Order) {
        repository.orderDeleteFlow.emit(order)
    }

    suspend fun emitOrderAdd(order: Order) {
        repository.orderAddFlow.emit(order)
    }

    suspend fun emitOrderUpdate(order: Order) {
        repository.orderUpdateFlow.emit(order)
    }
}
