/*
 * Keeps local lists of open positions and pending orders, each entry unique by ticket, and sends
 * trade and history requests as named WSRequest calls through baseProvider. GetOrders replaces
 * both lists whole on each connection, and named server events (PositionOpen, PositionClose,
 * OrderAdd and others) change single entries between reloads. Every change to a list runs while
 * holding that list's own lock and then passes a fresh toList copy to its subject, so readers get
 * a snapshot and not the live LinkedList. Trade replies whose result is neither MT_RET_OK nor
 * MT_RET_REQUEST_DONE become exceptions from MarketExceptionFabric.
 */
package com.miralio.android.pa.terminal.data.order

import com.miralio.android.pa.terminal.data.DataConstants
import com.miralio.android.pa.terminal.data.base.BaseProvider
import com.miralio.android.pa.terminal.data.base.BaseProvider.WSRequest
import com.miralio.android.pa.terminal.data.base.ConnectionListener
import com.miralio.android.pa.terminal.data.exception.MarketExceptionFabric
import com.miralio.android.pa.terminal.data.exception.OrderClosedException
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.LinkedList
import javax.inject.Inject
import unnamed.LifecycleLogger
import io.reactivex.Observable
import unnamed.j65
import unnamed.k65
import unnamed.l65
import io.reactivex.Single
import io.reactivex.Completable
import unnamed.yv4

class WSOrderProvider @Inject constructor(
    private val baseProvider: BaseProvider
) : OrderProvider {

    private val log = LifecycleLogger.of(this)

    /**
     * Open positions. Every writer removes entries with the same ticket before adding, so each
     * ticket appears at most once, except after replaceOrders, which keeps duplicates from the
     * server list.
     */
    private val orders = LinkedList<Order>()
    /**
     * Pending orders, with the same ticket rule as orders but locked separately on this list.
     */
    private val pendingOrders = LinkedList<Order>()
    /**
     * Receives a copy of orders after each change; pendingOrderSubject does the same for
     * pendingOrders.
     */
    private val orderSubject = k65.t1<List<Order>>()
    private val pendingOrderSubject = k65.t1<List<Order>>()
    /**
     * Each of these subjects is fed the Order of one server event: OrderAdd feeds
     * orderPlacedSubject, and each other subject takes the event its name matches.
     */
    private val positionOpenSubject = l65.t1<Order>()
    private val positionCloseSubject = l65.t1<Order>()
    private val orderPlacedSubject = l65.t1<Order>()
    private val positionPartialCloseSubject = l65.t1<Order>()
    private val positionUpdateSubject = l65.t1<Order>()
    private val orderDeleteSubject = l65.t1<Order>()
    private val orderUpdateSubject = l65.t1<Order>()
    private val dealAddSubject = l65.t1<Order>()

    /**
     * Collects the disposables handed to the k and W lambdas by requestOrders, subscribeToChanges
     * and each event subscription.
     */
    private var compositeDisposable = yv4()

    private val scheduler = j65.d()

    init {
        // subscribeToChanges sends the OrderEventsSubscribe request. The other eight entries
        // attach listeners for individual event names, all through the same scheduler.
        Completable.f(
            Completable.h { subscribeToChanges() },
            Completable.p { subscribePositionOpen() },
            Completable.p { subscribeToPositionClose() },
            Completable.p { subscribeToPositionPartialClose() },
            Completable.p { subscribeToPositionUpdate() },
            Completable.p { subscribeToDealAdd() },
            Completable.p { subscribeToOrderAdd() },
            Completable.p { subscribeToOrderUpdate() },
            Completable.p { subscribeToOrderDelete() })
            .z(scheduler)
            .v()
        // On every onConnected, requestOrders reloads both lists from GetOrders, so events missed
        // while disconnected are made up for by the full replace.
        baseProvider.addConnectionListener(object : ConnectionListener {
            override fun onConnected() {
                requestOrders()
                    .z(scheduler)
                    .v()
            }
        })
    }

    /**
     * Keeps balance operations and sorts by closeTime, newest first: close times 100, 300, 200
     * come out as 300, 200, 100.
     */
    override fun getFullHistory(from: Long, to: Long): Single<List<Order>> =
        baseProvider.execute<OrderResponse>(
            WSRequest("GetHistoryExt", HistoryRequest(from, to))
        )
            .w { orderResponse -> orderResponse.orders }
            .w { orders -> orders.sortedByDescending { it.closeTime } }

    /**
     * Same request as getFullHistory, but drops entries whose isBalanceOperation is true before
     * sorting.
     */
    override fun getHistory(from: Long, to: Long): Single<List<Order>> =
        baseProvider.execute<OrderResponse>(WSRequest("GetHistoryExt", HistoryRequest(from, to)))
            .w { orderResponse -> orderResponse.orders }
            .w { orders -> orders.filter { !it.isBalanceOperation } }
            .w { orders -> orders.sortedByDescending { it.closeTime } }

    /**
     * Sorting by openTime descending happens in this lambda. The stored list itself stays in
     * insertion order, with updated tickets moved to the end.
     */
    override fun getOpenOrders(): Observable<List<Order>> {
        return orderSubject
            .w0 { orders -> orders.sortedByDescending { it.openTime } }
            .r0()
    }

    override fun getPendingOrders(): Observable<List<Order>> {
        return pendingOrderSubject
            .w0 { orders -> orders.sortedByDescending { it.openTime } }
            .r0()
    }

    /**
     * Any stored entry with the same ticket is replaced, so a repeated event keeps a single entry.
     */
    fun addOrder(order: Order) {
        // Shares the orders lock with replaceOrders, deleteOrder and modifyOrder, so removeAll and
        // add are never split by another writer.
        synchronized(orders) {
            orders.removeAll { it.ticket == order.ticket }
            orders.add(order)
            orderSubject.e(orders.toList())
        }
    }

    /**
     * Handles OrderAdd events. It replaces any pending entry with the same ticket, then passes a
     * copy of pendingOrders on.
     */
    fun addPendingOrder(order: Order) {
        synchronized(pendingOrders) {
            pendingOrders.removeAll { it.ticket == order.ticket }
            pendingOrders.add(order)
            pendingOrderSubject.e(pendingOrders.toList())
        }
    }

    /**
     * Sends ModifyOrder with the given ticket, price, sl and tp. It does not change the local
     * lists; the stored copy changes only when a PositionUpdate or OrderUpdate event arrives.
     */
    override fun modifyOrder(ticket: Long, price: Double, sl: Double, tp: Double): Completable =
        baseProvider.execute<SLTPResponse>(
            WSRequest(
                "ModifyOrder",
                SLTPRequest(
                    ticket,
                    price,
                    sl,
                    tp
                )
            )
        )
            .checkModifyResponse()
            .u()

    /**
     * A null sl or tp is sent as 0.0, and comment is left at its empty default. The options map
     * travels separately as addOnsString. This method does not touch orders or pendingOrders.
     */
    override fun openOrder(
        type: Order.Type,
        price: Double,
        volume: Double,
        symbol: String,
        deviation: Int,
        sl: Double?,
        tp: Double?,
        options: Map<String, String>?
    ): Completable {
        return baseProvider.execute<OpenOrderResponse>(
            WSRequest(
                "OpenOrder",
                OpenOrderRequest(
                    type.id,
                    price,
                    volume,
                    symbol,
                    deviation,
                    sl ?: 0.0,
                    tp ?: 0.0
                )
            )
            , addOnsString = options
        ).checkOpenResponse()
            .u()
    }

    /**
     * Each listener below exposes exactly one event subject, so callers see only events that
     * arrive after they subscribe through these chains.
     */
    override fun orderDeleteListener(): Observable<Order> {
        return orderDeleteSubject.M().r0()
    }

    override fun orderPlacedListener(): Observable<Order> {
        return orderPlacedSubject.M().r0()
    }

    override fun orderUpdateListener(): Observable<Order> {
        return orderUpdateSubject.M().r0()
    }

    override fun positionCloseListener(): Observable<Order> {
        return positionCloseSubject.M().r0()
    }

    override fun positionOpenListener(): Observable<Order> {
        return positionOpenSubject.M().r0()
    }

    override fun positionUpdateListener(): Observable<Order> {
        return positionUpdateSubject.M().r0()
    }

    /**
     * Sends CloseOrder with price 0.0 and deviation 0. Unlike closePosition, it does not remove
     * the local entry when OrderClosedException occurs.
     */
    override fun removeOrder(ticket: Long, volume: Double): Completable =
        baseProvider.execute<CloseOrderResponse>(
            WSRequest(
                "CloseOrder",
                CloseOrderRequest(ticket, 0.0, volume, 0)
            )
        )
            .checkCloseResponse()
            .u()

    /**
     * Built from the DealAdd, PositionClose and PositionPartialClose subjects. The empty lambda
     * turns each Order into Unit, so subscribers learn only that one of these events occurred.
     */
    override fun balanceChangedListener(): Observable<Unit> {
        return Observable.y0(
            dealAddSubject,
            positionCloseSubject,
            positionPartialCloseSubject
        ).w0 {}
    }

    /**
     * Sends CloseAllOrders with a null payload. Each result code is copied into a CloseStatus with
     * its ticket, and failing codes are returned to the caller rather than thrown.
     */
    override fun closeAllPositions(): Single<List<CloseStatus>> {
        return baseProvider.execute<List<CloseAllResponse>>(
            WSRequest("CloseAllOrders", null)
        )
            .w { responses -> responses.map { CloseStatus(it.ticket, it.result) } }
    }

    /**
     * Same as the overload above, but the payload names one symbol.
     */
    override fun closeAllPositions(symbol: String): Single<List<CloseStatus>> {
        return baseProvider.execute<List<CloseAllResponse>>(
            WSRequest("CloseAllOrders", CloseAllRequest(symbol)))
            .w { responses -> responses.map { CloseStatus(it.ticket, it.result) } }
    }

    override fun closePosition(
        ticket: Long,
        price: Double,
        volume: Double,
        deviation: Int
    ): Completable {
        return baseProvider.execute<CloseOrderResponse>(
            WSRequest(
                "CloseOrder",
                CloseOrderRequest(ticket, price, volume, deviation)
            )
        )
            .checkCloseResponse()
            .j {
                // When the failure is OrderClosedException, that ticket is removed from orders and
                // orderSubject is given the shrunken copy.
                if (it is OrderClosedException) {
                    deleteOrder(ticket)
                }
            }
            .u()
    }

    /**
     * Accepts only MT_RET_OK or MT_RET_REQUEST_DONE. Any other result is thrown as the exception
     * MarketExceptionFabric builds from the result code and the message, which may be null.
     */
    fun Single<CloseOrderResponse>.checkCloseResponse(): Single<CloseOrderResponse> {
        return l { response ->
            if (response.result != DataConstants.MT_RET_OK && response.result != DataConstants.MT_RET_REQUEST_DONE) {
                throw MarketExceptionFabric.getMarketException(response.result, response.message)
            }
        }
    }

    /**
     * Same acceptance rule as checkCloseResponse, applied to ModifyOrder replies. The three checks
     * must stay in step if the set of success codes changes.
     */
    fun Single<SLTPResponse>.checkModifyResponse(): Single<SLTPResponse> {
        return l { response ->
            if (response.result != DataConstants.MT_RET_OK && response.result != DataConstants.MT_RET_REQUEST_DONE) {
                throw MarketExceptionFabric.getMarketException(response.result, response.message)
            }
        }
    }

    /**
     * Same acceptance rule, applied to OpenOrder replies. Only result and message are read.
     */
    fun Single<OpenOrderResponse>.checkOpenResponse(): Single<OpenOrderResponse> {
        return l { response ->
            if (response.result != DataConstants.MT_RET_OK && response.result != DataConstants.MT_RET_REQUEST_DONE) {
                throw MarketExceptionFabric.getMarketException(response.result, response.message)
            }
        }
    }

    /**
     * Clears and refills the list under the lock, so addOrder or deleteOrder cannot land between
     * the clear and the refill.
     */
    fun replaceOrders(order: List<Order>) {
        synchronized(orders) {
            orders.clear()
            orders.addAll(order)
            orderSubject.e(orders.toList())
        }
    }

    fun replacePendingOrders(order: List<Order>) {
        synchronized(pendingOrders) {
            pendingOrders.clear()
            pendingOrders.addAll(order)
            pendingOrderSubject.e(pendingOrders.toList())
        }
    }

    /**
     * Replaces orders and then pendings. Each replacement holds only its own lock, so for a moment
     * subscribers can see new positions alongside old pending orders.
     */
    fun requestOrders(): Completable {
        log.debug("requestOrders")
        return baseProvider.execute<OrderResponse>(WSRequest("GetOrders"))
            .H(scheduler)
            .k { compositeDisposable.b(it) }
            .l { response ->
                replaceOrders(response.orders)
                replacePendingOrders(response.pendings)
            }
            .u()
    }

    /**
     * addOrder is chained before positionOpenSubject is fed, so the list update comes first in the
     * chain. A repeated event for the same ticket replaces the stored entry.
     */
    fun subscribePositionOpen() {
        log.debug("subscribePositionOpen")
        baseProvider
            .subscribe<Order>(
                "PositionOpen",
                object : TypeToken<Order>() {}.type
            )
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { addOrder(it) }
            .V { positionOpenSubject.e(it) }
            .R0()
    }

    /**
     * Unlike the event functions, this returns a Completable built from the OrderEventsSubscribe
     * reply. The reply is only logged.
     */
    fun subscribeToChanges(): Completable {
        log.debug("subscribeToChanges")
        return baseProvider.execute<SubscriptionResponse>(WSRequest("OrderEventsSubscribe"))
            .H(scheduler)
            .k { compositeDisposable.b(it) }
            .l { log.debug("Subscribed to changes $it") }
            .u()
            .j { log.debug("subscribeToChanges completed") }
    }

    /**
     * A partial close keeps the position and replaces it with the event's copy through
     * modifyOrder(Order).
     */
    fun subscribeToPositionPartialClose() {
        log.debug("subscribeToPositionPartialClose")
        baseProvider
            .subscribe<Order>(
                "PositionPartialClose",
                object : TypeToken<Order>() {}.type
            )
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { modifyOrder(it) }
            .V { positionPartialCloseSubject.e(it) }
            .R0()
    }

    /**
     * Replaces the stored position with the event's copy. If the ticket is unknown, it is added.
     */
    fun subscribeToPositionUpdate() {
        log.debug("subscribeToPositionUpdate")
        baseProvider
            .subscribe<Order>(
                "PositionUpdate",
                object : TypeToken<Order>() {}.type
            )
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { modifyOrder(it) }
            .V { positionUpdateSubject.e(it) }
            .R0()
    }

    /**
     * Changes neither list; it only feeds dealAddSubject, which balanceChangedListener reads.
     */
    fun subscribeToDealAdd() {
        log.debug("subscribeToDealAdd")
        baseProvider
            .subscribe<Order>(
                "DealAdd",
                object : TypeToken<Order>() {}.type
            )
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { dealAddSubject.e(it) }
            .R0()
    }

    /**
     * Matches on ticket only. An unknown ticket leaves the list unchanged, but a copy is still
     * emitted.
     */
    fun deleteOrder(order: Order) {
        synchronized(orders) {
            orders.removeAll { it.ticket == order.ticket }
            orderSubject.e(orders.toList())
        }
    }

    /**
     * Ticket-only form, used by closePosition, whose error path has no Order object.
     */
    fun deleteOrder(ticket: Long) {
        synchronized(orders) {
            orders.removeAll { it.ticket == ticket }
            orderSubject.e(orders.toList())
        }
    }

    /**
     * Does the same work as addOrder. It is not the modifyOrder(ticket, price, sl, tp) overload,
     * which sends a server request.
     */
    fun modifyOrder(order: Order) {
        synchronized(orders) {
            orders.removeAll { it.ticket == order.ticket }
            orders.add(order)
            orderSubject.e(orders.toList())
        }
    }

    /**
     * New pending orders go into pendingOrders, and orderPlacedSubject is fed.
     */
    fun subscribeToOrderAdd() {
        log.debug("subscribeOrderAdd")
        baseProvider
            .subscribe<Order>(
                "OrderAdd",
                object : TypeToken<Order>() {}.type
            )
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { addPendingOrder(it) }
            .V { orderPlacedSubject.e(it) }
            .R0()
    }

    /**
     * Passes Order::class.java where other subscriptions pass a TypeToken type; both name the
     * plain Order type.
     */
    fun subscribeToOrderUpdate() {
        log.debug("subscribeOrderUpdate")
        baseProvider.subscribe<Order>(
            "OrderUpdate",
            Order::class.java
        )
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { modifyPendingOrder(it) }
            .V { orderUpdateSubject.e(it) }
            .R0()
    }

    /**
     * Removes the pending entry with the event's ticket, then feeds orderDeleteSubject.
     */
    fun subscribeToOrderDelete() {
        log.debug("subscribeOrderDelete")
        baseProvider
            .subscribe<Order>("OrderDelete", Order::class.java)
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { deletePendingOrder(it) }
            .V { orderDeleteSubject.e(it) }
            .R0()
    }

    /**
     * Replaces or adds the pending entry, as addPendingOrder does.
     */
    fun modifyPendingOrder(order: Order) {
        synchronized(pendingOrders) {
            pendingOrders.removeAll { it.ticket == order.ticket }
            pendingOrders.add(order)
            pendingOrderSubject.e(pendingOrders.toList())
        }
    }

    /**
     * Matches on ticket only; an unknown ticket still triggers an emission of the unchanged list.
     */
    fun deletePendingOrder(order: Order) {
        synchronized(pendingOrders) {
            pendingOrders.removeAll { it.ticket == order.ticket }
            pendingOrderSubject.e(pendingOrders.toList())
        }
    }

    /**
     * Removes the position from orders. The same subject also feeds balanceChangedListener.
     */
    fun subscribeToPositionClose() {
        log.debug("subscribeToPositionClose")
        baseProvider
            .subscribe<Order>("PositionClose", Order::class.java)
            .X0(scheduler)
            .W { compositeDisposable.b(it) }
            .V { deleteOrder(it) }
            .V { positionCloseSubject.e(it) }
            .R0()
    }

    /**
     * Reply to GetOrders. The pendings list goes to replacePendingOrders and orders to
     * replaceOrders.
     */
    data class OrderResponse(
        @SerializedName("orders") val orders: List<Order>,
        @SerializedName("pendings") val pendings: List<Order>
    )

    /**
     * openOrder passes 0.0 for a missing sl or tp, and never sets comment.
     */
    data class OpenOrderRequest(
        @SerializedName("type") val type: Int,
        @SerializedName("price") val price: Double,
        @SerializedName("volume") val volume: Double,
        @SerializedName("symbol") val symbol: String,
        @SerializedName("deviation") val deviation: Int,
        @SerializedName("sl") val sl: Double = 0.0,
        @SerializedName("tp") val tp: Double = 0.0,
        @SerializedName("comment") val comment: String = ""
    )

    /**
     * Only result and message are read, by checkOpenResponse.
     */
    data class OpenOrderResponse(
        @SerializedName("commission") val commission: Double,
        @SerializedName("price") val price: Double,
        @SerializedName("result") val result: Int,
        @SerializedName("ticket") val ticket: Long,
        @SerializedName("message") val message: String?,
        @SerializedName("time") val time: Long
    )

    data class CloseOrderRequest(
        @SerializedName("ticket") val ticket: Long,
        @SerializedName("price") val price: Double,
        @SerializedName("volume") val volume: Double,
        @SerializedName("deviation") val deviation: Int
    )

    /**
     * message is nullable and is passed unchanged to MarketExceptionFabric on failure.
     */
    data class CloseOrderResponse(
        @SerializedName("price") val price: Double,
        @SerializedName("result") val result: Int,
        @SerializedName("message") val message: String?,
        @SerializedName("time") val time: Long
    )

    /**
     * Payload for ModifyOrder. All four values come straight from modifyOrder's arguments.
     */
    data class SLTPRequest(
        @SerializedName("ticket") val ticket: Long,
        @SerializedName("price") val price: Double,
        @SerializedName("sl") val sl: Double,
        @SerializedName("tp") val tp: Double
    )

    data class SLTPResponse(
        @SerializedName("result") val result: Int,
        @SerializedName("message") val message: String?
    )

    data class CloseAllRequest(
        @SerializedName("symbol") val symbol: String
    )

    data class HistoryRequest(
        @SerializedName("from") val from: Long,
        @SerializedName("to") val to: Long
    )

    /**
     * One entry per ticket from CloseAllOrders, copied into CloseStatus.
     */
    data class CloseAllResponse(
        @SerializedName("result") val result: Int,
        @SerializedName("ticket") val ticket: Long
    )

    /**
     * Only logged by subscribeToChanges.
     */
    data class SubscriptionResponse(
        @SerializedName("message") val message: String?
    )
}
