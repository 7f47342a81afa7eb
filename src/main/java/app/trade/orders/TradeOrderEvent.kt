/*
 * Builds the analytics event logged after an order request succeeds. The event is named
 * open_position_response or open_order_response by order type. The companion's message and
 * properties helpers run while the BaseEvent constructor arguments are evaluated. They therefore
 * work only from parameters, never from instance state. message gives a readable one-line summary,
 * and properties gives flat key/value pairs for the same order and account.
 */
package app.trade.orders

import app.analytics10.BaseEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import app.format.decimalToString
import app.format.lotsToString
import com.miralio.terminal.connection.model.Order
import account4.AccountModel
import java.io.IOException
import java.util.Locale

class TradeOrderEvent @Throws(IOException::class) constructor(
        requestId: String,
        val account: AccountModel,
        val order: Order,
        digits: Int,
        deviation: Int,
        hmr: Boolean,
        oneClick: Boolean,
) : BaseEvent(
        name = if (order.orderType.isOpenPosition) "open_position_response" else "open_order_response",
        category = EventCategory.Trade,
        level = EventLevel.Informational,
        accountNumber = account.number,
        message = message(
                order = order,
                digits = digits,
                deviation = deviation,
                hmr = hmr,
                oneClick = oneClick),
        orderTicket = order.ticket.toString(),
        requestId = requestId,
        properties = properties(
                account = account,
                order = order,
                deviation = deviation,
                oneClick = oneClick)
) {

    companion object {

        private fun message(
                order: Order,
                digits: Int,
                deviation: Int,
                hmr: Boolean,
                oneClick: Boolean,
        ): String {
            val isOpenPosition = order.orderType.isOpenPosition
            // The same isOpenPosition check picks the event name, so "open" always goes with
            // open_position_response and "add" with open_order_response.
            val label = if (isOpenPosition) "open" else "add"
            val type = android.support.v4.media.session.a_2.J(order.orderType)
            val volume = lotsToString(order.volume)
            val openPrice = decimalToString(order.openPrice, digits)
            // tp and sl are always written, even when the order has none set.
            val takeProfit = " tp: ${decimalToString(order.tp, digits)}"
            val stopLoss = " sl: ${decimalToString(order.sl, digits)}"
            // A zero deviation is left out entirely; a deviation of 5 appends " deviation 5".
            val deviationText = if (deviation != 0) " deviation " + deviation else ""
            // The text reads like "success open order #42 <type> <volume> lots EURUSD at <price>
            // tp: <tp> sl: <sl> deviation 5 hmr = false one-click = true".
            val message = StringBuilder("success ")
                    .append(label)
                    .append(" order #")
                    .append(order.ticket)
                    .append(" ").append(type).append(" ").append(volume)
                    .append(" lots ").append(order.symbol).append(" at ").append(openPrice)
                    .append(takeProfit).append(stopLoss).append(deviationText).append(" hmr = ")

            return message
                    .append(hmr)
                    .append(" one-click = ")
                    .append(oneClick)
                    .toString()
        }

        /**
         * Most values keep their own types; only one-click is stored as the string "true" or
         * "false". A symbol such as EURUSDm gives the norm_symbol eurusd.
         */
        private fun properties(
                account: AccountModel,
                order: Order,
                deviation: Int,
                oneClick: Boolean,
        ) = mapOf(
                "accountType" to account.type.value,
                // the symbol's capital letters, lower-cased
                "norm_symbol" to order.symbol.filter { it.isUpperCase() }.lowercase(Locale.ROOT),
                "real" to account.isReal,
                "server" to account.server.value,
                "slug" to account.slug,
                "sl" to order.sl,
                "tp" to order.tp,
                "type" to order.orderType.value,
                "volume" to order.volume,
                "deviation" to deviation,
                "one-click" to oneClick.toString()
        )
    }
}
