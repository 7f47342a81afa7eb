package app.flow27

import com.miralio.terminal.connection.model.Order
import app.trade.dto.WsDataPendingOrder
import app.trade.dto.WsDataPosition
import kotlinx.coroutines.flow.FlowCollector
import trading.mapping.OrderTypeMapper

/**
 * Maps each incoming event through [mapper] and passes the result on to [upstream].
 * Branches 0 to 2 carry pending orders; every other branch carries positions.
 */
class MappingCollector(
    val upstream: FlowCollector<*>,
    val mapper: OrderTypeMapper,
    val branch: Int,
) : FlowCollector<Any?> {

    /**
     * Pick the branch that matches the payload type. A null or mismatched value makes the cast
     * throw before anything reaches upstream.
     */
    override suspend fun emit(value: Any?) {
        when (branch) {
            0, 1, 2 -> {
                val src = value as WsDataPendingOrder
                // Pending orders go through mapPosition.
                val out = mapper.mapPosition(src)
                (upstream as FlowCollector<Order>).emit(out)
            }
            else -> {
                val src = value as WsDataPosition
                // Positions go through mapPositionDetails.
                val out = mapper.mapPositionDetails(src)
                (upstream as FlowCollector<Order>).emit(out)
            }
        }
    }
}
