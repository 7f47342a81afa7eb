/*
 * Keeps an in-memory copy of open positions and pending orders for a trading connection, and
 * passes server events on to listeners. At construction it first subscribes to the change feed,
 * then attaches one listener per event stream. Each event updates the local lists where relevant
 * and is then forwarded to its own PublishSubject. Whenever the connection state reports opened,
 * the full order snapshot is fetched and both lists are replaced. Each list is guarded by
 * synchronizing on the list itself, and every change pushes a copy into a BehaviorSubject. Trading
 * commands and history queries are passed straight to the order data source.
 */
package com.miralio.terminal.connection.provider.order

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.commons.logger.Logger
import com.miralio.terminal.connection.analytics.PerformanceMetrics
import com.miralio.terminal.connection.exception.OrderClosedException
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.isOpened
import com.miralio.terminal.connection.provider.order.datasource.OrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.OrderEventsDataSource

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

import javax.inject.Inject

internal class BaseOrderProvider @Inject constructor(
    private val accountModel: AccountModel,
    private val orderDataSource: OrderDataSource,
    private val eventsDataSource: OrderEventsDataSource,
    private val analytics: AppAnalytics,
    private val performanceMetrics: PerformanceMetrics
) : OrderProvider {

    private val logger: Logger by lazy { Logger.get(this) }

    /**
     * Open positions, also used as their own lock; the upsert and delete paths keep at most one
     * entry per ticket, while setOpenOrders stores whatever list it is given.
     */
    private val openOrders = LinkedList<Order>()
    private val pendingOrders = LinkedList<Order>()

    /**
     * BehaviorSubject replays the latest snapshot to new subscribers, but it has no initial value,
     * so nothing is emitted until the first snapshot or event arrives.
     */
    private val openOrdersSubject: BehaviorSubject<List<Order>> =
        BehaviorSubject.create<List<Order>>()
    private val pendingOrdersSubject: BehaviorSubject<List<Order>> =
        BehaviorSubject.create<List<Order>>()

    /**
     * Event subjects replay nothing, so only listeners already subscribed when an event arrives
     * receive it.
     */
    private val positionOpenSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()
    private val positionCloseSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()
    private val orderPlacedSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()
    private val positionPartlyCloseSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()
    private val positionUpdateSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()
    private val orderDeleteSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()
    private val orderUpdateSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()
    private val dealAddSubject: PublishSubject<Order> =
        PublishSubject.create<Order>()

    /**
     * Every stream registers its Disposable here through doOnSubscribe, so clearSubscriptions can
     * cancel all of them at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * newThread gives each worker a fresh thread, so the event chains can run concurrently; this
     * is why every list mutation is synchronized.
     */
    private val scheduler = Schedulers.newThread()

    init {
        // concatArray keeps the order: listeners are attached only after subscribeToChanges
        // finishes. Because that step turns errors into completion, the listeners are attached
        // even when it fails.
        Completable.concatArray(
            Completable.defer { subscribeToChanges() },
            Completable.fromAction { subscribePositionOpen() },
            Completable.fromAction { subscribeToPositionClose() },
            Completable.fromAction { subscribeToPositionPartialClose() },
            Completable.fromAction { subscribeToPositionUpdate() },
            Completable.fromAction { subscribeToDealAdd() },
            Completable.fromAction { subscribeOrderAdd() },
            Completable.fromAction { subscribeOrderUpdate() },
            Completable.fromAction { subscribeOrderDelete() })
            .subscribeOn(scheduler)
            .subscribe()

        // Each opened connection state triggers a fresh snapshot request, so the lists are rebuilt
        // from the server after every (re)connect.
        eventsDataSource.listenConnectionState()
            .doOnSubscribe { disposables.add(it) }
            .filter { state -> state.isOpened() }
            .doOnEach { requestOrders() }
            .subscribe()
    }

    private fun subscribePositionOpen() {
        logger.debug("subscribePositionOpen")
        // The open list is updated before the event is forwarded, so a listener that reacts by
        // reading getOpenOrders already sees the new position.
        eventsDataSource.listenPositionOpen()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { addOrder(it) }
            .doOnNext { positionOpenSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    private fun subscribeToChanges(): Completable {
        logger.debug("subscribeToChanges")

        // onErrorComplete lets the init sequence continue after a failure. The second doOnComplete
        // therefore logs both a real completion and a swallowed error.
        return eventsDataSource.subscribeToChanges()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnComplete { logger.debug("Subscribed to changes") }
            .onErrorComplete()
            .doOnComplete { logger.debug("subscribeToChanges completed") }
    }

    private fun subscribeToDealAdd() {
        logger.debug("subscribeToDealAdd")

        // Deal events are only forwarded; neither local list changes.
        eventsDataSource.listenDealAdd()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { dealAddSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    private fun subscribeOrderAdd() {
        logger.debug("subscribeOrderAdd")
        // A placed order is upserted into the pending list before orderPlacedSubject emits it.
        eventsDataSource.listenOrderAdd()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { addPendingOrder(it) }
            .doOnNext { orderPlacedSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    private fun subscribeOrderDelete() {
        logger.debug("subscribeOrderDelete")
        // Removes the ticket from the pending list, then forwards the event.
        eventsDataSource.listenOrderDelete()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { deletePendingOrder(it) }
            .doOnNext { orderDeleteSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    private fun subscribeOrderUpdate() {
        logger.debug("subscribeOrderUpdate")
        // Upserts the pending order, so an update for an unknown ticket adds it.
        eventsDataSource.listenOrderUpdate()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { updatePendingOrder(it) }
            .doOnNext { orderUpdateSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    override fun closeAllPositions(
        symbol: String,
        mode: CloseMode,
        context: Map<String, String>?
    ) = orderDataSource.closeAllPositions(symbol, mode, context)

    override fun closePosition(
        order: Order,
        price: Double,
        volume: Double,
        oppositeTicket: Long?,
        deviation: Int,
        context: Map<String, String>?
    ) = orderDataSource.closePosition(order, price, volume, oppositeTicket, deviation, context)
        .doOnError {
            // When the server reports the position as already closed, the local copy is dropped so
            // the open list does not keep it. The error still reaches the caller.
            if (it is OrderClosedException) {
                deleteOrder(order)
            }
        }

    private fun subscribeToPositionClose() {
        logger.debug("subscribeToPositionClose")
        // Removes the closed position by ticket before notifying close listeners.
        eventsDataSource.listenPositionClose()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { deleteOrder(it) }
            .doOnNext { positionCloseSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    /**
     * Does nothing until subscribed. It cancels the event subscriptions and empties both lists,
     * but the subjects get no new emission, so current subscribers keep the last list they
     * received.
     */
    fun destroy() = Completable.fromAction {
        clearSubscriptions()
        synchronized(openOrders) { openOrders.clear() }
        synchronized(pendingOrders) { pendingOrders.clear() }
    }

    override fun getFullHistory(from: Long, to: Long) = orderDataSource.getFullHistory(from, to)

    override fun getHistory(from: Long, to: Long) = orderDataSource.getHistory(from, to)

    /**
     * Each snapshot is sorted newest openTime first, so the internal order (upserted entries go to
     * the end) does not matter to callers. hide keeps callers from casting back to the subject.
     */
    override fun getOpenOrders() = openOrdersSubject
        .map { it.sortedByDescending { it.openTime } }
        .hide()

    override fun getPendingOrders() = pendingOrdersSubject
        .map { it.sortedByDescending { it.openTime } }
        .hide()

    private fun subscribeToPositionPartialClose() {
        logger.debug("subscribeToPositionPartialClose")
        // Partial closes are only forwarded; the open list keeps the old volume until a position
        // update or a new snapshot replaces it.
        eventsDataSource.listenPositionPartialClose()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { positionPartlyCloseSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    fun addOrder(order: Order) {
        logger.debug("addOrder ${order.ticket}")
        // Upsert rather than append, so a repeated open event for the same ticket replaces the
        // entry instead of duplicating it.
        upsertOrder(order, openOrders, openOrdersSubject)
    }

    fun addPendingOrder(order: Order) {
        logger.debug("addPendingOrder ${order.ticket}")
        upsertOrder(order, pendingOrders, pendingOrdersSubject)
    }

    internal fun clearSubscriptions() {
        disposables.clear()
    }

    private fun subscribeToPositionUpdate() {
        logger.debug("subscribeToPositionUpdate")
        // Position updates go through the same upsert as opens, so an update for an unseen ticket
        // inserts it.
        eventsDataSource.listenPositionUpdate()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnNext { updateOrder(it) }
            .doOnNext { positionUpdateSubject.onNext(it) }
            .doOnError { logger.error(it) }
            .subscribe()
    }

    // Looks the ticket up among open positions first, then among pending orders
    override fun modifyOrder(
        ticket: Long,
        price: Double,
        sl: Double,
        tp: Double,
        context: Map<String, String>?
    ) = (synchronized(openOrders) { openOrders.firstOrNull { it.ticket == ticket } }
        ?: synchronized(pendingOrders) { pendingOrders.firstOrNull { it.ticket == ticket } }
        ?: throw IllegalStateException("order not found"))
        .let {
            // The stored order supplies symbol and isRegular; for example, a ticket that exists
            // only as a pending order takes its values from the pending entry. A missing ticket
            // throws at call time, not inside the returned stream.
            orderDataSource.modifyOrder(ticket, it.symbol, it.isRegular, price, sl, tp, context)
        }

    fun deleteOrder(order: Order) {
        logger.debug("deleteOrder ${order.ticket}")
        synchronized(openOrders) {
            // All entries with the ticket are removed. The snapshot is emitted even when nothing
            // matched, so subscribers can get an unchanged list.
            openOrders.removeAll { it.ticket == order.ticket }
            openOrdersSubject.onNext(openOrders.toList())
        }
    }

    fun deletePendingOrder(order: Order) {
        logger.debug("deletePendingOrder ${order.ticket}")
        synchronized(pendingOrders) {
            // Same as deleteOrder but for the pending list and its subject.
            pendingOrders.removeAll { it.ticket == order.ticket }
            pendingOrdersSubject.onNext(pendingOrders.toList())
        }
    }

    override fun openOrder(
        type: Order.Type,
        price: Double,
        volume: Double,
        symbol: String,
        deviation: Int,
        sl: Double?,
        tp: Double?,
        context: Map<String, String>?
    ) = orderDataSource.openOrder(type, price, volume, symbol, deviation, sl, tp, context)

    /**
     * distinctUntilChanged drops an event equal to the one before it, judged by Order's equals.
     * Each call builds a new chain on the shared subject.
     */
    override fun orderDeleteListener(): Observable<Order> = orderDeleteSubject.distinctUntilChanged()
        .hide()

    override fun orderPlacedListener(): Observable<Order> = orderPlacedSubject.distinctUntilChanged()
        .hide()

    override fun orderUpdateListener(): Observable<Order> = orderUpdateSubject.distinctUntilChanged()
        .hide()

    override fun positionCloseListener(): Observable<Order> = positionCloseSubject.distinctUntilChanged()
        .hide()

    override fun positionOpenListener(): Observable<Order> = positionOpenSubject.distinctUntilChanged()
        .hide()

    override fun positionPartlyCloseListener(): Observable<Order> = positionPartlyCloseSubject.distinctUntilChanged()
        .hide()

    override fun positionUpdateListener(): Observable<Order> = positionUpdateSubject.distinctUntilChanged()
        .hide()

    override fun removeOrder(ticket: Long, volume: Double) = orderDataSource.removeOrder(ticket, volume)

    private fun updateOrder(order: Order) {
        logger.debug("modifyOrder ${order.ticket}")
        upsertOrder(order, openOrders, openOrdersSubject)
    }

    fun updatePendingOrder(order: Order) {
        logger.debug("modifyPendingOrder ${order.ticket}")
        upsertOrder(order, pendingOrders, pendingOrdersSubject)
    }

    /**
     * Removes any entry with the same ticket and appends the new one; for example [t1, t2] with an
     * update to t1 becomes [t2, t1']. The copy is made and emitted while the lock is held, so
     * later changes never leak into an emitted list, and subscriber code runs inside the lock.
     */
    private fun upsertOrder(
        order: Order,
        collection: LinkedList<Order>,
        subject: BehaviorSubject<List<Order>>
    ) = synchronized(collection) {
        collection.removeAll { it.ticket == order.ticket }
        collection.add(order)
        subject.onNext(collection.toList())
    }

    fun setOpenOrders(
        order: List<Order>
    ) = synchronized(openOrders) {
        // Clear, fill and emit happen under one lock, so no other mutation can interleave and
        // subscribers never receive a half-built list.
        openOrders.clear()
        openOrders.addAll(order)
        openOrdersSubject.onNext(openOrders.toList())
    }

    fun setPendingOrders(
        order: List<Order>
    ) = synchronized(pendingOrders) {
        // Pending counterpart of setOpenOrders, with the same single-lock replace and emit.
        pendingOrders.clear()
        pendingOrders.addAll(order)
        pendingOrdersSubject.onNext(pendingOrders.toList())
    }

    fun requestOrders() {
        logger.debug("requestOrders")
        orderDataSource.getOrders()
            .subscribeOn(scheduler)
            .doOnSubscribe { disposables.add(it) }
            .doOnSuccess {
                // The open and pending lists are replaced under separate locks. Between these two
                // calls, the new open list can be seen next to the old pending list.
                setOpenOrders(it.orders)
                setPendingOrders(it.pendings)

                // The metric is recorded only after both lists hold the new snapshot. A failed
                // fetch is swallowed by onErrorComplete and leaves the previous lists in place.
                performanceMetrics.registerOrdersReceived(accountModel, analytics)
            }
            .ignoreElement()
            .subscribeOn(scheduler)
            .onErrorComplete()
            .subscribe()
    }

    /**
     * Overload without a symbol; it passes the mode and context straight to the data source.
     */
    override fun closeAllPositions(mode: CloseMode, context: Map<String, String>?) =
        orderDataSource.closeAllPositions(mode, context)
}
