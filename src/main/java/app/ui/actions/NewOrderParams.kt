/*
 * Parameters for a new order: the instrument, an Order.Type, a volume with an optional USD amount,
 * optional tp and sl, a price, an integer deviation and the fields' state.
 */
package app.ui.actions

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

data class NewOrderParams(
    val instrument: Instrument,
    val type: Order.Type,
    val volume: Double,
    val volumeInUSD: Double?,
    val tp: Double?,
    val sl: Double?,
    val price: Double,
    val deviation: Int,
    val fieldsState: FieldsState
)
