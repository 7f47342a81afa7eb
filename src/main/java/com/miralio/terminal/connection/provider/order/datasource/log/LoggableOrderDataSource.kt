/*
 * Wraps another OrderDataSource and records analytics around trading calls, passing each
 * overridden call and its arguments through to the wrapped source unchanged. The trade operations
 * (close all, close, modify, open) build a string metadata map when the method is called. It
 * combines account fields, the caller's context and the request parameters. The map is then
 * attached to a response event when the returned Rx stream succeeds, or to an ErrorResponseEvent
 * when it fails. The order and history reads instead log requested, succeeded and failed trading
 * events keyed by the account number. All sending happens in Rx side-effect operators, so nothing
 * is sent until the returned stream is subscribed, but the metadata and its request time are fixed
 * at call time.
 */
package com.miralio.terminal.connection.provider.order.datasource.log

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.commons.analytics.api.AppAnalytics
import com.miralio.terminal.connection.analytics.ErrorResponseEvent
import com.miralio.terminal.connection.analytics.OrderCloseAllResponseEvent
import com.miralio.terminal.connection.analytics.OrderCloseResponseEvent
import com.miralio.terminal.connection.analytics.OrderModifyResponseEvent
import com.miralio.terminal.connection.analytics.OrderOpenResponseEvent
import com.miralio.terminal.connection.analytics.TradeEvent
import com.miralio.terminal.connection.events.orders.get.GetOrdersFailed
import com.miralio.terminal.connection.events.orders.get.GetOrdersHistoryFailed
import com.miralio.terminal.connection.events.orders.get.GetOrdersHistoryRequested
import com.miralio.terminal.connection.events.orders.get.GetOrdersHistorySucceed
import com.miralio.terminal.connection.events.orders.get.GetOrdersRequested
import com.miralio.terminal.connection.events.orders.get.GetOrdersSucceed
import com.miralio.terminal.connection.exception.MarketException
import com.miralio.terminal.connection.model.CloseAllPositionsResult
import com.miralio.terminal.connection.model.CloseMode
import com.miralio.terminal.connection.model.OpenResult
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.provider.order.datasource.OrderDataSource
import com.miralio.terminal.connection.provider.order.datasource.Orders
import com.miralio.jalnetra.core.api.logTradingEvent
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date

/**
 * The `by dataSource` delegation forwards every OrderDataSource member not overridden below
 * directly to the wrapped source, without any logging.
 */
internal class LoggableOrderDataSource(
    private val account: AccountModel,
    private val dataSource: OrderDataSource,
    private val analytics: AppAnalytics,
) : OrderDataSource by dataSource {

    /**
     * Metadata is layered in order: account fields first, then context entries overwrite equal
     * keys, then mode and requestTime overwrite those. For example, a context entry "mode" -> "x"
     * ends up replaced by mode.id.
     */
    override fun closeAllPositions(
        mode: CloseMode,
        context: Map<String, String>?,
    ): Single<CloseAllPositionsResult> {
        // The timestamp is taken when this method runs, not on subscription, so a delayed or
        // repeated subscription reports the same requestTime.
        val date = TradeEvent.dateFormat.format(Date())
        val metadata = accountParams.toMutableMap()
            .apply { context?.let(::putAll) }
            .apply {
                putAll(
                    mapOf(
                        "mode" to mode.id,
                        "requestTime" to date,
                    )
                )
            }
        // One metadata map instance is shared by both callbacks and by every subscription to the
        // returned Single. The "body" written on success therefore remains in the map for any
        // later subscription.
        return dataSource.closeAllPositions(mode, context)
            .doOnSuccess { result ->
                metadata["body"] = result.body
                // On failure the message falls back to an empty string when the exception has
                // none. The code is filled only for a MarketException and is null otherwise.
                analytics.sendEvent(OrderCloseAllResponseEvent(metadata))
            }
            .doOnError { e ->
                analytics.sendEvent(
                    ErrorResponseEvent(
                        operation = "close_all",
                        message = e.message ?: "",
                        code = (e as? MarketException)?.code,
                        extra = metadata,
                    )
                )
            }
    }

    /**
     * The per-symbol variant uses the same "close_all" operation name for errors, so only the
     * extra "symbol" key and the description tell its error events apart from the unfiltered
     * close-all.
     */
    override fun closeAllPositions(
        symbol: String,
        mode: CloseMode,
        context: Map<String, String>?,
    ): Single<CloseAllPositionsResult> {
        val date = TradeEvent.dateFormat.format(Date())
        val metadata = accountParams.toMutableMap()
            .apply { context?.let(::putAll) }
            .apply {
                putAll(
                    mapOf(
                        "symbol" to symbol,
                        "mode" to mode.id,
                        "requestTime" to date,
                    )
                )
            }
        return dataSource.closeAllPositions(symbol, mode, context)
            .doOnSuccess { result ->
                metadata["body"] = result.body
                analytics.sendEvent(OrderCloseAllResponseEvent(metadata))
            }
            .doOnError { e ->
                analytics.sendEvent(
                    ErrorResponseEvent(
                        operation = "close_all",
                        message = e.message ?: "",
                        code = (e as? MarketException)?.code,
                        description = "symbol: $symbol",
                        extra = metadata,
                    )
                )
            }
    }

    /**
     * The price argument is stored under both "closeParams.price" and "price". "volume" is the
     * requested volume argument, not the order's own volume. Take-profit, stop-loss, swap and type
     * come from the Order as it was passed in.
     */
    override fun closePosition(
        order: Order,
        price: Double,
        volume: Double,
        oppositeTicket: Long?,
        deviation: Int,
        context: Map<String, String>?,
    ): Completable {
        val date = TradeEvent.dateFormat.format(Date())
        val metadata = accountParams.toMutableMap()
            .apply { context?.let(::putAll) }
            .apply {
                putAll(
                    mapOf(
                        "ticket" to order.ticket.toString(),
                        "closeParams.price" to price.toString(),
                        "closeParams.deviation" to deviation.toString(),
                        "tp" to order.tp.toString(),
                        "sl" to order.sl.toString(),
                        "swap" to order.swap.toString(),
                        "type" to order.type.toString(),
                        "volume" to volume.toString(),
                        "symbol" to order.symbol,
                        "price" to price.toString(),
                        "requestTime" to date
                    )
                )
                // The key contains a space and is added only when an opposite ticket is given, so
                // its absence means the close had none.
                oppositeTicket?.let {
                    this["opposite ticket"] = oppositeTicket.toString()
                }
            }
        // Because the result is a Completable, the success event carries no response data, only
        // the request metadata.
        return dataSource.closePosition(order, price, volume, oppositeTicket, deviation, context)
            .doOnComplete { analytics.sendEvent(OrderCloseResponseEvent(metadata)) }
            .doOnError { e ->
                analytics.sendEvent(
                    ErrorResponseEvent(
                        operation = "close",
                        message = e.message ?: "",
                        code = (e as? MarketException)?.code,
                        description = "ticket: ${order.ticket}",
                        extra = metadata,
                    )
                )
            }
    }

    /**
     * The event is logged on each subscription rather than per call. The from/to range is not
     * included in any of the three events.
     */
    override fun getFullHistory(from: Long, to: Long): Single<List<Order>> {
        return dataSource.getFullHistory(from, to)
            .doOnSubscribe { logTradingEvent(GetOrdersHistoryRequested(account.number)) }
            .doOnSuccess { logTradingEvent(GetOrdersHistorySucceed(account.number)) }
            .doOnError { e ->
                logTradingEvent(
                    GetOrdersHistoryFailed(
                        account.number,
                        e.message.orEmpty()
                    )
                )
            }
    }

    /**
     * Uses the same three event types as getFullHistory, so the trading log cannot tell a partial
     * history request from a full one.
     */
    override fun getHistory(from: Long, to: Long): Single<List<Order>> {
        return dataSource.getHistory(from, to)
            .doOnSubscribe { logTradingEvent(GetOrdersHistoryRequested(account.number)) }
            .doOnSuccess { logTradingEvent(GetOrdersHistorySucceed(account.number)) }
            .doOnError { e ->
                logTradingEvent(
                    GetOrdersHistoryFailed(
                        account.number,
                        e.message.orEmpty()
                    )
                )
            }
    }

    /**
     * The events carry only the account number, and on failure the exception message, or an empty
     * string if it is null.
     */
    override fun getOrders(): Single<Orders> {
        return dataSource.getOrders()
            .doOnSubscribe { logTradingEvent(GetOrdersRequested(account.number)) }
            .doOnSuccess { logTradingEvent(GetOrdersSucceed(account.number)) }
            .doOnError { e ->
                logTradingEvent(GetOrdersFailed(account.number, e.message.orEmpty()))
            }
    }

    /**
     * isRegular is recorded as "open" when true and "pending" when false under "order_type".
     * Unlike the close and open calls, no deviation is logged.
     */
    override fun modifyOrder(
        ticket: Long,
        symbol: String,
        isRegular: Boolean,
        price: Double,
        sl: Double,
        tp: Double,
        context: Map<String, String>?,
    ): Completable {
        val date = TradeEvent.dateFormat.format(Date())
        val metadata = accountParams.toMutableMap()
            .apply { context?.let(::putAll) }
            .apply {
                putAll(
                    mapOf(
                        "ticket" to ticket.toString(),
                        "symbol" to symbol,
                        "price" to price.toString(),
                        "sl" to sl.toString(),
                        "tp" to tp.toString(),
                        "order_type" to if (isRegular) "open" else "pending",
                        "requestTime" to date
                    )
                )
            }
        return dataSource.modifyOrder(ticket, symbol, isRegular, price, sl, tp, context)
            .doOnComplete { analytics.sendEvent(OrderModifyResponseEvent(metadata)) }
            .doOnError { e ->
                analytics.sendEvent(
                    ErrorResponseEvent(
                        operation = "modify",
                        message = e.message ?: "",
                        code = (e as? MarketException)?.code,
                        description = "ticket: $ticket",
                        extra = metadata,
                    )
                )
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
        context: Map<String, String>?,
    ): Single<OpenResult> {
        // A null stop-loss or take-profit is recorded as "0.0", so the event cannot distinguish an
        // absent level from an explicit zero.
        val date = TradeEvent.dateFormat.format(Date())
        val metadata = accountParams.toMutableMap()
            .apply { context?.let(::putAll) }
            .apply {
                putAll(
                    mapOf(
                        "type" to type.id.toString(),
                        "volume" to volume.toString(),
                        "symbol" to symbol,
                        "orderParams.deviation" to deviation.toString(),
                        "orderParams.price" to price.toString(),
                        "requestTime" to date,
                        "sl" to (sl ?: 0.0).toString(),
                        "tp" to (tp ?: 0.0).toString()
                    )
                )
            }
        // On success, "ticket" and "price" are added from the result. "price" is the price
        // reported back, while "orderParams.price" keeps the requested one. Error events lack both
        // keys because no result exists.
        return dataSource.openOrder(type, price, volume, symbol, deviation, sl, tp, context)
            .doOnSuccess { result ->
                metadata.putAll(
                    mapOf(
                        "ticket" to result.ticket.toString(),
                        "price" to result.price.toString()
                    )
                )
                analytics.sendEvent(OrderOpenResponseEvent(metadata))
            }
            .doOnError { e ->
                analytics.sendEvent(
                    ErrorResponseEvent(
                        operation = "open",
                        message = e.message ?: "",
                        code = (e as? MarketException)?.code,
                        extra = metadata,
                    )
                )
            }
    }

    /**
     * The getter builds a new map from the current account fields on every access. Each trade
     * method reads it once and copies it with toMutableMap before adding its own keys.
     */
    private val accountParams: Map<String, String>
        get() = mapOf(
            "accountType" to account.type.id,
            "slug" to account.slug,
            "real" to account.isReal.toString(),
            "server" to account.server.name
        )
}
