/*
 * Forwards values to a downstream collector, with caseIndex choosing how each one is checked or
 * reshaped against key: cases 0 to 4 drop values whose field differs from key, 5 and 6 pair key
 * with the order, and 7 or any other index filters an order list by symbol.
 */
package app.hmr

import app.flow.mapping.MappingEvent
import com.miralio.terminal.connection.model.Order
import app.instrument.Quote
import kotlinx.coroutines.flow.FlowCollector
import tasks2.Task2

internal class FilteringCollector<T>(
    @JvmField val downstream: FlowCollector<T>,
    @JvmField val key: String,
    @JvmField val caseIndex: Int,
) : FlowCollector<T> {
    // Each case filters or maps the values of a different upstream flow by the key.
    override suspend fun emit(value: T) {
        // caseIndex must match the upstream element type; otherwise the casts on value throw
        // ClassCastException.
        when (caseIndex) {
            0 -> if ((value as FlowRenderer).kind == key) downstream.emit(value)
            1 -> if ((value as Quote).symbol == key) downstream.emit(value)
            2 -> if ((value as Order).symbol == key) downstream.emit(value)
            3 -> if ((value as MappingEvent).payload.id == key) downstream.emit(value)
            4 -> if ((value as Task2).account == key) downstream.emit(value)
            5 -> downstream.emit((key to value as Order) as T)
            6 -> downstream.emit((key to value as Order) as T)
            7 -> downstream.emit((value as List<Order>).filter { it.symbol == key } as T)
            else -> downstream.emit((value as List<Order>).filter { it.symbol == key } as T)
        }
    }
}
