/*
 * Opens an order for an account by resolving the instrument and leverage, logging the user's click
 * and the outgoing request as analytics records, sending the request through the remote API, and
 * then logging either a failure record or an opened-order event. openPosition drives this flow.
 * sendOpenRequest builds the returned Order, and handleFailure may replace a thrown error before
 * openPosition captures it. One request id, created per call, links the request record, the server
 * call, the failure record and the opened event.
 */
package app.attributes

import account4.AccountModel
import analytics.OrderOpenedEvent
import market.network.InsufficientFundsException
import market.network.TradingDisabledException
import paymentmodel.PaymentRequestData
import format.formatPrice
import format.formatVolume
import g22.n
import hedging.hasHedgedMargin
import app.database.AppServices
import account.repository.RepositoryOperations
import app.async.x
import app.symbol.PaymentService
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import lookup.requireInstrument
import app.flow28.TradingContext
import com.miralio.terminal.connection.model.Order
import app.orders3.RemoteApi
import java.io.IOException

/**
 * Every dependency comes in through the constructor. createRequestId is used only for randomUuid,
 * and market is read only for its free margin in handleFailure.
 */
class OrderSender(
    val account: AccountModel,
    val orderProvider: RemoteApi,
    val leverageProvider: PaymentService,
    val instrumentProvider: RepositoryOperations,
    val createRequestId: AppServices,
    val market: TradingContext
) {

    /**
     * Opens an order described by [attributes]. The click, the request and a failure, if any, are logged.
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    suspend fun openPosition(attributes: OrderAttributes): Order {
        // This is computed once from the symbol. The same value appears in all three log messages,
        // the OrderOpenedEvent and sendTickets.
        val hedged = leverageProvider.hasHedgedMargin(attributes.symbol)

        // The span times only the instrument lookup. If requireInstrument throws, the exception
        // leaves openPosition before any record is logged.
        val span = attributes.transaction.startSpan("get_instrument")
        val instrument = instrumentProvider.requireInstrument(attributes.symbol)
        span.finish()
        val leverage = leverageProvider.getLeverage(instrument, attributes.type)
        // This sets the decimal places for every formatted price below and is also passed to
        // OrderOpenedEvent.
        val digits = instrument.digits

        val type = attributes.type
        val price = attributes.price
        val volume = attributes.volume
        val symbol = attributes.symbol
        val deviation = attributes.deviation
        val stopLoss = attributes.stopLoss
        val takeProfit = attributes.takeProfit
        val oneClickTrading = attributes.isOneClickTrading

        // Optional parts appear only when set: tp and sl only when non-null, and deviation only
        // when nonzero. For example, with no take profit, a stop loss and deviation 5, the message
        // ends with " sl: <price> deviation 5 hmr = <hedged> one-click = <flag>".
        val clickMessage = "user clicks open ${android.support.v4.media.session.a_2.J(type)} ${formatVolume(volume)} lots " +
            "$symbol at ${formatPrice(price, digits)}" +
            (takeProfit?.let { " tp: " + formatPrice(it, digits) } ?: "") +
            (stopLoss?.let { " sl: " + formatPrice(it, digits) } ?: "") +
            (if (deviation != 0) " deviation $deviation" else "") +
            " hmr = $hedged one-click = $oneClickTrading"
        // The record name depends on isMarket. norm_symbol keeps only the uppercase letters and
        // lowercases them, so "EURUSDm" becomes "eurusd".
        s12.a_2.v(
            PaymentRequestData(
                name = if (type.isMarket) "open_position" else "open_order",
                category = EventCategory.UserAction,
                level = EventLevel.Informational,
                accountId = account.id,
                message = clickMessage,
                data = mapOf(
                    "accountType" to account.type.value,
                    "norm_symbol" to symbol.filter { it.isUpperCase() }.lowercase(),
                    "real" to account.isReal,
                    "server" to account.server.name,
                    "slug" to account.slug,
                    "sl" to stopLoss,
                    "tp" to takeProfit,
                    "type" to type.code,
                    "volume" to volume,
                    "deviation" to deviation,
                    "one-click" to oneClickTrading.toString()
                )
            )
        )

        // This id is reused for the request record, the server call, the failure record and the
        // opened event.
        val requestId = createRequestId.randomUuid()

        // Unlike the click message, this adds " hmr" only when hedged and includes the leverage as
        // "1:<leverage>".
        val requestMessage = "request open ${android.support.v4.media.session.a_2.J(type)} ${formatVolume(volume)} lots " +
            "$symbol at ${formatPrice(price, digits)}" +
            (takeProfit?.let { " tp: " + formatPrice(it, digits) } ?: "") +
            (stopLoss?.let { " sl: " + formatPrice(it, digits) } ?: "") +
            (if (deviation != 0) " deviation $deviation" else "") +
            (if (hedged) " hmr" else "") +
            " 1:$leverage one-click = $oneClickTrading"
        s12.a_2.v(
            PaymentRequestData(
                name = if (type.isMarket) "open_position_request" else "open_order_request",
                category = EventCategory.Trade,
                level = EventLevel.Informational,
                accountId = account.id,
                message = requestMessage,
                requestId = requestId,
                data = mapOf(
                    "accountType" to account.type.value,
                    "norm_symbol" to symbol.filter { it.isUpperCase() }.lowercase(),
                    "real" to account.isReal,
                    "server" to account.server.name,
                    "slug" to account.slug,
                    "sl" to stopLoss,
                    "tp" to takeProfit,
                    "type" to type.code,
                    "volume" to volume,
                    "deviation" to deviation,
                    "one-click" to oneClickTrading.toString()
                )
            )
        )

        // runCatching captures any Throwable from the await, send and ticket steps, including
        // errors replaced by handleFailure. The request span is finished and tickets are sent only
        // when the send returns.
        val result = runCatching {
            val transaction = attributes.transaction
            transaction.beginAwaitEvent()
            val requestSpan = transaction.startSpan("perform_request")
            val slowExecutionListener = attributes.slowExecutionListener
            val timeout = attributes.timeout
            // The send runs inside n, under slowExecutionListener.observe with the attributes'
            // timeout.
            val order = n {
                slowExecutionListener.observe(timeout) {
                    sendOpenRequest(attributes, requestId)
                }
            }
            requestSpan.finish()
            // The last argument is true for non-real accounts.
            transaction.sendTickets(listOf(order.ticket), hedged, !account.isReal)
            order
        }

        // On failure, a missing error message becomes an empty string. The verb is "open" for
        // market types and "add" otherwise, matching the response record name.
        result.exceptionOrNull()?.let { error ->
            val message = error.message ?: ""
            val failureMessage = "failed ${if (type.isMarket) "open" else "add"} " +
                "${android.support.v4.media.session.a_2.J(type)} ${formatVolume(volume)} lots " +
                "$symbol at ${formatPrice(price, digits)}" +
                (takeProfit?.let { " tp: " + formatPrice(it, digits) } ?: "") +
                (stopLoss?.let { " sl: " + formatPrice(it, digits) } ?: "") +
                (if (deviation != 0) " deviation $deviation" else "") +
                " - $message hmr = $hedged one-click = $oneClickTrading"
            s12.a_2.v(
                PaymentRequestData(
                    name = if (type.isMarket) "open_position_response" else "open_order_response",
                    category = EventCategory.Trade,
                    level = EventLevel.Error,
                    accountId = account.id,
                    message = failureMessage,
                    requestId = requestId,
                    data = mapOf(
                        "accountType" to account.type.value,
                        "norm_symbol" to symbol.filter { it.isUpperCase() }.lowercase(),
                        "real" to account.isReal,
                        "server" to account.server.name,
                        "slug" to account.slug,
                        "sl" to stopLoss,
                        "tp" to takeProfit,
                        "type" to type.code,
                        "volume" to volume,
                        "deviation" to deviation,
                        "one-click" to oneClickTrading.toString()
                    )
                )
            )
        }

        // The opened event is logged only on success and carries the same requestId as the earlier
        // records.
        result.onSuccess { order ->
            s12.a_2.v(OrderOpenedEvent(requestId, account, order, digits, deviation, hedged, oneClickTrading))
        }

        // This returns the order, or rethrows the captured error after it has been logged.
        return result.getOrThrow()
    }

    /**
     * On a real account, a [TradingDisabledException] becomes an [InsufficientFundsException]
     * when the free margin is zero; any other error is returned as it is.
     */
    suspend fun handleFailure(order: Throwable): Throwable {
        // Only a TradingDisabledException on a real account is examined further. Everything else
        // passes through unchanged.
        if (!account.isReal || order !is TradingDisabledException) {
            return order
        }
        // If reading the free margin fails, the result is null. Null is not equal to 0.0, so the
        // original error is kept.
        val freeMargin = runCatching { x(market.freeMargin) }.getOrNull()
        // The comparison is exact, so a free margin of 0.01 keeps the TradingDisabledException.
        if (freeMargin == 0.0) {
            return InsufficientFundsException(order.reason, order.errorCode, null)
        }
        return order
    }

    suspend fun sendOpenRequest(
        attributes: OrderAttributes,
        requestId: String
    ): Order {
        try {
            // The arguments are positional, so their order must match openOrder's parameters.
            val result = orderProvider.openOrder(
                requestId,
                attributes.type,
                attributes.price,
                attributes.volume,
                attributes.symbol,
                attributes.deviation,
                attributes.stopLoss,
                attributes.takeProfit,
                attributes.extras
            )
            // Only the ticket and open time come from the server result. Entry and current price
            // both take the requested price, and a missing sl or tp becomes 0.0.
            return Order(
                result.ticket,
                type = Order.Type.from(attributes.type.code),
                entryPrice = attributes.price,
                volume = attributes.volume,
                symbol = attributes.symbol,
                sl = attributes.stopLoss ?: 0.0,
                tp = attributes.takeProfit ?: 0.0,
                currentPrice = attributes.price,
                openTime = result.time
            )
        } catch (e: Throwable) {
            // Whatever handleFailure returns is thrown: either the original error or an
            // InsufficientFundsException built from its reason and error code.
            throw handleFailure(e)
        }
    }

}
