/*
 * Pairs a pending order with its resolved instrument, display name and account currency, plus
 * separate flows for its quote, schedule and market-close countdown.
 */
package app.flow.continuation2

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.Flow

data class OrderModel(
    val order: Order,
    val instrument: Instrument,
    val symbolName: String,
    val currency: String,
    val quote: Flow<*>,
    val schedule: Flow<*>,
    val marketCloseCountdown: Flow<*>,
)
