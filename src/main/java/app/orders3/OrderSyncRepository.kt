/*
 * Mirrors the account's open and pending orders in two in-memory lists, filled by full fetches and
 * patched by the events each TradingStreamSource stream delivers. Every change to either list
 * happens under one Mutex and is followed by emitting a copy to a replayed flow, so new collectors
 * get the latest snapshot at once. Most event handlers then forward the raw event to an unbounded
 * event flow that a RemoteApi method exposes. Connection events drive reloads or clear everything,
 * and poll waits on the loaded flags. The remaining operations hand their arguments to
 * TradingService, with a request id that is either passed in or generated.
 */
package app.orders3

import account4.AccountModel
import analytics4.EventSink
import app.database.AppServices
import app.feature.trading.TradingService
import app.feature.trading.TradingStreamSource
import app.instrument.ExecutionMode
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.logging.Logger2
import app.requests.OperationTracker
import app.requests.events.OrderOperation
import app.security.SessionRecord
import app.tasks.OrderSummary
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import market.network.OrderAlreadyClosedException
import market.network.TradingException
import operations.TradingSessionController
import operations.model.TracedOrder
import java.util.LinkedList

// Keeps local copies of open and pending orders in sync with incoming trading events
// and exposes them, together with the raw event streams, as flows.
class OrderSyncRepository(
    private val accountModel: AccountModel,
    private val orderSource: TradingService,
    private val eventsSource: TradingStreamSource,
    private val appAnalytics: EventSink,
    private val performanceMetrics: SessionRecord,
    private val createRequestId: AppServices,
    private val liveEquityTracer: TradingSessionController,
    private val orderOpsTracer: OperationTracker,
    private val scope: CoroutineScope
) : RemoteApi {
    private val logger: Logger2 by lazy { Logger2(this) }

    /**
     * Guards both lists; each mutation and its emit happen inside one withLock, so every emitted
     * snapshot matches the list at that moment.
     */
    private val orderMutex = Mutex()
    private val openOrders = LinkedList<Order>()
    private val pendingOrders = LinkedList<Order>()
    /**
     * With replay = 1 and DROP_OLDEST, emit never suspends and a new collector immediately
     * receives the most recent list.
     */
    private val openOrdersFlow = MutableSharedFlow<List<Order>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val pendingOrdersFlow = MutableSharedFlow<List<Order>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * An unlimited extra buffer keeps emit from suspending on slow collectors; with no replay,
     * events emitted before a collector subscribes are not delivered to it.
     */
    private fun createEventFlow() = MutableSharedFlow<Any>(extraBufferCapacity = Int.MAX_VALUE)

    private val positionCloseFlow = createEventFlow()
    private val positionPartialCloseFlow = createEventFlow()
    private val positionUpdateFlow = createEventFlow()
    private val orderAddFlow = createEventFlow()
    private val orderUpdateFlow = createEventFlow()
    private val orderDeleteFlow = createEventFlow()
    private val orderFillFlow = createEventFlow()
    /**
     * Set to true after a successful fetch and reset to false on disconnect; poll suspends on
     * these two flags.
     */
    private val positionsLoaded = MutableStateFlow(false)
    private val pendingOrdersLoaded = MutableStateFlow(false)

    init {
        logger.logVerbose("start init")
        // The first fetch runs in the scope so the constructor returns at once;
        // awaitPositionsSnapshot captures its failures in a Result, so they do not reach the
        // scope.
        scope.launch {
            awaitPositionsSnapshot()
        }

        // A closed tick removes the ticket from open orders if present, otherwise from pending
        // orders; every tick, closed or not, is then forwarded. Each catch below only logs, and
        // because it sits after onEach, an exception ends that subscription.
        eventsSource.tickFlow()
            .onEach { (orderId, isClosed) ->
                if (isClosed) {
                    val order = openOrders.firstOrNull { it.ticket == orderId }
                    if (order != null) {
                        deleteOrder(order)
                    } else {
                        pendingOrders.firstOrNull { it.ticket == orderId }?.let { deletePendingOrder(it) }
                    }
                }
            }
            .onEach { positionCloseFlow.emit(it) }
            .catch { e -> logger.logVerbose(e.toString()) }
            .launchIn(scope)
        logger.logVerbose("subscribeToPositionClose")

        // Re-keys an open position under a new ticket; for example position 10 with order id 25
        // removes entries with ticket 10 or 25 and appends a copy carrying ticket 25. An unknown
        // position triggers a full reload instead.
        eventsSource.historyFlow()
            .onEach { (positionId, orderId) ->
                val order = openOrders.firstOrNull { it.ticket == positionId }
                if (order != null) {
                    val updatedPosition = order.copy(ticket = orderId)
                    orderMutex.withLock {
                        // Removing the new ticket as well keeps it from appearing twice if an
                        // entry with that ticket was already in the list.
                        openOrders.removeAll { it.ticket == positionId || it.ticket == orderId }
                        openOrders += updatedPosition
                        openOrdersFlow.emit(openOrders.toList())
                    }
                    orderOpsTracer.recordReceivedEvent(OrderOperation.Modify, updatedPosition.ticket)
                } else {
                    reloadPositions()
                }
            }
            .onEach { positionPartialCloseFlow.emit(it) }
            .catch { e -> logger.logVerbose(e.toString()) }
            .launchIn(scope)
        logger.logVerbose("subscribeToPositionPartialClose")

        // Updates apply only to orders already in the open list, and these events are not
        // forwarded to any event flow.
        eventsSource.orderFlow()
            .onEach { position ->
                modifyOrder(position)
            }
            .catch { e -> logger.logVerbose(e.toString()) }
            .launchIn(scope)
        logger.logVerbose("subscribeToPositionUpdate")

        // On success the order is inserted or replaced in the open list; on failure it is removed
        // from the pending list and open orders are refetched. Both cases are forwarded.
        eventsSource.alertFlow()
            .onEach { (order, success) ->
                if (success) {
                    addOrder(order)
                } else {
                    deletePendingOrder(order)
                    reloadPositions()
                }
            }
            .onEach { orderAddFlow.emit(it) }
            .catch { e -> logger.logVerbose(e.toString()) }
            .launchIn(scope)
        logger.logVerbose("subscribeOrderAdd")

        // isRegular orders are updated in place only if already present; any other order is
        // removed from the open list.
        eventsSource.balanceFlow()
            .onEach { order ->
                if (order.isRegular) {
                    modifyOrder(order)
                } else {
                    deleteOrder(order)
                }
            }
            .onEach { orderUpdateFlow.emit(it) }
            .catch { e -> logger.logVerbose(e.toString()) }
            .launchIn(scope)
        logger.logVerbose("subscribeOrderUpdate")

        // An open position matches only when both the ticket and providerRequestId agree, and a
        // match triggers a reload rather than a local removal; otherwise only the pending list is
        // searched by ticket.
        eventsSource.quoteFlow()
            .onEach { (plObjectId, orderId) ->
                val isOpenPosition = openOrders.any { it.ticket == plObjectId && it.providerRequestId == orderId }
                if (isOpenPosition) {
                    reloadPositions()
                } else {
                    pendingOrders.firstOrNull { it.ticket == plObjectId }?.let { deletePendingOrder(it) }
                }
            }
            .onEach { orderDeleteFlow.emit(it) }
            .catch { e -> logger.logVerbose(e.toString()) }
            .launchIn(scope)
        logger.logVerbose("subscribeOrderDelete")

        // Each event reloads open orders before it is forwarded, so statusFlow collectors see it
        // only after that reload attempt.
        eventsSource.positionFlow()
            .onEach { reloadPositions() }
            .onEach { status ->
                orderFillFlow.emit(status)
            }
            .catch { e -> logger.logVerbose(e.toString()) }
            .launchIn(scope)

        // On connect, open orders and then pending orders are fetched in sequence. On disconnect
        // the flags are reset before the lists are emptied, so poll callers block until the next
        // successful load.
        eventsSource
            .eventFlow()
            .onEach { isConnected ->
                if (isConnected) {
                    reloadPositions()
                    requestPendingOrders()
                } else {
                    positionsLoaded.value = false
                    pendingOrdersLoaded.value = false
                    replaceOpenOrders(emptyList())
                    replacePendingOrders(emptyList())
                }
            }
            .catch { e ->
                logger.logVerbose("orderEventFlow onError: $e")
            }
            .launchIn(scope)
        logger.logVerbose("init complete")
    }

    /**
     * Emits the items from positionFlow.
     */
    override fun statusFlow(): Flow<Any> {
        return orderFillFlow.asSharedFlow()
    }

    /**
     * Emits the position/order id pairs from historyFlow.
     */
    override fun eventFlow(): Flow<Any> {
        return positionPartialCloseFlow.asSharedFlow()
    }

    /**
     * Emits the items from quoteFlow.
     */
    override fun messageFlow(): Flow<Any> {
        return orderDeleteFlow.asSharedFlow()
    }

    /**
     * Emits the orders from balanceFlow, after the open list is updated.
     */
    override fun errorFlow(): Flow<Any> {
        return orderUpdateFlow.asSharedFlow()
    }

    /**
     * Emits the order/success pairs from alertFlow.
     */
    override fun progressFlow(): Flow<Any> {
        return orderAddFlow.asSharedFlow()
    }

    /**
     * Replays the latest open-orders snapshot to each new collector, then every later one.
     */
    override fun logFlow(): Flow<Any> {
        return openOrdersFlow.catch { emit(emptyList()) }
    }

    /**
     * Emits every tick from tickFlow, closed or not.
     */
    override fun alertFlow(): Flow<Any> {
        return positionCloseFlow.asSharedFlow()
    }

    override fun stateFlow(): Flow<Any> {
        return positionUpdateFlow.asSharedFlow()
    }

    /**
     * Replays the latest pending-orders snapshot to each new collector, then every later one.
     */
    override fun metricFlow(): Flow<Any> {
        return pendingOrdersFlow.catch { emit(emptyList()) }
    }

    @Throws(TradingException::class)
    override suspend fun saveSettings(requestId: String, orderSide: Order.Type, orderVolume: Double, orderPrice: Double, flags: String, orderTime: Int, orderTicket: Double?, orderCraetedAt: Double?, extraParams: Map<String, Any>): Any {
        return orderSource.placeOrder(requestId, orderSide, orderVolume, orderPrice, flags, orderTime, orderTicket, orderCraetedAt, extraParams)
    }

    override suspend fun sendBatch(requestId: String, plObjectId: ExecutionMode, orderId: List<Order>, extraParams: Map<String, Any>): Any {
        return orderSource.modifyOrder(requestId, plObjectId, orderId, extraParams)
    }

    override suspend fun reportEvent(requestId: String, orderId: Long, updatedStopLevel: Double) {
        orderSource.fetchPositions(requestId, orderId, updatedStopLevel)
    }

    /**
     * Generates its own request id rather than taking one from the caller.
     */
    override suspend fun deleteRange(orderId: Long, price: Long): Any {
        val requestId = createRequestId.randomUuid()
        return orderSource.cancelOrder(requestId, orderId, price)
    }

    override suspend fun createRecord(requestId: String, plObjectId: Order, orderVolume: Double, orderPrice: Double, positionId: Long?, orderId: Int, extraParams: Map<String, Any>) {
        // The failure is held so that an OrderAlreadyClosedException first removes the order from
        // the open list; getOrThrow then rethrows any failure, and success returns normally.
        val orderDeletionResult = runCatching {
            orderSource.submitQuote(requestId, plObjectId, orderVolume, orderPrice, positionId, orderId, extraParams)
        }
        if (orderDeletionResult.exceptionOrNull() is OrderAlreadyClosedException) {
            deleteOrder(plObjectId)
        }
        orderDeletionResult.getOrThrow()
    }

    override suspend fun removeRange(orderId: Long, price: Long): Any {
        val requestId = createRequestId.randomUuid()
        return orderSource.fetchHistory(requestId, orderId, price)
    }

    override suspend fun uploadBatch(
        requestId: String,
        orderId: Long,
        priceBid: Double,
        priceOffer: Double,
        flags: Double,
        extraParams: LinkedHashMap<String, Any>
    ) {
        // Searches open orders first, then pending; if neither holds the ticket, error throws
        // IllegalStateException before any request is sent.
        val orderToMonitor = openOrders.firstOrNull { it.ticket == orderId } ?: pendingOrders.firstOrNull { it.ticket == orderId } ?: error("order not found")
        val direction = orderToMonitor.symbol
        val plInfo = orderToMonitor.isRegular
        orderSource.updateRates(requestId, orderId, direction, plInfo, priceBid, priceOffer, flags, extraParams)
    }

    override suspend fun poll() {
        // Suspends until open orders have loaded, then until pending orders have loaded.
        if (!positionsLoaded.first { it }) return
        pendingOrdersLoaded.first { it }
    }

    override suspend fun fetchConfig(requestId: String, envelopeId: String, executionMode: ExecutionMode, paramDetails: Quote, extraParams: Map<String, Any>): Any {
        return orderSource.sendReport(requestId, envelopeId, executionMode, listOf(paramDetails), extraParams)
    }

    /**
     * Open orders are requested before pending orders; if the first request throws, the second is
     * skipped and the exception ends up in the returned Result.
     */
    private suspend fun awaitPositionsSnapshot(): Result<Unit> = coroutineScope {
        runCatching {
            requestPositions()
            requestPendingOrders()
        }
    }

    private suspend fun requestPendingOrders() {
        logger.logVerbose("requestPendingOrders")
        val requestId = createRequestId.randomUuid()
        val orders = orderSource.fetchAccount(requestId)
        replacePendingOrders(orders)
        pendingOrdersLoaded.value = true
    }

    private suspend fun requestPositions() {
        logger.logVerbose("requestPositions")
        // The task is started before the fetch and is run with the summary only after the list has
        // been replaced.
        liveEquityTracer.startTask("load_open_orders", liveEquityTracer.refreshTask)
        val requestId = createRequestId.randomUuid()
        val orders = orderSource.fetchSymbolInfo(requestId)
        replaceOpenOrders(orders)
        positionsLoaded.value = true
        synchronized(performanceMetrics) {
            if (null == accountModel && performanceMetrics.timestamp == null) {
                performanceMetrics.timestamp = System.currentTimeMillis()
            }
        }
        // Each order becomes a (symbol, ticket) pair; with three open orders, stateFlow is set to
        // 3.
        val newOrders = orders.map { tradeItem ->
            TracedOrder(tradeItem.symbol, tradeItem.ticket)
        }
        liveEquityTracer.runWithTask(liveEquityTracer.refreshTask, OrderSummary(newOrders, liveEquityTracer))
        liveEquityTracer.stateFlow.value = newOrders.size
    }

    /**
     * Cancellation is rethrown so the caller's coroutine still stops; any other failure is only
     * logged, leaving the previous list and positionsLoaded unchanged because replaceOpenOrders is
     * never reached.
     */
    private suspend fun reloadPositions() {
        try {
            requestPositions()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            logger.logVerbose(e.toString())
        }
    }

    /**
     * Inserts the order, or replaces an entry with the same ticket, and records an Open event
     * either way.
     */
    private suspend fun addOrder(order: Order) {
        logger.logVerbose("addOrder ${order.ticket}")
        upsertOrder(order, openOrders, openOrdersFlow, onlyIfPresent = false)
        orderOpsTracer.recordReceivedEvent(OrderOperation.Open, order.ticket)
    }

    private suspend fun modifyOrder(order: Order) {
        logger.logVerbose("modifyOrder ${order.ticket}")
        upsertOrder(order, openOrders, openOrdersFlow, onlyIfPresent = true)
        orderOpsTracer.recordReceivedEvent(OrderOperation.Modify, order.ticket)
    }

    /**
     * Removes every entry with this ticket and records Close even when none was present.
     */
    private suspend fun deleteOrder(order: Order) {
        logger.logVerbose("deleteOrder ${order.ticket}")
        orderMutex.withLock {
            openOrders.removeAll { it.ticket == order.ticket }
            openOrdersFlow.emit(openOrders.toList())
        }
        orderOpsTracer.recordReceivedEvent(OrderOperation.Close, order.ticket)
    }

    /**
     * Unlike deleteOrder, records nothing with the operation tracker.
     */
    private suspend fun deletePendingOrder(order: Order) {
        logger.logVerbose("deletePendingOrder ${order.ticket}")
        orderMutex.withLock {
            pendingOrders.removeAll { it.ticket == order.ticket }
            pendingOrdersFlow.emit(pendingOrders.toList())
        }
    }

    // With onlyIfPresent set, an order that is not already in the list is ignored.
    private suspend fun upsertOrder(order: Order, target: MutableList<Order>, targetFlow: MutableSharedFlow<List<Order>>, onlyIfPresent: Boolean) = orderMutex.withLock {
        // A replaced order moves to the end of the list, and the emitted value is a copy, so
        // collectors never hold the mutable list.
        if (onlyIfPresent && target.none { it.ticket == order.ticket }) return@withLock
        target.removeAll { it.ticket == order.ticket }
        target += order
        targetFlow.emit(target.toList())
    }

    /**
     * Clear and refill under the lock, so no collector or lock holder sees a half-filled list.
     */
    private suspend fun replaceOpenOrders(orders: List<Order>) = orderMutex.withLock {
        openOrders.clear()
        openOrders.addAll(orders)
        openOrdersFlow.emit(openOrders.toList())
    }

    private suspend fun replacePendingOrders(orders: List<Order>) = orderMutex.withLock {
        pendingOrders.clear()
        pendingOrders.addAll(orders)
        pendingOrdersFlow.emit(pendingOrders.toList())
    }
}
