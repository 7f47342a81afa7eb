/*
 * Analytics event for a successful order close, built entirely from the close request's data. The
 * companion helpers run while the superclass constructor arguments are evaluated, deriving the
 * event name, a readable message and a property map. A close against an opposite order is reported
 * as a close-by, and a closed volume that differs from the order's volume marks a partial close.
 */
package trade.close

import account4.AccountModel
import app.analytics10.BaseEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import android.support.v4.media.session.a_2
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import formatting.format
import formatting.formatPrice

data class OrderCloseSucceed(
    override val requestId: String,
    val account: AccountModel,
    val order: Order,
    val oppositeOrder: Order?,
    val instrument: Instrument,
    val volume: Double,
    val price: Double,
    val deviation: Int,
    val tag: String?
) : BaseEvent(
    closeEventName(order, oppositeOrder, volume),
    EventCategory.Trade,
    EventLevel.Informational,
    account.number,
    closeMessage(order, oppositeOrder, instrument, volume, price, deviation),
    order.ticket.toString(),
    requestId = requestId,
    properties = closeProperties(
        account,
        order,
        volume,
        deviation,
        tag
    )
) {
    companion object {
        private fun closeEventName(
            order: Order,
            oppositeOrder: Order?,
            volume: Double,
        ): String {
            // With an opposite order the name is close_by_response whatever the volume. Closing
            // 0.5 of a 1.0-lot order gives partial_close_position_response, and closing all 1.0
            // gives close_position_response.
            return if (oppositeOrder != null) {
                "close_by_response"
            } else {
                (if (volume != order.volume) "partial_" else "") + "close_position_response"
            }
        }

        private fun closeMessage(
            order: Order,
            oppositeOrder: Order?,
            instrument: Instrument,
            volume: Double,
            price: Double,
            deviation: Int
        ): String {
            val oppositeText = oppositeOrder?.let {
                "by #${it.ticket} ${a_2.J(it.getOrderType())} " +
                    "${it.volume.format()} lots ${it.symbol} "
            }.orEmpty()

            // Unlike the event name, this depends on volume alone, so a close-by of a differing
            // volume is still called partial in the message.
            val partialText = if (volume == order.volume) "" else "partial "

            // The closed volume is shown only for a partial close without an opposite order
            val volumeText = if (oppositeOrder != null || volume == order.volume) {
                ""
            } else {
                "${volume.format()}/"
            }

            val priceText = price.formatPrice(instrument.digits)

            val deviationText = if (deviation != 0) " deviation ${deviation}" else ""

            // Example: closing 0.3 of a 1.0-lot order with deviation 5 reads "success partial
            // close #<ticket> <type> <0.3>/<1.0> lots <symbol> at <price> deviation 5".
            return "success $partialText" +
                "close #${order.ticket} " +
                "${a_2.J(order.getOrderType())} $volumeText${order.volume.format()} lots ${order.symbol} " +
                "$oppositeText" +
                "at $priceText" +
                deviationText
        }

        private fun closeProperties(
            account: AccountModel,
            order: Order,
            volume: Double,
            deviation: Int,
            tag: String?,
        ): MutableMap<String, Any?> {
            return mutableMapOf(
                "accountType" to account.type.value,
                "norm_symbol" to order.symbol.filter { it.isUpperCase() }.lowercase(),
                "real" to account.isReal,
                "server" to account.server.name,
                "slug" to account.slug,
                "sl" to order.sl,
                "tp" to order.tp,
                "type" to order.type,
                "volume" to volume,
                "deviation" to deviation,
            ).apply {
                // The tag key is added only when a tag is given, so a null tag is absent rather
                // than stored as null.
                if (tag != null) this["tag"] = tag
            }
        }
    }
}
