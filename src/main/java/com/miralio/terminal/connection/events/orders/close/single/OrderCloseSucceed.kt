/*
 * Builds the Informational Service event recorded when closing one position succeeds. As a data
 * class, it keeps its inputs as properties and gets structural equality over them. A companion
 * object holds one placeholder instance built from the empty models, which createEmpty returns and
 * isEmpty compares against. The message and properties come from private helpers run during
 * construction.
 */
package com.miralio.terminal.connection.events.orders.close.single

import com.miralio.android.pa.domain.interactor.model.account.AccountModel
import com.miralio.terminal.connection.events.getName
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.utils.toPriceFormat
import com.miralio.terminal.connection.utils.toVolumeFormat
import com.miralio.jalnetra.core.api.Event

/**
 * The generated equals and hashCode cover all six constructor properties, so isEmpty depends on
 * the equals of AccountModel, Order and Instrument.
 */
data class OrderCloseSucceed(
    val account: AccountModel,
    val order: Order,
    val instrument: Instrument,
    val volume: Double,
    val price: Double,
    val deviation: Int
) : Event(
    name = "close_position_response",
    type = Event.Type.Service,
    level = Event.Level.Informational,
    accountNumber = account.number,
    message = succeedMessage(
        order = order,
        instrument = instrument,
        volume = volume,
        price = price,
        deviation = deviation
    ),
    ticketId = "${order.ticket}",
    properties = succeedParams(
        account = account,
        order = order,
        deviation = deviation
    )
){
    companion object {
        /**
         * Created once, when the companion object initializes. Building it runs succeedMessage and
         * succeedParams on the empty models like any other instance.
         */
        private val empty: OrderCloseSucceed = OrderCloseSucceed(
            account = AccountModel.createEmpty(),
            order = Order.createEmpty(),
            instrument = Instrument.createEmpty(),
            volume = 0.0,
            price = 0.0,
            deviation = 0
        )

        /**
         * Every call returns the same shared instance.
         */
        fun createEmpty(): OrderCloseSucceed = empty
    }

    /**
     * Structural equality, not identity, is used here. Any instance built from equal empty inputs
     * and zero numbers therefore also counts as empty.
     */
    fun isEmpty(): Boolean = this == empty
}

private fun succeedMessage(
    order: Order,
    instrument: Instrument,
    volume: Double,
    price: Double,
    deviation: Int
): String {
    // Against an empty order, a volume equal to the empty order's volume yields no "partial"
    // prefix.
    val isPartial: String = (volume != order.volume).let { if(it) "partial " else "" }
    val deviation = (deviation != 0).let { if(it) " deviation $deviation" else "" }
    // The price precision comes from instrument.digits, because this event takes no separate
    // digits argument.
    return "success $isPartial" +
            "close #${order.ticket} ${order.type.getName()} ${volume.toVolumeFormat()} " +
            "lots ${order.symbol} at ${price.toPriceFormat(instrument.digits)}$deviation"
}

/**
 * Volume here is order.volume, while the message shows the closed volume.
 */
private fun succeedParams(
    account: AccountModel,
    order: Order,
    deviation: Int
): Map<String, Any?> =
    mapOf(
        "accountType" to account.type.id,
        "norm_symbol" to order.symbol.filter(Char::isUpperCase).lowercase(),
        "real" to account.isReal,
        "server" to account.server.name,
        "slug" to account.slug,
        "sl" to order.sl,
        "tp" to order.tp,
        "type" to order.type,
        "volume" to order.volume,
        "deviation" to deviation,
    )
