package app.buffers

import com.miralio.terminal.connection.model.Instrument
import com.miralio.terminal.connection.model.Order

// Kind 0 counts the orders on the target's symbol; the other kinds return those orders.
internal class InstrumentFilterCoroutine(
    private val target: Instrument,
    private val kind: Int,
) : suspend (List<Order>) -> Any {

    /**
     * Orders match by symbol equality only; an empty list gives 0 or an empty list.
     */
    override suspend fun invoke(orders: List<Order>): Any =
        when (kind) {
            0 -> orders.count { it.symbol == target.symbol }
            1 -> orders.filter { it.symbol == target.symbol }
            else -> orders.filter { it.symbol == target.symbol }
        }
}
