/*
 * Turns each upstream value into what the downstream collector expects, with the fixed Order
 * config choosing the transform. Modes 0 to 3 turn a Quote into a close or open price for the
 * order type. Modes 4 and 7 match tickets, and modes 5 and 6 use a numeric value. Every other mode
 * filters a list of orders.
 */
package app.account.confirmation

import app.closeposition.state.OrderProfitModel
import com.miralio.terminal.connection.market.getClosePrice
import com.miralio.terminal.connection.market.getOpenPrice
import com.miralio.terminal.connection.model.Order
import com.miralio.terminal.connection.model.Quote
import fieldstate.FullCloseState
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector that maps or filters each value according to mode before passing it downstream.
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val config: Order,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> downstream.emit((value as Quote).getClosePrice(config.orderType))
            1 -> downstream.emit((value as Quote).getClosePrice(config.orderType))
            2 -> downstream.emit((value as Quote).getOpenPrice(config.orderType))
            3 -> downstream.emit((value as Quote).getOpenPrice(config.orderType))
            4 -> {
                val order = value as Order
                // Orders with another ticket are dropped, so nothing is emitted for them.
                if (order.ticket == config.ticket) downstream.emit(order)
            }
            5 -> {
                val incoming = (value as Number).toDouble()
                // A regular order's own price wins. Otherwise the incoming number passes through,
                // so a non-regular config with incoming 1.25 emits 1.25.
                val selectedLevel = if (config.isRegular) config.price else null
                downstream.emit(selectedLevel ?: incoming)
            }
            6 -> downstream.emit(OrderProfitModel(config, (value as Number).toDouble()))
            7 -> downstream.emit((value as FullCloseState).ticket == config.ticket)
            else -> {
                // Keeps orders on the config's symbol whose type differs from the config's type.
                val peers = (value as List<*>)
                    .mapNotNull { it as Order }
                    .filter { it.symbol == config.symbol && config.type != it.type }
                downstream.emit(peers)
            }
        }
    }
}
