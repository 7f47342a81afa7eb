/*
 * Wraps another OrderProvider and rewrites symbols in both directions. Outgoing calls that carry a
 * symbol, openOrder and the symbol form of closeAllPositions, first take the value emitted by
 * suffixProvider.suffix and append it to the symbol. Lists and event streams coming back from
 * orderProvider go through the matching symbol mappers, which run clearIndex on each symbol.
 * closePosition, removeOrder and modifyOrder also wait for the suffix before delegating, while
 * closeAllPositions by mode goes straight through.
 */
package com.miralio.terminal.connection.provider.order

import com.miralio.terminal.connection.di.TerminalScope
import com.miralio.terminal.connection.model.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.OpenResult
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.helper.SuffixProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

@TerminalScope
class SuffixOrderProvider(
    val orderProvider: OrderProvider,
    val suffixProvider: SuffixProvider
) : OrderProvider {

    /**
     * Each emitted list becomes a new list inside map, so errors and completion from orderProvider
     * reach the caller unchanged.
     */
    override fun getOpenOrders(): Observable<List<Order>> {
        return orderProvider
            .getOpenOrders()
            .map { OpenOrdersSymbolMapper(it) }
    }

    override fun getPendingOrders(): Observable<List<Order>> {
        return orderProvider
            .getPendingOrders()
            .map { PendingOrdersSymbolMapper(it) }
    }

    /**
     * from and to are forwarded unchanged; only the emitted list is rewritten.
     */
    override fun getHistory(from: Long, to: Long): Single<List<Order>> {
        return orderProvider
            .getHistory(from, to)
            .map { HistorySymbolMapper(it) }
    }

    override fun getFullHistory(from: Long, to: Long): Single<List<Order>> {
        return orderProvider
            .getFullHistory(from, to)
            .map { FullHistorySymbolMapper(it) }
    }

    override fun openOrder(
        type: Order.Type,
        price: Double,
        volume: Double,
        symbol: String,
        deviation: Int,
        stopLoss: Double?,
        takeProfit: Double?,
        context: Map<String, String>?
    ): Single<OpenResult> {
        // The delegate call is built inside flatMap, so it runs only after suffix emits, and a
        // suffix error reaches the caller with no order sent. For example, symbol EURUSD with
        // suffix .m is sent as EURUSD.m.
        return suffixProvider
            .suffix
            .flatMap { suffix ->
                orderProvider.openOrder(
                    type,
                    price,
                    volume,
                    symbol + suffix,
                    deviation,
                    stopLoss,
                    takeProfit,
                    context
                )
            }
    }

    override fun closePosition(
        order: Order,
        price: Double,
        volume: Double,
        ticket: Long?,
        deviation: Int,
        context: Map<String, String>?
    ): Completable {
        // orderProvider.closePosition runs only after suffix emits; a suffix error ends the
        // Completable before the delegate is reached.
        return suffixProvider
            .suffix
            .flatMapCompletable {
                orderProvider.closePosition(order, price, volume, ticket, deviation, context)
            }
    }

    override fun removeOrder(id: Long, price: Double): Completable {
        // Removal follows the same order: suffix first, then the delegate, which is skipped if
        // suffix fails.
        return suffixProvider
            .suffix
            .flatMapCompletable {
                orderProvider.removeOrder(id, price)
            }
    }

    override fun modifyOrder(
        id: Long,
        price: Double,
        stopLoss: Double,
        takeProfit: Double,
        context: Map<String, String>?
    ): Completable {
        // Modification waits on suffix the same way; id, prices and context are forwarded as
        // given.
        return suffixProvider
            .suffix
            .flatMapCompletable {
                orderProvider.modifyOrder(id, price, stopLoss, takeProfit, context)
            }
    }

    override fun closeAllPositions(symbol: String, mode: CloseMode, context: Map<String, String>?): Single<CloseAllPositionsResult> {
        return suffixProvider
            .suffix
            .flatMap {
                // it is the emitted suffix; with symbol GBPJPY and suffix .x the delegate closes
                // positions on GBPJPY.x.
                orderProvider.closeAllPositions(symbol + it, mode, context)
            }
    }

    /**
     * No symbol is involved, so this overload never touches suffix and returns the delegate's
     * Single directly.
     */
    override fun closeAllPositions(mode: CloseMode, context: Map<String, String>?): Single<CloseAllPositionsResult> {
        return orderProvider.closeAllPositions(mode, context)
    }

    /**
     * Every position and order event carries one Order, so these listeners map element by element
     * with the single-order mappers, passing errors through.
     */
    override fun positionOpenListener(): Observable<Order> {
        return orderProvider
            .positionOpenListener()
            .map { PositionOpenSymbolMapper(it) }
    }

    override fun positionCloseListener(): Observable<Order> {
        return orderProvider
            .positionCloseListener()
            .map { PositionCloseSymbolMapper(it) }
    }

    override fun positionUpdateListener(): Observable<Order> {
        return orderProvider
            .positionUpdateListener()
            .map { PositionUpdateSymbolMapper(it) }
    }

    override fun positionPartlyCloseListener(): Observable<Order> {
        return orderProvider
            .positionPartlyCloseListener()
            .map { PositionPartlyCloseSymbolMapper(it) }
    }

    override fun orderDeleteListener(): Observable<Order> {
        return orderProvider
            .orderDeleteListener()
            .map { OrderDeleteSymbolMapper(it) }
    }

    override fun orderUpdateListener(): Observable<Order> {
        return orderProvider
            .orderUpdateListener()
            .map { OrderUpdateSymbolMapper(it) }
    }

    override fun orderPlacedListener(): Observable<Order> {
        return orderProvider
            .orderPlacedListener()
            .map { OrderPlacedSymbolMapper(it) }
    }
}
