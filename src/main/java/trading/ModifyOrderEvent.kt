/*
 * Builds the analytics event recorded when an order or position has been modified. The public
 * constructor calls prepare, which derives every BaseEvent field from the account, the order
 * before the change and the new stop loss, take profit and price. prepare returns those fields as
 * a Parts value, and the private constructor unpacks it into BaseEvent. Prices are formatted with
 * the given digits for the readable message, while the properties map keeps sl and tp as raw
 * doubles.
 */
package trading

import account4.AccountModel
import app.analytics10.BaseEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import com.miralio.terminal.connection.model.Order
import app.market3.FormatUtils
import java.io.IOException

/**
 * Private, so an instance can be created only through the secondary constructor. This keeps the
 * name, message and properties derived from one order.
 */
class ModifyOrderEvent private constructor(
    builder: Companion.Parts,
    val account: AccountModel
) : BaseEvent(
    name = builder.name,
    type = builder.type,
    level = builder.level,
    accountNumber = builder.accountNumber,
    message = builder.message,
    detail = builder.detail,
    requestId = builder.requestId,
    properties = builder.properties
) {
    /**
     * A secondary constructor cannot run statements before delegating to the primary one. For that
     * reason all the field work is done inside the prepare call in the delegation.
     */
    @Throws(IOException::class)
    constructor(
        requestId: String,
        account: AccountModel,
        order: Order,
        digits: Int,
        sl: Double,
        tp: Double,
        marketPrice: Boolean,
        price: Double?
    ) : this(prepare(requestId, account, order, digits, sl, tp, marketPrice, price), account)

    companion object {

        // Carries the computed BaseEvent arguments from prepare into the private constructor.
        class Parts(
            val name: String,
            val type: EventCategory,
            val level: EventLevel,
            val accountNumber: String,
            val message: String,
            val detail: String,
            val requestId: String,
            val properties: Map<String, Any?>
        )

        // The order argument describes the state before the change, and sl, tp and price are the
        // new values. Both sets are formatted with the same digits.
        private fun prepare(
            requestId: String,
            account: AccountModel,
            order: Order,
            digits: Int,
            sl: Double,
            tp: Double,
            marketPrice: Boolean,
            price: Double?
        ): Parts {
            val accountNumber = account.number
            val orderId = order.orderId
            val orderType = android.support.v4.media.session.a_2.J(order.getOrderType())
            val volume = order.volume
            val formattedVolume = FormatUtils.formatVolume(volume)
            val symbol = order.symbol
            val op = FormatUtils.formatPrice(order.price, digits)
            val orderTp = FormatUtils.formatPrice(order.tp, digits)
            val orderSl = FormatUtils.formatPrice(order.sl, digits)
            /**
             * The " at " prefix is part of the value. After " ->" is appended, the new part of the
             * message reads " -> at <price>".
             */
            val market = " at " + FormatUtils.formatPrice(price, digits)
            val newTp = FormatUtils.formatPrice(tp, digits)
            val newSl = FormatUtils.formatPrice(sl, digits)

            /**
             * Produces text such as "success modify #<id> <type> <volume> lots <symbol> at <open>
             * tp: <old tp> sl: <old sl> -> at <price> tp: <new tp> sl: <new sl> hmr =
             * <marketPrice>". Here marketPrice is printed as true or false.
             */
            @Suppress("UnnecessaryVariable")
            val message = StringBuilder()
                .append("success modify #")
                .append(orderId)
                .append(" ")
                .append(orderType)
                .append(" ")
                .append(formattedVolume)
                .append(" lots ")
                .append(symbol)
                .append(" at ")
                .append(op)
                .append(" tp: ")
                .append(orderTp)
                .append(" sl: ")
                .append(orderSl)
                .append(" ->")
                .append(market)
                .append(" tp: ")
                .append(newTp)
                .append(" sl: ")
                .append(newSl)
                .append(" hmr = ")
                .append(marketPrice)
                .toString()


            /**
             * The detail is the order id as text and nothing else.
             */
            val detail = orderId.toString()
            /**
             * An order whose isRegular is true logs modify_position_response. Any other order logs
             * modify_order_response.
             */
            val event = if(order.isRegular) "modify_position_response" else "modify_order_response"
            val category = EventCategory.Trade
            val level = EventLevel.Informational
            val properties = mapOf(
                Pair("accountType", account.type.value),
                Pair("norm_symbol", symbol.filter { it.isUpperCase() }.lowercase()),
                Pair("real", account.isReal),
                Pair("server", account.server.name),
                Pair("slug", account.slug),
                Pair("sl", sl),
                Pair("tp", tp),
                Pair("type", order.type),
                Pair("volume", volume)
            )

            return Parts(
                name = event,
                type = category,
                level = level,
                accountNumber = accountNumber,
                message = message,
                detail = detail,
                requestId = requestId,
                properties = properties
            )
        }
    }
}
