/*
 * Builds suspend lambdas for order flows. The first reports a failed order deletion to analytics
 * and then rethrows the original error, using an empty message when the error has none. The second
 * computes an order's profit with the context's profit calculator, taking the price picked from
 * the quote for the order's type. When the volume passed in is null, the order's own volume is
 * used instead.
 */
package app.effects

import app.account.TradingSession
import app.analytics.account.AccountAnalyticsEvent
import app.analytics.dispatchEvent
import app.format.formatPrice
import app.format.formatVolume
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.flow28.TradingContext
import app.trading.pickPrice
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a failed order deletion to analytics and rethrows the failure.
 */
internal fun <T> deleteOrderFailureHandler(
    requestId: String,
    session: TradingSession,
    order: Order,
    instrument: Instrument,
): suspend FlowCollector<T>.(Throwable) -> Unit = { error ->
    reportDeleteFailure(requestId, session.account.number, order, instrument.digits, error.message ?: "")
    throw error
}

/**
 * Builds a text line from the order's ticket, type, formatted volume, symbol and price, then
 * appends the error text. The digits value is passed to formatPrice.
 */
fun reportDeleteFailure(requestId: String, accountNumber: String, order: Order, digits: Int, errorMessage: String) {
    val order_type = android.support.v4.media.session.a_2.J(order.type)
    val order_volume = order.volume.formatVolume()
    val order_symbol = order.symbol
    val price_formatted = order.price.formatPrice(digits)
    // The ticket appears in the text and is also sent as a separate string field of the event.
    val message = "failed delete #${order.ticket} $order_type $order_volume lots $order_symbol at $price_formatted - $errorMessage"
    // The event is named delete_order_response, with category Trade and level Error. It carries
    // the account number, and requestId ties it to the request that failed.
    dispatchEvent(AccountAnalyticsEvent("delete_order_response", EventCategory.Trade, EventLevel.Error, accountNumber, message, order.ticket.toString(), requestId = requestId))
}

/**
 * Calculates the order's profit for the given quote; the order volume is used when no volume is passed.
 */
internal fun orderProfit(
    tradingContext: TradingContext,
    order: Order,
    volume: Double?,
): suspend (Instrument, Quote) -> Double = { instrument, quote ->
    tradingContext.profitCalculator.profit(order.type, order.price, quote.pickPrice(order.type), volume ?: order.volume, instrument)
}
