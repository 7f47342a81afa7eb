/*
 * Turns a trade action on an order into one analytics event and dispatches it. The five methods
 * are opening a position, closing one, adding an order, deleting an order and modifying one. Each
 * suspend method reads identity fields from the account behind the given validator and trade
 * fields from the order. It builds a readable summary with buildString and reduces the symbol to
 * its lower-cased capitals. It then packs these into an event with category Trade and level
 * Informational and hands it to dispatchEvent. The methods share no state and may be called in any
 * order.
 */
package app.repo

import app.analytics.account.AccountAnalyticsEvent
import dispatch.dispatchEvent
import app.analytics10.EventCategory
import app.analytics10.EventLevel
import formatting.formatLots
import com.miralio.terminal.connection.model.Order
import paymentmodel.PaymentRequestData
import app.core2.AccountPasswordValidator

/**
 * Has no fields, so a single instance can serve every call; all values come from the arguments of
 * each call.
 */
class TradeEventSender {

    /**
     * The account number becomes subcategoryItem, the summary becomes sortingGroup and the ticket,
     * as text, becomes payload, so the event carries both a readable line and structured fields.
     */
    suspend fun openPositionEvent(order: Order, validator: AccountPasswordValidator) {
        val login = validator.account.number
        val name = "open_position_event"
        // Yields text such as "open position event #123 <type description> <formatted lots> lots
        // EURUSD at <price> tp: <tp> sl: <sl>", with each value rendered by its own toString.
        val message = buildString {
            append("open position event #")
            append(order.ticket)
            append(' ')
            append(order.getOrderType().describeType())
            append(' ')
            append(order.volume.formatLots().toString())
            append(" lots ")
            append(order.symbol)
            append(" at ")
            append(order.price)
            append(" tp: ")
            append(order.tp)
            append(" sl: ")
            append(order.sl)
        }
        // The account type's id, not the type object, goes into the map under "accountType".
        val type = validator.account.type.id
        // Upper-case letters of the symbol only, in lower case
        val normSymbol = order.symbol.filter { it.isUpperCase() }.lowercase()
        val real = validator.account.isReal
        val server = validator.account.server.name
        val slug = validator.account.slug
        // The map's "type" holds the order type's code, while the summary above uses its readable
        // description.
        val type1 = order.getOrderType().code
        val volume = order.volume
        // Here tp and sl are stored as strings in the map, while volume keeps its own value type.
        val item: PaymentRequestData = PaymentRequestData(
            id = name,
            category = EventCategory.Trade,
            subcategory = EventLevel.Informational,
            subcategoryItem = login,
            sortingGroup = message,
            payload = order.ticket.toString(),
            mapId = mapOf(
                "accountType" to type,
                "norm_symbol" to normSymbol,
                "real" to real,
                "server" to server,
                "slug" to slug,
                "type" to type1,
                "tp" to order.tp.toString(),
                "sl" to order.sl.toString(),
                "volume" to volume
            )
        )
        dispatchEvent(item)
    }

    /**
     * Follows the same shape as opening, but the summary carries no tp/sl and instead may name the
     * close reason.
     */
    suspend fun closePositionEvent(order: Order, validator: AccountPasswordValidator) {
        val login = validator.account.number
        val name = "close_position_event"
        val message = buildString {
            append("close event #")
            append(order.ticket)
            append(' ')
            append(order.getOrderType().describeType())
            append(' ')
            append(order.volume.formatLots().toString())
            append(" lots ")
            append(order.symbol)
            append(" at ")
            append(order.price)
            // " by <reason id>" is appended only when the order has a close reason; without one
            // the summary ends at the price.
            if (order.closeReason != null) {
                append(" by ")
                append(order.closeReason!!.id)
            }
        }
        val type = validator.account.type.id
        // Upper-case letters of the symbol only, in lower case
        val normSymbol = order.symbol.filter { it.isUpperCase() }.lowercase()
        val real = validator.account.isReal
        val server = validator.account.server.name
        val slug = validator.account.slug
        val type1 = order.getOrderType().code
        val volume = order.volume
        // A missing close reason becomes an empty string, so the "by" key is present in the map
        // whether or not a reason exists.
        val by = order.closeReason?.id.orEmpty()
        // Built as an AccountAnalyticsEvent with the same named arguments the other methods pass
        // to PaymentRequestData.
        val item = AccountAnalyticsEvent(
            id = name,
            category = EventCategory.Trade,
            subcategory = EventLevel.Informational,
            subcategoryItem = login,
            sortingGroup = message,
            payload = order.ticket.toString(),
            mapId = mapOf(
                "accountType" to type,
                "norm_symbol" to normSymbol,
                "real" to real,
                "server" to server,
                "slug" to slug,
                "type" to type1,
                "volume" to volume,
                "by" to by
            )
        )
        dispatchEvent(item)
    }

    /**
     * Same fields and map keys as opening a position, differing in the event name and summary
     * prefix.
     */
    suspend fun addOrderEvent(order: Order, validator: AccountPasswordValidator) {
        val login = validator.account.number
        val name = "add_order_event"
        val message = buildString {
            append("add order event #")
            append(order.ticket)
            append(' ')
            append(order.getOrderType().describeType())
            append(' ')
            // formatLots() is appended without toString here; StringBuilder renders it through its
            // string form either way.
            append(order.volume.formatLots())
            append(" lots ")
            append(order.symbol)
            append(" at ")
            append(order.price)
            append(" tp: ")
            append(order.tp)
            append(" sl: ")
            append(order.sl)
        }
        val type = validator.account.type.id
        // Upper-case letters of the symbol only, in lower case
        val normSymbol = order.symbol.filter { it.isUpperCase() }.lowercase()
        val real = validator.account.isReal
        val server = validator.account.server.name
        val slug = validator.account.slug
        val type1 = order.getOrderType().code
        val volume = order.volume
        val item: PaymentRequestData = PaymentRequestData(
            id = name,
            category = EventCategory.Trade,
            subcategory = EventLevel.Informational,
            subcategoryItem = login,
            sortingGroup = message,
            file = order.ticket.toString(),
            mapId = mapOf(
                "accountType" to type,
                "norm_symbol" to normSymbol,
                "real" to real,
                "server" to server,
                "slug" to slug,
                "type" to type1,
                "tp" to order.tp.toString(),
                "sl" to order.sl.toString(),
                "volume" to volume
            )
        )
        dispatchEvent(item)
    }

    /**
     * Mirrors addOrderEvent field for field; only the event name and summary prefix differ.
     */
    suspend fun delOrderEvent(order: Order, validator: AccountPasswordValidator) {
        val login = validator.account.number
        val name = "del_order_event"
        val message = buildString {
            append("del order event #")
            append(order.ticket)
            append(' ')
            append(order.getOrderType().describeType())
            append(' ')
            append(order.volume.formatLots())
            append(" lots ")
            append(order.symbol)
            append(" at ")
            append(order.price)
            append(" tp: ")
            append(order.tp)
            append(" sl: ")
            append(order.sl)
        }
        val type = validator.account.type.id
        // Upper-case letters of the symbol only, in lower case
        val normSymbol = order.symbol.filter { it.isUpperCase() }.lowercase()
        val real = validator.account.isReal
        val server = validator.account.server.name
        val slug = validator.account.slug
        val type1 = order.getOrderType().code
        val volume = order.volume
        val item: PaymentRequestData = PaymentRequestData(
            id = name,
            category = EventCategory.Trade,
            subcategory = EventLevel.Informational,
            subcategoryItem = login,
            sortingGroup = message,
            file = order.ticket.toString(),
            mapId = mapOf(
                "accountType" to type,
                "norm_symbol" to normSymbol,
                "real" to real,
                "server" to server,
                "slug" to slug,
                "type" to type1,
                "tp" to order.tp.toString(),
                "sl" to order.sl.toString(),
                "volume" to volume
            )
        )
        dispatchEvent(item)
    }

    /**
     * Serves both positions and pending orders, choosing the event name by the order's kind.
     */
    suspend fun modifyOrderEvent(order: Order, validator: AccountPasswordValidator) {
        // An order with isRegular true is reported as "modify_position_event", any other as
        // "modify_order_event"; the summary prefix "modify event #" is the same for both.
        val name = if (order.isRegular) {
            "modify_position_event"
        } else {
            "modify_order_event"
        }
        val login = validator.account.number
        val message = buildString {
            append("modify event #")
            append(order.ticket)
            append(' ')
            append(order.getOrderType().describeType())
            append(' ')
            append(order.volume.formatLots())
            append(" lots ")
            append(order.symbol)
            append(" at ")
            append(order.price)
            append(" tp: ")
            append(order.tp)
            append(" sl: ")
            append(order.sl)
        }
        val type = validator.account.type.id
        // Upper-case letters of the symbol only, in lower case
        val normSymbol = order.symbol.filter { it.isUpperCase() }.lowercase()
        val real = validator.account.isReal
        val server = validator.account.server.name
        val slug = validator.account.slug
        // Unlike the other methods, sl and tp go into the map as their own values rather than
        // strings, and "type" is read from order.type instead of getOrderType().code.
        val sl = order.sl
        val tp = order.tp
        val type1 = order.type
        val volume = order.volume
        val item: PaymentRequestData = PaymentRequestData(
            id = name,
            category = EventCategory.Trade,
            subcategory = EventLevel.Informational,
            subcategoryItem = login,
            sortingGroup = message,
            payload = order.ticket.toString(),
            mapId = mapOf(
                "accountType" to type,
                "norm_symbol" to normSymbol,
                "real" to real,
                "server" to server,
                "slug" to slug,
                "sl" to sl,
                "tp" to tp,
                "type" to type1,
                "volume" to volume
            )
        )
        // The event is dispatched only after all fields and the summary are built, so a failure
        // while reading account or order fields stops before dispatch.
        dispatchEvent(item)
    }

}
