package app.exd2

import com.miralio.terminal.connection.model.Order
import app.popup.model.AccountValue
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 1 suspends the sender for key milliseconds after each value, so key doubles as a delay
 * there.
 */
class MappedValueFlow(
    private val collector: FlowCollector<Any?>,
    private val key: Long,
    private val mode: Int
) : FlowCollector<Any?> {
    // Mode 0: emits the amount stored under the key, mode 1: passes the value on and then waits
    // key milliseconds, other modes: pass on only orders whose ticket equals the key.
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                // A missing key or null entry emits 0.0 rather than null; a non-map value throws
                // ClassCastException.
                val accountValue = (value as Map<*, *>)[this.key] as AccountValue?
                collector.emit(accountValue?.amount ?: 0.0)
            }
            1 -> {
                collector.emit(value)
                delay(this.key)
            }
            else -> {
                if ((value as Order).ticket == this.key) {
                    collector.emit(value)
                }
            }
        }
    }
}
