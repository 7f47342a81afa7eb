/*
 * Wraps another OrderProvider so callers can use plain symbol names. Symbols sent to the wrapped
 * provider get the suffix from suffixProvider appended, and orders coming back have their symbol
 * passed through clearIndex. Balance events and the closeAllPositions call with no symbol pass
 * straight through. Calls that go through suffixProvider.suffix reach the wrapped provider only
 * after the suffix source emits, so a failing source fails the call. Orders are rewritten with
 * copy, so the wrapped provider's objects are not changed.
 */
package com.miralio.android.pa.terminal.data.order

import com.miralio.android.pa.terminal.data.base.SuffixProvider
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import unnamed.clearIndex

/**
 * orderProvider is public, so other code can reach the wrapped provider directly and see symbols
 * without the rewriting done here.
 */
class SuffixOrderProvider(
    val orderProvider: OrderProvider,
    private val suffixProvider: SuffixProvider
) : OrderProvider {

    override fun balanceChangedListener(): Observable<Unit> {
        return orderProvider.balanceChangedListener()
    }

    override fun closeAllPositions(): Single<List<CloseStatus>> {
        return orderProvider.closeAllPositions()
    }

    override fun closeAllPositions(symbol: String): Single<List<CloseStatus>> {
        // Example: with suffix ".m", closeAllPositions("EURUSD") asks the wrapped provider to
        // close "EURUSD.m", and nothing is closed if the suffix source errors.
        return suffixProvider.suffix
            .flatMap { suffix -> orderProvider.closeAllPositions(symbol + suffix) }
    }

    override fun closePosition(ticket: Long, price: Double, volume: Double, deviation: Int): Completable {
        // The emitted suffix is not used here; only ticket, price, volume and deviation reach the
        // wrapped call, and the suffix emission decides when it runs.
        return suffixProvider.suffix
            .flatMapCompletable { orderProvider.closePosition(ticket, price, volume, deviation) }
    }

    override fun getFullHistory(from: Long, to: Long): Single<List<Order>> {
        // Each Order in the list is copied with its symbol run through clearIndex, and an empty
        // list stays empty.
        return orderProvider.getFullHistory(from, to)
            .map { list -> list.map { it.copy(symbol = it.symbol.clearIndex()) } }
    }

    override fun getHistory(from: Long, to: Long): Single<List<Order>> {
        return orderProvider.getHistory(from, to)
            .map { list -> list.map { it.copy(symbol = it.symbol.clearIndex()) } }
    }

    override fun getOpenOrders(): Observable<List<Order>> {
        return orderProvider.getOpenOrders()
            .map { list -> list.map { it.copy(symbol = it.symbol.clearIndex()) } }
    }

    override fun getPendingOrders(): Observable<List<Order>> {
        return orderProvider.getPendingOrders()
            .map { list -> list.map { it.copy(symbol = it.symbol.clearIndex()) } }
    }

    override fun modifyOrder(ticket: Long, price: Double, sl: Double, tp: Double): Completable {
        // As in closePosition, the suffix only controls when the call runs; the ticket and prices
        // are forwarded unchanged.
        return suffixProvider.suffix
            .flatMapCompletable { orderProvider.modifyOrder(ticket, price, sl, tp) }
    }

    override fun openOrder(
        type: Order.Type,
        volume: Double,
        price: Double,
        symbol: String,
        magic: Int,
        sl: Double?,
        tp: Double?,
        context: Map<String, String>?
    ): Completable {
        // Only symbol gets the suffix; sl, tp and context are forwarded as given, including nulls.
        return suffixProvider.suffix
            .flatMapCompletable { suffix -> orderProvider.openOrder(type, volume, price, symbol + suffix, magic, sl, tp, context) }
    }

    override fun orderDeleteListener(): Observable<Order> {
        // Single-order events are rewritten the same way as the lists from the history and
        // open-order methods, so subscribers see one symbol form everywhere.
        return orderProvider.orderDeleteListener()
            .map { it.copy(symbol = it.symbol.clearIndex()) }
    }

    override fun orderPlacedListener(): Observable<Order> {
        return orderProvider.orderPlacedListener()
            .map { it.copy(symbol = it.symbol.clearIndex()) }
    }

    override fun orderUpdateListener(): Observable<Order> {
        return orderProvider.orderUpdateListener()
            .map { it.copy(symbol = it.symbol.clearIndex()) }
    }

    override fun positionCloseListener(): Observable<Order> {
        return orderProvider.positionCloseListener()
            .map { it.copy(symbol = it.symbol.clearIndex()) }
    }

    override fun positionOpenListener(): Observable<Order> {
        return orderProvider.positionOpenListener()
            .map { it.copy(symbol = it.symbol.clearIndex()) }
    }

    override fun positionUpdateListener(): Observable<Order> {
        return orderProvider.positionUpdateListener()
            .map { it.copy(symbol = it.symbol.clearIndex()) }
    }

    override fun removeOrder(ticket: Long, volume: Double): Completable {
        // Like closePosition and modifyOrder, the removal runs only after the suffix source emits.
        return suffixProvider.suffix
            .flatMapCompletable { orderProvider.removeOrder(ticket, volume) }
    }
}
