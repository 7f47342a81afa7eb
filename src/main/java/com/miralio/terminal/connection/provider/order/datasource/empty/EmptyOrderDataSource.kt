/*
 * Implements OrderDataSource with no backing data: every read succeeds at once with empty lists,
 * and every trading command fails through the Rx error channel with NotImplementedError.
 */
package com.miralio.terminal.connection.provider.order.datasource.empty

import com.miralio.terminal.connection.model.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.OpenResult
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.order.datasource.OrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.Orders
import io.reactivex.Completable
import io.reactivex.Single

internal class EmptyOrderDataSource : OrderDataSource {

    /**
     * Both lists are empty, so consumers see no open and no pending orders rather than an error.
     */
    override fun getOrders(): Single<Orders> = Single.just(Orders(emptyList(), emptyList()))

    /**
     * from and to are ignored; any range yields an empty list.
     */
    override fun getHistory(from: Long, to: Long): Single<List<Order>> = Single.just(emptyList())

    override fun getFullHistory(from: Long, to: Long): Single<List<Order>> = Single.just(emptyList())

    /**
     * The error reaches the subscriber as onError rather than being thrown when openOrder is
     * called, so callers only see it after subscribing.
     */
    override fun openOrder(
        type: Order.Type,
        price: Double,
        volume: Double,
        symbol: String,
        deviation: Int,
        sl: Double?,
        tp: Double?,
        context: Map<String, String>?
    ): Single<OpenResult> = Single.error(NotImplementedError())

    /**
     * The return type is inferred as Completable from Completable.error, which matches the
     * interface.
     */
    override fun closePosition(
        order: Order,
        price: Double,
        volume: Double,
        oppositeTicket: Long?,
        deviation: Int,
        context: Map<String, String>?
    ) = Completable.error(NotImplementedError())

    override fun modifyOrder(
        ticket: Long,
        symbol: String,
        isRegular: Boolean,
        price: Double,
        sl: Double,
        tp: Double,
        context: Map<String, String>?
    ) = Completable.error(NotImplementedError())

    override fun removeOrder(ticket: Long, volume: Double) = Completable.error(NotImplementedError())

    /**
     * Overrides may not restate the mode and context defaults, so callers still get CloseMode.All
     * and null from OrderDataSource.
     */
    override fun closeAllPositions(mode: CloseMode, context: Map<String, String>?): Single<CloseAllPositionsResult> =
        Single.error(NotImplementedError())

    override fun closeAllPositions(symbol: String, mode: CloseMode, context: Map<String, String>?): Single<CloseAllPositionsResult> =
        Single.error(NotImplementedError())

}
