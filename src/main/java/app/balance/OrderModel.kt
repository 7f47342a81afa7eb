package app.balance

import app.instrument.Order
import app.instrument.Instrument
import java.io.Serializable

/**
 * One list row: an order with its instrument, currency and hide flag.
 */
data class OrderModel(
    val order: Order,
    val instrument: Instrument,
    val currency: String,
    val isHideBalanceEnabled: Boolean
) : Serializable
