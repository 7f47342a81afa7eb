package app.ui.actions

import app.instrument.Instrument
import app.instrument.OrderType

/**
 * volumeInUSD, tp and sl may be null; volume, price and deviation cannot.
 */
data class NewOrderParams(
    val instrument: Instrument,
    val type: OrderType,
    val volume: Double,
    val volumeInUSD: Double?,
    val tp: Double?,
    val sl: Double?,
    val price: Double,
    val deviation: Int,
    val fieldsState: FieldsState
)
