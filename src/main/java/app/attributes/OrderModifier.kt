/*
 * Modifies an existing order or position and returns the Order produced by the request. It looks
 * up the instrument, the target order by ticket and the symbol's leverage settings, then writes a
 * user-action event and a trade-request event. It then runs the request through connectionState
 * under a "perform_request" child span of attributes.transaction. On success it completes that
 * transaction; on failure it writes an error event and rethrows.
 */
package app.attributes

import account4.AccountModel
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import android.support.v4.media.session.a_2
import connection.collectFlowState
import app.core.util.CoreUtils
import events.AppEvent
import flows.requestWithTimeout
import format.formatPrice
import format.formatWithApostrophe
import kotlinx.coroutines.flow.first
import app.symbol.PaymentService
import logging.logEvent
import margin.hasAnyEnabled
import margin.hasItems
import com.miralio.terminal.connection.model.Order
import app.instrument.StateHolder
import app.orders3.RemoteApi
import account.repository.RepositoryOperations
import app.database.AppServices

/**
 * Keeps the collaborators that modifyOrder reads from; createRequestId is a plain constructor
 * parameter, not a stored property.
 */
class OrderModifier(
    private val connectionState: StateHolder,
    private val instrumentProvider: RepositoryOperations,
    private val account: AccountModel,
    private val leverageProvider: PaymentService,
    private val orderProvider: RemoteApi,
    createRequestId: AppServices,
) {
    /**
     * Each lookup before runCatching throws straight to the caller, so a missing instrument or
     * ticket produces neither the failure event nor a transaction completion.
     */
    suspend fun modifyOrder(attributes: TradeAttributes): Order {
        val instrument = attributes.transaction
            .startChild("get_instrument")
            .let { span ->
                val result = CoreUtils.requireInstrument(instrumentProvider, attributes.symbol)
                span.finish()

                return@let result
            }
        val order = attributes.transaction
            .startChild("get_order")
            .let { span ->
                val newOrders = orderProvider.getLogFlow().first()
                val historyOrders = orderProvider.getMetricFlow().first()

                // Live orders come before history orders, so a ticket present in both resolves to
                // the live entry; with no match, first throws NoSuchElementException and nothing
                // is logged.
                val result = (newOrders + historyOrders).first { it.ticket == attributes.ticket }
                span.finish()

                return@let result
            }
        // Only the first emission is used; isHedge feeds the request, the "hmr" text and the
        // transaction completion, while isCross goes only to the request block.
        val leverage = leverageProvider.requestWithTimeout(attributes.symbol).first()
        val isHedge = leverage.hasItems()
        val isCross = leverage.hasAnyEnabled()
        // The request event, the failure event and the request block share this id; the
        // user-action event is logged without it.
        val requestId = AppServices.randomUuid()

        val digits = instrument.digits
        val sl = attributes.sl
        val tp = attributes.tp
        val price = attributes.price
        val ticket = order.ticket
        // The event is named "modify_position" when isTakeProfitOrder is true and "modify_order"
        // otherwise. The text gives the old price, tp and sl, then "->" and the new ones; " at
        // <price>" appears only when attributes.price is non-null. norm_symbol keeps uppercase
        // letters and lowercases them, so "EURUSDm" becomes "eurusd".
        logEvent(
            AppEvent(
                if (order.isTakeProfitOrder) "modify_position" else "modify_order",
                EventCategory.UserAction,
                EventLevel.Informational,
                account.accountNumber,
                "user clicks modify #$ticket ${a_2.J(order.getOrderType())} ${order.volume.formatWithApostrophe()} lots ${order.symbol}" +
                        " at ${order.price.formatPrice(digits)} tp: ${order.takeProfit.formatPrice(digits)} sl: ${order.stopLoss.formatPrice(digits)}" +
                        " ->${price?.run { " at ${formatPrice(digits)}" } ?: ""}" +
                        " tp: ${tp.formatPrice(digits)} sl: ${sl.formatPrice(digits)}" + " hmr = $isHedge",
                ticket.toString(),
                params = mapOf(
                    "accountType" to account.accountType.name,
                    "norm_symbol" to order.symbol.filter { it.isUpperCase() }.lowercase(),
                    "real" to account.isReal,
                    "server" to account.server.name,
                    "slug" to account.slug,
                    "sl" to sl,
                    "tp" to tp,
                    "type" to order.type,
                    "volume" to order.volume,
                ),
            )
        )
        // This event is logged under the Trade category rather than UserAction and carries
        // requestId. Its name and text follow the same rules as the event above.
        logEvent(
            AppEvent(
                if (order.isTakeProfitOrder) "modify_position_request" else "modify_order_request",
                EventCategory.Trade,
                EventLevel.Informational,
                account.accountNumber,
                "request modify #$ticket ${a_2.J(order.getOrderType())} ${order.volume.formatWithApostrophe()} lots ${order.symbol}" +
                        " at ${order.price.formatPrice(digits)} tp: ${order.takeProfit.formatPrice(digits)} sl: ${order.stopLoss.formatPrice(digits)}" +
                        " ->${price?.let { " at ${it.formatPrice(digits)}" } ?: ""}" +
                        " tp: ${tp.formatPrice(digits)} sl: ${sl.formatPrice(digits)}" + " hmr = $isHedge",
                ticket.toString(),
                requestId = requestId,
                params = mapOf(
                    "accountType" to account.accountType.name,
                    "norm_symbol" to order.symbol.filter { it.isUpperCase() }.lowercase(),
                    "real" to account.isReal,
                    "server" to account.server.name,
                    "slug" to account.slug,
                    "sl" to sl,
                    "tp" to tp,
                    "type" to order.type,
                    "volume" to order.volume,
                ),
            )
        )
        // The exception is caught only long enough to log it; getOrThrow rethrows it unchanged to
        // the caller.
        return kotlin.runCatching {
            attributes.transaction.beginAwaitEvent()

            attributes.transaction
                .startChild("perform_request")
                .let { span ->
                    val result = connectionState.collectFlowState(
                        requestBlock(
                            attributes = attributes,
                            orderModifier = this,
                            newValue = order,
                            requestId = requestId,
                            instrument = instrument,
                            isHedgedLeverage = isHedge,
                            isFlexibleLeverage = isCross
                        )
                    )
                    // The span is finished only after collectFlowState returns a result.
                    span.finish()

                    // Inside the also block, order is the Order the request returned, shadowing
                    // the looked-up one. Its ticket goes to complete as a one-element list,
                    // together with isHedge and a flag that is true for non-real accounts.
                    return@let result
                }.also { order ->
                    attributes.transaction.complete(
                        order.ticket.run(::listOf),
                        isHedge,
                        !account.isReal
                    )
                }
        }.onFailure { error ->
            val digits = instrument.digits
            val sl = attributes.sl
            val tp = attributes.tp
            val price = attributes.price
            // The failure event describes the looked-up order, not a result, at Error level. It
            // appends " - " and the error message, or an empty string when the message is null.
            logEvent(
                AppEvent(
                    if (order.isTakeProfitOrder) "modify_position_response" else "modify_order_response",
                    EventCategory.Trade,
                    EventLevel.Error,
                    account.accountNumber,
                    "failed modify #${order.ticket} ${a_2.J(order.getOrderType())} ${order.volume.formatWithApostrophe()} lots" +
                            " ${order.symbol} at ${order.price.formatPrice(digits)} tp: ${order.takeProfit.formatPrice(digits)} sl: ${order.stopLoss.formatPrice(digits)}" +
                            " ->${price?.let { " at ${it.formatPrice(digits)}" } ?: ""}" +
                            " tp: ${tp.formatPrice(digits)} sl: ${sl.formatPrice(digits)}" + " hmr = $isHedge" + " - ${error.message.orEmpty()}",
                    order.ticket.toString(),
                    requestId = requestId,
                    params = mapOf(
                        "accountType" to account.accountType.name,
                        "norm_symbol" to order.symbol.filter { it.isUpperCase() }.lowercase(),
                        "real" to account.isReal,
                        "server" to account.server.name,
                        "slug" to account.slug,
                        "sl" to sl,
                        "tp" to tp,
                        "type" to order.type,
                        "volume" to order.volume,
                    ),
                )
            )
        }.getOrThrow()
    }
}
