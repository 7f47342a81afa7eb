package app.ui.state2

import app.async.Flow2
import app.instrument.Instrument
import app.instrument.OrderType

/**
 * Several orders shown as one group. count holds how many orders it covers.
 */
data class OrdersGroup(
    val currency: String,
    val instrument: Instrument,
    val openTime: Long,
    val openPrice: Double,
    val type: OrderType,
    val volume: Double,
    val swap: Double,
    val commission: Double,
    val allHaveStopLoss: Boolean,
    val allHaveTakeProfit: Boolean,
    val profit: Flow2,
    val quote: Flow2,
    val editMode: Flow2,
    val count: Int
)
