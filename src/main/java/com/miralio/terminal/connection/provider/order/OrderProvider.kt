/*
 * Declares the order operations offered to callers: open and pending orders as Observable lists,
 * one Observable stream per position or order event, Single history queries bounded by from and
 * to, and trading commands that answer with a Single result or a Completable. Each context
 * parameter defaults to null, and Kotlin carries these defaults over to implementing classes.
 */
package com.miralio.terminal.connection.provider.order

import com.miralio.terminal.connection.model.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.OpenResult
import com.miralio.terminal.connection.model.Order
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface OrderProvider {

    fun getOpenOrders(): Observable<List<Order>>

    fun getPendingOrders(): Observable<List<Order>>

    fun positionOpenListener(): Observable<Order>

    fun positionUpdateListener(): Observable<Order>

    fun orderPlacedListener(): Observable<Order>

    fun positionCloseListener(): Observable<Order>

    fun positionPartlyCloseListener(): Observable<Order>

    fun orderUpdateListener(): Observable<Order>

    fun orderDeleteListener(): Observable<Order>

    fun getHistory(from: Long, to: Long): Single<List<Order>>

    fun getFullHistory(from: Long, to: Long): Single<List<Order>>

    fun openOrder(
        type: Order.Type,
        price: Double,
        volume: Double,
        symbol: String,
        deviation: Int,
        sl: Double?,
        tp: Double?,
        context: Map<String, String>? = null
    ): Single<OpenResult>

    /**
     * oppositeTicket defaults to null and deviation to 0 here, but OrderDataSource.closePosition
     * requires both, so calls made through that interface must pass them explicitly.
     */
    fun closePosition(
        order: Order,
        price: Double,
        volume: Double,
        oppositeTicket: Long? = null,
        deviation: Int = 0,
        context: Map<String, String>? = null
    ): Completable

    /**
     * Takes no symbol or isRegular, both of which OrderDataSource.modifyOrder requires, so a
     * forwarded call must obtain them separately.
     */
    fun modifyOrder(
        ticket: Long,
        price: Double,
        sl: Double,
        tp: Double,
        context: Map<String, String>? = null
    ): Completable

    fun removeOrder(
        ticket: Long,
        volume: Double
    ): Completable

    fun closeAllPositions(
        mode: CloseMode = CloseMode.All,
        context: Map<String, String>? = null
    ): Single<CloseAllPositionsResult>

    /**
     * Same as the overload above, but limited to one symbol; mode defaults to CloseMode.All in
     * both.
     */
    fun closeAllPositions(
        symbol: String,
        mode: CloseMode = CloseMode.All,
        context: Map<String, String>? = null
    ): Single<CloseAllPositionsResult>

}
