package com.miralio.android.pa.terminal.data.order

import kotlin.Unit
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.Completable

/**
 * openOrder accepts any Order.Type, so Unknown and the balance-type constants can reach
 * implementations unless callers filter them out. sl and tp may be null only when opening;
 * modifyOrder requires both. extras defaults to null, so implementations must handle a missing
 * map. Without a symbol, closeAllPositions targets every market position; with one, it targets
 * only that symbol's positions.
 */
interface OrderProvider {

    /**
     * @return open orders observable
     */
    fun getOpenOrders(): Observable<List<Order>>

    /**
     * @return pending orders observable
     */
    fun getPendingOrders(): Observable<List<Order>>

    /**
     * @param from history start timestamp
     * @param to history end timestamp
     * @return closed orders History
     */
    fun getHistory(from: Long, to: Long): Single<List<Order>>

    /**
     * @param from history start timestamp
     * @param to history end timestamp
     * @return full history
     */
    fun getFullHistory(from: Long, to: Long): Single<List<Order>>

    /**
     * @return order delete listener
     */
    fun orderDeleteListener(): Observable<Order>

    /**
     * @return order update listener
     */
    fun orderUpdateListener(): Observable<Order>

    /**
     * @return order placed listener
     */
    fun orderPlacedListener(): Observable<Order>

    /**
     * @return position update listener
     */
    fun positionUpdateListener(): Observable<Order>

    /**
     * @return position close listener
     */
    fun positionCloseListener(): Observable<Order>

    /**
     * @return position open listener
     */
    fun positionOpenListener(): Observable<Order>

    /**
     * @return balance changed listener
     */
    fun balanceChangedListener(): Observable<Unit>

    /**
     * Open order
     *
     * @param type order type
     * @param volume order volume
     * @param price order price
     * @param symbol order symbol
     * @param deviation order deviation
     * @param sl order SL
     * @param tp order TP
     * @param extras order extras
     */
    fun openOrder(
        type: Order.Type,
        volume: Double,
        price: Double,
        symbol: String,
        deviation: Int,
        sl: Double?,
        tp: Double?,
        extras: Map<String, String>? = null
    ): Completable

    /**
     * Modify order
     *
     * @param ticket order ticket
     * @param openPrice order open price
     * @param sl order sl
     * @param tp order tp
     */
    fun modifyOrder(ticket: Long, openPrice: Double, sl: Double, tp: Double): Completable

    /**
     * Close position
     *
     * @param ticket order ticket
     * @param volume order volume
     * @param price order close price
     * @param deviation deviation
     */
    fun closePosition(ticket: Long, volume: Double, price: Double, deviation: Int): Completable

    /**
     * Remove pending order
     *
     * @param ticket order ticket
     * @param price order price
     */
    fun removeOrder(ticket: Long, price: Double): Completable

    /**
     * Close all market positions
     */
    fun closeAllPositions(): Single<List<CloseStatus>>

    /**
     * Close all market positions of the symbol
     */
    fun closeAllPositions(symbol: String): Single<List<CloseStatus>>
}
