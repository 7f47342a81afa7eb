/*
 * Lower-level counterpart of OrderProvider: current orders come back in one Single as an Orders
 * pair rather than as streams, and event listening lives in OrderEventsDataSource instead.
 */
package com.miralio.terminal.connection.provider.order.datasource

import com.miralio.terminal.connection.model.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.OpenResult
import com.miralio.terminal.connection.model.Order
import io.reactivex.Completable
import io.reactivex.Single

internal interface OrderDataSource {

    /**
     * Delivers open and pending orders together in one emission, unlike OrderProvider's two
     * separate Observables.
     */
    fun getOrders(): Single<Orders>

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
     * oppositeTicket and deviation have no defaults here, unlike OrderProvider.closePosition.
     */
    fun closePosition(
        order: Order,
        price: Double,
        volume: Double,
        oppositeTicket: Long?,
        deviation: Int,
        context: Map<String, String>? = null
    ): Completable

    /**
     * Needs symbol and isRegular in addition to what OrderProvider.modifyOrder takes.
     */
    fun modifyOrder(
        ticket: Long,
        symbol: String,
        isRegular: Boolean,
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

    fun closeAllPositions(
        symbol: String,
        mode: CloseMode = CloseMode.All,
        context: Map<String, String>? = null
    ): Single<CloseAllPositionsResult>

}
