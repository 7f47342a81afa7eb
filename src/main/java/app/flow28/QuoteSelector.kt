/*
 * Chooses a quote side from the order direction: pickPrice gives the bid for buys and the ask for
 * sells, pickOppositePrice the reverse, and a type that is neither throws.
 */
package app.flow28

import actions.Action
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote

fun Quote.pickPrice(type: Order.Type): Double {
    return if (type.isBuyType) {
        bid
    } else if (type.isSellType) {
        ask
    } else {
        throw IllegalStateException()
    }
}

val quoteAction = Action(18)

fun Quote.pickOppositePrice(type: Order.Type): Double {
    return if (type.isBuyType) {
        ask
    } else if (type.isSellType) {
        bid
    } else throw IllegalStateException()
}
