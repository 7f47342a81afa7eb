/*
 * Maps orders from upstream into order items for one instrument before sending them downstream.
 * Kind 0 expects a list and maps each element; any other kind expects a single nullable order.
 */
package app.chart3

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order
import kotlinx.coroutines.flow.FlowCollector

class InstrumentMappingCollector(val downstream: FlowCollector<Any?>, val viewModel: ChartViewModel, val instrument: Instrument, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val listValue = value as List<Order>
                val list = listValue.map { order -> viewModel.orderItemMapper.toOrderItem(order, instrument) }
                downstream.emit(list)
            }
            else -> {
                // A null order is sent on as null instead of being mapped.
                val order = value as Order?
                downstream.emit(if (order != null) viewModel.orderItemMapper.toOrderItem(order, instrument) else null)
            }
        }
    }
}
