/*
 * Orders with a selected position; every construction, including withIndex copies, checks that
 * index.
 */
package app.orderedit

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

data class OrderList(
    val index: Int,
    val orders: List<Order>,
    val instrument: Instrument,
) {
    init {
        // An empty list has lastIndex -1, so every index fails.
        check(index in 0..orders.lastIndex)
    }

    fun withIndex(index: Int) = copy(index = index)
}
