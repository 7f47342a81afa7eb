/*
 * Holds one order row as an immutable data class. It keeps the source event order next to its
 * ticket, symbol names, digits, flag state, currency, type, prices, profit, volume and the sl and
 * tp flags.
 */
package trading.cymenex

import com.miralio.terminal.connection.model.Order
import app.instrument.state.InstrumentFlagState
import cymenex.order.CymeNexEventOrder

data class CymeNexOrderModel(
    val eventOrder: CymeNexEventOrder,
    val ticket: Long,
    val formattedSymbol: String,
    val digits: Int,
    val flagState: InstrumentFlagState,
    val currency: String,
    val type: Order.Type,
    val openPrice: Double?,
    val closePrice: Double,
    val profit: Double,
    val symbol: String,
    val sl: Boolean,
    val tp: Boolean,
    val volume: Double
)
