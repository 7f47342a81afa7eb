package com.miralio.android.pa.terminal.data.order

import kotlin.Unit
import unnamed.iv4
import io.reactivex.Single
import unnamed.tu4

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
    fun getOpenOrders(): iv4<List<Order>>

    /**
     * @return pending orders observable
     */
    fun getPendingOrders(): iv4<List<Order>>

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
    fun orderDeleteListener(): iv4<Order>

    /**
     * @return order update listener
     */
    fun orderUpdateListener(): iv4<Order>

    /**
     * @return order placed listener
     */
    fun orderPlacedListener(): iv4<Order>

    /**
     * @return position update listener
     */
    fun positionUpdateListener(): iv4<Order>

    /**
     * @return position close listener
     */
    fun positionCloseListener(): iv4<Order>

    /**
     * @return position open listener
     */
    fun positionOpenListener(): iv4<Order>

    /**
     * @return balance changed listener
     */
    fun balanceChangedListener(): iv4<Unit>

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
    ): tu4

    /**
     * Modify order
     *
     * @param ticket order ticket
     * @param openPrice order open price
     * @param sl order sl
     * @param tp order tp
     */
    fun modifyOrder(ticket: Long, openPrice: Double, sl: Double, tp: Double): tu4

    /**
     * Close position
     *
     * @param ticket order ticket
     * @param volume order volume
     * @param price order close price
     * @param deviation deviation
     */
    fun closePosition(ticket: Long, volume: Double, price: Double, deviation: Int): tu4

    /**
     * Remove pending order
     *
     * @param ticket order ticket
     * @param price order price
     */
    fun removeOrder(ticket: Long, price: Double): tu4

    /**
     * Close all market positions
     */
    fun closeAllPositions(): Single<List<CloseStatus>>

    /**
     * Close all market positions of the symbol
     */
    fun closeAllPositions(symbol: String): Single<List<CloseStatus>>
}
