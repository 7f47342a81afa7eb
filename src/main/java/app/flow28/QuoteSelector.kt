package app.flow28

import actions.Action
import app.instrument.OrderType
import app.instrument.Quote

/**
 * Buy takes bid, sell takes ask, and any other order type throws.
 */
fun Quote.pickPrice(type: OrderType): Double {
    return if (type.isBuy()) {
        bid
    } else if (type.isSell()) {
        ask
    } else {
        throw IllegalStateException()
    }
}

val quoteAction = Action(18)

/**
 * Mirror of pickPrice, with ask for buy and bid for sell.
 */
fun Quote.pickOppositePrice(type: OrderType): Double {
    return if (type.isBuy()) {
        ask
    } else if (type.isSell()) {
        bid
    } else throw IllegalStateException()
}
