/*
 * Display data for a group of orders: fixed trade values plus flows for live profit, quote and
 * edit mode, and how many orders it holds.
 */
package app.ui.state2

import kotlinx.coroutines.flow.Flow
import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

data class OrdersGroup(
    val currency: String,
    val instrument: Instrument,
    val openTime: Long,
    val openPrice: Double,
    val type: Order.Type,
    val volume: Double,
    val swap: Double,
    val commission: Double,
    val allHaveStopLoss: Boolean,
    val allHaveTakeProfit: Boolean,
    val profit: Flow<*>,
    val quote: Flow<*>,
    val editMode: Flow<*>,
    val count: Int
)
